/*
 * Concrete binding for withdraw_cash_dialog: it finds the layout's views once, at construction,
 * passes them to the parent's fields, and keeps a dirty-flag word that the data binding runtime
 * polls. The layout declares no variables and no observed fields, so setVariable and onFieldChange
 * accept nothing and executeBindings only clears the flag. The view lookup in the constructor is
 * therefore the binding's only real work.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class WithdrawCashDialogBindingImpl extends WithdrawCashDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the layout root, so
   * slots 1 to 5 line up with the parent constructor's view arguments in order.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_withdraw_cash_close_btn, 1);
    sViewsWithIds.put(R.id.dialog_withdraw_cash_content_tv, 2);
    sViewsWithIds.put(R.id.dialog_withdraw_cash_progress, 3);
    sViewsWithIds.put(R.id.dialog_withdraw_cash_tip_tv, 4);
    sViewsWithIds.put(R.id.dialog_withdraw_cash_btn, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public WithdrawCashDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is one root plus the five ids in sViewsWithIds, and it sizes the array
    // mapBindings returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WithdrawCashDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (CashProgressLayout) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatButton) bindings[5]);
    // The cast requires the layout's root to be a LinearLayout; any other root type fails here
    // with a ClassCastException.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the data binding layout put on the root, which mapBindings has already used
    // to find it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later DataBindingUtil lookup on the same view
    // gets this object back.
    setRootTag(root);
    // Leaves the binding pending and asks for a rebind, which for this layout only ends in
    // executeBindings clearing the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there are no variables to track separately; any nonzero value
      // counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since the layout declares no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to bind, so finishing a pass only means marking the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts nonzero so a fresh binding counts as pending; the constructor then sets it to bit 0
   * through invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
