/*
 * Exposes the close button, main title and open button of the stage layout as public final fields;
 * inflate builds the view tree and bind wraps one already built.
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

/**
 * Binding of stage: the stage red packet dialog.
 */
public abstract class StageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stageCloseBtn;

  @NonNull
  public final AppCompatTextView stageMainTitle;

  @NonNull
  public final AppCompatButton stageOpenBtn;

  /**
   * The three views have different types, so each argument must match its field's type; the
   * subclass passes 0 for _localFieldCount.
   */
  protected StageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView stageCloseBtn, AppCompatTextView stageMainTitle, AppCompatButton stageOpenBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stageCloseBtn = stageCloseBtn;
    this.stageMainTitle = stageMainTitle;
    this.stageOpenBtn = stageOpenBtn;
  }

  @NonNull
  public static StageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout params; attachToRoot decides whether the new tree is
    // also added to it.
    return DataBindingUtil.inflate(inflater, R.layout.stage, root, attachToRoot);
  }

  @NonNull
  public static StageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
