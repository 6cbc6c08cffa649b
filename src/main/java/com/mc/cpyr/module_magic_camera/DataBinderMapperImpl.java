/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for nine
 * layouts of this module, and turns a root tag string back into its layout id. getDataBinder first
 * translates the resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root's tag names the same layout before constructing the binding. getLayoutId
 * runs the reverse lookup through InnerLayoutIdLookup. Both tables and the switch list the same
 * nine layouts and must be kept in step.
 */
package com.mc.cpyr.module_magic_camera;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not this module's.
   */
  private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMEND = 1;

  private static final int LAYOUT_MAGICFRAGMENTMAIN = 2;

  private static final int LAYOUT_MAGICFRAGMENTTAB = 3;

  private static final int LAYOUT_MAGICLAYOUTHOMEHEAD = 4;

  private static final int LAYOUT_MAGICLAYOUTREDCOUNT = 5;

  private static final int LAYOUT_MAGICFRAGMENTRESULT = 6;

  private static final int LAYOUT_MAGICLAYOUTRESULT = 7;

  private static final int LAYOUT_MAGICDIALOGGUIDE = 8;

  private static final int LAYOUT_MAGICDIALOGTOAST = 9;

  /**
   * Capacity 9 matches the nine entries put below. The keys are resource ids and the values are
   * the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_new_user_recommend, LAYOUT_MAGICDIALOGNEWUSERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_home_head, LAYOUT_MAGICLAYOUTHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_red_count, LAYOUT_MAGICLAYOUTREDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_guide, LAYOUT_MAGICDIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_toast, LAYOUT_MAGICDIALOGTOAST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.magic_fragment_main gives 2 and reaches the LAYOUT_MAGICFRAGMENTMAIN case.
    // An id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag identifies which layout file the view came from. A view with no tag is
      // treated as a hard error rather than a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_MAGICDIALOGNEWUSERRECOMMEND: {
          // A view inflated from a different layout than layoutId claims fails here with
          // IllegalArgumentException. These are the same strings used as keys in
          // InnerLayoutIdLookup.
          if ("layout/magic_dialog_new_user_recommend_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicDialogNewUserRecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_new_user_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICFRAGMENTMAIN: {
          if ("layout/magic_fragment_main_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_main is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICFRAGMENTTAB: {
          if ("layout/magic_fragment_tab_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicFragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_tab is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICLAYOUTHOMEHEAD: {
          if ("layout/magic_layout_home_head_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicLayoutHomeHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_layout_home_head is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICLAYOUTREDCOUNT: {
          if ("layout/magic_layout_red_count_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicLayoutRedCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_layout_red_count is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICFRAGMENTRESULT: {
          if ("layout/magic_fragment_result_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_result is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICLAYOUTRESULT: {
          if ("layout/magic_layout_result_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicLayoutResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_layout_result is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICDIALOGGUIDE: {
          if ("layout/magic_dialog_guide_0".equals(tag)) {
            // This layout's binding class is GuideDialogBinding, whose name does not follow the
            // file name, so renaming either side must keep this case in step.
            return new com.mc.cpyr.module_magic_camera.databinding.GuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_guide is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICDIALOGTOAST: {
          if ("layout/magic_dialog_toast_0".equals(tag)) {
            return new com.mc.cpyr.module_magic_camera.databinding.MagicDialogToastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_toast is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside the nine above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input, so none of these layouts is bound from several root views.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/magic_dialog_toast_0" returns R.layout.magic_dialog_toast. An unknown tag
    // returns 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }

  /**
   * Nested holder, so the string map is built on the first getLayoutId call rather than when the
   * mapper class loads. Its nine keys mirror the tag checks in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/magic_dialog_new_user_recommend_0", R.layout.magic_dialog_new_user_recommend);
      sKeys.put("layout/magic_fragment_main_0", R.layout.magic_fragment_main);
      sKeys.put("layout/magic_fragment_tab_0", R.layout.magic_fragment_tab);
      sKeys.put("layout/magic_layout_home_head_0", R.layout.magic_layout_home_head);
      sKeys.put("layout/magic_layout_red_count_0", R.layout.magic_layout_red_count);
      sKeys.put("layout/magic_fragment_result_0", R.layout.magic_fragment_result);
      sKeys.put("layout/magic_layout_result_0", R.layout.magic_layout_result);
      sKeys.put("layout/magic_dialog_guide_0", R.layout.magic_dialog_guide);
      sKeys.put("layout/magic_dialog_toast_0", R.layout.magic_dialog_toast);
    }
  }
}
