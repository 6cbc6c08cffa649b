package com.dn.vi.app.base.app.kt

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.app.LifecycleTaskQueue
import com.dn.vi.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * The page's task queue: a posted task runs at once while the page is resumed, else at its next
 * resume.
 */
fun uiHelper(owner: LifecycleOwner): LifecycleTaskQueue = LifecycleTaskQueue(owner)

/**
 * Adds a step to [runner] that goes on only once [block] resumes the continuation it is given;
 * the step is skipped when [activity] is already finishing.
 */
fun addContinuationStep(
    activity: FragmentActivity,
    runner: StepRunner,
    block: (Continuation<Boolean>) -> Unit
) {
    // Whether the activity is finishing is checked when the step runs, not when it is added.
    runner.addStep(object : StepRunner.Step {
        override suspend fun run() {
            if (!activity.isFinishing) {
                // block must resume the continuation, or the run stops at this step. The resumed
                // Boolean is not read.
                suspendCoroutine(block)
            }
        }
    })
}
