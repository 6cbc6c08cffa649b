package com.vellafen.sceneslib.manager.task

import com.vellafen.sceneslib.data.CleanTaskGroup

/** Runs a scene's task group, one task after another, and tells the page when the run is over. */
class TaskManager private constructor() {

    /**
     * Non-null only while a run is live; clearing it in finish makes the callback fire once.
     */
    private var onFinish: (() -> Unit)? = null

    suspend fun run(group: CleanTaskGroup, onTaskDone: (index: Int, ok: Boolean) -> Unit, onFinish: () -> Unit) {
        this.onFinish = onFinish
        // A task that ended the run (the page shows the result) is not marked, and the run stops.
        group.tasks.forEachIndexed { index, task -> task.action().let { if (this.onFinish == null) return; onTaskDone(index, it) } }
        // Fires onFinish unless a task already ended the run through finish.
        finish()
    }

    /** Ends the current run; a task may end it early, later calls do nothing. */
    fun finish() {
        val callback = onFinish ?: return
        // Cleared before the call, so a callback that calls finish again does nothing.
        onFinish = null
        callback()
    }

    companion object {
        private val INSTANCE = TaskManager()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
