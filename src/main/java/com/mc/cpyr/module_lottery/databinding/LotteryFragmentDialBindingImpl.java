/*
 * Fills the binding's fields from the inflated views and runs its bindings. The constructor walks
 * the view tree once with mapBindings into four slots: 0 the root container, 1 the included
 * layout's binding, 2 the toolbar and 3 the coin image. It then marks everything dirty.
 * executeBindings clears the flags and passes the call on to the included binding only.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.module_lottery.BR;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;

public class LotteryFragmentDialBindingImpl extends LotteryFragmentDialBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The child include lottery_include under slot 0 is mapped into slot 1.
    sIncludes.setIncludes(0,
        new String[] {"lottery_include"},
        new int[] {1},
        new int[] {R.layout.lottery_include});
    sViewsWithIds = new SparseIntArray();
    // The views found by id go into slots 2 and 3.
    sViewsWithIds.put(R.id.lottery_toolbar, 2);
    sViewsWithIds.put(R.id.lottery_anim_iv, 3);
  }

  public LotteryFragmentDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LotteryFragmentDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[3]
        , (RelativeLayout) bindings[0]
        , (LotteryIncludeBinding) bindings[1]
        , (FrameLayout) bindings[2]);
    this.lotteryContainer.setTag(null);
    // Registers the included binding as contained in this one, so both are driven as one binding.
    setContainedBinding(this.lotteryInc);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 0x4L;
    }
    lotteryInc.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    return lotteryInc.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((LotteryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LotteryViewModel ViewModel) {
    // The model is only stored: no flag is set and no rebind is requested, so it reaches only
    // getViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner.
    lotteryInc.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are tracked, so no change is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(lotteryInc);
  }

  /**
   * All bits start set; the constructor's invalidateAll overwrites them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
