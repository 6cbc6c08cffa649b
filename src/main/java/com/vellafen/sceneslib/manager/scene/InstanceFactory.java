/*
 * A zero-argument function that builds a new SceneManager each time it is invoked. SceneManager's
 * lazy instanceHolder calls it to create the shared instance.
 */
package com.vellafen.sceneslib.manager.scene;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InstanceFactory extends Lambda<SceneManager> implements Function0<SceneManager> {
    public static final InstanceFactory INSTANCE;

    @Override
    public final SceneManager invoke() {
        return new SceneManager();
    }

    InstanceFactory() {
        super(0);
    }

    static {
        INSTANCE = new InstanceFactory();
    }
}
