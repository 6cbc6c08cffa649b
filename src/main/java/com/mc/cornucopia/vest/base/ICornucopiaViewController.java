package com.mc.cornucopia.vest.base;

import android.content.Context;

/**
 * The money home's view controller as a routed provider: the router hands it the context once.
 */
public interface ICornucopiaViewController {
    /**
     * The router gives the context here once; no second call refreshes it.
     */
    void init(Context context);
}
