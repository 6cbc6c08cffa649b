/*
 * Provides the layout ids as constants, so DataBinderMapperImpl can key its static lookup tables
 * on them.
 */
package com.mc.cornucopia.vest.base;

// Layout resource ids of this module.
public final class LayoutIds {
    public static final int FRAGMENT_HOME = R.layout.cornucopia_fragment_home;
    public static final int EXTRA_LAYOUT = 2131558478;
    public static final int VIEW_MAIN = R.layout.cornucopia_view_main;
    public static final int VIEW_MAIN_TASK = R.layout.cornucopia_view_main_task;
    public static final int ITEM_TASK = R.layout.cornucopia_item_task;
}
