/*
 * An abstract task whose subclasses supply the start and stop operations.
 */
package com.vellafen.sceneslib.manager.wifi.base;

public abstract class ScanTask {
    public abstract void start();

    public abstract void stop();
}
