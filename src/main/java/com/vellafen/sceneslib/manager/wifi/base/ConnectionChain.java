package com.vellafen.sceneslib.manager.wifi.base;

/**
 * The chain of connection policies; a request is what they rewrite.
 */
public final class ConnectionChain {
    /**
     * No instances are made; only the nested Request type is used.
     */
    private ConnectionChain() {
    }

    public static final class Request {
    }
}
