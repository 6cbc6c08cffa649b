// Stand-in for the game library's ad loader (ad services are not rebuilt): shows the named ad
// through the stand-in ad dialog and hands each status of its life to the callback; an ad placed
// in a container loads nothing.
package com.mc.cpyr.lib_common.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.vellafen.openlib.ui.dialog.AdDialogFragment

object AdLoader {
    @JvmStatic
    fun showAd(name: String, manager: FragmentManager, callback: (AdShowResult) -> Unit) {
        AdDialogFragment.newInstance(AdDialogFragment.Config(name, false, false, false)) {
            callback(it.status)
        }.showForResult(manager, "AdLoader:$name")
    }

    @JvmStatic
    fun showRewardAd(name: String, manager: FragmentManager, callback: (AdShowResult) -> Unit) = showAd(name, manager, callback)

    /** An ad placed in the container: nothing is loaded into it; the load is reported done. */
    @JvmStatic
    fun loadAd(name: String, container: ViewGroup, owner: LifecycleOwner, callback: (AdShowResult) -> Unit) {
        callback(AdShowResult.LOAD_SUCCESS)
    }
}
