/*
 * Binds the button layout with no variables, keeping only a dirty flag. The constructor finds the
 * views once, passes them to the parent's fields, tags the root and then calls invalidateAll,
 * which sets the flag and requests a rebind. executeBindings later just clears the flag, so
 * hasPendingBindings turns false after the first pass.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.IdResources;

public class ButtonLayoutBindingImpl extends ButtonLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // buttonIcon lands in 1, buttonAction in 2 and buttonLabel in 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.buttonIcon, 1);
        sViewsWithIds.put(IdResources.buttonAction, 2);
        sViewsWithIds.put(IdResources.buttonLabel, 3);
    }

    public ButtonLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The casts follow the slot table: bindings[2] is the view with id buttonAction and
        // becomes actionButton, bindings[3] becomes labelText and bindings[1] becomes iconView.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2],(AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
