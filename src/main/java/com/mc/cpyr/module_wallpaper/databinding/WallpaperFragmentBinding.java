/*
 * Binds the wallpaper screen: a ConstraintLayout root with a title, a tab layout, a ViewPager2, a
 * spinner with loading text, and an error container. The error container holds an included button
 * layout that has its own child binding. This binding passes invalidation, pending checks,
 * execution and lifecycle owner down to that child, and tracks the child as its one local field.
 * As a result, a change reported by the child marks this binding dirty too.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_wallpaper.BindingIds;
import com.mc.cpyr.module_wallpaper.LayoutIds;
import com.mc.cpyr.module_wallpaper.ViewIds;

public class WallpaperFragmentBinding extends WallpaperBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: 0 for the root, 1 for the error container, 2 for the included
        // layout, and 3 to 7 for the views listed below.
        sIncludes = new IncludedLayouts(8);
        // The include lives inside the view in slot 1. It inflates wallpaper_layout_network_error
        // and stores its child binding in slot 2, which the constructor casts to
        // WallpaperButtonBinding.
        sIncludes.setIncludes(1,
            new String[] {"wallpaper_layout_network_error"},
            new int[] {2},
            new int[] {LayoutIds.wallpaper_layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_text, 3);
        sViewsWithIds.put(ViewIds.tab_layout, 4);
        sViewsWithIds.put(ViewIds.view_pager, 5);
        sViewsWithIds.put(ViewIds.loading_view, 6);
        sViewsWithIds.put(ViewIds.loading_text, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootView;

    public WallpaperFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WallpaperFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field id 0, which onFieldChange maps to the
        // contained button binding.
        super(bindingComponent, root, 1
            , (WallpaperButtonBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (SpinKitView) bindings[6]
            , (TextView) bindings[7]
            , (TabLayout) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[5]
            );
        // Registering the child as a contained binding links it to this binding as its parent, so
        // its rebinds and changes go through this one.
        setContainedBinding(this.button);
        this.errorContainer.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the child's pending bindings are run, because this
        // layout has no expressions of its own.
        ViewDataBinding.executeBindingsOn(button);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here as well, so callers waiting on
        // hasPendingBindings also wait for the included layout.
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0b10) is the binding-wide flag. Flag 0 is left clear, because invalidating
            // the child directly on the next line covers it.
            mDirtyFlags = 0b10L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the button binding, is observed. Any other id reports that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeButton((WallpaperButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton(WallpaperButtonBinding Button, int fieldId) {
        // Only a whole-object change of the child (BindingIds._all) sets flag 0 and returns true
        // to request a rebind. Changes to a single field of the child are ignored.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    @MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so LiveData it observes follows the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }
}
