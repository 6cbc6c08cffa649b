/*
 * Exposes the views of the game_header layout as public final fields and offers two ways to get an
 * instance: inflate builds a new view tree, and bind wraps a tree already inflated from that
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of game_header: the game header: icon, my money with its unit, withdraw and cornucopia buttons.
 */
public abstract class GameHeaderBinding extends ViewDataBinding {
  /**
   * Not the root of the layout: GameHeaderBindingImpl keeps the root LinearLayout in a private
   * field.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final AppCompatTextView headerMyMoney;

  @NonNull
  public final AppCompatTextView headerMoney;

  @NonNull
  public final AppCompatTextView headerMoneyUnit;

  @NonNull
  public final AppCompatTextView headerWithdraw;

  @NonNull
  public final AppCompatButton headerBtn;

  /**
   * Four of the views share the type AppCompatTextView, so swapping any of those arguments still
   * compiles and puts the wrong view in a field.
   */
  protected GameHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, AppCompatImageView headerIv, AppCompatTextView headerMyMoney, AppCompatTextView headerMoney, AppCompatTextView headerMoneyUnit, AppCompatTextView headerWithdraw, AppCompatButton headerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerIv = headerIv;
    this.headerMyMoney = headerMyMoney;
    this.headerMoney = headerMoney;
    this.headerMoneyUnit = headerMoneyUnit;
    this.headerWithdraw = headerWithdraw;
    this.headerBtn = headerBtn;
  }

  @NonNull
  public static GameHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.game_header, root, attachToRoot);
  }

  @NonNull
  public static GameHeaderBinding bind(@NonNull View view) {
    // Returns the binding already stored on view if there is one; a view that is not the root of a
    // binding layout makes DataBindingUtil throw IllegalArgumentException.
    return DataBindingUtil.bind(view);
  }
}
