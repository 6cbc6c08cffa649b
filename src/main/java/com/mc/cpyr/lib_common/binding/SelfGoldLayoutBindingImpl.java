/*
 * Binds the self-gold layout without variables or observed fields. Its static table gives each
 * view id a slot, mapBindings walks the root view to fill an eleven-slot array, and the
 * constructor casts those slots into the parent's fields. It then tags the root and calls
 * invalidateAll. After that, the dirty flag only tracks whether executeBindings has run since the
 * last invalidateAll.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.IdResources;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public class SelfGoldLayoutBindingImpl extends SelfGoldLayoutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The view in slot 0, which is the root passed in. It is separate from the rootLayout field,
     * which comes from slot 1.
     */
    private final ConstraintLayout mRootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work before the first invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 10 come from this table, so the size 11 passed to mapBindings must cover each
        // slot used here plus slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.rootLayout, 1);
        sViewsWithIds.put(IdResources.titleText, 2);
        sViewsWithIds.put(IdResources.iconView, 3);
        sViewsWithIds.put(IdResources.valueText, 4);
        sViewsWithIds.put(IdResources.goldText, 5);
        sViewsWithIds.put(IdResources.actionButton, 6);
        sViewsWithIds.put(IdResources.goldView, 7);
        sViewsWithIds.put(IdResources.subtitleText, 8);
        sViewsWithIds.put(IdResources.iconBackup, 9);
        sViewsWithIds.put(IdResources.rootFrame, 10);
    }

    public SelfGoldLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private SelfGoldLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Example: slot 7 holds the view with id goldView and is cast to MySelfGoldView. Slot 9,
        // the view with id iconBackup, is passed as the second argument.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10],(AppCompatImageView) bindings[9], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8], (AppCompatButton) bindings[6], (MySelfGoldView) bindings[7],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried from the layout, which mapBindings has already
        // read.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit and then requests a rebind through requestRebind().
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
        // No variables exist, so any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
