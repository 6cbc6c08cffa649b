/*
 * Gives typed access to the two text views of the LAN device page: the device name text and the
 * description text. inflate builds the layout through DataBindingUtil, and the mapper fills both
 * fields once from the inflated view tree. Unlike the other fragment pages, this one includes no
 * title bar binding.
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

import com.vellafen.sceneslib.R;

/**
 * Binding of fragment_wifi_device_detail: LAN devices' count and the link to them.
 */
public abstract class FragmentWifiDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentDetailNameTv;

  @NonNull
  public final TextView contentDetailDescTv;

  protected FragmentWifiDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentDetailNameTv, TextView contentDetailDescTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDetailNameTv = contentDetailNameTv;
    this.contentDetailDescTv = contentDetailDescTv;
  }

  /**
   * Resolves through this module's mapper to FragmentWifiDeviceDetailBindingImpl when the root is
   * tagged "layout/fragment_wifi_device_detail_0".
   */
  @NonNull
  public static FragmentWifiDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_wifi_device_detail, root, attachToRoot);
  }
}
