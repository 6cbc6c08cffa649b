package com.mc.cpyr.module_photo.dialog;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.app.BaseActivity;
import com.mc.cpyr.lib_camera.Camera;
import com.mc.cpyr.lib_camera.image.CameraLogger;
import com.vellafen.openlib.util.WindowHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Routed screen that takes an image path from its intent and hands it to the loading dialog, then
 * leaves once that dialog returns a result.
 */
@Route(path = "/photo/scan")
public final class ScanActivity extends BaseActivity {
    private String path = "";

    private final void startScan() {
        showResultDialog(this.path, Camera.INSTANCE.getCurrent().getTitle());
    }

    /**
     * The dialog gets the face image path and the title of the current camera mode. Any result
     * code moves on to the result page and finishes this activity, so the back stack does not
     * return here.
     */
    private final void showResultDialog(String str, String str2) {
        LoadingResultDialogFragment newInstance = LoadingResultDialogFragment.factory.newInstance(str, str2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Opens the result page once the loading dialog reports back
        final class ResultListener extends Lambda implements Function1 {
            ResultListener() {
                super(1);
            }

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
        // The listener is passed as the third argument. The flag value 3 leaves the first two
        // callbacks at their defaults, so those arguments are null.
        j.a.a.g.a.i(newInstance.showForResult(supportFragmentManager, "LoadingResultDialogFragment"), null, null, new ResultListener(), 3, null);
    }

    @Override // com.dn.vi.app.base.app.BaseActivity
    protected void initView() {
        WindowHelper windowHelper = WindowHelper.INSTANCE;
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        windowHelper.setupWindow(window);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        View decorView = window2.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Sets the decor view's system UI visibility flags. This runs after setupWindow so these
        // flags are the ones left on the decor view.
        decorView.setSystemUiVisibility(9216);
        // getStringExtra returns null when the extra is absent. The path stays null in that case,
        // and the image is not set on Camera.
        this.path = getIntent().getStringExtra("path");
        CameraLogger.CameraLogHolder.get().e("ScanActivity path = " + this.path);
        String str = this.path;
        if (str != null) {
            Camera.INSTANCE.setImagePath(this, str);
        }
        // The scan starts even when the path is null, and the dialog then receives a null face
        // image.
        startScan();
    }
}
