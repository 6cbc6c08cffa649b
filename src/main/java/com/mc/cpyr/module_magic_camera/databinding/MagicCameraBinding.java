package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for a layout whose LinearLayout root is bindings[0] and whose six id'd views sit at
 * indices 1 to 6.
 */
public class MagicCameraBinding extends MagicCameraBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    /**
     * All bits start set so the first dirty check reports pending work before invalidateAll resets it to 1.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts localIncludes = null;
        SparseIntArray localViewsWithIds = new SparseIntArray();
        // These indices must match the bindings[] casts in the private constructor; a mismatch
        // gives a ClassCastException or the wrong view.
        localViewsWithIds.put(R.id.scanningLav, 1);
        localViewsWithIds.put(R.id.cameraFacingBtn, 2);
        localViewsWithIds.put(R.id.title, 3);
        localViewsWithIds.put(R.id.captureBtn, 4);
        localViewsWithIds.put(R.id.effectBtn, 5);
        localViewsWithIds.put(R.id.flashBtn, 6);
        includedLayouts = localIncludes;
        viewsWithIds = localViewsWithIds;
    }

    public MagicCameraBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array: the root plus the six views in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private MagicCameraBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag keeps the root from being matched again as a bound view.
        this.rootLayout.setTag(null);
        // Root registration must come before invalidateAll, which marks the binding dirty and requests a
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so executing bindings only clears the dirty state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers so a concurrent invalidateAll is not missed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Dirty is set before requestRebind is called so the requested rebind sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
}
