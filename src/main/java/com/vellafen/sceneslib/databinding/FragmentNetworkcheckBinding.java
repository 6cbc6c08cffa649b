/*
 * Gives typed access to the Wi-Fi check page's views. These are the included title bar as its own
 * binding, the scan animation, the SSID and device-count texts, and the device list. inflate
 * builds the page through DataBindingUtil, and the mapper fills these fields once from the
 * inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import com.vellafen.sceneslib.R;

/**
 * Binding of fragment_networkcheck: Wi-Fi check page: title bar, scan animation, SSID, device count and list.
 */
public abstract class FragmentNetworkcheckBinding extends ViewDataBinding {
  /**
   * Binding of the included scene_title layout, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final SceneTitleBinding headerLayout;

  @NonNull
  public final LottieAnimationView networkCheckLottie;

  @NonNull
  public final TextView wifiNameTv;

  @NonNull
  public final TextView networkCheckCountTv;

  /**
   * List of the devices found on the network.
   */
  @NonNull
  public final RecyclerView networkCheckRecycler;

  protected FragmentNetworkcheckBinding(Object _bindingComponent, View _root, int _localFieldCount, SceneTitleBinding headerLayout, LottieAnimationView networkCheckLottie, TextView wifiNameTv, TextView networkCheckCountTv, RecyclerView networkCheckRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.networkCheckLottie = networkCheckLottie;
    this.wifiNameTv = wifiNameTv;
    this.networkCheckCountTv = networkCheckCountTv;
    this.networkCheckRecycler = networkCheckRecycler;
  }

  /**
   * Resolves through this module's mapper to FragmentNetworkcheckBindingImpl when the root is
   * tagged "layout/fragment_networkcheck_0".
   */
  @NonNull
  public static FragmentNetworkcheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_networkcheck, root, attachToRoot);
  }
}
