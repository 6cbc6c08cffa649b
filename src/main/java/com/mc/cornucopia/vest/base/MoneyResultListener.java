/*
 * Callback with no arguments, set through MainView.setMakeMoneyClickResultListener.
 */
package com.mc.cornucopia.vest.base;

public interface MoneyResultListener {
    void onResult();
}
