/*
 * Turns inflated views of this module's eight binding layouts into binding objects, and maps
 * layout tags back to layout ids. getDataBinder narrows an aapt layout id to a local number from 1
 * to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root's tag to equal that layout's
 * expected string before it constructs the binding. getLayoutId reverses the lookup, from tag
 * string to aapt id. The two tables and the switch list the same eight layouts, so they must
 * change together.
 */
package com.mc.cpyr.molule_change_background;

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
   * Numbering begins at 1 because SparseIntArray.get answers 0 for an absent key, so 0 is kept for
   * layouts outside this module.
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 2;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 5;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITPART1 = 6;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITPART2 = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITPART3 = 8;

  /**
   * Maps an aapt layout id to its local number; the 8 is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_part1, LAYOUT_CHANGEBGLAYOUTEDITPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_part2, LAYOUT_CHANGEBGLAYOUTEDITPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_layout_edit_part3, LAYOUT_CHANGEBGLAYOUTEDITPART3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.change_bg_fragment_gallery yields 3, which picks the branch that builds
    // GalleryBinding when the tag is layout/change_bg_fragment_gallery_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws RuntimeException; a tag for a different layout
      // throws IllegalArgumentException naming the tag it received.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CHANGEBGACTIVITYEDIT: {
          if ("layout/change_bg_activity_edit_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgActivityEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_edit is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGDIALOGSHARE: {
          if ("layout/change_bg_dialog_share_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgDialogShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_share is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if ("layout/change_bg_fragment_gallery_0".equals(tag)) {
            // The gallery layout is bound by GalleryBinding, a class that is not named after its
            // layout.
            return new com.mc.cpyr.molule_change_background.databinding.GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if ("layout/change_bg_fragment_model_show_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_model_show is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGFRAGMENTTAB: {
          if ("layout/change_bg_fragment_tab_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_tab is invalid. Received: " + tag);
        }
        // Each of the three edit part layouts has its own binding class, chosen by local numbers
        // 6, 7 and 8.
        case LAYOUT_CHANGEBGLAYOUTEDITPART1: {
          if ("layout/change_bg_layout_edit_part1_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditPart1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_part1 is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGLAYOUTEDITPART2: {
          if ("layout/change_bg_layout_edit_part2_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditPart2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_part2 is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGLAYOUTEDITPART3: {
          if ("layout/change_bg_layout_edit_part3_0".equals(tag)) {
            return new com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditPart3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_edit_part3 is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from the lookup get here, since every local number from 1 to 8 has a
    // case; other mappers may then answer.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null is returned whether or not views are given, so this mapper never supplies a binding
    // that spans several root views.
    if (views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, which means no layout of this module.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first builds its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }

  /**
   * The JVM initializes this nested class on first use, so the eight-entry tag map is filled only
   * when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // The keys match the strings getDataBinder compares, one per layout, and each ends in _0.
      sKeys.put("layout/change_bg_activity_edit_0", R.layout.change_bg_activity_edit);
      sKeys.put("layout/change_bg_dialog_share_0", R.layout.change_bg_dialog_share);
      sKeys.put("layout/change_bg_fragment_gallery_0", R.layout.change_bg_fragment_gallery);
      sKeys.put("layout/change_bg_fragment_model_show_0", R.layout.change_bg_fragment_model_show);
      sKeys.put("layout/change_bg_fragment_tab_0", R.layout.change_bg_fragment_tab);
      sKeys.put("layout/change_bg_layout_edit_part1_0", R.layout.change_bg_layout_edit_part1);
      sKeys.put("layout/change_bg_layout_edit_part2_0", R.layout.change_bg_layout_edit_part2);
      sKeys.put("layout/change_bg_layout_edit_part3_0", R.layout.change_bg_layout_edit_part3);
    }
  }
}
