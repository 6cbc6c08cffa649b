/*
 * Exposes the close button, title and content views of the rule layout as public final fields,
 * obtained through inflate for a new view tree or bind for an existing one.
 */
package com.mc.cpyr.lib_common.binding;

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
 * Binding of rule: the rule dialog.
 */
public abstract class RuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ruleCloseBtn;

  @NonNull
  public final AppCompatTextView ruleTitle;

  @NonNull
  public final AppCompatTextView ruleContent;

  /**
   * _localFieldCount is the number of observable fields watched; RuleBindingImpl passes 0.
   */
  protected RuleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ruleCloseBtn, AppCompatTextView ruleTitle, AppCompatTextView ruleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleCloseBtn = ruleCloseBtn;
    this.ruleTitle = ruleTitle;
    this.ruleContent = ruleContent;
  }

  @NonNull
  public static RuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rule, root, attachToRoot);
  }

  @NonNull
  public static RuleBinding bind(@NonNull View view) {
    // Returns the binding already stored on view when present; a view that is not a binding layout
    // root makes DataBindingUtil throw IllegalArgumentException.
    return DataBindingUtil.bind(view);
  }
}
