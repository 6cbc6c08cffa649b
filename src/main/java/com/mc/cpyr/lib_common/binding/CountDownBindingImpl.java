/*
 * Concrete binding for the count_down layout, which declares no variables, so its only job is to
 * find the views and run an empty binding cycle. The public constructor has mapBindings walk the
 * view tree into an eight-slot array, using the id table built in the static block. The private
 * constructor then casts each slot into the parent's fields. One dirty flag, guarded by the
 * instance lock, marks whether a binding pass is pending: invalidateAll sets it and
 * executeBindings clears it.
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

public class CountDownBindingImpl extends CountDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(R.id.count_down_close, 1);
        sViewsWithIds.put(R.id.count_down_timer, 2);
        sViewsWithIds.put(R.id.count_down_subtitle, 3);
        sViewsWithIds.put(R.id.count_down_description, 4);
        sViewsWithIds.put(R.id.count_down_title, 5);
        sViewsWithIds.put(R.id.count_down_value, 6);
        sViewsWithIds.put(R.id.count_down_icon, 7);
    }
    /**
     * Any nonzero value means a binding pass is pending; the constructor's invalidateAll call sets
     * it to 1.
     */
    private long mDirtyFlags =-1L;

    public CountDownBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 8 covers slot 0 for the root plus the seven ids in sViewsWithIds, whose slot values
        // run from 1 to 7.
        this(bindingComponent,view,mapBindings(bindingComponent,view,8,sIncludes,sViewsWithIds));

    }

    private CountDownBindingImpl(DataBindingComponent bindingComponent,View view, Object[] binds) {
        // Slot order comes from the static table. For example, R.id.count_down_title was given
        // slot 5, so binds[5] becomes titleText. Slots 1 and 4 feed parameters the parent does not
        // keep.
        super(bindingComponent,view,0,(AppCompatImageView)binds[1],(AppCompatTextView)binds[5],(AppCompatImageView)binds[7],(AppCompatTextView)binds[4],(AppCompatTextView)binds[6],(AppCompatTextView)binds[3],(CountDownCloseView)binds[2],(ConstraintLayout)binds[0]);
        contentLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(view);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields (the local field count passed up is 0), so a change
        // never triggers a rebind.
        return false;}


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags =0L;
        }
    }

}
