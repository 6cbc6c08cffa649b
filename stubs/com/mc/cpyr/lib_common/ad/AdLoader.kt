// Stand-in for the game library's ad loader (ad services are not rebuilt): shows the named ad
// through the stand-in ad dialog and hands each status of its life to the callback.
package com.mc.cpyr.lib_common.ad

import androidx.fragment.app.FragmentManager
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.vellafen.openlib.ui.dialog.AdDialogFragment

object AdLoader {
    @JvmStatic
    fun showAd(name: String, manager: FragmentManager, callback: (AdShowResult) -> Unit) {
        AdDialogFragment.newInstance(AdDialogFragment.Config(name, false, false, false)) {
            callback(it.status)
        }.showForResult(manager, "AdLoader:$name")
    }
}
