/*
 * Supplies the weighted pool of reward types for scratch draws. ScratchStore builds it lazily
 * through LazyKt.lazy, so invoke runs only on a store's first pickPrizeType.
 */
package com.mc.cpyr.lib_coremodel.store;

import com.mc.cpyr.lib_common.dialog.RewardType;
import com.tz.gg.appproxy.WeightedRandomPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrizeTypesFactory extends Lambda<WeightedRandomPool<RewardType>>
        implements Function0<WeightedRandomPool<RewardType>> {
    public static final PrizeTypesFactory INSTANCE = new PrizeTypesFactory();

    PrizeTypesFactory() {
        super(0);
    }

    @Override
    public final WeightedRandomPool<RewardType> invoke() {
        WeightedRandomPool pool = new WeightedRandomPool();
        // Weights sum to 100: red packet 20, gift bag and gold 40 each.
        pool.add(new WeightedRandomPool.Item(RewardType.REDPACKET), 20);
        pool.add(new WeightedRandomPool.Item(RewardType.GIFTBAG), 40);
        pool.add(new WeightedRandomPool.Item(RewardType.GOLD), 40);
        return pool;
    }
}
