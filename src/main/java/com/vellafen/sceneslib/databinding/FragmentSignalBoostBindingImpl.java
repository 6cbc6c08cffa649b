/*
 * Binds fragment_signal_boost, whose root LinearLayout includes scene_title and holds two views
 * mapped by id. No variables or observed fields exist, so its own binding only clears a dirty
 * flag, while invalidation, pending checks, lifecycle changes and execution are passed on to the
 * included title. mapBindings fills four slots: the root at 0, the included binding at 1, the
 * animation at 2 and the percent text at 3.
 */
package com.vellafen.sceneslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.airbnb.lottie.LottieAnimationView;

import com.vellafen.sceneslib.R;

public class FragmentSignalBoostBindingImpl extends FragmentSignalBoostBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in total. The root, slot 0, includes scene_title into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"scene_title"},
        new int[] {1},
        new int[] {R.layout.scene_title});
    sViewsWithIds = new SparseIntArray();
    // Maps the two view ids to slots 2 and 3, matching the casts in the private constructor.
    sViewsWithIds.put(R.id.signalBoostLottie, 2);
    sViewsWithIds.put(R.id.signalBoostPercentTv, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSignalBoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSignalBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (SceneTitleBinding) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (TextView) bindings[3]);
    // Ties the included binding to this one so it is treated as part of this layout.
    setContainedBinding(this.headerLayout);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag the mapper already checked.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full rebind. The included title is invalidated too so both rebind together.
      mDirtyFlags = 0x2L;
    }
    headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while either this binding or the included title still has some.
    return headerLayout.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the lifecycle owner on to the included title.
    headerLayout.setLifecycleOwner(lifecycleOwner);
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
    // Clears the dirty flags, then runs the included title's pending bindings.
    executeBindingsOn(headerLayout);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
