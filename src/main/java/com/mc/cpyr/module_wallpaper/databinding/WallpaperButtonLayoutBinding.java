/*
 * Binds a LinearLayout root that holds one AppCompatButton and declares no variables or observable
 * fields. Its only binding work is clearing a dirty flag, so a rebind changes no view.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.ViewIds;

public class WallpaperButtonLayoutBinding extends WallpaperButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped binding array is the root. Here the view with id
        // network_error_button is placed in slot 1, which the constructor casts to the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.network_error_button, 1);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public WallpaperButtonLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-element array, one element for the root and
        // one for the tagged button, so the size must match the highest slot plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WallpaperButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            );
        // Clearing the root's tag after mapping removes the data-binding tag read during the walk;
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once even though
        // it only resets the flags.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag this layout defines, so 0b1L means "everything dirty".
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
