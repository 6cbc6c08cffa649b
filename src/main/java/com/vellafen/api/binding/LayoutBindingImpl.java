/*
 * Concrete binding for that layout. The public constructor finds the views once through
 * ViewDataBinding.mapBindings and passes them to LayoutBinding by slot index, then tags the root
 * and requests a first rebind. The layout declares no variables or observable fields, so the dirty
 * flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.vellafen.api.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.api.R;

public class LayoutBindingImpl extends LayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * which the private constructor casts to ConstraintLayout, so these ids use slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_gold_container, 1);
        sViewsWithIds.put(R.id.img_gold_icon, 2);
        sViewsWithIds.put(R.id.btn_gold, 3);
        sViewsWithIds.put(R.id.tv_guide_tips, 4);
        sViewsWithIds.put(R.id.btn_gold_text, 5);
        sViewsWithIds.put(R.id.img_guide_main, 6);
    }

    public LayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots, one for the root plus the six ids mapped above, and the resulting
        // array feeds the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[5],
                (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[4],
                (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the root's tag before setRootTag runs, so tag-based binding does not see a stale value.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A non-zero value means bindings are pending. invalidateAll, called from the constructor,
     * sets it to 1 and executeBindings resets it to 0. Every read and write happens under the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs outside the lock and after the flag is set, so the scheduled rebind sees the dirty
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
