/*
 * Ties the game header layout to its eight views; the layout has no variables, so after
 * construction a rebind only clears the dirty flag. The constructor maps the tree once and gives
 * the seven id-mapped views to the parent. It keeps the root LinearLayout itself, tags the root
 * with this binding and calls invalidateAll, which sets bit 0x1 and schedules the rebind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

public class GameHeaderBindingImpl extends GameHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // header_layout is an inner ConstraintLayout, so it gets slot 1 like any other id; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.header_layout, 1);
    sViewsWithIds.put(R.id.header_iv, 2);
    sViewsWithIds.put(R.id.header_my_money, 3);
    sViewsWithIds.put(R.id.header_money, 4);
    sViewsWithIds.put(R.id.header_money_unit, 5);
    sViewsWithIds.put(R.id.header_withdraw, 6);
    sViewsWithIds.put(R.id.header_btn, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public GameHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GameHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatButton) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag has served mapBindings and is cleared; the binding itself is stored on
    // the root next.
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
      // True from construction until the first executeBindings clears the flag.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
