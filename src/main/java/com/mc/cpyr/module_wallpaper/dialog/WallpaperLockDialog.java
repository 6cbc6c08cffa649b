/*
 * Presents a dialog at the bottom of the screen, across the full screen width. It offers to apply
 * the bitmap held by WallpaperDetailViewModel to the lock screen, the home screen, or both. The
 * view model is scoped to the activity, so the bitmap comes from whichever screen in the same
 * activity published it. Once the bitmap LiveData emits, each option is wired to track an event,
 * dismiss, set the wallpaper, and then show the lazily created WallpaperAnimDialog. The dialog
 * cannot be cancelled by touch, by cancel, or by the back key; the cancel button is the only
 * dismissal path besides the three choices.
 */
package com.mc.cpyr.module_wallpaper.dialog;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dn.vi.app.base.app.ScreenDimens;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_camera.image.CameraLogger;
import com.mc.cpyr.lib_camera.storage.EventTracker;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperLockScreenBinding;
import com.mc.cpyr.module_wallpaper.viewmodel.WallpaperDetailViewModel;
import com.vellafen.openlib.startup.ClickUtilsKt;

import app.strings.StringDecoder;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperLockDialog extends BaseDialogFragment<WallpaperLockScreenBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first use by DialogFactory. The same success dialog instance is shown after any
     * of the three choices.
     */
    private final Lazy dialogLazy = LazyKt.lazy(DialogFactory.INSTANCE);
    private WallpaperLockScreenBinding binding;
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
    private HashMap viewCache;

    /**
     * Static bridges let the local listener classes below reach private members. getBinding throws
     * the Kotlin uninitialized-property error if called before createBinding.
     */
    public static final WallpaperLockScreenBinding getBinding(com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog dialog) {
        WallpaperLockScreenBinding lockScreenBinding = dialog.binding;
        if (lockScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return lockScreenBinding;
        }
    }

    public static final void setHomeWallpaper(com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog dialog, Bitmap bitmap) {
        dialog.setHomeWallpaperBitmap(bitmap);
    }

    public static final void setLockWallpaper(com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog dialog, Bitmap bitmap) {
        dialog.setLockWallpaperBitmap(bitmap);
    }

    public static final void openNextDialog(com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog dialog) {
        dialog.showNextDialog();
    }

    /**
     * getDialog is read again before each step, and each setting is skipped when no dialog exists.
     * Together the steps block cancelling by cancel or outside touch, and block closing with back.
     */
    private final void configureDialog() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener());
        }

    }

    private final WallpaperAnimDialog getAnimDialog() {
        return (WallpaperAnimDialog) this.dialogLazy.getValue();
    }

    /**
     * Resolved on first access, which calls requireActivity, so it must not be reached before the
     * fragment is attached.
     */
    private final WallpaperDetailViewModel getViewModel() {
        return (WallpaperDetailViewModel) this.viewModelLazy.getValue();
    }

    /**
     * From API 24 the call uses FLAG_SYSTEM with a null crop, so the whole bitmap is used and only
     * the home wallpaper changes. The true argument marks it as eligible for backup. Older
     * versions have no separate flag and set the wallpaper with the plain call.
     */
    private final void setHomeWallpaperBitmap(Bitmap bitmap) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.requireContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
        } catch (Throwable thrown) {
            // WallpaperManager.setBitmap declares IOException. Any failure is rethrown unchanged,
            // without wrapping, so it reaches the caller as an unchecked throw.
            throw sneakyThrow(thrown);
        }

    }

    private final void setLockWallpaperBitmap(Bitmap bitmap) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.requireContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FLAG_LOCK targets only the lock screen on API 24 and later. Below that, the same
                // plain call as for home is used, because the lock flag does not exist there.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Shows the success dialog through this fragment's FragmentManager. requireFragmentManager
     * throws if this fragment is no longer associated with one.
     */
    private final void showNextDialog() {
        BaseDialogFragment<?> animDialog = this.getAnimDialog();
        FragmentManager fragmentManager = this.requireFragmentManager();
        animDialog.show(fragmentManager, StringDecoder.decodeString352());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventTracker.instance.trackWallpaperPreviewFloatingShow();
        // Cancellation is locked down before any buttons are wired.
        this.configureDialog();
        WallpaperLockScreenBinding lockScreenBinding = this.binding;
        if (lockScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lockScreenBinding.wallpaperDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.instance.trackWallpaperPreviewFloatingCannelClick();
                // Reports -1 through setResult and then dismisses without changing any wallpaper.
                WallpaperLockDialog.this.setResult(-1);
                WallpaperLockDialog.this.dismiss();
            }
        });
        // The observer is tied to this fragment's lifecycle. Each emitted bitmap rebinds all three
        // buttons, so a click always uses the most recent bitmap the listeners captured.
        this.getViewModel().getWallpaperBitmap().observe(this, new Observer<Bitmap>() {
            @Override
            public final void onChanged(Bitmap wallpaperBitmap) {
                final class LockScreenClick extends Lambda implements Function1 {
                    LockScreenClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object view) {
                        this.invoke((View) view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        CameraLogger.logger.d("应用锁屏");
                        EventTracker.instance.trackWallpaperPreviewFloatingLockClick();
                        // The dialog is dismissed first, then the wallpaper is set, then the
                        // success dialog is shown. If setting the wallpaper throws, the success
                        // dialog never appears.
                        WallpaperLockDialog.this.dismiss();
                        WallpaperLockDialog let = WallpaperLockDialog.this;
                        Bitmap bitmap = wallpaperBitmap;
                        // Fails with a Kotlin null check if the LiveData emitted null, before any
                        // wallpaper is set.
                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                        setLockWallpaper(let, bitmap);
                        openNextDialog(WallpaperLockDialog.this);
                    }
                }

                AppCompatTextView textView = com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog.getBinding(WallpaperLockDialog.this).wallpaperDialogLockScreen;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.wallpaperDialogLockScreen");
                ClickUtilsKt.setOnceClickListener(textView, new LockScreenClick());
                textView = com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog.getBinding(WallpaperLockDialog.this).wallpaperDialogLockDesktop;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.wallpaperDialogLockDesktop");
                final class DesktopClick extends Lambda implements Function1 {
                    DesktopClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object view) {
                        this.invoke((View) view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        CameraLogger.logger.d("应用桌面");
                        EventTracker.instance.trackWallpaperPreviewFloatingDesktopClick();
                        WallpaperLockDialog.this.dismiss();
                        WallpaperLockDialog let = WallpaperLockDialog.this;
                        Bitmap bitmap = wallpaperBitmap;
                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                        setHomeWallpaper(let, bitmap);
                        openNextDialog(WallpaperLockDialog.this);
                    }
                }

                ClickUtilsKt.setOnceClickListener(textView, new DesktopClick());
                textView = com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog.getBinding(WallpaperLockDialog.this).wallpaperDialogLockScreenAndDesktop;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.wallpaperDialogLockScreenAndDesktop");
                final class LockAndDesktopClick extends Lambda implements Function1 {
                    LockAndDesktopClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object view) {
                        this.invoke((View) view);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        CameraLogger.logger.d("应用桌面和锁屏");
                        EventTracker.instance.trackWallpaperPreviewFloatingLockanddesktopClick();
                        WallpaperLockDialog.this.dismiss();
                        WallpaperLockDialog let = WallpaperLockDialog.this;
                        Bitmap bitmap = wallpaperBitmap;
                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                        // Lock and home are set by two separate calls. If the first throws, the
                        // home wallpaper is left unchanged.
                        setLockWallpaper(let, bitmap);
                        let = WallpaperLockDialog.this;
                        bitmap = wallpaperBitmap;
                        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                        setHomeWallpaper(let, bitmap);
                        openNextDialog(WallpaperLockDialog.this);
                    }
                }

                ClickUtilsKt.setOnceClickListener(textView, new LockAndDesktopClick());
            }
        });
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    protected int getDialogWidth() {
        // Uses the full screen width, so the dialog spans the screen and is placed by
        // getDialogGravity.
        return ScreenDimens.Instance.getScreenWidth();
    }

    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // Gravity is applied in onStart, when the dialog window exists. The window is null-checked
        // because getDialog can return null.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(getDialogGravity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public WallpaperLockScreenBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        WallpaperLockScreenBinding inflatedBinding = WallpaperLockScreenBinding.inflate(inflater, container, false);
        WallpaperLockScreenBinding lockScreenBinding = inflatedBinding;
        // The binding must be stored here, because onActivityCreated and the observer read it back
        // through the field.
        this.binding = lockScreenBinding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return lockScreenBinding;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens. The method never returns, and its
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * Each call builds a new, unconfigured dialog. The caller shows it.
         */
        public final com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog create() {
            return new com.mc.cpyr.module_wallpaper.dialog.WallpaperLockDialog();
        }

        private Companion() {
        }

        /**
         * The marker parameter is never used; it just gives the companion field a constructor that
         * is not private.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    final class ViewModelInitializer extends Lambda<WallpaperDetailViewModel> implements Function0<WallpaperDetailViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final WallpaperDetailViewModel invoke() {
            // NewInstanceFactory builds the view model with its no-argument constructor. Using the
            // activity as the store shares one instance with other fragments of that activity.
            ViewModel viewModel = new ViewModelProvider(WallpaperLockDialog.this.requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel.class);
            return (WallpaperDetailViewModel) viewModel;
        }
    }
}
