/*
 * Shows the template carousel by routing to /change/background/model/show with this activity's
 * intent extras and placing the returned fragment as the whole content view.
 */
package com.mc.cpyr.molule_change_background.view.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.BaseActivity;

/** Hosts the template carousel (/change/background/model/show) with this page's extras. */
@Route(path = "/change/background/model/main")
public final class ModelShowActivity extends BaseActivity {
    @Override
    protected void setupContent() {
        // After a recreation the fragment manager has already restored the page, so adding it
        // again would stack a second copy.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) != null) {
            return;
        }
        Fragment page = (Fragment) ARouter.getInstance().build("/change/background/model/show")
                .with(getIntent().getExtras()).navigation(this);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
    }
}
