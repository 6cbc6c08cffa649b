/*
 * Exposes the views of the red_packet_dialog layout as public final fields; inflate builds a new
 * view tree for it and bind wraps a tree already inflated from it. The layout's root is not among
 * the fields.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding of red_packet_dialog: the red packet dialog.
 */
public abstract class RedPacketDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogRedPacketCloseBtn;

  @NonNull
  public final AppCompatTextView dialogRedPacketRewardTv;

  @NonNull
  public final AppCompatTextView dialogRedPacketTotalTv;

  /**
   * Typed as CashProgressLayout, so the layout must use that class at this id or the subclass's
   * cast fails.
   */
  @NonNull
  public final CashProgressLayout dialogRedPacketProgress;

  @NonNull
  public final AppCompatTextView dialogRedPacketTipTv;

  @NonNull
  public final AppCompatButton dialogRedPacketBtn;

  /**
   * Three arguments share the type AppCompatTextView, so they are matched to their fields only by
   * position.
   */
  protected RedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView dialogRedPacketCloseBtn, AppCompatTextView dialogRedPacketRewardTv, AppCompatTextView dialogRedPacketTotalTv, CashProgressLayout dialogRedPacketProgress, AppCompatTextView dialogRedPacketTipTv, AppCompatButton dialogRedPacketBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRedPacketCloseBtn = dialogRedPacketCloseBtn;
    this.dialogRedPacketRewardTv = dialogRedPacketRewardTv;
    this.dialogRedPacketTotalTv = dialogRedPacketTotalTv;
    this.dialogRedPacketProgress = dialogRedPacketProgress;
    this.dialogRedPacketTipTv = dialogRedPacketTipTv;
    this.dialogRedPacketBtn = dialogRedPacketBtn;
  }

  @NonNull
  public static RedPacketDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false gives the new tree that parent's layout
    // params without adding it to the parent.
    return DataBindingUtil.inflate(inflater, R.layout.red_packet_dialog, root, attachToRoot);
  }

  @NonNull
  public static RedPacketDialogBinding bind(@NonNull View view) {
    // Returns the binding already stored on view if there is one, so a second call does not build
    // a new instance.
    return DataBindingUtil.bind(view);
  }
}
