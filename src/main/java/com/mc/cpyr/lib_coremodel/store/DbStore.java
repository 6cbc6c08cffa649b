/*
 * Loads the daily task model and the main screen entity from KvRepository as Single values; each
 * method checks its key first, so a null key fails at the call.
 */
package com.mc.cpyr.lib_coremodel.store;

import com.mc.cpyr.lib_common.repo.KvRepository;
import com.mc.cpyr.lib_coremodel.model.CornucopiaEntity;
import com.mc.cpyr.lib_coremodel.model.TodayMoneyTaskModel;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DbStore {
    /**
     * 加载日常赚钱任务
     */
    public final Single<TodayMoneyTaskModel> loadTaskModel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Uses the repository's shorter load form, unlike loadMainModel below, which passes an
        // extra false.
        return KvRepository.INSTANCE.load(key, TodayMoneyTaskModel.class);
    }

    /**
     * 加载主界面数据
     */
    public final Single<CornucopiaEntity> loadMainModel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Not reset by day: MainViewModel ends a round at its endTime.
        return KvRepository.INSTANCE.load(key, CornucopiaEntity.class, false);
    }

}
