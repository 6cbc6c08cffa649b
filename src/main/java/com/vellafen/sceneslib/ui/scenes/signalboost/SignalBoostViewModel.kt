package com.vellafen.sceneslib.ui.scenes.signalboost

import androidx.lifecycle.MutableLiveData
import com.vellafen.api.function.Consumer
import com.vellafen.baselib.base.mvvm.BaseViewModel
import com.vellafen.baselib.util.launchTask
import com.vellafen.sceneslib.data.SignalBoostRepository

class SignalBoostViewModel(private val repository: SignalBoostRepository) : BaseViewModel() {

    /**
     * Holds no value until the boost reports its first progress.
     */
    val progressLiveData = MutableLiveData<Float>()

    /** Runs the boost, showing its progress, then tells the consumer it is done. */
    fun startBoost(consumer: Consumer<Boolean>) {
        launchTask {
            repository.boost { progressLiveData.value = it }
            // Accepts only after boost returns, and true is the only outcome.
            consumer.accept(true)
        }
    }
}
