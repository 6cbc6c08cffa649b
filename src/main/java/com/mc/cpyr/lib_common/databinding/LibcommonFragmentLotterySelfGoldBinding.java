/*
 * Gives typed fields for the four id-bearing views of the lottery gold layout, and static methods
 * that produce the concrete binding. inflate builds R.layout.libcommon_fragment_lottery_self_gold
 * through DataBindingUtil and bind wraps an inflated tree. DialSuccessDialogFragment inflates it,
 * writes the amount into the number text and the gold view, and wires the close text and the
 * button.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/**
 * Binding of libcommon_fragment_lottery_self_gold: the lottery gold success dialog.
 */
public abstract class LibcommonFragmentLotterySelfGoldBinding extends ViewDataBinding {
  /**
   * A text view; DialSuccessDialogFragment uses it as the close control, which answers -2.
   */
  @NonNull
  public final AppCompatTextView lotteryRedPacketSucCloseIv;

  @NonNull
  public final AppCompatTextView lotteryRedPacketSucNumTv;

  /**
   * DialSuccessDialogFragment passes the award amount to it through setGoldNum.
   */
  @NonNull
  public final MySelfGoldView goldView;

  @NonNull
  public final AppCompatButton lotteryRedPacketSucBtn;

  /**
   * The subclass passes the views in the order close text, number text, gold view, button.
   */
  protected LibcommonFragmentLotterySelfGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView lotteryRedPacketSucCloseIv, AppCompatTextView lotteryRedPacketSucNumTv, MySelfGoldView goldView, AppCompatButton lotteryRedPacketSucBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryRedPacketSucCloseIv = lotteryRedPacketSucCloseIv;
    this.lotteryRedPacketSucNumTv = lotteryRedPacketSucNumTv;
    this.goldView = goldView;
    this.lotteryRedPacketSucBtn = lotteryRedPacketSucBtn;
  }

  @NonNull
  public static LibcommonFragmentLotterySelfGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the tree to the caller; DialSuccessDialogFragment passes
    // false.
    return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_self_gold, root, attachToRoot);
  }

  @NonNull
  public static LibcommonFragmentLotterySelfGoldBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
