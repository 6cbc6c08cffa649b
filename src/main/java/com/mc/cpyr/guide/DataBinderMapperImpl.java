/*
 * Registers this module with Android data binding, but with empty lookup tables: every binder
 * request returns null after at most a tag check, and every tag maps to layout id 0.
 * collectDependencies hands the framework four other mappers, whose layouts are resolved by them
 * instead.
 */
package com.mc.cpyr.guide;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(4);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    list.add(new com.dn.vi.ext.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIdIndex is empty, so get returns its default 0, the tag check is skipped and the
    // method falls through to null.
    if(layoutIdIndex.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array yields null before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    final int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0 rather than null; since the map here is empty, every tag does.
    Integer tmpVal = LayoutIdHolder.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIdHolder {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
