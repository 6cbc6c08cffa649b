/*
 * Holds two lookup tables from enum ordinals to case numbers, filled once when the class loads.
 * CameraEffect maps BACK_CHILDHOOD to 1, SWAP_GENDER to 2, CARTOON to 3 and AGE_CHANGE to 4.
 * AdState maps SHOW to 1, REWARD to 2, CLOSE to 3 and ERROR to 4. Constants not listed map to 0.
 */
package com.mc.cpyr.module_magic_camera.dialog;

import com.mc.cpyr.lib_camera.CameraEffect;
import com.vellafen.api.ad.core.model.state.AdState;

/**
 * 枚举 switch 映射表
 */
public final class SwitchMapHolder {
    public static final int[] $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect = new int[CameraEffect.values().length];
    /**
     * Declared without a value and created inside the static block, which must run before anything
     * reads it.
     */
    public static final int[] $SwitchMap$com$mckj$api$core$ad$helper$state$AdState;

    static {
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.BACK_CHILDHOOD.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.SWAP_GENDER.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.CARTOON.ordinal()] = 3;
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.AGE_CHANGE.ordinal()] = 4;
        // Sized to AdState's constant count, so every ordinal indexes it in range.
        $SwitchMap$com$mckj$api$core$ad$helper$state$AdState = new int[AdState.values().length];
        $SwitchMap$com$mckj$api$core$ad$helper$state$AdState[AdState.SHOW.ordinal()] = 1;
        $SwitchMap$com$mckj$api$core$ad$helper$state$AdState[AdState.REWARD.ordinal()] = 2;
        $SwitchMap$com$mckj$api$core$ad$helper$state$AdState[AdState.CLOSE.ordinal()] = 3;
        $SwitchMap$com$mckj$api$core$ad$helper$state$AdState[AdState.ERROR.ordinal()] = 4;
    }
}
