/*
 * Maps this module's layout ids and root view tags to their data-binding classes. getLayoutId
 * turns a tag into a layout id through LayoutTagLookup. getDataBinder translates that id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant, checks the view's tag and builds the matching
 * binding. collectDependencies lists the mappers of other modules, which handle layouts that this
 * mapper does not know.
 */
package com.mc.cornucopia.vest.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpye.vest.base.binding.CornucopiaFragmentHomeBindingImpl;
import com.mc.cpye.vest.base.binding.CornucopiaRecordBindingImpl;
import com.mc.cpye.vest.base.binding.CornucopiaTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_CORNUCOPIAFRAGMENTHOME = 1;

  private static final int LAYOUT_CORNUCOPIAVIEWMAIN = 2;

  private static final int LAYOUT_CORNUCOPIAVIEWMAINTASK = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.FRAGMENT_HOME, LAYOUT_CORNUCOPIAFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_MAIN, LAYOUT_CORNUCOPIAVIEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_MAIN_TASK, LAYOUT_CORNUCOPIAVIEWMAINTASK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.FRAGMENT_HOME gives 1 and a switch to the home binding. Any unknown
    // id gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched, so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CORNUCOPIAFRAGMENTHOME: {
          // The tag must equal the layout's root tag exactly. A view whose tag belongs to some
          // other layout throws IllegalArgumentException.
          if("layout/cornucopia_fragment_home_0".equals(tag)) {
            return new CornucopiaFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cornucopia_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CORNUCOPIAVIEWMAIN: {
          if("layout/cornucopia_view_main_0".equals(tag)) {
            return new CornucopiaTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cornucopia_view_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CORNUCOPIAVIEWMAINTASK: {
          if("layout/cornucopia_view_main_task_0".equals(tag)) {
            return new CornucopiaRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cornucopia_view_main_task is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case. For a known id, it only checks that the first view carries a tag
    // and throws if it does not.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown tag gives 0, the same value that means no layout in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }

  /**
   * Holds the inverse of the tags checked in getDataBinder. Each tag maps to the LayoutIds value
   * that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so both tables must change together.
   */
  private static class LayoutTagLookup {
    static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>(3);

    static {
      TAGS.put("layout/cornucopia_fragment_home_0", LayoutIds.FRAGMENT_HOME);
      TAGS.put("layout/cornucopia_view_main_0", LayoutIds.VIEW_MAIN);
      TAGS.put("layout/cornucopia_view_main_task_0", LayoutIds.VIEW_MAIN_TASK);
    }
  }
}
