/*
 * Binds the award dialog layout to its eight views; the root ConstraintLayout is exposed as
 * awardDialogRoot instead of being kept privately. There are no variables or observable fields.
 * The constructor maps the tree once, tags the root with this binding and calls invalidateAll, and
 * the rebind that follows only clears the dirty flag.
 */
package com.mc.cpyr.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public class LibcommonDialogAwardBindingImpl extends LibcommonDialogAwardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root needs no id entry: mapBindings places it in slot 0 by its layout tag, so the seven
    // ids use slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.award_close, 1);
    sViewsWithIds.put(R.id.award_title, 2);
    sViewsWithIds.put(R.id.award_sub_title, 3);
    sViewsWithIds.put(R.id.award_btn_iv, 4);
    sViewsWithIds.put(R.id.award_btn_tv, 5);
    sViewsWithIds.put(R.id.award_myself_money, 6);
    sViewsWithIds.put(R.id.award_ad, 7);
  }

  public LibcommonDialogAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LibcommonDialogAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CountDownCloseView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (FrameLayout) bindings[7]);
    // Clears the layout tag mapBindings read from the root, which is awardDialogRoot itself.
    this.awardDialogRoot.setTag(null);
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
      // There is nothing to write into views, so clearing the flags under the lock finishes the
      // rebind and makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
