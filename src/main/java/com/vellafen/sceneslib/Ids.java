package com.vellafen.sceneslib;

/** View ids of this module's layouts. */
public final class Ids {
    /**
     * Same value as R.id.fragment_container, the id of the security check page's popup container.
     */
    public static final int fragment_container = R.id.fragment_container;

    /**
     * Holds constants only, so it is never instantiated.
     */
    private Ids() {
    }
}
