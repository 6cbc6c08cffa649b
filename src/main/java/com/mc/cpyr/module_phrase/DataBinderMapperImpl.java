/*
 * Maps this module's one binding layout to its binding class. getDataBinder turns a layout
 * resource id into a local number through a sparse array, then requires the root view's tag to
 * match before building PhraseLayoutBindingImpl. getLayoutId does the reverse lookup from tag
 * string to resource id. Unknown ids and tags give null or 0, meaning this mapper does not handle
 * them.
 */
package com.mc.cpyr.module_phrase;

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
  private static final int LAYOUT_PHRASELAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phrase_layout, LAYOUT_PHRASELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from outside this module falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_PHRASELAYOUT: {
          // Only the _0 tag is accepted; a phrase_layout root with any other tag throws rather
          // than returning null.
          if ("layout/phrase_layout_0".equals(tag)) {
            return new com.mc.cpyr.module_phrase.databinding.PhraseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phrase_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/phrase_layout_0", R.layout.phrase_layout);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
