/*
 * The screen routed at "/lottery/main". onCreate injects route arguments, colors the status bar,
 * and replaces the window's content root with the fragment resolved from the "/lottery/dial"
 * route.
 */
package com.mc.cpyr.module_lottery.mvvm.view.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.module_lottery.R
import com.vellafen.openlib.util.StatusBarUtil

@Route(path = "/lottery/main")
class LotteryActivity : BaseActivity() {

    private fun showDialFragment() {
        // The route must resolve to a Fragment, or this cast throws.
        val dialFragment = ARouter.getInstance().build("/lottery/dial").navigation() as Fragment
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Replaces whatever is in android.R.id.content and tags the fragment with its class's
            // simple name.
            replace(android.R.id.content, dialFragment, dialFragment.javaClass.simpleName)
            // Commits even if the activity state has already been saved, accepting that the change
            // may be lost on restore.
            commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        StatusBarUtil.setStatusBar(this, ContextCompat.getColor(this, R.color.color_f1414e))
        showDialFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
