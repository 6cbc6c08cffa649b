/*
 * An abstract step that takes a ConnectionChain request and returns a request, together with an
 * integer priority that subclasses supply.
 */
package com.vellafen.sceneslib.manager.wifi.base;

public abstract class ConnectionPolicy {
    public abstract int getPriority();

    public abstract ConnectionChain.Request apply(ConnectionChain.Request request);
}
