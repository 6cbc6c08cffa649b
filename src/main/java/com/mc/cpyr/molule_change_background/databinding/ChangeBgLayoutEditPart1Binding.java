/*
 * Binds the first editor part: a category TabLayout and the RecyclerView of background thumbnails
 * under a root LinearLayout. It is built either alone through inflate or as the slot-4 include of
 * ChangeBgActivityEditBinding, whose invalidateAll, hasPendingBindings and executeBindings call
 * into this one. The constructor maps a three-slot array and casts each slot to its field.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.molule_change_background.R;

/**
 * Binding for layout change_bg_layout_edit_part1: the editor's category tabs and background thumbnails, in the shape the data-binding compiler leaves.
 */
public class ChangeBgLayoutEditPart1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout is slot 1 and the thumbnail list slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.thumbnail_recycle_view, 2);
    }

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView thumbnailRecycleView;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeBgLayoutEditPart1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, tabs and thumbnails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChangeBgLayoutEditPart1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.thumbnailRecycleView = (RecyclerView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to its root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts dirty so the first pass runs.
        invalidateAll();
    }

    @NonNull
    public static ChangeBgLayoutEditPart1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_layout_edit_part1, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also reached when the parent editor binding invalidates all.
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
        // The parent adds this result to its own pending check.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The parent's pass runs this through executeBindingsOn; clearing the flag is all it
            // does.
            mDirtyFlags = 0;
        }
    }
}
