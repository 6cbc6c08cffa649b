/*
 * Binds a ConstraintLayout root containing one RecyclerView and has no variables or observed
 * fields. Construction maps the views into a two-slot array and schedules one rebind. That rebind
 * only clears the dirty flags, so no view properties are ever set from here.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_wallpaper.ViewIds;

public class WallpaperListItemBinding extends WallpaperListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The view with id recycler_view goes to slot 1, which is cast to
        // RecyclerView when passed to the parent constructor.
        sViewsWithIds.put(ViewIds.recycler_view, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public WallpaperListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must cover every slot index used in sViewsWithIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WallpaperListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clearing the root tag removes the marker used during view mapping; setRootTag then
        // attaches this binding to the root view.
        this.mRootView.setTag(null);
        setRootTag(root);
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
            // 0b1L sets flag 0, the only flag defined, which stands for a full rebind.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is refused by returning false.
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
