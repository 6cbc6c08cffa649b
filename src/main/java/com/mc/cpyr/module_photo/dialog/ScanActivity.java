/*
 * Routed at "/photo/scan", it takes the "path" extra, registers it with CameraSession, and shows
 * LoadingResultDialogFragment with that path and the current camera type's label as title. When
 * the dialog emits a result, it opens "/magic/camera/result/main" and finishes, so this activity
 * shows only the dialog.
 */
package com.mc.cpyr.module_photo.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.BaseActivity;
import com.mc.cpyr.lib_camera.CameraSession;
import com.mc.cpyr.lib_camera.image.CameraLogger;
import com.vellafen.openlib.util.StatusBarUtil;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/photo/scan")
public final class ScanActivity extends BaseActivity {
    /**
     * Overwritten in initView by the intent extra, which is null when the extra is missing.
     */
    private String path = "";

    private final void startScan() {
        // The current type's label becomes the dialog title; a null path is passed on as a null
        // face argument.
        showResultDialog(this.path, CameraSession.getCurrentType().getLabel());
    }

    private final void showResultDialog(String str, String str2) {
        LoadingResultDialogFragment newInstance = LoadingResultDialogFragment.factory.newInstance(str, str2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Opens the result page once the loading dialog reports back
        final class ResultListener extends Lambda implements Function1 {
            ResultListener() {
                super(1);
            }

            /**
             * The int value is ignored: any emitted result leads to the result page.
             */
            public final void onResult(int i) {
                ARouter.getInstance().build("/magic/camera/result/main").navigation();
                ScanActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onResult(((Number) o).intValue());
                return Unit.INSTANCE;
            }
        }
        // Only the result is handled; an error is logged.
        SubscribersKt.subscribeBy(newInstance.showForResult(supportFragmentManager, "LoadingResultDialogFragment"), error -> {
            CameraLogger.logger.e("scan dialog: " + error);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, new ResultListener());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        StatusBarUtil.setTransparent(window);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        View decorView = window2.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Sets the decor view's system UI visibility flags. This runs after setTransparent so these
        // flags are the ones left on the decor view.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // When the extra is absent this is null; setImagePath is then skipped, but startScan still
        // runs.
        this.path = getIntent().getStringExtra("path");
        CameraLogger.logger.e("ScanActivity path = " + this.path);
        String str = this.path;
        if (str != null) {
            CameraSession.setImagePath(this, str);
        }
        startScan();
    }
}
