/*
 * Maps this module's two binding layouts to their binding classes. getDataBinder translates a
 * layout resource id into a local number, checks the root view's tag and builds the matching
 * binding. getLayoutId turns a tag back into a layout id, and convertBrIdToString turns a variable
 * id into its name.
 */
package com.mc.cpyr.module_lottery;

import android.util.SparseArray;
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
  private static final int LAYOUT_LOTTERYFRAGMENTDIAL = 1;
  private static final int LAYOUT_LOTTERYINCLUDE = 2;

  /**
   * Maps resource ids to local numbers. SparseIntArray.get returns 0 for an unknown id, so 0 means
   * the layout is not this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_fragment_dial, LAYOUT_LOTTERYFRAGMENTDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_include, LAYOUT_LOTTERYINCLUDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root's tag names the layout variant, for example layout/lottery_include_0. For one of
      // this module's layouts, a missing or different tag throws instead of returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_LOTTERYFRAGMENTDIAL: {
          if ("layout/lottery_fragment_dial_0".equals(tag)) {
            return new com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_fragment_dial is invalid. Received: " + tag);
        }
        case LAYOUT_LOTTERYINCLUDE: {
          if ("layout/lottery_include_0".equals(tag)) {
            return new com.mc.cpyr.module_lottery.databinding.LotteryIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottery_include is invalid. Received: " + tag);
        }
      }
    }
    // Layouts of other modules fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The lookup tables sit in nested classes, so each one is built only when first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/lottery_fragment_dial_0", R.layout.lottery_fragment_dial);
      sKeys.put("layout/lottery_include_0", R.layout.lottery_include);
    }
  }
}
