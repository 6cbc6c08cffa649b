/*
 * Holds typed references to the share dialog's root LinearLayout and its moments, contacts and
 * cancel TextViews. The constructor fills a four-slot array from the inflated tree and casts each
 * slot to its field; the layout sets no values, so a binding pass only clears the dirty flag.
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
 * Binding for layout change_bg_dialog_share: the share choices, in the shape the data-binding compiler leaves.
 */
public class ChangeBgDialogShareBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three buttons are found by id into slots 1–3, and the root
        // takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_moments, 1);
        sViewsWithIds.put(R.id.btn_contacts, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    @NonNull
    public final TextView btnMoments;
    @NonNull
    public final TextView btnContacts;
    @NonNull
    public final TextView btnCancel;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeBgDialogShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChangeBgDialogShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnMoments = (TextView) bindings[1];
        this.btnContacts = (TextView) bindings[2];
        this.btnCancel = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs.
        invalidateAll();
    }

    @NonNull
    public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which builds this binding for the layout and returns
        // it typed.
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog_share, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the binding's lock, which hasPendingBindings and executeBindings also
            // take.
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
        // With no included layouts, pending work is only this binding's own flag.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}
