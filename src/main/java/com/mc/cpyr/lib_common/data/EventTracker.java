/*
 * Gives the rest of the app one fixed set of named analytics calls. Each method forwards one
 * hard-coded event string to EventReporter.Companion.onEvent and does nothing else. The methods
 * take no arguments, return nothing and share no state, so they can be called in any order and any
 * number of times. Callers reach them through INSTANCE. Only the string literal reaches the
 * reporter; renaming a method leaves the recorded event unchanged, while editing a literal starts
 * a new event name.
 */
package com.mc.cpyr.lib_common.data;

import com.tz.gg.appproxy.EventReporter;

public final class EventTracker {
  /**
   * The one shared instance. The constructor is private and the class has no other fields, so this
   * object carries no state between calls.
   */
  public static final EventTracker INSTANCE = new EventTracker();

  /**
   * The floatcoin group reports four distinct names. Three of them share the
   * "floatcoin_popluckymoney_" prefix and end in show, buttonget_click and buttonclose_click, so a
   * show can be compared with each of the two button outcomes.
   */
  public final void floatcoinOpenRedpaketVideoadShow() {
    EventReporter.Companion.onEvent("floatcoin_open_redpaket_videoad_show");
  }

  public final void floatcoinPopluckymoneyShow() {
    EventReporter.Companion.onEvent("floatcoin_popluckymoney_show");
  }

  public final void floatcoinPopluckymoneyButtongetClick() {
    EventReporter.Companion.onEvent("floatcoin_popluckymoney_buttonget_click");
  }

  public final void floatcoinPopluckymoneyButtoncloseClick() {
    EventReporter.Companion.onEvent("floatcoin_popluckymoney_buttonclose_click");
  }

  /**
   * The home_ methods pair one-to-one with literals of the form "home_<x>_click", with <x> the
   * lower-cased remainder of the method name. A new home button should follow the same pattern so
   * its event lines up with the others.
   */
  public final void homeConcernClick() {
    EventReporter.Companion.onEvent("home_concern_click");
  }

  public final void homeRulesClick() {
    EventReporter.Companion.onEvent("home_rules_click");
  }

  public final void homeFloatcoinClick() {
    EventReporter.Companion.onEvent("home_floatcoin_click");
  }

  public final void homeMoremoneyClick() {
    EventReporter.Companion.onEvent("home_moremoney_click");
  }

  public final void homeLotteryClick() {
    EventReporter.Companion.onEvent("home_lottery_click");
  }

  public final void homeCashoutClick() {
    EventReporter.Companion.onEvent("home_cashout_click");
  }

  public final void homeMakemoneyClick() {
    EventReporter.Companion.onEvent("home_makemoney_click");
  }

  /**
   * The tasklist_ literals are kept exactly as written, including "daliyfreecoin". Any change to a
   * literal's spelling splits its counts between the old and new names.
   */
  public final void tasklistIdiomClick() {
    EventReporter.Companion.onEvent("tasklist_idiom_click");
  }

  public final void tasklistSigninClick() {
    EventReporter.Companion.onEvent("tasklist_signin_click");
  }

  public final void tasklistVideoadClick() {
    EventReporter.Companion.onEvent("tasklist_videoad_click");
  }

  public final void tasklistLotteryClick() {
    EventReporter.Companion.onEvent("tasklist_lottery_click");
  }

  public final void tasklistRedpacketClick() {
    EventReporter.Companion.onEvent("tasklist_redpacket_click");
  }

  public final void tasklistDaliyfreecoinClick() {
    EventReporter.Companion.onEvent("tasklist_daliyfreecoin_click");
  }

  /**
   * The idiom_ events mix plain show/click names with "_show_all" variants and an ad_loaded event
   * near the end of the class. Each literal is distinct, so every one is counted on its own, even
   * where two methods look alike.
   */
  public final void idiomShow() {
    EventReporter.Companion.onEvent("idiom_show");
  }

  public final void idiomTopbarBackhomeClick() {
    EventReporter.Companion.onEvent("idiom_topbar_backhome_click");
  }

  public final void idiomChoosewordClick() {
    EventReporter.Companion.onEvent("idiom_chooseword_click");
  }

  public final void idiomPopwrongNext() {
    EventReporter.Companion.onEvent("idiom_popwrong_next");
  }

  public final void idiomPoprightShow() {
    EventReporter.Companion.onEvent("idiom_popright_show");
  }

  public final void idiomPoprightDouble() {
    EventReporter.Companion.onEvent("idiom_popright_double");
  }

  public final void idiomAdShow() {
    EventReporter.Companion.onEvent("idiom_ad_show");
  }

  public final void idiomAdClick() {
    EventReporter.Companion.onEvent("idiom_ad_click");
  }

  public final void idiomVideoadShowAll() {
    EventReporter.Companion.onEvent("idiom_videoad_show_all");
  }

  public final void idiomMsgShowAll() {
    EventReporter.Companion.onEvent("idiom_msg_show_all");
  }

  public final void idiomWindowShow() {
    EventReporter.Companion.onEvent("idiom_window_show");
  }

  public final void idiomWindowClick() {
    EventReporter.Companion.onEvent("idiom_window_click");
  }

  /**
   * lotteryDraw sends "lottery_draw" with no count. The numbered variants send
   * "lottery_draw5_click", "lottery_draw15_click" and "lottery_draw30_click", so a draw at one of
   * those counts only shows up in the lottery_draw total if the caller fires both methods.
   */
  public final void lotteryShow() {
    EventReporter.Companion.onEvent("lottery_show");
  }

  public final void lotteryTopbarBackhomeClick() {
    EventReporter.Companion.onEvent("lottery_topbar_backhome_click");
  }

  public final void lotterySmallcoinShow() {
    EventReporter.Companion.onEvent("lottery_smallcoin_show");
  }

  public final void lotterySmallcoinDoubleClick() {
    EventReporter.Companion.onEvent("lottery_smallcoin_double_click");
  }

  public final void lotteryDraw() {
    EventReporter.Companion.onEvent("lottery_draw");
  }

  public final void lotteryDraw5Click() {
    EventReporter.Companion.onEvent("lottery_draw5_click");
  }

  public final void lotteryDraw15Click() {
    EventReporter.Companion.onEvent("lottery_draw15_click");
  }

  public final void lotteryDraw30Click() {
    EventReporter.Companion.onEvent("lottery_draw30_click");
  }

  public final void lotteryMsgShowAll() {
    EventReporter.Companion.onEvent("lottery_msg_show_all");
  }

  public final void lotteryVideoadShow() {
    EventReporter.Companion.onEvent("lottery_videoad_show");
  }

  public final void lotteryVideoadShowAll() {
    EventReporter.Companion.onEvent("lottery_videoad_show_all");
  }

  public final void lotteryPhoneClick() {
    EventReporter.Companion.onEvent("lottery_phone_click");
  }

  public final void lotteryRedpacketcoinShow() {
    EventReporter.Companion.onEvent("lottery_redpacketcoin_show");
  }

  public final void lotteryRedpacketcoinButtonopenClick() {
    EventReporter.Companion.onEvent("lottery_redpacketcoin_buttonopen_click");
  }

  public final void lotteryGiftcoinShow() {
    EventReporter.Companion.onEvent("lottery_giftcoin_show");
  }

  public final void lotteryGiftcoinAdShow() {
    EventReporter.Companion.onEvent("lottery_giftcoin_ad_show");
  }

  /**
   * The method name ends in "ClickClick", and the literal ends in "_click_click" to match. This
   * string, not the method name, is what gets recorded.
   */
  public final void lotteryGiftcoinAdClickClick() {
    EventReporter.Companion.onEvent("lottery_giftcoin_ad_click_click");
  }

  public final void turntableWindowShow() {
    EventReporter.Companion.onEvent("turntable_window_show");
  }

  public final void turntableWindowClick() {
    EventReporter.Companion.onEvent("turntable_window_click");
  }

  /**
   * The videoad_pop_ events follow the same show, buttonget_click and buttonclose_click triple as
   * the floatcoin and signin pops. The shared suffixes let these pops be compared side by side.
   */
  public final void videoadPopShow() {
    EventReporter.Companion.onEvent("videoad_pop_show");
  }

  public final void videoadPopButtongetClick() {
    EventReporter.Companion.onEvent("videoad_pop_buttonget_click");
  }

  public final void videoadPopButtoncloseClick() {
    EventReporter.Companion.onEvent("videoad_pop_buttonclose_click");
  }

  public final void videoadShowAll() {
    EventReporter.Companion.onEvent("videoad_show_all");
  }

  /**
   * The lucky_redpackage_, god_wealth_ and watch_video_ groups use longer names with "redpackage"
   * and underscores between words. Each literal still maps to exactly one method.
   */
  public final void luckyRedpackageShow() {
    EventReporter.Companion.onEvent("lucky_redpackage_show");
  }

  public final void luckyRedpackageClose() {
    EventReporter.Companion.onEvent("lucky_redpackage_close");
  }

  public final void luckyRedpackageOpenClick() {
    EventReporter.Companion.onEvent("lucky_redpackage_open_click");
  }

  public final void luckyRedpackageMoreRewardClick() {
    EventReporter.Companion.onEvent("lucky_redpackage_more_reward_click");
  }

  public final void luckyRedpackageGetRewardShow() {
    EventReporter.Companion.onEvent("lucky_redpackage_get_reward_show");
  }

  public final void luckyRedpackageGetRewardClose() {
    EventReporter.Companion.onEvent("lucky_redpackage_get_reward_close");
  }

  public final void godWealthRewardShow() {
    EventReporter.Companion.onEvent("god_wealth_reward_show");
  }

  public final void godWealthRedpackageShow() {
    EventReporter.Companion.onEvent("god_wealth_redpackage_show");
  }

  public final void godWealthRedpackageClick() {
    EventReporter.Companion.onEvent("god_wealth_redpackage_click");
  }

  public final void godWealthMoreRewardClick() {
    EventReporter.Companion.onEvent("god_wealth_more_reward_click");
  }

  public final void godWealthMoreRewardClose() {
    EventReporter.Companion.onEvent("god_wealth_more_reward_close");
  }

  public final void godWealthDoubleRedpackageShow() {
    EventReporter.Companion.onEvent("god_wealth_double_redpackage_show");
  }

  public final void godWealthDoubleRedpackageClick() {
    EventReporter.Companion.onEvent("god_wealth_double_redpackage_click");
  }

  public final void watchVideoGetRewardShow() {
    EventReporter.Companion.onEvent("watch_video_get_reward_show");
  }

  public final void watchVideoGetRewardClose() {
    EventReporter.Companion.onEvent("watch_video_get_reward_close");
  }

  public final void watchVideoRewardShow() {
    EventReporter.Companion.onEvent("watch_video_reward_show");
  }

  public final void watchVideoRewardClick() {
    EventReporter.Companion.onEvent("watch_video_reward_click");
  }

  public final void watchVideoRewardClose() {
    EventReporter.Companion.onEvent("watch_video_reward_close");
  }

  public final void watchVideoMoreRewardClick() {
    EventReporter.Companion.onEvent("watch_video_more_reward_click");
  }

  public final void rulesShow() {
    EventReporter.Companion.onEvent("rules_show");
  }

  public final void signinPopcoinsShow() {
    EventReporter.Companion.onEvent("signin_popcoins_show");
  }

  public final void signinPopcoinsButtongetClick() {
    EventReporter.Companion.onEvent("signin_popcoins_buttonget_click");
  }

  public final void signinPopcoinsButtoncloseClick() {
    EventReporter.Companion.onEvent("signin_popcoins_buttonclose_click");
  }

  public final void moremoneyPopShow() {
    EventReporter.Companion.onEvent("moremoney_pop_show");
  }

  public final void moremoneyPopButtoncloseClick() {
    EventReporter.Companion.onEvent("moremoney_pop_buttonclose_click");
  }

  public final void moremoneyPopButtontakeClick() {
    EventReporter.Companion.onEvent("moremoney_pop_buttontake_click");
  }

  public final void moremoneyAdShow() {
    EventReporter.Companion.onEvent("moremoney_ad_show");
  }

  public final void cashoutPopShow() {
    EventReporter.Companion.onEvent("cashout_pop_show");
  }

  public final void cashoutPopButtontakeClick() {
    EventReporter.Companion.onEvent("cashout_pop_buttontake_click");
  }

  public final void cashoutPopButtoncloseClick() {
    EventReporter.Companion.onEvent("cashout_pop_buttonclose_click");
  }

  public final void scratchcardShow() {
    EventReporter.Companion.onEvent("scratchcard_show");
  }

  public final void scratchcardClick() {
    EventReporter.Companion.onEvent("scratchcard_click");
  }

  /**
   * From here on, several methods report a video ad showing from different places, each with its
   * own prefix: task_, dialog_, icon_ and make_money_. A single ad display is only counted under
   * the one prefix whose method the caller invokes.
   */
  public final void openRedpacketVideoadShowAll() {
    EventReporter.Companion.onEvent("open_redpacket_videoad_show_all");
  }

  public final void taskIdiomVideoadShow() {
    EventReporter.Companion.onEvent("task_idiom_videoad_show");
  }

  public final void taskWallpaperSettingClick() {
    EventReporter.Companion.onEvent("task_wallpaper_setting_click");
  }

  public final void taskWallpaperSettingSuccess() {
    EventReporter.Companion.onEvent("task_wallpaper_setting_success");
  }

  public final void taskCalendarSettingClick() {
    EventReporter.Companion.onEvent("task_calendar_setting_click");
  }

  public final void taskScratchcardClick() {
    EventReporter.Companion.onEvent("task_scratchcard_click");
  }

  public final void taskVideoadShow() {
    EventReporter.Companion.onEvent("task_videoad_show");
  }

  public final void taskOpenRedpacketVideoadShow() {
    EventReporter.Companion.onEvent("task_open_redpacket_videoad_show");
  }

  public final void taskLotteryVideoadShow() {
    EventReporter.Companion.onEvent("task_lottery_videoad_show");
  }

  public final void dialogLotteryVideoadShow() {
    EventReporter.Companion.onEvent("dialog_lottery_videoad_show");
  }

  public final void iconLotteryVideoadShow() {
    EventReporter.Companion.onEvent("icon_lottery_videoad_show");
  }

  public final void dialogIdiomVideoadShow() {
    EventReporter.Companion.onEvent("dialog_idiom_videoad_show");
  }

  public final void makeMoneyVideoadShow() {
    EventReporter.Companion.onEvent("make_money_videoad_show");
  }

  public final void makeMoneyOpenRedpacketVideoadShow() {
    EventReporter.Companion.onEvent("make_money_open_redpacket_videoad_show");
  }

  public final void makeMoneyIdiomVideoadShow() {
    EventReporter.Companion.onEvent("make_money_idiom_videoad_show");
  }

  public final void makeMoneyLotteryVideoadShow() {
    EventReporter.Companion.onEvent("make_money_lottery_videoad_show");
  }

  public final void idiomAdLoaded() {
    EventReporter.Companion.onEvent("idiom_ad_loaded");
  }

  /**
   * Private, so INSTANCE stays the only EventTracker.
   */
  private EventTracker() {
  }
}
