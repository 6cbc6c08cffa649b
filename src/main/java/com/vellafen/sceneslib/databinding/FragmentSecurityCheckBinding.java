/*
 * Gives typed access to the security check page's views. These are the included title bar binding,
 * the animation, the percent and risk-count texts, and a FrameLayout that holds the page's popup.
 * inflate builds the page through DataBindingUtil, and the mapper fills these fields once from the
 * inflated view tree, so they refer to views inside this page's root.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import com.vellafen.sceneslib.R;

/**
 * Binding of fragment_security_check: security check page: title bar, animation, progress, risk count and the popup's container.
 */
public abstract class FragmentSecurityCheckBinding extends ViewDataBinding {
  /**
   * Binding of the included scene_title layout, through which the title bar's views are reached.
   */
  @NonNull
  public final SceneTitleBinding headerLayout;

  @NonNull
  public final LottieAnimationView securityCheckLottie;

  @NonNull
  public final TextView securityCheckPercentTv;

  @NonNull
  public final TextView securityCheckCountTv;

  /**
   * Container with id fragment_container, into which the page places its popup content.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  protected FragmentSecurityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, SceneTitleBinding headerLayout, LottieAnimationView securityCheckLottie, TextView securityCheckPercentTv, TextView securityCheckCountTv, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.securityCheckLottie = securityCheckLottie;
    this.securityCheckPercentTv = securityCheckPercentTv;
    this.securityCheckCountTv = securityCheckCountTv;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Resolves through this module's mapper to FragmentSecurityCheckBindingImpl when the root is
   * tagged "layout/fragment_security_check_0".
   */
  @NonNull
  public static FragmentSecurityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_security_check, root, attachToRoot);
  }
}
