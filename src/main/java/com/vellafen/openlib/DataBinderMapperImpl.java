/*
 * Maps this module's three binding layouts to their binding classes. A layout resource id is first
 * turned into a small local number through a sparse array, then the root view's tag is checked
 * against that layout's tag string before the matching BindingImpl is built. getLayoutId goes the
 * other way, from a tag string to the layout resource id, through a map in a holder class. Ids and
 * tags that aren't this module's give null or 0.
 */
package com.vellafen.openlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Data-binding mapper of this module, in the shape the build generates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
   * layout from elsewhere.
   */
  private static final int LAYOUT_OPENDIALOGWELCOMECONFIRM = 1;
  private static final int LAYOUT_OPENFRAGMENTWALLPAPER = 2;
  private static final int LAYOUT_OPENFRAGMENTWELCOME = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_welcome_confirm, LAYOUT_OPENDIALOGWELCOMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_fragment_wallpaper, LAYOUT_OPENFRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_fragment_welcome, LAYOUT_OPENFRAGMENTWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the table comes back as 0, fails the test below and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of a known layout without a tag can't be matched, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_OPENDIALOGWELCOMECONFIRM: {
          // Only this exact tag is accepted; any other tag on a root of this layout throws below.
          if ("layout/open_dialog_welcome_confirm_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenDialogWelcomeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_welcome_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_OPENFRAGMENTWALLPAPER: {
          if ("layout/open_fragment_wallpaper_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenFragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_wallpaper is invalid. Received: " + tag);
        }
        case LAYOUT_OPENFRAGMENTWELCOME: {
          if ("layout/open_fragment_welcome_0".equals(tag)) {
            return new com.vellafen.openlib.databinding.OpenFragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] would be read from an empty or null array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no binding is built from several
    // roots, so the result is null either way.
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
    // A null tag answers 0 at once, without touching the map.
    if (tag == null) {
      return 0;
    }
    // A missing tag gives null from the map, and unboxing null would throw, so it is mapped to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: its map is filled when getLayoutId first reaches it, not when the mapper class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/open_dialog_welcome_confirm_0", R.layout.open_dialog_welcome_confirm);
      sKeys.put("layout/open_fragment_wallpaper_0", R.layout.open_fragment_wallpaper);
      sKeys.put("layout/open_fragment_welcome_0", R.layout.open_fragment_welcome);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
