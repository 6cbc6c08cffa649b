/*
 * Builds a fresh weighted pool of five prize name strings when invoked. ScratchStore hands this
 * singleton to LazyKt.lazy, so invoke runs once per store, on first use of its name pool.
 */
package com.mc.cpyr.lib_coremodel.store;

import com.tz.gg.appproxy.WeightedRandomPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrizeNamesFactory extends Lambda<WeightedRandomPool<String>>
        implements Function0<WeightedRandomPool<String>> {
    public static final PrizeNamesFactory INSTANCE = new PrizeNamesFactory();

    PrizeNamesFactory() {
        super(0);
    }

    @Override
    public final WeightedRandomPool<String> invoke() {
        WeightedRandomPool pool = new WeightedRandomPool();
        // Weights sum to 130; the last entry holds 70 of them, the first two 10 each.
        pool.add(new WeightedRandomPool.Item("苹果手机1部"), 10);
        pool.add(new WeightedRandomPool.Item("华为P40手机"), 10);
        pool.add(new WeightedRandomPool.Item("平板电脑"), 20);
        pool.add(new WeightedRandomPool.Item("奖金100元"), 20);
        pool.add(new WeightedRandomPool.Item("奖金50元"), 70);
        return pool;
    }
}
