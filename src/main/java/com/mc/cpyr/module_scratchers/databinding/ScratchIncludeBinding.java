/*
 * Gives typed fields for the views of the scratch card part; inflate passes the scratch_include
 * layout id to DataBindingUtil. The view model sits in mViewModel. The subclass's setViewModel
 * stores it and asks for a rebind, after which the remaining-count text follows the model's
 * remaining message.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_coremodel.viewmodel.ScratchViewModel;
import com.mc.cpyr.module_scratchers.R;

/**
 * Binding of scratch_include: the card, its button, the remaining count, auto-scratch and the
 * winners marquee; the count is bound to the view model.
 */
public abstract class ScratchIncludeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView scratchAnimIv;

  @NonNull
  public final AppCompatCheckBox scratchAutoCb;

  @NonNull
  public final LottieAnimationView scratchLottieAnim;

  @NonNull
  public final MarqueeView scratchMarqueeView;

  @NonNull
  public final AppCompatImageButton scratchOnBtn;

  /**
   * The only view whose content the binding writes; the other views are only found for callers to
   * use.
   */
  @NonNull
  public final AppCompatTextView scratchResidueTv;

  @NonNull
  public final ConstraintLayout scratchSubRoot;

  @Bindable
  protected ScratchViewModel mViewModel;

  protected ScratchIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView scratchAnimIv, AppCompatCheckBox scratchAutoCb, LottieAnimationView scratchLottieAnim, MarqueeView scratchMarqueeView, AppCompatImageButton scratchOnBtn, AppCompatTextView scratchResidueTv, ConstraintLayout scratchSubRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchAnimIv = scratchAnimIv;
    this.scratchAutoCb = scratchAutoCb;
    this.scratchLottieAnim = scratchLottieAnim;
    this.scratchMarqueeView = scratchMarqueeView;
    this.scratchOnBtn = scratchOnBtn;
    this.scratchResidueTv = scratchResidueTv;
    this.scratchSubRoot = scratchSubRoot;
  }

  public abstract void setViewModel(@Nullable ScratchViewModel viewModel);

  @Nullable
  public ScratchViewModel getViewModel() {
    // Reads the field directly; it stays null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ScratchIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.scratch_include, root, attachToRoot);
  }
}
