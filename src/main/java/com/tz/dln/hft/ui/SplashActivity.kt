package com.tz.dln.hft.ui

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.tz.dln.hft.databinding.ActivitySplashBinding
import com.tz.gg.pipe.core.PipeManager
import com.vellafen.openlib.startup.StartupFlow
import net.wandroidkd.kfbctsfun.jh.R

/**
 * The start-up screen: welcome and consent, the permission request and the wallpaper offer, then
 * the main screen with the launch uri.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        val flow = StartupFlow(this)
        // Has to be set before requirePermissions, which asks for this list.
        flow.setPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // The nesting fixes the order: welcome, then permissions, then wallpaper, then the main
        // screen.
        flow.showWelcome {
            flow.requirePermissions {
                flow.showWallpaper {
                    // Passes this activity's intent on, so the launch uri reaches the main screen.
                    PipeManager.instance.router.openMain(this, intent)
                    // Finished so that back from the main screen does not return here.
                    finish()
                }
            }
        }
    }
}
