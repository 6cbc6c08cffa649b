package com.mc.cpyr.module_lottery.mvvm.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.BaseActivity
import com.mc.cpyr.lib_common.utils.statusbar.StatusBarUtil
import com.mc.cpyr.module_lottery.R
import f.a.a.a.d.a

@Route(path = "/lottery/main")
class LotteryActivity : BaseActivity() {

    private fun showDialFragment() {
        // The cast throws ClassCastException if the route does not yield a Fragment.
        val dialFragment = a.c().a("/lottery/dial").navigation() as Fragment
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().apply {
            // fade transition
            w(4099)
            // Placed in android.R.id.content so that the dial covers the activity content. It is
            // tagged by its class simple name.
            r(android.R.id.content, dialFragment, dialFragment.javaClass.simpleName)
            i()
        }
    }

    override fun initView() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a.c().e(this)
        StatusBarUtil.setStatusBar(this, e.i.j.b.c(this, R.color.color_f1414e))
        // Runs on every onCreate, without checking savedInstanceState.
        showDialFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
