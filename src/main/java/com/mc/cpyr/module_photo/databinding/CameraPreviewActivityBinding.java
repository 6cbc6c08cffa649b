package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout photo_activity_camera_preview. The root FrameLayout is the fragment
 * container (R.id.container) that CameraPreviewActivity fills with the /photo/camera fragment.
 * No code reads the binding under another name, so this class holds the field itself.
 */
public class CameraPreviewActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only id'd view is the root, which always sits at index 0.
        sViewsWithIds = null;
    }

    @NonNull
    public final FrameLayout container;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CameraPreviewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CameraPreviewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        // Clears the binding tag the layout carries. setRootTag then tags the root with this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and executeBindings() clears it.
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
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings()
            // return false.
            mDirtyFlags = 0;
        }
    }
}
