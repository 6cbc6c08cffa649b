/*
 * Shows a routed fragment full-screen under a transparent status bar with dark status-bar icons.
 * onCreate calls initWindowAndFragment, which sets the window flags and asks ARouter for the
 * "/magic/camera/result" target. If that target is a Fragment, it replaces the activity's root
 * content with it; otherwise the screen stays empty.
 */
package com.mc.cpyr.module_magic_camera.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.BaseActivity;
import com.vellafen.openlib.util.StatusBarUtil;

@Route(path = "/magic/camera/result/main")
public final class MagicCameraResultActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindowAndFragment();
    }

    private void initWindowAndFragment() {
        StatusBarUtil.setTransparent(getWindow());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // navigation() may return null or an object that is not a Fragment, and the instanceof
        // check turns both cases into null.
        Object routed = ARouter.getInstance().build("/magic/camera/result").navigation();
        Fragment fragment = routed instanceof Fragment ? (Fragment) routed : null;
        if (null != fragment) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // android.R.id.content is the activity's root frame, so no layout is needed; the
            // fragment's simple class name becomes its tag for later lookup.
            fragmentTransaction.replace(android.R.id.content, fragment, fragment.getClass().getSimpleName());
            // This does not throw if the activity state is already saved, but such a transaction
            // can be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
