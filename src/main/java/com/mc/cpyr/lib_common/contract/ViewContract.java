package com.mc.cpyr.lib_common.contract;

import android.view.ViewGroup;

/**
 * A screen part that a presenter drives: it hands out its own view.
 */
public interface ViewContract {
    ViewGroup getView();
}
