/*
 * Picks the data-binding class for each of this module's seven layouts. A layout resource id is
 * mapped to a local number from 1 to 7, the inflated view's tag is checked against that layout's
 * expected tag, and the matching binding is built. getLayoutId does the reverse lookup from tag to
 * resource id. collectDependencies lists the mappers of the other modules, which handle layouts
 * this mapper does not know.
 */
package com.mc.cpyr.module_photo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.databinding.LoadingResultDialogBinding;
import com.mc.cpyr.module_photo.databinding.PhotoFragmentBinding;
import com.mc.cpyr.module_photo.databinding.ResultPictureActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 7 matches
   * the seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.photo_fragment_photo maps to 6, so the tag
    // "layout/photo_fragment_photo_0" yields a PhotoFragmentBinding, while any other tag throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding class is chosen by the root view's tag, so a known layout whose root has no
      // tag cannot be bound at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          if("layout/photo_activity_camera_preview_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.CameraPreviewActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if("layout/photo_activity_gallery_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.GalleryActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if("layout/photo_activity_result_picture_0".equals(tag)) {
            return new ResultPictureActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_result_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if("layout/photo_fragment_camera_preview_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.CameraPreviewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if("layout/photo_fragment_model_picture_0".equals(tag)) {
            return new com.mc.cpyr.module_photo.databinding.ModelPictureFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_model_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if("layout/photo_fragment_photo_0".equals(tag)) {
            return new PhotoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if("layout/photo_magic_dialog_loading_result_0".equals(tag)) {
            return new LoadingResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_magic_dialog_loading_result is invalid. Received: " + tag);
        }
      }
    }
    // An unknown layout returns null instead of throwing, which leaves it to the other mappers.
    return null;
  }

  /**
   * This overload takes several root views at once. For a known layout it only checks that the
   * first view has a tag, and it then returns null because none of the seven layouts is handled in
   * this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array returns null before views[0] is read, which avoids an index error.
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
    if (tag == null) {
      return 0;
    }
    // The first call here loads LayoutTagHolder, so the map is built only when a tag lookup is
    // actually needed.
    Integer tmpVal = LayoutTagHolder.tagToIdMap.get(tag);
    // Unknown tags return 0, the same "no layout" value used by the lookup above.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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

  /**
   * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tags that getDataBinder
   * checks. An entry added there needs a matching entry here.
   */
  private static class LayoutTagHolder {
    static final HashMap<String, Integer> tagToIdMap = new HashMap<String, Integer>(7);

    static {
      tagToIdMap.put("layout/photo_activity_camera_preview_0", R.layout.photo_activity_camera_preview);
      tagToIdMap.put("layout/photo_activity_gallery_0", R.layout.photo_activity_gallery);
      tagToIdMap.put("layout/photo_activity_result_picture_0", R.layout.photo_activity_result_picture);
      tagToIdMap.put("layout/photo_fragment_camera_preview_0", R.layout.photo_fragment_camera_preview);
      tagToIdMap.put("layout/photo_fragment_model_picture_0", R.layout.photo_fragment_model_picture);
      tagToIdMap.put("layout/photo_fragment_photo_0", R.layout.photo_fragment_photo);
      tagToIdMap.put("layout/photo_magic_dialog_loading_result_0", R.layout.photo_magic_dialog_loading_result);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps only the two binding variable ids this module uses to their names: BR.actions gives
    // "actions", BR._all gives "_all", and any other id gives null.
    return localId == BR.actions ? "actions" : localId == BR._all ? "_all" : null;
  }
}
