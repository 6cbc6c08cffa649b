/*
 * Fills ItemTabMiddleBinding from an inflated item_tab_middle root. mapBindings puts the root in
 * slot 0 and the icon, badge text and badge view in slots 1 to 3, which the private constructor
 * casts and passes on. With no variables in the layout, executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.tz.dln.hft.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.wandroidkd.kfbctsfun.jh.R;

public class ItemTabMiddleBindingImpl extends ItemTabMiddleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Without a label, the indexes run from 1 to 3, one fewer than in the default tab.
    sViewsWithIds.put(R.id.item_tab_iv, 1);
    sViewsWithIds.put(R.id.item_tab_badge_tv, 2);
    sViewsWithIds.put(R.id.item_tab_badge_view, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ItemTabMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three id-bearing views. Any index in sViewsWithIds must stay below 4
    // to fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTabMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
      // True from construction until the scheduled executeBindings runs.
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
