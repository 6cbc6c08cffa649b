/*
 * Binds a small layout of an image and a countdown text. Both views are handed out as fields for
 * the caller to fill, since no data is bound here. The only state is the dirty flag, which is set
 * on construction and cleared by executeBindings.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_layout_red_count: the red packet and its countdown, in the shape the data-binding compiler leaves.
 */
public class MagicLayoutRedCountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the image and index 2 the text; the constructor reads the array at these same
        // indices.
        sViewsWithIds.put(R.id.magic_camera_red_img, 1);
        sViewsWithIds.put(R.id.magic_camera_red_text, 2);
    }

    @NonNull
    public final ImageView magicCameraRedImg;
    @NonNull
    public final TextView magicCameraRedText;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicLayoutRedCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, then the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MagicLayoutRedCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since no data is bound.
        super(bindingComponent, root, 0);
        this.magicCameraRedImg = (ImageView) bindings[1];
        this.magicCameraRedText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces one bind pass, which just resets the flag because there is nothing to bind.
        invalidateAll();
    }

    @NonNull
    public static MagicLayoutRedCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_layout_red_count, root, attachToRoot);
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
        // No child bindings, so only this flag matters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions exist; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
}
