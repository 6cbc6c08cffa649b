/*
 * Exposes the icon and badge views of item_tab_middle, which has no label. A subclass supplies
 * them through the protected constructor, and inflate lets DataBindingUtil create the concrete
 * binding from the layout id.
 */
package com.tz.dln.hft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.wandroidkd.kfbctsfun.jh.R;

/**
 * Binding of item_tab_middle: the middle tab's icon and badges.
 */
public abstract class ItemTabMiddleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemTabIv;

  @NonNull
  public final TextView itemTabBadgeTv;

  @NonNull
  public final View itemTabBadgeView;

  /**
   * The parameter order is the order in which the subclass casts its slots: icon, badge text,
   * badge view.
   */
  protected ItemTabMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemTabIv, TextView itemTabBadgeTv, View itemTabBadgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTabIv = itemTabIv;
    this.itemTabBadgeTv = itemTabBadgeTv;
    this.itemTabBadgeView = itemTabBadgeView;
  }

  @NonNull
  public static ItemTabMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_tab_middle, root, attachToRoot);
  }
}
