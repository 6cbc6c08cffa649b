/*
 * Concrete binding for the home fragment layout with no bound variables, so it only looks up views
 * and tracks a dirty flag. The static table maps each view id to a slot. The public constructor
 * has mapBindings walk the root view and fill an 8-slot array, with slot 0 as the root, and the
 * private constructor casts each slot to the type the parent constructor expects. invalidateAll
 * marks the binding dirty and asks for a rebind, and executeBindings only clears the flag because
 * there is nothing to write into the views.
 */
package com.mc.cpye.vest.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cornucopia.vest.base.ViewIds;
import com.tz.gg.pipe.view.AutoInsetView;

public class CornucopiaFragmentHomeBindingImpl extends CornucopiaFragmentHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes cast in the private constructor; for example, the
     * start button id goes to slot 4, which becomes the startButton field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.CORNUCOPIA_TOPBAR_LYT, 1);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_BG_IMG, 2);
        sViewsWithIds.put(ViewIds.LL_RULE, 3);
        sViewsWithIds.put(ViewIds.START_BUTTON, 4);
        sViewsWithIds.put(ViewIds.RULE_BUTTON, 5);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_MAIN_VIEW_LYT, 6);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_MAIN_TASK_LYT, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CornucopiaFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CornucopiaFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (AutoInsetView) bindings[1]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageButton) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the view can later
        // be mapped back to its binding.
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
