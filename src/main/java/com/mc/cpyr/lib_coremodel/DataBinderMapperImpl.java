/*
 * Routes data-binding lookups for this module and adds fifteen other modules' mappers through
 * collectDependencies, so lookups can also reach those modules. Both of its own tables are empty,
 * so every lookup here gives an empty result. getDataBinder returns null for every layout id,
 * getLayoutId returns 0 for every tag, and convertBrIdToString returns null.
 */
package com.mc.cpyr.lib_coremodel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, and this array has no keys, so every layout id
   * maps to 0.
   */
  private static final SparseIntArray emptyArray = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen add calls below, and callers receive the mappers in
    // this order.
    ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(15);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    list.add(new com.dn.vi.ext.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    list.add(new com.vellafen.admodule.DataBinderMapperImpl());
    list.add(new com.vellafen.api.DataBinderMapperImpl());
    list.add(new com.vellafen.openlib.DataBinderMapperImpl());
    list.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    list.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    list.add(new com.tz.gg.kits.DataBinderMapperImpl());
    list.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The lookup is always 0, so the tag check below is skipped and null is returned.
    int localizedLayoutId = emptyArray.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyArray.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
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
    // The holder class is loaded on the first call here, and its map is empty, so any non-null tag
    // also yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
