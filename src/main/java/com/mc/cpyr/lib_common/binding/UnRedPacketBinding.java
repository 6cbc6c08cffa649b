/*
 * Exposes the views of the un_red_packet layout as public final fields; inflate builds a new view
 * tree for it and bind wraps a tree already inflated from it.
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
 * Binding of un_red_packet: the dialog of a red packet not yet reached.
 */
public abstract class UnRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogUnRedPacketCloseBtn;

  @NonNull
  public final AppCompatTextView dialogUnRedPacketContentTv;

  /**
   * A CashProgressLayout, so the view at this id must be of that class or the subclass's cast
   * throws ClassCastException.
   */
  @NonNull
  public final CashProgressLayout dialogUnRedPacketProgressBar;

  @NonNull
  public final AppCompatTextView dialogUnRedPacketTipTv;

  @NonNull
  public final AppCompatButton dialogUnRedPacketBtn;

  /**
   * The two AppCompatTextView arguments are told apart only by position, so swapping them still
   * compiles.
   */
  protected UnRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView dialogUnRedPacketCloseBtn, AppCompatTextView dialogUnRedPacketContentTv, CashProgressLayout dialogUnRedPacketProgressBar, AppCompatTextView dialogUnRedPacketTipTv, AppCompatButton dialogUnRedPacketBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogUnRedPacketCloseBtn = dialogUnRedPacketCloseBtn;
    this.dialogUnRedPacketContentTv = dialogUnRedPacketContentTv;
    this.dialogUnRedPacketProgressBar = dialogUnRedPacketProgressBar;
    this.dialogUnRedPacketTipTv = dialogUnRedPacketTipTv;
    this.dialogUnRedPacketBtn = dialogUnRedPacketBtn;
  }

  @NonNull
  public static UnRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, lends its layout params; the tree is added to it only when attachToRoot
    // is true.
    return DataBindingUtil.inflate(inflater, R.layout.un_red_packet, root, attachToRoot);
  }

  @NonNull
  public static UnRedPacketBinding bind(@NonNull View view) {
    // Returns the binding already stored on view if there is one, or else builds one from the
    // view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
