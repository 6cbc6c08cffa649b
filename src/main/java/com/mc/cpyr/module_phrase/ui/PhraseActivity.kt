package com.mc.cpyr.module_phrase.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.BaseActivity

/**
 * The idiom game's page: hosts the game fragment (/phrase/new) over the whole content.
 */
@Route(path = "/phrase/main")
class PhraseActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseActivity drops saved fragments, so the game fragment is added on every create.
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        // Replace leaves exactly one fragment in the content view, tagged with its simple class
        // name.
        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                .commit()
    }
}
