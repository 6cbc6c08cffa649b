/*
 * Concrete binding for the scratch page. It finds the root, the toolbar and the included card in
 * the inflated tree. It forwards invalidation, pending checks, the lifecycle owner and binding
 * passes to the nested card binding. It has no variables and observes nothing itself, so its only
 * work on each pass is running the card's bindings.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.module_scratchers.R;

public class ScratchFragmentBindingImpl extends ScratchFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the included card from scratch_include, and 2 the toolbar
    // found by id; the constructor casts the bindings by these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"scratch_include"},
        new int[] {1},
        new int[] {R.layout.scratch_include});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scratch_toolbar, 2);
  }

  public ScratchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ScratchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ScratchIncludeBinding) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[2]);
    // Marks the card binding as contained, so rebind requests from the card go through this
    // binding.
    setContainedBinding(this.scratchInc);
    this.scratchRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only flag here; any non-zero value means a pass is pending.
      mDirtyFlags = 0x2L;
    }
    scratchInc.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending if either this binding or the card still has flags set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return scratchInc.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    scratchInc.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(scratchInc);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
