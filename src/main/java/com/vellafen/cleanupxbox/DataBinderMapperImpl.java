package com.vellafen.cleanupxbox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of this module, in the shape the build generates; the module has no
 * binding layouts of its own, so every lookup answers "not mine".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Null tells the caller this module has no binding for layoutId, whatever view is passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero means the tag names no layout of this module.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
