/*
 * Turns a layout's root view into the binding class for that layout. A layout resource id is first
 * mapped to a small local number, and the switch on that number then checks the root view's tag
 * before building the binding. getLayoutId goes the other way, from a tag string to the resource
 * id. Both tables must list the same 21 layouts, and any layout they do not know gives null or 0.
 */
package com.mc.cpyr.lib_common;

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
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_BUTTONLAYOUT = 1;
  private static final int LAYOUT_CASHPROGRESS = 2;
  private static final int LAYOUT_CLOSEBUTTON = 3;
  private static final int LAYOUT_COUNTDOWN = 4;
  private static final int LAYOUT_COUNTDOWNDIALOG = 5;
  private static final int LAYOUT_GAMEHEADER = 6;
  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 7;
  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 8;
  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYSELFGOLD = 9;
  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONG = 10;
  private static final int LAYOUT_LOTTIE = 11;
  private static final int LAYOUT_MENUITEM = 12;
  private static final int LAYOUT_PROGRESS = 13;
  private static final int LAYOUT_REDPACKETDIALOG = 14;
  private static final int LAYOUT_RULE = 15;
  private static final int LAYOUT_SELFGOLD = 16;
  private static final int LAYOUT_SELFGOLDLAYOUT = 17;
  private static final int LAYOUT_STAGE = 18;
  private static final int LAYOUT_UNREDPACKET = 19;
  private static final int LAYOUT_WITHDRAWCASHDIALOG = 20;
  /**
   * The newest layout takes the next free number even though the switch lists it among the other
   * dialog layouts. The numbers only need to be unique.
   */
  private static final int LAYOUT_LIBCOMMONDIALOGVESTAWARD = 21;

  /**
   * Sized for the 21 layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // R.layout values in a library module are not compile-time constants, so they cannot be switch
    // labels. This table turns them into the constants above, which can.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_layout, LAYOUT_BUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_progress, LAYOUT_CASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_button, LAYOUT_CLOSEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down, LAYOUT_COUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_dialog, LAYOUT_COUNTDOWNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_header, LAYOUT_GAMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_lottery_self_gold, LAYOUT_LIBCOMMONFRAGMENTLOTTERYSELFGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_fragment_phrase_wrong, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie, LAYOUT_LOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, LAYOUT_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_dialog, LAYOUT_REDPACKETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rule, LAYOUT_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_gold, LAYOUT_SELFGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_gold_layout, LAYOUT_SELFGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stage, LAYOUT_STAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.un_red_packet, LAYOUT_UNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_cash_dialog, LAYOUT_WITHDRAWCASHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_dialog_vest_award, LAYOUT_LIBCOMMONDIALOGVESTAWARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.stage maps to 18, and an id from another module maps to 0 and falls
    // through to the null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root of a binding layout carries a tag naming its layout. A view without one was not
      // inflated from a binding layout.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. A root tagged for a different layout throws
      // instead of being bound to the wrong class.
      switch (localizedLayoutId) {
        case LAYOUT_BUTTONLAYOUT: {
          if ("layout/button_layout_0".equals(tag)) {
            // The binding takes the component and the root view and finds its child views from
            // that root.
            return new com.mc.cpyr.lib_common.binding.ButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_layout is invalid. Received: " + tag);
        }
        case LAYOUT_CASHPROGRESS: {
          if ("layout/cash_progress_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.CashProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_progress is invalid. Received: " + tag);
        }
        case LAYOUT_CLOSEBUTTON: {
          if ("layout/close_button_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.CloseButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_button is invalid. Received: " + tag);
        }
        case LAYOUT_COUNTDOWN: {
          if ("layout/count_down_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.CountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_down is invalid. Received: " + tag);
        }
        case LAYOUT_COUNTDOWNDIALOG: {
          if ("layout/count_down_dialog_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.CountDownDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for count_down_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_GAMEHEADER: {
          if ("layout/game_header_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.GameHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_header is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONDIALOGAWARD: {
          if ("layout/libcommon_dialog_award_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.LibcommonDialogAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_award is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONDIALOGVESTAWARD: {
          if ("layout/libcommon_dialog_vest_award_0".equals(tag)) {
            // This binding class comes from the databinding package, while most cases above use
            // the binding package, so moving a layout between them means changing its case.
            return new com.mc.cpyr.lib_common.databinding.LibcommonDialogVestAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_dialog_vest_award is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if ("layout/libcommon_fragment_lottery_red_packet_0".equals(tag)) {
            // The lottery and phrase-wrong fragment bindings also live in the databinding package.
            return new com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotteryRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_lottery_red_packet is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOTTERYSELFGOLD: {
          if ("layout/libcommon_fragment_lottery_self_gold_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotterySelfGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_lottery_self_gold is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONG: {
          if ("layout/libcommon_fragment_phrase_wrong_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.LibcommonFragmentPhraseWrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_fragment_phrase_wrong is invalid. Received: " + tag);
        }
        case LAYOUT_LOTTIE: {
          if ("layout/lottie_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.LottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lottie is invalid. Received: " + tag);
        }
        case LAYOUT_MENUITEM: {
          if ("layout/menu_item_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
        }
        case LAYOUT_PROGRESS: {
          if ("layout/progress_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
        }
        case LAYOUT_REDPACKETDIALOG: {
          if ("layout/red_packet_dialog_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.RedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for red_packet_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_RULE: {
          if ("layout/rule_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.RuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rule is invalid. Received: " + tag);
        }
        case LAYOUT_SELFGOLD: {
          if ("layout/self_gold_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.SelfGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_gold is invalid. Received: " + tag);
        }
        case LAYOUT_SELFGOLDLAYOUT: {
          if ("layout/self_gold_layout_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.SelfGoldLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for self_gold_layout is invalid. Received: " + tag);
        }
        case LAYOUT_STAGE: {
          if ("layout/stage_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.StageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stage is invalid. Received: " + tag);
        }
        case LAYOUT_UNREDPACKET: {
          if ("layout/un_red_packet_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.UnRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for un_red_packet is invalid. Received: " + tag);
        }
        case LAYOUT_WITHDRAWCASHDIALOG: {
          if ("layout/withdraw_cash_dialog_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.binding.WithdrawCashDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_cash_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null set of roots has nothing to bind.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The first root must carry a tag, just as in the single-view overload. After that check,
      // every layout gives null here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value for an unknown layout.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, for example "layout/stage_0". Any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map sits in a nested class, so it is filled on the first getLayoutId call and not when the
   * mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The hint of 20 is below the 21 keys put in, which only means the map may resize once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/button_layout_0", R.layout.button_layout);
      sKeys.put("layout/cash_progress_0", R.layout.cash_progress);
      sKeys.put("layout/close_button_0", R.layout.close_button);
      sKeys.put("layout/count_down_0", R.layout.count_down);
      sKeys.put("layout/count_down_dialog_0", R.layout.count_down_dialog);
      sKeys.put("layout/game_header_0", R.layout.game_header);
      sKeys.put("layout/libcommon_dialog_award_0", R.layout.libcommon_dialog_award);
      sKeys.put("layout/libcommon_dialog_vest_award_0", R.layout.libcommon_dialog_vest_award);
      sKeys.put("layout/libcommon_fragment_lottery_red_packet_0", R.layout.libcommon_fragment_lottery_red_packet);
      sKeys.put("layout/libcommon_fragment_lottery_self_gold_0", R.layout.libcommon_fragment_lottery_self_gold);
      sKeys.put("layout/libcommon_fragment_phrase_wrong_0", R.layout.libcommon_fragment_phrase_wrong);
      sKeys.put("layout/lottie_0", R.layout.lottie);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/progress_0", R.layout.progress);
      sKeys.put("layout/red_packet_dialog_0", R.layout.red_packet_dialog);
      sKeys.put("layout/rule_0", R.layout.rule);
      sKeys.put("layout/self_gold_0", R.layout.self_gold);
      sKeys.put("layout/self_gold_layout_0", R.layout.self_gold_layout);
      sKeys.put("layout/stage_0", R.layout.stage);
      sKeys.put("layout/un_red_packet_0", R.layout.un_red_packet);
      sKeys.put("layout/withdraw_cash_dialog_0", R.layout.withdraw_cash_dialog);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables are looked up by id here.
    return null;
  }
}
