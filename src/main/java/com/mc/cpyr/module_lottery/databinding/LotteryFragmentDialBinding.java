/*
 * The abstract binding offers typed fields for the lottery dial layout's views and holds the bound
 * view model. The implementation fills those fields and stores the model. inflate goes through
 * DataBindingUtil, which picks the implementation from the layout id.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;

/**
 * Binding of lottery_fragment_dial: the lottery page, its toolbar, the wheel part and the coin.
 */
public abstract class LotteryFragmentDialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lotteryAnimIv;

  @NonNull
  public final RelativeLayout lotteryContainer;

  /**
   * This field is the binding of the included lottery_include layout, not a view.
   */
  @NonNull
  public final LotteryIncludeBinding lotteryInc;

  @NonNull
  public final FrameLayout lotteryToolbar;

  @Bindable
  protected LotteryViewModel mViewModel;

  protected LotteryFragmentDialBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView lotteryAnimIv, RelativeLayout lotteryContainer, LotteryIncludeBinding lotteryInc, FrameLayout lotteryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryAnimIv = lotteryAnimIv;
    this.lotteryContainer = lotteryContainer;
    this.lotteryInc = lotteryInc;
    this.lotteryToolbar = lotteryToolbar;
  }

  public abstract void setViewModel(@Nullable LotteryViewModel viewModel);

  @Nullable
  public LotteryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's type follows from R.layout.lottery_fragment_dial; root and
    // attachToRoot mean the same as in LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.lottery_fragment_dial, root, attachToRoot);
  }
}
