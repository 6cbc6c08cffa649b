/*
 * Builds the binding TipsDialog inflates. mapBindings collects the root and four id'd views into a
 * five-slot array; the constructor casts two of them to Button and two to TextView, passes them to
 * MagicDialogTipsBinding, then registers this binding on the root and flags it dirty. Rebinding
 * has no expressions to run, so executeBindings only zeroes the flag under the instance lock.
 */
package com.mc.cpyr.lib_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.R;

/**
 * Concrete binding for layout magic_dialog_tips.
 * No variables, so binding only clears the dirty flag.
 */
public class MagicDialogTipsBindingImpl extends MagicDialogTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: title 1, sub-title 2, cancel 3, confirm 4. The constructor's
        // indices must agree with it.
        sViewsWithIds.put(R.id.magic_tips_title, 1);
        sViewsWithIds.put(R.id.magic_tips_sub_title, 2);
        sViewsWithIds.put(R.id.magic_tips_cancel, 3);
        sViewsWithIds.put(R.id.magic_tips_confirm, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicDialogTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MagicDialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are reordered to match the superclass parameters: magic_tips_cancel maps to 3,
        // so bindings[3] becomes magicTipsCancel, the first view argument, while the title, at 1,
        // goes last.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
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

    /**
     * Nothing else is set here, so texts and listeners placed by TipsDialog are never overwritten
     * by a rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
