/*
 * Builds the loading-result dialog's binding. mapBindings collects the root and seven id'd views
 * into an eight-slot array. The private constructor passes slots 1 to 7 to
 * PhotoMagicDialogLoadingResultBinding, which stores them as the public fields, and this class
 * keeps the root LinearLayout itself. Binding passes only clear the dirty flag, since the layout
 * has no variables.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;

/**
 * Concrete binding for layout photo_magic_dialog_loading_result. No variables, so binding only
 * clears the dirty flag.
 */
public class LoadingResultDialogBinding extends PhotoMagicDialogLoadingResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.loading_result_back, 1);
        sViewsWithIds.put(R.id.loading_result_title, 2);
        sViewsWithIds.put(R.id.loading_result_scan_face_iv, 3);
        sViewsWithIds.put(R.id.loading_result_scan_line, 4);
        sViewsWithIds.put(R.id.loading_result_scan_progress, 5);
        sViewsWithIds.put(R.id.loading_result_scan_progress_tv, 6);
        sViewsWithIds.put(R.id.loading_result_ad, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoadingResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoadingResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The ad container from
        // slot 7 comes first, then back (1), face (3), scan line (4), progress (5), its text (6),
        // and title (2) last. Reordering them would cross fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root; clearing its layout tag frees it for setRootTag to hold this
        // binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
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
        // No observed fields exist, since the parent was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
