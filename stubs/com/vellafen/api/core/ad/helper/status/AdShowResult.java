// Stand-in for the ad SDK's show results (the ad services are not rebuilt). The stand-in ads
// report the normal life of a shown ad under every name that callers read: loaded (AD_LOAD,
// LOAD_SUCCESS, INSTALLED), shown (INSTALL_COMPLETE, SHOW_SUCCESS), rewarded (SUCCESS), closed
// (AD_CLOSE, CLOSE).
package com.vellafen.api.core.ad.helper.status;

public enum AdShowResult {
    AD_LOAD,
    LOAD_SUCCESS,
    LOAD_ERROR,
    INSTALLED,
    INSTALL_COMPLETE,
    SHOW_SUCCESS,
    SUCCESS,
    AD_CLOSE,
    CLOSE,
    CLICK,
    ERROR,
    NO_AD;

    /** The life of a shown ad, in order. */
    public static final AdShowResult[] LIFE = {AD_LOAD, LOAD_SUCCESS, INSTALLED, INSTALL_COMPLETE, SHOW_SUCCESS, SUCCESS, AD_CLOSE, CLOSE};
}
