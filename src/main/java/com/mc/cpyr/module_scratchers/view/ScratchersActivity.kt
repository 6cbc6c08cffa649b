/*
 * Hosts the scratchers home screen. On init it tints the status bar, then gets the fragment
 * registered under the home route through ARouter and puts it straight into the window's content
 * view, so no layout of its own is inflated.
 */
package com.mc.cpyr.module_scratchers.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.module_scratchers.ScratchersRes
import com.vellafen.openlib.util.StatusBarUtil

@Route(path = "/scratchers/pages/main")
class ScratchersActivity : BaseActivity() {

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        initView()
    }

    fun initView() {
        StatusBarUtil.setStatusBar(this, ContextCompat.getColor(this, ScratchersRes.statusBar))
        // A hard cast: this throws if the route does not yield a Fragment.
        val fragment = ARouter.getInstance().build("/scratchers/pages/home").navigation() as Fragment
        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment)
            commit()
        }
    }
}
