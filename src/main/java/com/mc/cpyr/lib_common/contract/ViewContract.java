package com.mc.cpyr.lib_common.contract;

import android.view.ViewGroup;

/**
 * A part of a screen that hands out the view group to add to its host.
 */
public interface ViewContract {
    /**
     * The host adds the returned group to its own layout.
     */
    ViewGroup getView();
}
