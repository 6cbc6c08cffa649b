/*
 * Binds the second editor part: the cancel, add-photo and save TextViews in a root LinearLayout.
 * It is used alone through inflate or as slot 5 of ChangeBgActivityEditBinding, which cascades
 * invalidation, pending checks and binding passes into it. The constructor maps a four-slot array,
 * root at 0 and the buttons at 1–3, and casts each slot to its field.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.molule_change_background.R;

/**
 * Binding for layout change_bg_layout_edit_part2: the editor's cancel, add-photo and save buttons, in the shape the data-binding compiler leaves.
 */
public class ChangeBgLayoutEditPart2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes of its own; the three buttons are located by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_input_picture, 2);
        sViewsWithIds.put(R.id.btn_save_picture, 3);
    }

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnInputPicture;
    @NonNull
    public final TextView btnSavePicture;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeBgLayoutEditPart2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus three buttons makes four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChangeBgLayoutEditPart2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCancel = (TextView) bindings[1];
        this.btnInputPicture = (TextView) bindings[2];
        this.btnSavePicture = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChangeBgLayoutEditPart2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates change_bg_layout_edit_part2 through DataBindingUtil and returns this binding
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_layout_edit_part2, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taken under the lock that the pending check and the pass also use; the editor
            // binding calls this from its own invalidateAll.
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
        // The editor binding folds this answer into its own hasPendingBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to set on the buttons; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
