/*
 * Turns the root view of one of eight sceneslib layouts into its binding object, and answers
 * tag-to-layout lookups for the data-binding runtime. getDataBinder maps an Android layout
 * resource id to a local number from 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against that layout's expected tag string before building the matching binding
 * class. getLayoutId goes the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup. The lookup table, the switch and sKeys list the same eight layouts with the
 * same tag strings, so a new layout has to be added in all three places.
 */
package com.vellafen.sceneslib;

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
   * Local numbers used by the switch in getDataBinder. They start at 1 because 0 is what the
   * lookup table returns for an id it does not hold.
   */
  private static final int LAYOUT_CARDSCENE = 1;
  private static final int LAYOUT_HEADERSCENE = 2;
  private static final int LAYOUT_SCENETITLE = 3;
  private static final int LAYOUT_SPEEDSCENE = 4;
  private static final int LAYOUT_FRAGMENTNETWORKCHECK = 5;
  private static final int LAYOUT_FRAGMENTSECURITYCHECK = 6;
  private static final int LAYOUT_FRAGMENTSIGNALBOOST = 7;
  private static final int LAYOUT_FRAGMENTWIFIDEVICEDETAIL = 8;

  /**
   * Keyed by R.layout id and valued by the local numbers above, sized for the eight entries put in
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_scene, LAYOUT_CARDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_scene, LAYOUT_HEADERSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_title, LAYOUT_SCENETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_scene, LAYOUT_SPEEDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_networkcheck, LAYOUT_FRAGMENTNETWORKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_check, LAYOUT_FRAGMENTSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signal_boost, LAYOUT_FRAGMENTSIGNALBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_device_detail, LAYOUT_FRAGMENTWIFIDEVICEDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, and the local numbers start at 1. A result
    // of 0 therefore means the layout is not one of these eight, and the method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Unknown layouts give null, but a known layout whose root has no tag throws, because the
      // tag is the only way to confirm which layout the root came from.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CARDSCENE: {
          // Example: R.layout.card_scene maps to 1, so the root must carry the tag
          // "layout/card_scene_0". Any other tag throws IllegalArgumentException naming the tag
          // received, and each case below follows the same pattern.
          if ("layout/card_scene_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.CardSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_scene is invalid. Received: " + tag);
        }
        case LAYOUT_HEADERSCENE: {
          if ("layout/header_scene_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.HeaderSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_scene is invalid. Received: " + tag);
        }
        case LAYOUT_SCENETITLE: {
          if ("layout/scene_title_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.SceneTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scene_title is invalid. Received: " + tag);
        }
        case LAYOUT_SPEEDSCENE: {
          if ("layout/speed_scene_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.SpeedSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for speed_scene is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNETWORKCHECK: {
          if ("layout/fragment_networkcheck_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.FragmentNetworkcheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_networkcheck is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSECURITYCHECK: {
          if ("layout/fragment_security_check_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.FragmentSecurityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_check is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSIGNALBOOST: {
          if ("layout/fragment_signal_boost_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.FragmentSignalBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signal_boost is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWIFIDEVICEDETAIL: {
          if ("layout/fragment_wifi_device_detail_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.FragmentWifiDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_device_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is read, and an untagged first view throws.
    // Apart from that throw, this method returns null for every layout.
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
    // A null tag answers 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a missing tag, which is mapped to 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class whose static block runs on the first access to sKeys, so the tag table is built
   * only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/card_scene_0", R.layout.card_scene);
      sKeys.put("layout/header_scene_0", R.layout.header_scene);
      sKeys.put("layout/scene_title_0", R.layout.scene_title);
      sKeys.put("layout/speed_scene_0", R.layout.speed_scene);
      sKeys.put("layout/fragment_networkcheck_0", R.layout.fragment_networkcheck);
      sKeys.put("layout/fragment_security_check_0", R.layout.fragment_security_check);
      sKeys.put("layout/fragment_signal_boost_0", R.layout.fragment_signal_boost);
      sKeys.put("layout/fragment_wifi_device_detail_0", R.layout.fragment_wifi_device_detail);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
