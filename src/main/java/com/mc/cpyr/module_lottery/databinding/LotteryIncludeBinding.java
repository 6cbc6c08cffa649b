/*
 * Gives typed access to the six id-carrying views of the lottery_include layout: an ad frame, the
 * dial image, two pointer images, a ResidueDegreeView for spins left and the auto switch, and a
 * RecyclerView. The class holds only the view references. A concrete subclass maps the inflated
 * tree into them, and inflate is how callers build one.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * Binding of lottery_include: the wheel and its pointer, the spins left, the bonus red packets and
 * the ad frame.
 */
public abstract class LotteryIncludeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lotteryAd;

  @NonNull
  public final AppCompatImageView lotteryDialIv;

  @NonNull
  public final RecyclerView lotteryListView;

  @NonNull
  public final AppCompatImageView lotteryPointerAnim;

  @NonNull
  public final AppCompatImageView lotteryPointerIv;

  @NonNull
  public final ResidueDegreeView lotteryResidueDegree;

  /**
   * The six fields are final, so a binding never points at other views once it is built.
   */
  protected LotteryIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout lotteryAd, AppCompatImageView lotteryDialIv, RecyclerView lotteryListView, AppCompatImageView lotteryPointerAnim, AppCompatImageView lotteryPointerIv, ResidueDegreeView lotteryResidueDegree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryAd = lotteryAd;
    this.lotteryDialIv = lotteryDialIv;
    this.lotteryListView = lotteryListView;
    this.lotteryPointerAnim = lotteryPointerAnim;
    this.lotteryPointerIv = lotteryPointerIv;
    this.lotteryResidueDegree = lotteryResidueDegree;
  }

  @NonNull
  public static LotteryIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil looks up the binding class registered for this layout id, so the result is
    // the concrete subclass. With attachToRoot false, the root only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.lottery_include, root, attachToRoot);
  }
}
