/*
 * Binds magic_dialog_toast, whose whole tree is a single TextView, so the root itself is exposed
 * as toastMessage. With no ids or includes to map, mapBindings fills a one-slot array holding just
 * the root. The rebind methods only manage a dirty flag.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.module_magic_camera.R;

/**
 * Binding for layout magic_dialog_toast, the message of ToastDialog, in the shape the data-binding compiler leaves.
 */
public class MagicDialogToastBinding extends ViewDataBinding {

    @NonNull
    public final TextView toastMessage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MagicDialogToastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for both tables means only slot 0, the root, is filled. Adding another view
        // with an id would need a table and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MagicDialogToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toastMessage = (TextView) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag stores the binding on the
        // same TextView.
        this.toastMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MagicDialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_dialog_toast, root, attachToRoot);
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
            // Stays true until executeBindings clears the flag set by invalidateAll.
            return mDirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
