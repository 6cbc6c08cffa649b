/*
 * An abstract binding for the calendar_home layout that exposes nine of its views as public final
 * fields: the pull-cover layout and cover container, the title bar with its icons, the refreshable
 * list and the cover's top bar. A subclass maps the inflated tree and hands each view to the
 * protected constructor, which only stores them. inflate goes through DataBindingUtil, which asks
 * the registered mappers for the concrete class.
 */
package com.test.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.test.calendar.R;
import com.tool.calendar.widget.PullCoverLayout;

/**
 * Binding of calendar_home: the pull-cover layout with its cover, the title bar, the refreshable
 * card list and the cover's top bar.
 */
public abstract class CalendarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final LinearLayout newTopLayout;

  @NonNull
  public final PullCoverLayout pullCoverLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refreshing;

  @NonNull
  public final TextView titleIv;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * _localFieldCount is how many observed fields the base class tracks; CalendarHomeBindingImpl
   * passes 0. Parameters are in alphabetical field order, and callers must keep that order.
   */
  protected CalendarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView aboutIv,
      ImageView backIv, FrameLayout coverContainer, LinearLayout newTopLayout, PullCoverLayout pullCoverLayout,
      RecyclerView recycleView, SwipeRefreshLayout refreshing, TextView titleIv, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIv = aboutIv;
    this.backIv = backIv;
    this.coverContainer = coverContainer;
    this.newTopLayout = newTopLayout;
    this.pullCoverLayout = pullCoverLayout;
    this.recycleView = recycleView;
    this.refreshing = refreshing;
    this.titleIv = titleIv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CalendarHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding class is resolved from the layout's root tag through the mapper. root and
    // attachToRoot act as they do in LayoutInflater.inflate.
    return DataBindingUtil.inflate(inflater, R.layout.calendar_home, root, attachToRoot);
  }
}
