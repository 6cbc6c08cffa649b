package com.dn.vi.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs suspending steps one after another; a step that never resumes stops the run there.
 */
class StepRunner private constructor() {
    private val steps = mutableListOf<Step>()

    fun addStep(step: Step): StepRunner {
        steps.add(step)
        return this
    }

    suspend fun start() {
        // Iterates a copy, so steps added during a run wait for the next start.
        for (step in steps.toList()) {
            step.run()
        }
    }

    interface Step {
        suspend fun run()
    }

    /**
     * Ends the step that suspended on [cont]; the rest of that step's block still runs, in the
     * same call.
     */
    class StepCallback(cont: Continuation<Unit>) {
        init {
            // Resuming a continuation twice throws, so create only one StepCallback per
            // suspension.
            cont.resume(Unit)
        }
    }

    companion object {
        @JvmStatic
        fun create() = StepRunner()
    }
}
