package com.vellafen.sceneslib.data

/** One step of a cleaning run; the action answers whether it succeeded. */
class CleanTask(val name: String, val action: suspend () -> Boolean)

/** The steps a scene runs in order, with the texts shown while they run. */
class CleanTaskGroup(val title: String, val subtitle: String, val tasks: List<CleanTask>)
