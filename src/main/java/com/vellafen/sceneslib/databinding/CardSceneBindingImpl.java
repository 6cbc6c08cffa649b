/*
 * Binds card_scene, a layout with no variables, no includes and no observed fields, so binding
 * only clears its dirty flag. The root RecyclerView is the single entry found by mapBindings.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CardSceneBindingImpl extends CardSceneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public CardSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with one slot puts the root RecyclerView at index 0, since no includes or
    // id-mapped views are declared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CardSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]);
    // Clears the layout tag after the mapper used it to identify the layout.
    this.cardRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no local fields, 0x1 is the bit that marks a full rebind. Being nonzero, it also
      // makes hasPendingBindings report true until executeBindings runs.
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
   * Every method here touches it only while holding this binding's lock. invalidateAll in the
   * constructor overwrites this initial value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
