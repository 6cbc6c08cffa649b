/*
 * Concrete binding for the lottery gold layout: at construction it maps the LinearLayout root and
 * four id-bearing views and hands the views to the parent's fields. The layout has no variables or
 * observed fields, so setVariable and onFieldChange reject everything and executeBindings only
 * resets mDirtyFlags, shared under the object's lock with invalidateAll and hasPendingBindings.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public class LibcommonFragmentLotterySelfGoldBindingImpl extends LibcommonFragmentLotterySelfGoldBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 4 follow the parent constructor's order: close text, number text, gold view,
   * button.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottery_red_packet_suc_close_iv, 1);
    sViewsWithIds.put(R.id.lottery_red_packet_suc_num_tv, 2);
    sViewsWithIds.put(R.id.gold_view, 3);
    sViewsWithIds.put(R.id.lottery_red_packet_suc_btn, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LibcommonFragmentLotterySelfGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LibcommonFragmentLotterySelfGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (MySelfGoldView) bindings[3]
        , (AppCompatButton) bindings[4]);
    // The layout's root must be a LinearLayout, or this cast throws.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Records this binding on the root so DataBindingUtil lookups on that view return it.
    setRootTag(root);
    // Marks the binding pending and asks for a rebind that only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit, since no variables need their own flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value means a pass is still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means nothing is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to run, the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts nonzero so the binding counts as pending from creation.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
