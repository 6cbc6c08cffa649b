/*
 * Binds a layout whose root is a ConstraintLayout holding one Button, on top of the data binding
 * ViewDataBinding machinery. The public constructor maps the root's views into a two-slot array.
 * Slot 0 is the root and slot 1 is the view listed under ViewIds.button. The private constructor
 * hands that button to the base class and marks the binding dirty. The layout has no variables and
 * no observed fields, so a rebind only clears the dirty flag.
 */
package com.tz.dln.h5play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tz.dln.h5play.ViewIds;

public class ActivityH5PlayBinding extends BaseH5PlayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll and cleared by executeBindings. Every read and write happens under
     * the instance lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mConstraintLayout;

    public ActivityH5PlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityH5PlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        // Starts with every bit set, so hasPendingBindings is already true before invalidateAll
        // runs.
        mDirtyFlags = -1L;
        this.mConstraintLayout = (ConstraintLayout) bindings[0];
        this.mConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Value 1 is the slot the private constructor reads and casts to Button.
        sViewsWithIds.put(ViewIds.button, 1);
    }
}
