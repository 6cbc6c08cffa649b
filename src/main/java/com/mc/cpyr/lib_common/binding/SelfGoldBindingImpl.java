/*
 * Concrete binding for the self_gold layout, which has no variables, so binding only tracks a
 * pending flag. The static table gives six ids the slots 1 to 6, and mapBindings fills a
 * seven-slot array. The private constructor hands six of the views to the parent and keeps slot 0,
 * the root ConstraintLayout, in its own field. invalidateAll sets the flag and executeBindings
 * clears it, each under the instance lock.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public class SelfGoldBindingImpl extends SelfGoldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(R.id.self_gold_icon, 1);
        sViewsWithIds.put(R.id.self_gold_title, 2);
        sViewsWithIds.put(R.id.self_gold_value, 3);
        sViewsWithIds.put(R.id.self_gold_subtitle, 4);
        sViewsWithIds.put(R.id.self_gold_action, 5);
        sViewsWithIds.put(R.id.self_gold_view, 6);
    }
    /**
     * Kept here because the parent has no field for the root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags =-1L;

    public SelfGoldBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root in slot 0 plus six ids.
        this(bindingComponent,view,mapBindings(bindingComponent,view,7,sIncludes,sViewsWithIds));

    }

    private SelfGoldBindingImpl(DataBindingComponent bindingComponent,View view, Object[] binds) {
        // For example, R.id.self_gold_action was given slot 5, so binds[5] becomes actionButton.
        // Slots 1 and 4 fill parameters the parent drops.
        super(bindingComponent,view,0,(AppCompatTextView)binds[2],(AppCompatImageView)binds[1],(AppCompatButton)binds[5],(AppCompatTextView)binds[3],(AppCompatTextView)binds[4],(MySelfGoldView)binds[6]);
        rootLayout=(ConstraintLayout)binds[0];
        // Clears the root's plain tag after mapBindings has used it to put the root in slot 0.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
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
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a change
        // never triggers a rebind.
        return false;}


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag to 0, since there are no expressions to evaluate.
            mDirtyFlags =0L;
        }
    }

}
