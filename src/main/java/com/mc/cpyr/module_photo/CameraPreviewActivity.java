/*
 * Opens the camera preview screen. onCreate first sets the photo_activity_camera_preview layout
 * and then sets up the window flags. It places the fragment routed at "/photo/camera" into that
 * layout's container, and only then marks the camera session's preview as open. The layout must be
 * set before the transaction, because the transaction targets a view inside it.
 */
package com.mc.cpyr.module_photo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.BaseActivity;
import com.mc.cpyr.lib_camera.CameraSession;
import com.vellafen.openlib.util.StatusBarUtil;

@Route(path = "/photo/preview")
public final class CameraPreviewActivity extends BaseActivity {
    private void initWindowAndFragment() {
        StatusBarUtil.setTransparent(getWindow());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The route may resolve to null or to a non-Fragment object, and then no fragment is
        // attached.
        Object routed = ARouter.getInstance().build("/photo/camera").navigation();
        Fragment fragment = routed instanceof Fragment ? (Fragment) routed : null;
        if (null != fragment) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // R.id.container comes from photo_activity_camera_preview, which onCreate sets first.
            fragmentTransaction.replace(R.id.container, fragment, fragment.getClass().getSimpleName());
            // The commit is scheduled rather than run at once, and it does not throw if state was
            // already saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.photo_activity_camera_preview);
        initWindowAndFragment();
        // The preview is flagged open even when no fragment was attached, and the flag is set
        // before the fragment has actually been added.
        CameraSession.setPreviewOpen(true);
    }
}
