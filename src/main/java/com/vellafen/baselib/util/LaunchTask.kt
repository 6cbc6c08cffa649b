@file:JvmName("LaunchTaskKt")

package com.vellafen.baselib.util

import com.vellafen.baselib.base.mvvm.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Runs a task on the main thread for as long as the view model lives. */
fun BaseViewModel.launchTask(block: suspend CoroutineScope.() -> Unit): Job {
    // A new scope per call; only the disposable added below ties the job to the view model and
    // cancels it.
    val job = MainScope().launch(block = block)
    addDisposable(Disposable.fromAction { job.cancel() })
    return job
}
