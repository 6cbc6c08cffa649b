/*
 * Concrete binding for count_down_dialog. The layout declares no variables, so the class only
 * locates views and keeps the data binding bookkeeping consistent. A static table maps seven view
 * ids to array slots 1 to 7. mapBindings fills an eight-slot array from the inflated tree, and the
 * private constructor casts each slot into the parent's fields. mDirtyFlags, read and set under
 * synchronized(this), records whether a binding pass is pending.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class CountDownDialogBindingImpl extends CountDownDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(R.id.count_down_dialog_close, 1);
        sViewsWithIds.put(R.id.count_down_dialog_timer, 2);
        sViewsWithIds.put(R.id.count_down_dialog_description, 3);
        sViewsWithIds.put(R.id.count_down_dialog_subtitle, 4);
        sViewsWithIds.put(R.id.count_down_dialog_value, 5);
        sViewsWithIds.put(R.id.count_down_dialog_icon, 6);
        sViewsWithIds.put(R.id.count_down_dialog_title, 7);
    }
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. Any nonzero value makes
     * hasPendingBindings report true until executeBindings runs.
     */
    private long mDirtyFlags =-1L;

    public CountDownDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root in slot 0 plus the seven ids listed above.
        this(bindingComponent,view,mapBindings(bindingComponent,view,8,sIncludes,sViewsWithIds));

    }

    private CountDownDialogBindingImpl(DataBindingComponent bindingComponent,View view, Object[] binds) {
        // For example, R.id.count_down_dialog_title maps to slot 7, so binds[7] becomes titleText,
        // while binds[0] is the root and becomes contentLayout.
        super(bindingComponent,view,0,(AppCompatTextView)binds[7],(AppCompatTextView)binds[5],(AppCompatImageView)binds[6],(AppCompatTextView)binds[4],(AppCompatTextView)binds[3],(AppCompatImageView)binds[1],(CountDownCloseView)binds[2],(ConstraintLayout)binds[0]);
        contentLayout.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so the first executeBindings pass is
        // scheduled right after construction.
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
        // No variables exist in this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;}


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags =0L;
        }
    }

}
