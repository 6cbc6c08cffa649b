/*
 * A zero-argument function that returns a new, empty LinkedHashMap each time it is called.
 * SceneManager's lazy scenes field uses it, so each manager gets its own map, which keeps the
 * order in which keys were inserted.
 */
package com.vellafen.sceneslib.manager.scene;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SceneMapFactory extends Lambda<Map<Integer, BaseScene>> implements Function0<Map<Integer, BaseScene>> {
    public static final SceneMapFactory INSTANCE = new SceneMapFactory();

    @Override
    public final Map<Integer, BaseScene> invoke() {
        return new LinkedHashMap<>();
    }

    SceneMapFactory() {
        super(0);
    }
}
