package com.mc.cpyr.lib_common;

/**
 * Layout ids the bindings and widgets of this module read by name; each value is the aapt id
 * R.layout.<same name in snake case>.
 */
public final class LayoutRes {

    /**
     * Each field copies one R.layout id when the class first loads; renaming a layout means
     * changing its line here.
     */
    public static final int buttonLayout = R.layout.button_layout;
    public static final int gameHeader = R.layout.game_header;
    public static final int selfGoldLayout = R.layout.self_gold_layout;
    public static final int viewMoney = R.layout.view_money;

    private LayoutRes() {
    }
}
