/*
 * Concrete binding for the layout behind ProgressBinding. mapBindings fills a two-slot array: the
 * root RelativeLayout in slot 0 and the ProgressBar with id progress_bar in slot 1. With no
 * variables, the binding cycle only sets and clears the dirty flag under the instance lock.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

public class ProgressBindingImpl extends ProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(R.id.progress_bar, 1);
    }
    private long mDirtyFlags =-1L;

    public ProgressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root plus the single id in sViewsWithIds.
        this(bindingComponent,view,mapBindings(bindingComponent,view,2,sIncludes,sViewsWithIds));

    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent,View view, Object[] binds) {
        // binds[1] goes to the progress parameter, which the parent does not store, so the
        // ProgressBar can be reached only through the view tree.
        super(bindingComponent,view,0,(RelativeLayout)binds[0],(ProgressBar)binds[1]);
        // Clears the root's plain tag after mapBindings has used it to place the root in slot 0.
        root.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            mDirtyFlags=1L;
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;}


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags =0L;
        }
    }

}
