/*
 * Concrete binding for the record layout with no bound variables. mapBindings fills a 4-slot
 * array, with the root in slot 0 and the three mapped ids in slots 1 to 3. The private constructor
 * passes slots 1, 3 and 2 in the container, list and title order the parent expects. Because no
 * variable exists, setVariable refuses every id and executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.mc.cpye.vest.base.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cornucopia.vest.base.ViewIds;

public class CornucopiaRecordBindingImpl extends CornucopiaRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.CORNUCOPIA_RECORD_LYT, 1);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_RECORD_TITLE, 2);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_RECORD, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CornucopiaRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is one more than the highest slot in the table, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CornucopiaRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; the lock pairs with the ones in
            // invalidateAll and executeBindings, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
          return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
