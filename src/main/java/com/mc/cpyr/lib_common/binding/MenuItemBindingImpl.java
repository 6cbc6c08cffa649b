/*
 * Concrete binding for menu_item. Its layout has no variables, so binding does nothing beyond
 * clearing a flag. The static block gives seven ids the slots 1 to 7, mapBindings fills an
 * eight-slot array from the view tree, and the private constructor casts those slots into the
 * parent's parameters. A pending-binding flag shared by invalidateAll, hasPendingBindings and
 * executeBindings is read and set under the instance lock.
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

public class MenuItemBindingImpl extends MenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        sViewsWithIds.put(R.id.menu_item_icon_badge, 1);
        sViewsWithIds.put(R.id.menu_item_value, 2);
        sViewsWithIds.put(R.id.menu_item_description, 3);
        sViewsWithIds.put(R.id.menu_item_title, 4);
        sViewsWithIds.put(R.id.menu_item_icon, 5);
        sViewsWithIds.put(R.id.menu_item_subtitle, 6);
        sViewsWithIds.put(R.id.menu_item_badge, 7);
    }
    private long mDirtyFlags =-1L;

    public MenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: slot 0 for the root and one for each of the seven ids.
        this(bindingComponent,view,mapBindings(bindingComponent,view,8,sIncludes,sViewsWithIds));

    }

    private MenuItemBindingImpl(DataBindingComponent bindingComponent,View view, Object[] binds) {
        // binds[7] is menu_item_badge and becomes badgeIcon, while binds[1], menu_item_icon_badge,
        // fills the unstored iconBadge parameter. binds[0] is the root, rootLayout.
        super(bindingComponent,view,0,(AppCompatTextView)binds[4],(AppCompatImageView)binds[5],(AppCompatTextView)binds[6],(AppCompatImageView)binds[7],(AppCompatImageView)binds[1],(ConstraintLayout)binds[0],(AppCompatTextView)binds[2],(AppCompatTextView)binds[3]);
        rootLayout.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find it from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            mDirtyFlags=1L;
        }
        // requestRebind schedules a pass that ends in executeBindings rather than running it
        // immediately.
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
        // Nothing is observed, so field changes are never treated as requiring a rebind.
        return false;}


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags =0L;
        }
    }

}
