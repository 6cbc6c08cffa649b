/*
 * Public face of the scene_title binding: the root LinearLayout, exposed as headerLayout, and its
 * Toolbar, both set once by the generated subclass. inflate returns that subclass through
 * DataBindingUtil, and HeaderSceneBinding holds one of these for its included title bar.
 */
package com.vellafen.sceneslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.sceneslib.R;

/**
 * Binding of scene_title: a scene page's title bar.
 */
public abstract class SceneTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Toolbar toolbar;

  protected SceneTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SceneTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.scene_title, root, attachToRoot);
  }
}
