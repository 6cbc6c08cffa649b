/*
 * Builds the photo grid's binding, in which the root view is the RecyclerView the fragment fills.
 * mapBindings has no id map to follow, so it returns one slot holding the root, and the parent
 * keeps that slot as photoList. Construction schedules a binding pass that only clears the dirty
 * flag, since the layout has no variables.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding for layout photo_fragment_photo. The root is the id'd RecyclerView
 * (photo_list), so it takes slot 0 and sViewsWithIds stays empty. No variables, so binding only
 * clears the dirty flag.
 */
public class PhotoFragmentBinding extends PhotoFragmentPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PhotoFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PhotoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing the root as photoList makes the two the same view, so a root that is not a
        // RecyclerView fails this cast.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Drops the root's layout tag before setRootTag stores this binding on it.
        this.photoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and the next pass resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
}
