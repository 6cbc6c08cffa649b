/*
 * Holds the scratch game's two weighted pools and its storage calls. Each pool is created on the
 * first read of its lazy field. pickPrizeType and pickPrizeName each draw one item from their pool
 * and unwrap the item's value. loadScratchModel and saveScratchModel pass the caller's key
 * straight to KvRepository.
 */
package com.mc.cpyr.lib_coremodel.store;

import com.dn.vi.app.repo.kv.KvResult;
import com.mc.cpyr.lib_common.dialog.RewardType;
import com.mc.cpyr.lib_common.repo.KvRepository;
import com.mc.cpyr.lib_coremodel.model.ScratchersEntity;
import com.tz.gg.appproxy.WeightedRandomPool;

import io.reactivex.rxjava3.core.Single;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScratchStore {
    /**
     * 刮奖奖项名称池
     */
    private final Lazy prizeNames = LazyKt.lazy(PrizeNamesFactory.INSTANCE);
    /**
     * 刮奖奖项类型池
     */
    private final Lazy prizeTypes = LazyKt.lazy(PrizeTypesFactory.INSTANCE);

    /**
     * 刮奖奖项名称池
     */
    private final WeightedRandomPool<String> getPrizeNames() {
        // The first call runs PrizeNamesFactory.invoke and later calls reuse that pool, so each
        // store builds its pool at most once.
        return (WeightedRandomPool) prizeNames.getValue();
    }

    /**
     * 刮奖奖项类型池
     */
    private final WeightedRandomPool<RewardType> getPrizeTypes() {
        return (WeightedRandomPool) prizeTypes.getValue();
    }

    /**
     * 随机获取一个刮奖奖项类型
     */
    public final RewardType pickPrizeType() {
        return getPrizeTypes().next().getValue();
    }

    /**
     * 随机获取一个刮奖奖项名称
     */
    public final String pickPrizeName() {
        return getPrizeNames().next().getValue();
    }

    /**
     * 加载文件
     */
    public final Single<ScratchersEntity> loadScratchModel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return KvRepository.INSTANCE.load(key, ScratchersEntity.class);
    }


    /**
     * 存储文件
     */
    public final Single<KvResult> saveScratchModel(String key, ScratchersEntity data) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(data, "data");
        // The key must match the one loadScratchModel reads for a saved entity to come back.
        return KvRepository.INSTANCE.save(key, data);
    }

}
