/*
 * Binding for activity_splash, which has no id-bearing views, so the base class holds nothing
 * beyond the root. inflate hands the layout id to DataBindingUtil, which creates the concrete
 * binding.
 */
package com.tz.dln.hft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.wandroidkd.kfbctsfun.jh.R;

/**
 * Binding of activity_splash, the start-up screen.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
  }
}
