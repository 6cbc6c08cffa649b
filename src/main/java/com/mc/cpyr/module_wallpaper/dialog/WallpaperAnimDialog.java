/*
 * Shows a small dialog that plays a success animation once and closes itself when the animation
 * ends. createBinding inflates the layout and keeps the binding in a field. onActivityCreated,
 * which runs after that, starts the animation. The window gets a rounded background, wraps its
 * content, and removes background dimming when it starts.
 */
package com.mc.cpyr.module_wallpaper.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


import com.dn.vi.app.base.view.drawable.RoundCornerDrawable;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.module_wallpaper.databinding.WallpaperDialogAniBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAnimDialog extends BaseDialogFragment<WallpaperDialogAniBinding> {
    private WallpaperDialogAniBinding binding;
    private HashMap viewCache;

    /**
     * Reads the binding field set in createBinding. If it is still null, a Kotlin
     * uninitialized-property error is thrown instead of a null pointer.
     */
    private final void playSuccessAnimation() {
        WallpaperDialogAniBinding wallpaperDialogAniBinding = this.binding;
        if (wallpaperDialogAniBinding != null) {
            // The animation is loaded from the asset named toast_suc_anim.json, started, and then
            // given a listener. Its end callback dismisses this dialog, so no user action is
            // needed to close it.
            wallpaperDialogAniBinding.animationView.setAnimation("toast_suc_anim.json");
            WallpaperDialogAniBinding dialogAniBinding = this.binding;
            dialogAniBinding.animationView.playAnimation();
            WallpaperDialogAniBinding dialogAniBinding2 = this.binding;
            dialogAniBinding2.animationView.addAnimatorListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    WallpaperAnimDialog.this.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The call must come after super so the view, and therefore the binding, already exist.
        playSuccessAnimation();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Builds the background with a fixed colour value narrowed from a long literal to int.
        RoundCornerDrawable drawable = new RoundCornerDrawable(getContext(), (int) 3424789026L);
        Context context = getContext();
        // The 10dp corner radius is only set when a context is available. Without one, the
        // drawable keeps its default corners.
        if (context != null) {
            drawable.setCornerRadius(org.jetbrains.anko.DimensionsKt.dip(context, 10));
        }
        return drawable;
    }

    @Override
    protected int getDialogWidth() {
        // The dialog takes the width of its content instead of a fixed width.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public WallpaperDialogAniBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        WallpaperDialogAniBinding inflatedBinding = WallpaperDialogAniBinding.inflate(layoutInflater, viewGroup, false);
        // The binding is kept so playSuccessAnimation can reach animationView later.
        this.binding = inflatedBinding;
        if (inflatedBinding != null) {
            return inflatedBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = null;
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // Window or attributes may be missing if the dialog has no window yet. Each step is
        // guarded, and a dim amount of 0 leaves the screen behind it undimmed.
        WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
        if (attributes != null) {
            attributes.dimAmount = 0.0f;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }
}
