/*
 * Binds lottery_include, whose root is a LinearLayout, by mapping each id-carrying view into one
 * array slot and handing the slots to the parent's fields. The layout has no variables or observed
 * fields, so setVariable and onFieldChange refuse everything and a rebind only clears a dirty
 * flag.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public class LotteryIncludeBindingImpl extends LotteryIncludeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot number for each view id. Slot 0 is the root, so mapBindings needs 7 entries, one more
   * than the highest slot here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottery_dial_iv, 1);
    sViewsWithIds.put(R.id.lottery_pointer_iv, 2);
    sViewsWithIds.put(R.id.lottery_pointer_anim, 3);
    sViewsWithIds.put(R.id.lottery_residue_degree, 4);
    sViewsWithIds.put(R.id.lottery_list_view, 5);
    sViewsWithIds.put(R.id.lottery_ad, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LotteryIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LotteryIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in parameter order: lottery_ad sits in slot 6 yet is the first view argument.
    // A new id means editing sViewsWithIds, the 7 passed to mapBindings and this argument list
    // together.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (ResidueDegreeView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root. setRootTag then stores this
    // binding on the root so it can be found again from the view.
    this.mboundView0.setTag(null);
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
   * The all-ones start value is overwritten with 1 by invalidateAll at the end of the constructor.
   * A new binding therefore reports pending bindings until executeBindings first runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
