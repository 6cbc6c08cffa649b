/*
 * Concrete binding for the scratch card part. It keeps one observed LiveData slot, the view
 * model's remaining message, and a set of dirty flags: 0x1 when that message changes, 0x2 when a
 * new view model is set, and 0x4 for a full invalidation. executeBindings reads and clears the
 * flags, re-registers the LiveData and copies its current value into the remaining-count text.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_coremodel.viewmodel.ScratchViewModel;
import com.mc.cpyr.module_scratchers.BR;
import com.mc.cpyr.module_scratchers.R;

public class ScratchIncludeBindingImpl extends ScratchIncludeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root frame and index 1 the remaining-count text, both found by tag. Indexes 2
    // to 7 are the views found by id, cast to their types in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scratch_sub_root, 2);
    sViewsWithIds.put(R.id.scratch_lottie_anim, 3);
    sViewsWithIds.put(R.id.scratch_on_btn, 4);
    sViewsWithIds.put(R.id.scratch_anim_iv, 5);
    sViewsWithIds.put(R.id.scratch_auto_cb, 6);
    sViewsWithIds.put(R.id.scratch_marquee_view, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ScratchIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ScratchIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[5]
        , (AppCompatCheckBox) bindings[6]
        , (LottieAnimationView) bindings[3]
        , (MarqueeView) bindings[7]
        , (AppCompatImageButton) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.scratchResidueTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full invalidation sets only 0x4, which still falls inside the 0x7 mask that
      // executeBindings tests.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ScratchViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScratchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Marks the view model as changed, so the next pass re-reads its remaining message.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the remaining-message LiveData registered in executeBindings; a change there
        // sets flag 0x1.
        return onChangeViewModelRemainingMessage((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelRemainingMessage(MutableLiveData<String> ViewModelRemainingMessage, int fieldId) {
    // Only BR._all counts, which is the id LiveData changes arrive with.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change arriving during the pass sets
      // flags for the next one.
      mDirtyFlags = 0;
    }
    ScratchViewModel viewModel = mViewModel;
    MutableLiveData<String> viewModelRemainingMessage = null;
    String viewModelRemainingMessageGetValue = null;

    // Any of the three flags leads to the same work, so a message change, a new model and a full
    // invalidation all re-read the text.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelRemainingMessage = viewModel.getRemainingMessage();
      }
      // Registering null drops the observer of an earlier model's LiveData; registering a new one
      // moves the observation to it.
      updateLiveDataRegistration(0, viewModelRemainingMessage);
      if (viewModelRemainingMessage != null) {
        viewModelRemainingMessageGetValue = viewModelRemainingMessage.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no model or no message the text is set to null, which a TextView shows as empty.
      this.scratchResidueTv.setText(viewModelRemainingMessageGetValue);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
