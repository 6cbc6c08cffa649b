/*
 * Maps the calendar_home layout to its binding class for the data-binding library. A layout
 * resource id is first turned into a local index. A view of a known layout must carry a tag: the
 * tag layout/calendar_home_0 yields a CalendarHomeBindingImpl, and any other tag throws. Layout
 * ids and tags this module does not know give null or 0.
 */
package com.test.calendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.calendar.databinding.CalendarHomeBindingImpl;

import java.util.HashMap;

/**
 * Data-binding mapper of this module, in the shape the build generates: calendar_home is its one
 * binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CALENDARHOME = 1;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and 0 means the
   * layout is not this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_home, LAYOUT_CALENDARHOME);
  }

  private static class InnerLayoutIdLookup {
    /**
     * Held in a nested class, so the tag map is built only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put("layout/calendar_home_0", R.layout.calendar_home);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CALENDARHOME: {
          // A tag for another layout means the views do not match the requested id, and this is
          // treated as an error rather than a miss.
          if ("layout/calendar_home_0".equals(tag)) {
            return new CalendarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout with several roots, the first view still has to carry a tag, but no
    // binding is built here and the result is null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/calendar_home_0" gives R.layout.calendar_home; any other tag, or null,
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
