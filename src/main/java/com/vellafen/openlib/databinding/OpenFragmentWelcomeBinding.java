/*
 * Base binding type for the welcome layout, holding its agree and disagree text views as fields
 * filled by the concrete subclass; inflate hands the layout id to DataBindingUtil, whose mapper
 * builds that subclass from the inflated root.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding of open_fragment_welcome: the welcome text and its agree / disagree buttons.
 */
public abstract class OpenFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView welcomeAgree;

  @NonNull
  public final TextView welcomeDisagree;

  /**
   * The two views come in already found by the subclass, from slots 1 and 2 of its bindings array;
   * this only keeps them.
   */
  protected OpenFragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView welcomeAgree, TextView welcomeDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.welcomeAgree = welcomeAgree;
    this.welcomeDisagree = welcomeDisagree;
  }

  @NonNull
  public static OpenFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false, as WelcomeFragment passes it, returns the view unattached.
    return DataBindingUtil.inflate(inflater, R.layout.open_fragment_welcome, root, attachToRoot);
  }
}
