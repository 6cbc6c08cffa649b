/*
 * Public face of the header_scene binding: it exposes the two FrameLayouts and the included title
 * bar's binding, all set once by the generated subclass's constructor and never null. inflate goes
 * through DataBindingUtil, which creates that subclass for the layout and returns it under this
 * type.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.sceneslib.R;

/**
 * Binding of header_scene: a scene page's title bar, header and content.
 */
public abstract class HeaderSceneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout headerLayout;

  /**
   * A binding of the included scene_title layout rather than a view; its Toolbar is reached
   * through it.
   */
  @NonNull
  public final SceneTitleBinding titleLayout;

  protected HeaderSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, FrameLayout headerLayout, SceneTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static HeaderSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.header_scene, root, attachToRoot);
  }
}
