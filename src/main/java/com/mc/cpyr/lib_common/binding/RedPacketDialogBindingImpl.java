/*
 * Maps the red packet dialog layout onto its seven views, with no variables and no observed
 * fields. The constructor maps the tree once, passes the six id-mapped views to the parent and
 * keeps the root LinearLayout in its own field. It then tags the root with this binding and calls
 * invalidateAll; the rebind this schedules only clears the dirty flag.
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

public class RedPacketDialogBindingImpl extends RedPacketDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 6; slot 0 is the root, which mapBindings finds by its layout tag rather
    // than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_red_packet_close_btn, 1);
    sViewsWithIds.put(R.id.dialog_red_packet_reward_tv, 2);
    sViewsWithIds.put(R.id.dialog_red_packet_total_tv, 3);
    sViewsWithIds.put(R.id.dialog_red_packet_progress, 4);
    sViewsWithIds.put(R.id.dialog_red_packet_tip_tv, 5);
    sViewsWithIds.put(R.id.dialog_red_packet_btn, 6);
  }

  /**
   * The root, held here because the parent binding has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public RedPacketDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RedPacketDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (CashProgressLayout) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatButton) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only dirty flag; requestRebind then schedules executeBindings instead of
      // running it now.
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
   * Runs after the super call and before the constructor's own statements, so invalidateAll
   * overwrites it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
