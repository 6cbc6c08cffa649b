/*
 * Concrete binding for the welcome layout. One pass over the tree finds the two id'd buttons, and
 * as the layout has no variables or expressions, executeBindings has only the dirty flag to clear.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

public class OpenFragmentWelcomeBindingImpl extends OpenFragmentWelcomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root, so the two ids take slots 1 and 2.
    sViewsWithIds.put(R.id.welcome_agree, 1);
    sViewsWithIds.put(R.id.welcome_disagree, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public OpenFragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in all: the root LinearLayout and both text views, cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OpenFragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The layout tag has done its work in the mapper and is cleared; setRootTag then marks the
    // root as owned by this binding.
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
      // True from construction until the first executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is declared to bind, so any variable id is turned down.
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
   * Set here after the super constructor returns and before invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
