/*
 * Base binding type for the confirmation dialog layout: it exposes the agree and back text views
 * as fields filled by the concrete subclass, and its inflate goes through DataBindingUtil and the
 * module mapper, which builds that subclass from the inflated root.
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
 * Binding of open_dialog_welcome_confirm: agree, or go back to the welcome text.
 */
public abstract class OpenDialogWelcomeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmAgree;

  @NonNull
  public final TextView confirmBack;

  /**
   * The views come already found by the subclass; this only stores them, and the local field count
   * goes straight on to ViewDataBinding.
   */
  protected OpenDialogWelcomeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmAgree, TextView confirmBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAgree = confirmAgree;
    this.confirmBack = confirmBack;
  }

  @NonNull
  public static OpenDialogWelcomeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back unattached and root only lends its layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.open_dialog_welcome_confirm, root, attachToRoot);
  }
}
