/*
 * Gives typed, non-null fields for the close image, text and open image of the lottery red packet
 * layout, and static methods that produce the concrete binding. inflate builds
 * R.layout.libcommon_fragment_lottery_red_packet through DataBindingUtil, bind wraps a tree
 * already inflated, and in both cases the subclass fills the fields before the binding is
 * returned.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of libcommon_fragment_lottery_red_packet: the lottery red packet dialog.
 */
public abstract class LibcommonFragmentLotteryRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lotteryRedPacketCloseIv;

  @NonNull
  public final AppCompatTextView lotteryRedPacketTv;

  @NonNull
  public final AppCompatImageView lotteryRedPacketOpenBtn;

  /**
   * The subclass passes the three views in the order close, text, open; the final fields keep them
   * for the binding's life.
   */
  protected LibcommonFragmentLotteryRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView lotteryRedPacketCloseIv, AppCompatTextView lotteryRedPacketTv, AppCompatImageView lotteryRedPacketOpenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryRedPacketCloseIv = lotteryRedPacketCloseIv;
    this.lotteryRedPacketTv = lotteryRedPacketTv;
    this.lotteryRedPacketOpenBtn = lotteryRedPacketOpenBtn;
  }

  @NonNull
  public static LibcommonFragmentLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false builds the tree with root's layout parameters but leaves adding it to the
    // caller.
    return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot);
  }

  @NonNull
  public static LibcommonFragmentLotteryRedPacketBinding bind(@NonNull View view) {
    // The view must be the root of an inflated libcommon_fragment_lottery_red_packet layout to
    // yield this binding type.
    return DataBindingUtil.bind(view);
  }
}
