/*
 * Connects the cash progress dialog layout to its views without any data variables. The
 * constructor walks the inflated tree once through mapBindings, passes the root and six id-mapped
 * views to the parent binding, tags the root and marks itself dirty. The rebind scheduled after
 * that only clears the dirty bit.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

public class CashProgressBindingImpl extends CashProgressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the mapped array is the root, found by its layout tag, so the ids take slots 1 to
    // 6 and the array needs seven entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_money_task_close_btn, 1);
    sViewsWithIds.put(R.id.dialog_money_task_desc_tv, 2);
    sViewsWithIds.put(R.id.dialog_money_task_btn, 3);
    sViewsWithIds.put(R.id.dialog_money_task_content_tv, 4);
    sViewsWithIds.put(R.id.dialog_money_task_progress, 5);
    sViewsWithIds.put(R.id.dialog_money_task_tip_tv, 6);
  }

  public CashProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CashProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatButton) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (CashProgressLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing this binding on the root lets DataBindingUtil.bind return this same instance for
    // that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Java runs this initializer after the super call and before the rest of the constructor, so
   * invalidateAll at once replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
