/*
 * Exposes the views of the libcommon_dialog_award layout as public final fields, with inflate
 * building a new tree and bind wrapping one already inflated.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

/**
 * Binding of libcommon_dialog_award: the award dialog.
 */
public abstract class LibcommonDialogAwardBinding extends ViewDataBinding {
  /**
   * The root view of the layout itself, not a child; the subclass takes it from slot 0 of the
   * mapped views.
   */
  @NonNull
  public final ConstraintLayout awardDialogRoot;

  @NonNull
  public final CountDownCloseView awardClose;

  @NonNull
  public final AppCompatTextView awardTitle;

  @NonNull
  public final AppCompatTextView awardSubTitle;

  @NonNull
  public final AppCompatImageView awardBtnIv;

  @NonNull
  public final AppCompatTextView awardBtnTv;

  @NonNull
  public final AppCompatTextView awardMyselfMoney;

  @NonNull
  public final FrameLayout awardAd;

  /**
   * _localFieldCount sets how many observable fields the binding watches, and the subclass passes
   * 0. The four AppCompatTextView arguments are assigned by position, so swapping two of them
   * still compiles.
   */
  protected LibcommonDialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout awardDialogRoot, CountDownCloseView awardClose, AppCompatTextView awardTitle, AppCompatTextView awardSubTitle, AppCompatImageView awardBtnIv, AppCompatTextView awardBtnTv, AppCompatTextView awardMyselfMoney, FrameLayout awardAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardDialogRoot = awardDialogRoot;
    this.awardClose = awardClose;
    this.awardTitle = awardTitle;
    this.awardSubTitle = awardSubTitle;
    this.awardBtnIv = awardBtnIv;
    this.awardBtnTv = awardBtnTv;
    this.awardMyselfMoney = awardMyselfMoney;
    this.awardAd = awardAd;
  }

  @NonNull
  public static LibcommonDialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new tree is returned
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, root, attachToRoot);
  }

  @NonNull
  public static LibcommonDialogAwardBinding bind(@NonNull View view) {
    // Returns an existing binding stored on view, or else builds one from the view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
