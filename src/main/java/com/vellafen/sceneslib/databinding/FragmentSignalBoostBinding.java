/*
 * Gives typed access to the signal boost page's views: the included title bar binding, the
 * animation and the percent text. inflate builds the page through DataBindingUtil, and the mapper
 * fills the three fields once from the inflated view tree.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import com.vellafen.sceneslib.R;

/**
 * Binding of fragment_signal_boost: signal boost page: title bar, animation and progress.
 */
public abstract class FragmentSignalBoostBinding extends ViewDataBinding {
  /**
   * Binding of the included scene_title layout, through which the title bar's views are reached.
   */
  @NonNull
  public final SceneTitleBinding headerLayout;

  @NonNull
  public final LottieAnimationView signalBoostLottie;

  @NonNull
  public final TextView signalBoostPercentTv;

  protected FragmentSignalBoostBinding(Object _bindingComponent, View _root, int _localFieldCount, SceneTitleBinding headerLayout, LottieAnimationView signalBoostLottie, TextView signalBoostPercentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.signalBoostLottie = signalBoostLottie;
    this.signalBoostPercentTv = signalBoostPercentTv;
  }

  /**
   * Resolves through this module's mapper to FragmentSignalBoostBindingImpl when the root is
   * tagged "layout/fragment_signal_boost_0".
   */
  @NonNull
  public static FragmentSignalBoostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_signal_boost, root, attachToRoot);
  }
}
