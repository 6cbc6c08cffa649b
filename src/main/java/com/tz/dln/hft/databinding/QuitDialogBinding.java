/*
 * Exposes the quit dialog's ad container and its two buttons, which FragmentQuitDialogBindingImpl
 * supplies through the protected constructor. inflate passes the fragment_quit_dialog layout id to
 * DataBindingUtil to get the concrete binding.
 */
package com.tz.dln.hft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.wandroidkd.kfbctsfun.jh.R;

/**
 * Binding of fragment_quit_dialog: the ad slot and the yes / no buttons.
 */
public abstract class QuitDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * Argument order matters: the subclass passes slots 1, 2 and 3 as the ad container, the no
   * button and the yes button.
   */
  protected QuitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView btnNo, TextView btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
  }

  @NonNull
  public static QuitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_quit_dialog, root, attachToRoot);
  }
}
