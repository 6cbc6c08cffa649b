/*
 * Concrete binding for the lottie layout, which has no variables to bind. mapBindings fills a
 * five-slot array: slot 0 is the root, and slots 1 to 4 come from the static id table. The private
 * constructor passes four views to the parent and keeps the root ConstraintLayout in a private
 * field. A dirty flag, guarded by the instance lock, tracks whether a binding pass is pending.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.R;

public class LottieBindingImpl extends LottieBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(R.id.lottie_image, 1);
        sViewsWithIds.put(R.id.lottie_subtitle, 2);
        sViewsWithIds.put(R.id.lottie_title, 3);
        sViewsWithIds.put(R.id.lottie_animation, 4);
    }
    /**
     * The parent has no field for the root, so the root ConstraintLayout from binds[0] is kept
     * here.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags =-1L;

    public LottieBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent,view,mapBindings(bindingComponent,view,5,sIncludes,sViewsWithIds));

    }

    private LottieBindingImpl(DataBindingComponent bindingComponent,View view, Object[] binds) {
        // binds[1] is lottie_image and fills the valueText parameter; binds[4], lottie_animation,
        // becomes goldView.
        super(bindingComponent,view,0,(AppCompatTextView)binds[3],(AppCompatImageView)binds[1],(LottieAnimationView)binds[4],(AppCompatTextView)binds[2]);
        rootLayout=(ConstraintLayout)binds[0];
        // Clears the root view's plain tag once mapBindings has used it to place the root in slot
        // 0.
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and schedules the first binding pass.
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
        // The layout declares no variables, so nothing is accepted.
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
