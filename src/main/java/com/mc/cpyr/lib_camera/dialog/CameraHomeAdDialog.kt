/*
 * A dialog that, when its activity is created, starts an ad for the camera_home_plaque slot
 * through AdLoader and stays open until that ad reports it has closed.
 */
package com.mc.cpyr.lib_camera.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_camera.LayoutRes
import com.mc.cpyr.lib_camera.databinding.CameraHomeAdDialogBinding
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog
import com.vellafen.api.core.ad.helper.status.AdShowResult

/** The magic camera home's interstitial: shows the home ad and closes with it. */
class CameraHomeAdDialog : BaseBindingDialog<CameraHomeAdDialogBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CameraHomeAdDialogBinding =
        DataBindingUtil.inflate(inflater, LayoutRes.camera_home_ad_dialog, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireFragmentManager throws if the dialog is not attached. Results other than CLOSE
        // leave the dialog shown.
        AdLoader.showAd("camera_home_plaque", requireFragmentManager()) {
            if (it == AdShowResult.CLOSE) dismissAllowingStateLoss()
        }
    }
}
