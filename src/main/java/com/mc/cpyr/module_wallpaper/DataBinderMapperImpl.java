/*
 * Turns inflated views of this module's six binding layouts into binding objects, and turns a
 * layout tag back into a layout id. getDataBinder first narrows the aapt layout id to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one expected string for that layout before it builds the binding. getLayoutId goes the other way
 * through InnerLayoutIdLookup.sKeys. Both tables and the switch list the same six layouts, so all
 * three must change together when a layout is added or removed.
 */
package com.mc.cpyr.module_wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Data-binding mapper of this module, in the shape the build generates: maps this module's
 * binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this module does not bind.
   */
  private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  private static final int LAYOUT_WALLPAPERFRAGMENT = 2;

  private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 4;

  private static final int LAYOUT_WALLPAPERLIST = 5;

  private static final int LAYOUT_WALLPAPERLOCKSCREEN = 6;

  /**
   * Keyed by aapt layout id and valued by the local numbers above; the 6 is only a starting
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment, LAYOUT_WALLPAPERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_list, LAYOUT_WALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_lock_screen, LAYOUT_WALLPAPERLOCKSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.wallpaper_fragment gives 2, which picks the branch that builds
    // WallpaperFragmentBinding; a layout from another module gives 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null; a tag that
      // differs from the expected string throws IllegalArgumentException in its case below.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_WALLPAPERDIALOGANI: {
          if ("layout/wallpaper_dialog_ani_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperDialogAniBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_dialog_ani is invalid. Received: " + tag);
        }
        case LAYOUT_WALLPAPERFRAGMENT: {
          if ("layout/wallpaper_fragment_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if ("layout/wallpaper_fragment_detail_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_detail is invalid. Received: " + tag);
        }
        case LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if ("layout/wallpaper_layout_network_error_0".equals(tag)) {
            // This layout is bound by WallpaperButtonLayoutBinding, so a search by the layout's
            // name will not find its binding class.
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperButtonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_layout_network_error is invalid. Received: " + tag);
        }
        case LAYOUT_WALLPAPERLIST: {
          if ("layout/wallpaper_list_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_list is invalid. Received: " + tag);
        }
        case LAYOUT_WALLPAPERLOCKSCREEN: {
          if ("layout/wallpaper_lock_screen_0".equals(tag)) {
            return new com.mc.cpyr.module_wallpaper.databinding.WallpaperLockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_lock_screen is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from the lookup reach this line, because every local number from 1
    // to 6 has a case; that leaves the layout to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input, empty or not, so this mapper never builds a binding that spans
    // several root views.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }

  /**
   * Held in a nested class so the string map is built on the first getLayoutId call rather than
   * when the mapper loads; its keys are the same tag strings getDataBinder compares.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/wallpaper_dialog_ani_0", R.layout.wallpaper_dialog_ani);
      sKeys.put("layout/wallpaper_fragment_0", R.layout.wallpaper_fragment);
      sKeys.put("layout/wallpaper_fragment_detail_0", R.layout.wallpaper_fragment_detail);
      sKeys.put("layout/wallpaper_layout_network_error_0", R.layout.wallpaper_layout_network_error);
      sKeys.put("layout/wallpaper_list_0", R.layout.wallpaper_list);
      sKeys.put("layout/wallpaper_lock_screen_0", R.layout.wallpaper_lock_screen);
    }
  }
}
