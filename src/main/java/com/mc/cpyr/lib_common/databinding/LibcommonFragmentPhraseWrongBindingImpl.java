/*
 * Concrete binding for the phrase wrong answer layout: the constructor maps the LinearLayout root
 * and four id-bearing views once and passes them to the parent. With no variables or observed
 * fields, setVariable and onFieldChange accept nothing and executeBindings only resets
 * mDirtyFlags, the flag invalidateAll and hasPendingBindings read and write under the same lock.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

public class LibcommonFragmentPhraseWrongBindingImpl extends LibcommonFragmentPhraseWrongBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 3 holds the FrameLayout; slots 1 to 4 match the parent constructor's argument order.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wrong_tips_suc_close, 1);
    sViewsWithIds.put(R.id.wrong_tips_close, 2);
    sViewsWithIds.put(R.id.wrong_tips_fly, 3);
    sViewsWithIds.put(R.id.wrong_tips_fly_close, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LibcommonFragmentPhraseWrongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LibcommonFragmentPhraseWrongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (AppCompatImageView) bindings[4]);
    // The cast needs a LinearLayout root.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings read to locate the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root for later DataBindingUtil lookups.
    setRootTag(root);
    // Leaves the binding pending and requests a rebind, which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 alone, as no variables exist.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true until executeBindings zeroes the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing to set in a layout without variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, since the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass has no expressions, so it only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts nonzero so a fresh binding counts as pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
