/*
 * Resolves data-binding classes for this module's fourteen layouts. A static SparseIntArray turns
 * a layout resource id into a local index from 1 to 14; getDataBinder(View) switches on that
 * index, checks the root view's tag against the one expected tag for that layout, and constructs
 * the matching binding. A second map turns tags back into layout ids for getLayoutId.
 * collectDependencies lists sixteen other mappers so that layouts outside this module are resolved
 * by them.
 */
package com.mc.cpyr.lib_camera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.databinding.CameraAdStyle2BindingImpl;
import com.mc.cpyr.lib_camera.databinding.CameraAdStyle3BindingImpl;
import com.mc.cpyr.lib_camera.databinding.CameraAdStyleBindingImpl;
import com.mc.cpyr.lib_camera.databinding.CameraAdWaterfallStyleBindingImpl;
import com.mc.cpyr.lib_camera.databinding.CameraHomeAdDialogBindingImpl;
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogImageErrorBindingImpl;
import com.mc.cpyr.lib_camera.databinding.ChangeBgDialogTipsBindingImpl;
import com.mc.cpyr.lib_camera.databinding.ChangeBgHandleImageAniDialogBindingImpl;
import com.mc.cpyr.lib_camera.databinding.ChangeBgLayoutNetworkErrorBindingImpl;
import com.mc.cpyr.lib_camera.databinding.MagicDialogTipsBindingImpl;
import com.mc.cpyr.lib_camera.databinding.PreviewViewProgressBtnBindingImpl;
import com.mc.cpyr.lib_camera.databinding.ViewFingerUpDownComponentBindingImpl;
import com.mc.cpyr.lib_camera.databinding.WallpaperAdSettingSuccessDialogBindingImpl;
import com.mc.cpyr.lib_camera.databinding.WallpaperSettingWithBtnDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are 1 to 14; a missing key reads as 0, which every
   * lookup here treats as a layout this module does not own.
   */
  private static final SparseIntArray viewIdToLayout = new SparseIntArray(14);

  static {
    // The index numbers are arbitrary but must agree with the switch cases in getDataBinder;
    // changing one side alone makes a correctly tagged view hit the wrong case and throw
    // IllegalArgumentException.
    viewIdToLayout.put(LayoutRes.camera_ad_style, 1);
    viewIdToLayout.put(LayoutRes.camera_ad_style2, 2);
    viewIdToLayout.put(LayoutRes.camera_ad_style3, 3);
    viewIdToLayout.put(LayoutRes.camera_ad_waterfall_style, 4);
    viewIdToLayout.put(LayoutRes.camera_home_ad_dialog, 5);
    viewIdToLayout.put(LayoutRes.change_bg_dialog_image_error, 6);
    viewIdToLayout.put(LayoutRes.change_bg_dialog_tips, 7);
    viewIdToLayout.put(LayoutRes.change_bg_handle_image_ani_dialog, 8);
    viewIdToLayout.put(LayoutRes.change_bg_layout_network_error, 9);
    viewIdToLayout.put(LayoutRes.magic_dialog_tips, 10);
    viewIdToLayout.put(LayoutRes.preview_view_progress_btn, 11);
    viewIdToLayout.put(LayoutRes.view_finger_up_down_component, 12);
    viewIdToLayout.put(LayoutRes.wallpaper_ad_setting_success_dialog, 13);
    viewIdToLayout.put(LayoutRes.wallpaper_setting_with_btn_dialog, 14);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below; each comes from another module and is
    // returned so that layouts those modules own can be resolved by them.
    final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(16);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    list.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    list.add(new com.dn.vi.ext.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    list.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

  /**
   * Called with an inflated root view; returns a binding for this module's layouts, null for any
   * other id, and throws on a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module does not own maps to 0, which skips the whole block and returns null.
    int localizedLayoutId = viewIdToLayout.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout, so a null tag is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag of the form layout/<name>_0; a view whose id maps to the
      // case but whose tag differs, for example layout/camera_ad_style_1 under index 1, throws
      // IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and falls to the throw instead of causing a cast error.
          if("layout/camera_ad_style_0".equals(tag)) {
            // Trace: layoutId LayoutRes.camera_ad_style gives index 1, the tag
            // layout/camera_ad_style_0 matches, and a CameraAdStyleBindingImpl is built on this
            // view.
            return new CameraAdStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/camera_ad_style2_0".equals(tag)) {
            return new CameraAdStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style2 is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/camera_ad_style3_0".equals(tag)) {
            return new CameraAdStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style3 is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/camera_ad_waterfall_style_0".equals(tag)) {
            return new CameraAdWaterfallStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_waterfall_style is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/camera_home_ad_dialog_0".equals(tag)) {
            return new CameraHomeAdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_home_ad_dialog is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/change_bg_dialog_image_error_0".equals(tag)) {
            return new ChangeBgDialogImageErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_image_error is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/change_bg_dialog_tips_0".equals(tag)) {
            return new ChangeBgDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_tips is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
            return new ChangeBgHandleImageAniDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_handle_image_ani_dialog is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/change_bg_layout_network_error_0".equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_layout_network_error is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/magic_dialog_tips_0".equals(tag)) {
            return new MagicDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_tips is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/preview_view_progress_btn_0".equals(tag)) {
            return new PreviewViewProgressBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_view_progress_btn is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/view_finger_up_down_component_0".equals(tag)) {
            return new ViewFingerUpDownComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_finger_up_down_component is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/wallpaper_ad_setting_success_dialog_0".equals(tag)) {
            return new WallpaperAdSettingSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_ad_setting_success_dialog is invalid. Received: " + tag);
        }
        // Last mapped index; adding a layout takes a new put in both static maps plus a case here
        // with its tag literal.
        case  14: {
          if("layout/wallpaper_setting_with_btn_dialog_0".equals(tag)) {
            return new WallpaperSettingWithBtnDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_setting_with_btn_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from viewIdToLayout, because every mapped index from 1 to 14 has
    // a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Null or empty arrays return null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; when a mapped id's first view has a tag, the result is
    // null, just as for an unmapped id.
    final int localizedLayoutId = viewIdToLayout.get(layoutId);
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
    // Null short-circuits to 0, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the nested holder class, so its static map is built on the first
    // call here rather than when this mapper is loaded.
    Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the tag string a case expects and each
   * value is that layout's resource id, with one entry for each of the fourteen layouts in
   * viewIdToLayout.
   */
  private static class TagLayoutMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      // Example: getLayoutId("layout/camera_ad_style_0") returns LayoutRes.camera_ad_style, which
      // viewIdToLayout maps to 1, closing the round trip.
      tagToLayoutId.put("layout/camera_ad_style_0", LayoutRes.camera_ad_style);
      tagToLayoutId.put("layout/camera_ad_style2_0", LayoutRes.camera_ad_style2);
      tagToLayoutId.put("layout/camera_ad_style3_0", LayoutRes.camera_ad_style3);
      tagToLayoutId.put("layout/camera_ad_waterfall_style_0", LayoutRes.camera_ad_waterfall_style);
      tagToLayoutId.put("layout/camera_home_ad_dialog_0", LayoutRes.camera_home_ad_dialog);
      tagToLayoutId.put("layout/change_bg_dialog_image_error_0", LayoutRes.change_bg_dialog_image_error);
      tagToLayoutId.put("layout/change_bg_dialog_tips_0", LayoutRes.change_bg_dialog_tips);
      tagToLayoutId.put("layout/change_bg_handle_image_ani_dialog_0", LayoutRes.change_bg_handle_image_ani_dialog);
      tagToLayoutId.put("layout/change_bg_layout_network_error_0", LayoutRes.change_bg_layout_network_error);
      tagToLayoutId.put("layout/magic_dialog_tips_0", LayoutRes.magic_dialog_tips);
      tagToLayoutId.put("layout/preview_view_progress_btn_0", LayoutRes.preview_view_progress_btn);
      tagToLayoutId.put("layout/view_finger_up_down_component_0", LayoutRes.view_finger_up_down_component);
      tagToLayoutId.put("layout/wallpaper_ad_setting_success_dialog_0", LayoutRes.wallpaper_ad_setting_success_dialog);
      tagToLayoutId.put("layout/wallpaper_setting_with_btn_dialog_0", LayoutRes.wallpaper_setting_with_btn_dialog);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
