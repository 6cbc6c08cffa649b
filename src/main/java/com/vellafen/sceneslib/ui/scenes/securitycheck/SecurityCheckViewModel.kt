package com.vellafen.sceneslib.ui.scenes.securitycheck

import androidx.lifecycle.MutableLiveData
import com.vellafen.baselib.base.mvvm.BaseViewModel
import com.vellafen.sceneslib.data.CleanTask
import com.vellafen.sceneslib.data.SecurityCheckRepository

/** The security check's progress (percent of checks done) and its count of failed checks (risks). */
class SecurityCheckViewModel(repository: SecurityCheckRepository) : BaseViewModel() {

    val progressLiveData = MutableLiveData(0f)

    val exceptionCountLiveData = MutableLiveData(0)

    /** The repository's checks, each also counting itself in progress and risks when it ends. */
    val checkItems: List<CleanTask> = repository.checks().let { checks ->
        checks.mapIndexed { index, check ->
            CleanTask(check.name) {
                val ok = check.action()
                // Risks are counted before progress moves, so an observer of progress reads the
                // updated count.
                if (!ok) exceptionCountLiveData.value = (exceptionCountLiveData.value ?: 0) + 1
                // Progress follows the check's position: with 4 checks the second gives 50f and
                // the last 100f; no checks means no tasks and no division.
                progressLiveData.value = (index + 1) * 100f / checks.size
                ok
            }
        }
    }
}
