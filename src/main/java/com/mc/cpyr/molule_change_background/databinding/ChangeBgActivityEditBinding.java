/*
 * Holds typed references to every view of the change_bg_activity_edit layout: three LinearLayout
 * sections, each wrapping an included part whose own binding sits in editImagePart1–3, plus the
 * background image, sticker view, back button and title. The constructor maps the inflated tree
 * into an 11-slot array once and casts each slot to its field. Invalidation, pending checks,
 * lifecycle owner and binding passes all cascade to the three part bindings, because this layout
 * sets no values itself.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.mc.cpyr.molule_change_background.R;
import com.mc.cpyr.molule_change_background.sticker.StickerView;

/**
 * Binding for layout change_bg_activity_edit: the change-background editor, in the shape the data-binding compiler leaves.
 */
public class ChangeBgActivityEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: slot 0 is the root, 1–3 the section layouts, 4–6 the
        // included parts and 7–10 the id views below, 11 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the view at slot 1, the change_bg_layout_edit_part1 include fills slot 4;
        // sections 2 and 3 pair with slots 5 and 6 in the same way.
        sIncludes.setIncludes(1,
            new String[] {"change_bg_layout_edit_part1"},
            new int[] {4},
            new int[] {R.layout.change_bg_layout_edit_part1});
        sIncludes.setIncludes(2,
            new String[] {"change_bg_layout_edit_part2"},
            new int[] {5},
            new int[] {R.layout.change_bg_layout_edit_part2});
        sIncludes.setIncludes(3,
            new String[] {"change_bg_layout_edit_part3"},
            new int[] {6},
            new int[] {R.layout.change_bg_layout_edit_part3});
        // Views found by id, each tied to its fixed slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 7);
        sViewsWithIds.put(R.id.sticker_view, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.title, 10);
    }

    @NonNull
    public final LinearLayout llPart1;
    @NonNull
    public final LinearLayout llPart2;
    @NonNull
    public final LinearLayout llPart3;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView title;
    @NonNull
    public final ChangeBgLayoutEditPart1Binding editImagePart1;
    @NonNull
    public final ChangeBgLayoutEditPart2Binding editImagePart2;
    @NonNull
    public final ChangeBgLayoutEditPart3Binding editImagePart3;

    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChangeBgActivityEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree under root into the 11-slot array before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChangeBgActivityEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.llPart1 = (LinearLayout) bindings[1];
        this.llPart1.setTag(null);
        this.llPart2 = (LinearLayout) bindings[2];
        this.llPart2.setTag(null);
        this.llPart3 = (LinearLayout) bindings[3];
        this.llPart3.setTag(null);
        this.imageBg = (ImageView) bindings[7];
        this.stickerView = (StickerView) bindings[8];
        this.btnBack = (ImageView) bindings[9];
        this.title = (TextView) bindings[10];
        this.editImagePart1 = (ChangeBgLayoutEditPart1Binding) bindings[4];
        // Records the included binding as a child of this one.
        setContainedBinding(this.editImagePart1);
        this.editImagePart2 = (ChangeBgLayoutEditPart2Binding) bindings[5];
        setContainedBinding(this.editImagePart2);
        this.editImagePart3 = (ChangeBgLayoutEditPart3Binding) bindings[6];
        setContainedBinding(this.editImagePart3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the field assignments, because invalidateAll calls into
        // editImagePart1–3; it sets the dirty flag so the first pass runs.
        invalidateAll();
    }

    @NonNull
    public static ChangeBgActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_activity_edit, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the binding's lock, which hasPendingBindings and executeBindings also
            // take.
            mDirtyFlags = 0x1L;
        }
        editImagePart1.invalidateAll();
        editImagePart2.invalidateAll();
        editImagePart3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's flag is set or any part still has work.
        return editImagePart1.hasPendingBindings() || editImagePart2.hasPendingBindings() || editImagePart3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable, returning false for every id.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the parts observe the same owner as this binding.
        editImagePart1.setLifecycleOwner(lifecycleOwner);
        editImagePart2.setLifecycleOwner(lifecycleOwner);
        editImagePart3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the parts run, so a rebind requested during them sets it again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each part inside this pass, in the order part1, part2,
        // part3.
        executeBindingsOn(editImagePart1);
        executeBindingsOn(editImagePart2);
        executeBindingsOn(editImagePart3);
    }
}
