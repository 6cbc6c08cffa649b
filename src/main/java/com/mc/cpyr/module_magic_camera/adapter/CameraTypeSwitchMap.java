/*
 * Holds one lookup table from CameraEffect ordinals to case numbers: BACK_CHILDHOOD is 1,
 * SWAP_GENDER 2, CARTOON 3 and AGE_CHANGE 4. Any other constant maps to 0.
 */
package com.mc.cpyr.module_magic_camera.adapter;

import com.mc.cpyr.lib_camera.CameraEffect;

/**
 * 相机类型转换工具
 */
public final class CameraTypeSwitchMap {
    /**
     * Sized to the whole enum, so indexing it with any constant's ordinal stays in range.
     */
    public static final int[] $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect = new int[CameraEffect.values().length];

    static {
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.BACK_CHILDHOOD.ordinal()] = 1;
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.SWAP_GENDER.ordinal()] = 2;
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.CARTOON.ordinal()] = 3;
        $SwitchMap$com$mc$cpyr$lib_camera$CameraEffect[CameraEffect.AGE_CHANGE.ordinal()] = 4;
    }
}
