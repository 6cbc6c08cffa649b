/*
 * Shows a just-taken picture for confirmation. The picture's path comes from the "image_path"
 * intent extra and is loaded into a zoomable view, with the current camera type's label as the
 * title. Each resume reports a page-show event. The layout's click handlers call ResultActions:
 * return reports an event and closes the page, and confirm reports an event and opens
 * "/photo/scan" with the same path before closing.
 */
package com.mc.cpyr.module_photo;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dn.vi.app.base.app.BaseActivity;
import com.bumptech.glide.Glide;
import com.dn.vi.app.base.image.ImageTransitions;
import com.dn.vi.app.cm.log.VLog;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.lib_camera.storage.EventTracker;
import com.mc.cpyr.lib_camera.image.CameraLogger;
import com.mc.cpyr.module_photo.databinding.ResultPictureBinding;
import com.vellafen.openlib.util.StatusBarUtil;
import com.wuzy.photoviewex.PhotoView;

@Route(path = "/photo/picture")
public final class ResultPictureActivity extends BaseActivity {

    /**
     * The field stays empty until onCreate reads the extra, which yields null if the extra is
     * absent. navigateToScan passes whatever value the field holds.
     */
    private String imagePath = "";

    private void navigateToScan() {
        ARouter.getInstance().build("/photo/scan").withString("path", imagePath).navigation();
        // Finishing after navigating removes this page, so going back from the scan screen skips
        // it.
        finish();
    }

    private void initWindowAndFragment() {
        StatusBarUtil.setTransparent(getWindow());
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindowAndFragment();
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.photo_activity_result_picture);
        final ResultPictureBinding binding = (ResultPictureBinding) viewDataBinding;
        // This fills the layout's "actions" variable, which the click bindings call into.
        binding.setActions(new ResultActions());
        final TextView titleView = binding.title;
        titleView.setText(CameraSession.getCurrentType().getLabel());
        final PhotoView targetView = binding.imageShow;
        // A minimum scale of 0.5 lets the user pinch the picture down to half its fitted size.
        targetView.setMinimumScale(0.5f);
        imagePath = getIntent().getStringExtra("image_path");
        CameraLogger.logger.e("imageUri = " + imagePath);
        // Glide is tied to the view's lifecycle, so the load is dropped if the page goes away; the
        // picture is center-cropped and cross-faded in.
        RequestBuilder<Drawable> request = Glide.with(binding.imageShow).load(imagePath).centerCrop().transition(DrawableTransitionOptions.withCrossFade(ImageTransitions.getCrossFadeFactory()));
        request.into(binding.imageShow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs every time the page comes back to the foreground, so the show event is
        // counted once per resume rather than once per creation.
        EventTracker.instance.trackPhotoConfirmPageShow();
        CameraSession.onEvent("Z_photo_confirm_page_show");
    }

    /**
     * Being an inner class lets the handlers call finish and navigateToScan on the enclosing
     * activity.
     */
    public final class ResultActions {
        public final void onReturnClick() {
            EventTracker.instance.trackPhotoConfirmPageReturn();
            CameraSession.onEvent("Z_photo_confirm_page_return");
            finish();
        }

        public final void onConfirmClick() {
            VLog.log("确认点击");
            EventTracker.instance.trackPhotoConfirmPageConfirm();
            CameraSession.onEvent("Z_photo_confirm_page_confirm");
            // The confirm path reports its events before navigateToScan, because that method
            // finishes the activity.
            navigateToScan();
        }
    }
}
