/*
 * Links the close button layout to its six views; it declares no variables or observable fields,
 * so the only binding work is finding the views once and tracking one dirty bit. mapBindings puts
 * the root at slot 0 and the five ids at slots 1 to 5, and the parent binding stores them.
 * invalidateAll then schedules a rebind whose executeBindings only clears the bit.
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
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class CloseButtonBindingImpl extends CloseButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button_title, 1);
    sViewsWithIds.put(R.id.close_button_action, 2);
    sViewsWithIds.put(R.id.close_button_timer, 3);
    sViewsWithIds.put(R.id.close_button_close, 4);
    sViewsWithIds.put(R.id.close_button_subtitle, 5);
  }

  public CloseButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus five mapped ids, matching the highest slot, 5, used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CloseButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatButton) bindings[2]
        , (CountDownCloseView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[5]);
    // Clears the layout tag on contentLayout, which mapBindings has already read.
    this.contentLayout.setTag(null);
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
    // With zero local fields nothing is ever observed, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
