/*
 * Kotlin function object that builds a new AwardViewModel each time it is invoked;
 * ScratchersFragment hands its shared instance to LazyKt.lazy, so each fragment gets one helper on
 * first use.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import com.mc.cpyr.lib_common.util.AwardViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AwardViewModelFactory extends Lambda<AwardViewModel> implements Function0<AwardViewModel> {
    public static final AwardViewModelFactory instance = new AwardViewModelFactory();

    AwardViewModelFactory() {
        super(0);
    }

    @Override
    public final AwardViewModel invoke() {
        return new AwardViewModel();
    }
}
