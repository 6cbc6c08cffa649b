/*
 * Holds the views of the animation dialog layout: a FrameLayout root and one Lottie view, found by
 * id when the binding is built. The layout has no variables or observed fields. So the dirty flag
 * only records that a rebind was requested, and executeBindings clears it without touching any
 * view.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_wallpaper.R;

/**
 * Binding for layout wallpaper_dialog_ani: the "wallpaper set" animation, in the shape the data-binding compiler leaves.
 */
public class WallpaperDialogAniBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is the root, so animation_view
        // takes slot 1 and mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
    }

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WallpaperDialogAniBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WallpaperDialogAniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animationView = (LottieAnimationView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag the mapper matched now that the root is held, then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_dialog_ani, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One set bit keeps hasPendingBindings true until executeBindings runs; the all-ones
            // start value is overwritten here, because the constructor calls this method.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable id, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
