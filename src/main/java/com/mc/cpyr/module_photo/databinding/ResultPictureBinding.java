/*
 * Holds typed references to the zoomable picture and the title text of the result-picture layout,
 * plus the actions object behind its clicks. Callers get an instance through inflate, which hands
 * the layout id to DataBindingUtil. The subclass supplies setActions, and getActions reads back
 * the stored field, which stays null until setActions runs.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.wuzy.photoviewex.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.ResultPictureActivity;

/**
 * Binding of photo_activity_result_picture: the effect title and the zoomable picture; its
 * "actions" variable handles the return and confirm clicks.
 */
public abstract class ResultPictureBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageShow;

  @NonNull
  public final TextView title;

  @Nullable
  protected ResultPictureActivity.ResultActions mActions;

  protected ResultPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, PhotoView imageShow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageShow = imageShow;
    this.title = title;
  }

  public abstract void setActions(@Nullable ResultPictureActivity.ResultActions actions);

  @Nullable
  public ResultPictureActivity.ResultActions getActions() {
    return mActions;
  }

  @NonNull
  public static ResultPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; a null root is accepted.
    return DataBindingUtil.inflate(inflater, R.layout.photo_activity_result_picture, root, attachToRoot);
  }
}
