/*
 * Holds the two id-bearing views of activity_main, which a subclass fills in through the protected
 * constructor. inflate hands the layout id to DataBindingUtil, which creates the concrete binding.
 */
package com.tz.dln.hft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.wandroidkd.kfbctsfun.jh.R;

/**
 * Binding of activity_main: the tab pages and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final TabLayout mainBottomLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager mainViewpager, TabLayout mainBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewpager = mainViewpager;
    this.mainBottomLayout = mainBottomLayout;
  }

  /**
   * root may be null. With attachToRoot false, root only supplies layout parameters and the
   * inflated view is not added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }
}
