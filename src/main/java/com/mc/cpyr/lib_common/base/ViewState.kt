package com.mc.cpyr.lib_common.base

/** The load state a screen shows: loading, loaded, or failed with a message. */
sealed class ViewState

object LoadState : ViewState()

object SuccessState : ViewState()

/**
 * The only state that carries data. LoadState and SuccessState are single objects, so compare them
 * by identity.
 */
class ErrorState(val message: String) : ViewState()
