/*
 * Copies the module's view ids from the generated R.id class into named constants. Each value is
 * read from R.id, so it matches the id the build assigned to that name in the layouts. A
 * findViewById with one of them answers null when the inflated layout has no view with that id, so
 * a caller has to check the result before using it.
 */
package com.mc.cornucopia.vest.base;

/**
 * View ids of this module's layouts, as its bindings and adapter read them; each is R.id.<same
 * name in lower case>.
 */
public final class ViewIds {
    /**
     * From here down to TV_TIME the constants run in alphabetical order; where a constant sits in
     * the class has no effect on its value, which comes only from R.id.
     */
    public static final int AWARD_BTN_TEXT = R.id.award_btn_text;
    public static final int CORNUCOPIA_BG_IMG = R.id.cornucopia_bg_img;
    public static final int CORNUCOPIA_MAIN_TASK_LYT = R.id.cornucopia_main_task_lyt;
    public static final int CORNUCOPIA_MAIN_VIEW_LYT = R.id.cornucopia_main_view_lyt;
    public static final int CORNUCOPIA_RECORD = R.id.cornucopia_record;
    public static final int CORNUCOPIA_RECORD_LYT = R.id.cornucopia_record_lyt;
    public static final int CORNUCOPIA_RECORD_TITLE = R.id.cornucopia_record_title;
    public static final int CORNUCOPIA_TOPBAR_LYT = R.id.cornucopia_topbar_lyt;
    public static final int DRESS_GIFT_02 = R.id.dress_gift_02;
    public static final int DRESS_GIFT_05 = R.id.dress_gift_05;
    public static final int DRESS_GIFT_DESC_01 = R.id.dress_gift_desc_01;
    public static final int DRESS_GIFT_DESC_02 = R.id.dress_gift_desc_02;
    public static final int DRESS_GIFT_OPEN = R.id.dress_gift_open;
    public static final int DRESS_GIFT_TIME = R.id.dress_gift_time;
    public static final int FIRST_AWARD_HINT = R.id.first_award_hint;
    public static final int FIRST_AWARD_TIP = R.id.first_award_tip;
    public static final int LL_RULE = R.id.ll_rule;
    public static final int MW_NOTICE = R.id.mw_notice;
    public static final int POP_PLAY_01 = R.id.pop_play_01;
    public static final int POP_PLAY_DETAIL = R.id.pop_play_detail;
    public static final int POP_PLAY_ENSURE = R.id.pop_play_ensure;
    public static final int POP_PLAY_ICON = R.id.pop_play_icon;
    public static final int POP_PLAY_INSTALL = R.id.pop_play_install;
    public static final int POP_PLAY_INSTALL_DESC = R.id.pop_play_install_desc;
    public static final int POP_PLAY_MAIN = R.id.pop_play_main;
    public static final int POP_PLAY_PROGRESS = R.id.pop_play_progress;
    public static final int POP_PLAY_WALK_01 = R.id.pop_play_walk_01;
    public static final int POP_PLAY_WALK_02 = R.id.pop_play_walk_02;
    public static final int RULE_BUTTON = R.id.rule_button;
    public static final int START_BUTTON = R.id.start_button;
    public static final int TASK_GROUP = R.id.task_group;
    public static final int TASK_ICON = R.id.task_icon;
    public static final int TASK_SUB_TITLE = R.id.task_sub_title;
    public static final int TASK_TIPS = R.id.task_tips;
    public static final int TASK_TITLE = R.id.task_title;
    public static final int TODAY_MONEY_AWARD_BTN = R.id.today_money_award_btn;
    public static final int TV_TIME = R.id.tv_time;
    /**
     * From here on the ids are appended out of alphabetical order; a new id can go anywhere in the
     * list.
     */
    public static final int CORNUCOPIA_GET_MONEY_BTN = R.id.cornucopia_get_money_btn;
    public static final int CORNUCOPIA_ACTIVITY_LOTTERY_GROUP = R.id.cornucopia_activity_lottery_group;
    public static final int CORNUCOPIA_AD_LYT = R.id.cornucopia_ad_lyt;
    public static final int ACTION_LAYOUT = R.id.action_layout;
    public static final int CORNUCOPIA_PROGRESSBAR = R.id.cornucopia_progressbar;
    public static final int GIFT_ICON = R.id.gift_icon;
    public static final int CORNUCOPIA_STAGE_TIPS_TV = R.id.cornucopia_stage_tips_tv;
    public static final int CORNUCOPIA_MONEY_NUM = R.id.cornucopia_money_num;
    public static final int NOTICE_MARQUEE = R.id.notice_marquee;
    public static final int CORNUCOPIA_ACTIVITY_LOTTERY_IV = R.id.cornucopia_activity_lottery_iv;
    public static final int CORNUCOPIA_MAIN_IV = R.id.cornucopia_main_iv;
    public static final int ANIMATION_VIEW = R.id.animation_view;

    /**
     * The private constructor keeps the class from being instantiated outside itself, so it is
     * used only through its static fields.
     */
    private ViewIds() {
    }
}
