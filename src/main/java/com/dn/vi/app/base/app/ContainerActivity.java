package com.dn.vi.app.base.app;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Hosts one fragment, found by the route in the EXTRA_FRAGMENT extra, with the intent's extras as
 * its arguments; a route that gives no fragment closes the page.
 */
public abstract class ContainerActivity extends BaseActivity {
    public static final String EXTRA_FRAGMENT = "container:fragment";

    protected int getContainerId() {
        return android.R.id.content;
    }

    @Override
    protected void setupContent() {
        // A fragment already in the container, as after recreation, is kept rather than replaced.
        if (getSupportFragmentManager().findFragmentById(getContainerId()) != null) {
            return;
        }
        String path = getIntent().getStringExtra(EXTRA_FRAGMENT);
        // A missing extra, or a route whose result is not a Fragment, ends in finish below.
        Object page = path == null ? null : ARouter.getInstance().build(path).with(getIntent().getExtras()).navigation(this);
        if (page instanceof Fragment) {
            // commitNow puts the fragment in place before setupContent returns.
            getSupportFragmentManager().beginTransaction().replace(getContainerId(), (Fragment) page).commitNow();
        } else {
            finish();
        }
    }
}
