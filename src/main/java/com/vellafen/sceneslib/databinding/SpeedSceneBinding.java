/*
 * Public face of the speed_scene binding, whose only view is the RecyclerView, set once by the
 * generated subclass and never null. inflate returns that subclass through DataBindingUtil under
 * this abstract type.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.sceneslib.R;

/**
 * Binding of speed_scene: the list of scenes and ads.
 */
public abstract class SpeedSceneBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, so callers fill the list directly.
   */
  @NonNull
  public final RecyclerView speedRecycler;

  protected SpeedSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView speedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedRecycler = speedRecycler;
  }

  @NonNull
  public static SpeedSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.speed_scene, root, attachToRoot);
  }
}
