package com.mc.cornucopia.vest.base;

/**
 * Drawables of the money home's task list: the preset game rows' icons and the award button's
 * enabled and disabled backgrounds.
 */
public final class TaskDrawables {
    /**
     * These are resource ids, not drawables; load them through a Context before use.
     */
    public static final int ICON_ANSWER = R.drawable.cornucopia_task_answer;
    public static final int ICON_MAX_AWARD = R.drawable.cornucopia_task_max_award;
    public static final int ICON_SCRATCH = R.drawable.cornucopia_task_scratch;
    public static final int AWARD_BTN_ENABLED = R.drawable.cornucopia_award_btn_enabled;
    public static final int AWARD_BTN_DISABLED = R.drawable.cornucopia_award_btn_disabled;

    private TaskDrawables() {
    }
}
