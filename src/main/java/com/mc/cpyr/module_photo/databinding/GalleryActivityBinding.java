/*
 * Builds the gallery screen's binding. mapBindings collects the root and three id'd views into a
 * four-slot array. The private constructor hands slots 1 to 3 to GalleryBinding, which keeps them
 * as the public fields the activity uses. With no variables, the single binding pass scheduled at
 * construction only clears the dirty flag.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_photo.R;

/**
 * Concrete binding for layout photo_activity_gallery. No variables, so binding only clears the
 * dirty flag.
 */
public class GalleryActivityBinding extends GalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array entry the constructor casts for each parent field.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GalleryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the three views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GalleryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in GalleryBinding's parameter order: back button, tabs, pager. A mismatch would
        // assign the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction until executeBindings runs, because invalidateAll leaves the
            // flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
