/*
 * Gives typed, non-null fields for the five id-bearing views of the withdraw_cash_dialog layout,
 * and static entry points that produce the concrete binding. inflate builds the view tree from
 * R.layout.withdraw_cash_dialog through DataBindingUtil, and bind wraps a tree that is already
 * inflated. Either way the subclass constructor fills every field before the binding is handed
 * back, so callers read the fields only after one of these methods returns.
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
 * Binding of withdraw_cash_dialog: the withdraw cash dialog.
 */
public abstract class WithdrawCashDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogWithdrawCashCloseBtn;

  @NonNull
  public final AppCompatTextView dialogWithdrawCashContentTv;

  @NonNull
  public final CashProgressLayout dialogWithdrawCashProgress;

  @NonNull
  public final AppCompatTextView dialogWithdrawCashTipTv;

  @NonNull
  public final AppCompatButton dialogWithdrawCashBtn;

  /**
   * Called by the concrete subclass, which finds each view in the mapped layout and passes them in
   * this order; the fields are final, so they keep these views for the binding's whole life.
   */
  protected WithdrawCashDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView dialogWithdrawCashCloseBtn, AppCompatTextView dialogWithdrawCashContentTv, CashProgressLayout dialogWithdrawCashProgress, AppCompatTextView dialogWithdrawCashTipTv, AppCompatButton dialogWithdrawCashBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogWithdrawCashCloseBtn = dialogWithdrawCashCloseBtn;
    this.dialogWithdrawCashContentTv = dialogWithdrawCashContentTv;
    this.dialogWithdrawCashProgress = dialogWithdrawCashProgress;
    this.dialogWithdrawCashTipTv = dialogWithdrawCashTipTv;
    this.dialogWithdrawCashBtn = dialogWithdrawCashBtn;
  }

  @NonNull
  public static WithdrawCashDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is built against root's layout parameters but not added to
    // it, so the caller decides where the binding's root view goes.
    return DataBindingUtil.inflate(inflater, R.layout.withdraw_cash_dialog, root, attachToRoot);
  }

  @NonNull
  public static WithdrawCashDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated withdraw_cash_dialog layout for the result to be
    // this binding type.
    return DataBindingUtil.bind(view);
  }
}
