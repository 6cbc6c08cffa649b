/*
 * Runs the scratch card screen. It loads the stored entity on an IO thread, copies its residue
 * into remainingChances and publishes the count and switch, and fills 26 winner lines drawn from
 * ScratchStore's name pool. Each accepted onScratchClick spends one chance and draws a reward
 * type. It then either posts that type or credits a random reward through updatePrizeValue, and
 * finally writes the updated residue back with saveScratchModel.
 */
package com.mc.cpyr.lib_coremodel.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.repo.kv.KvResult;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.base.ToastEvent;
import com.mc.cpyr.lib_common.dialog.RewardType;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_coremodel.model.ScratchersEntity;
import com.mc.cpyr.lib_coremodel.store.ScratchStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

/**
 * 刮刮乐页面的 ViewModel。
 */
public final class ScratchViewModel extends BaseViewModel {

    /** 今日剩余免费次数 */
    private int remainingChances = DEFAULT_DAILY_CHANCES;
    /** 累计刮奖次数。每第 4 次只展示奖项类型，其余直接更新奖励数值 */
    private int scratchCount = 0;

    /** 今日最大免费次数 */
    private static final int DEFAULT_DAILY_CHANCES = 50;
    /** 实体类 */
    private ScratchersEntity scratchModel;
    /** 实体类中的开关状态 */
    private final MutableLiveData<Boolean> hasPendingBonus = new MutableLiveData<>();
    /** 剩余抽奖次数展示 */
    private final MutableLiveData<String> remainingMessage = new MutableLiveData<>();

    /** 最近命中的奖项类型（LiveData<RewardType>） */
    private final MutableLiveData<RewardType> lastPrizeType = new MutableLiveData<>();

    /** 点击刮奖时置为 true */
    private final MutableLiveData<Boolean> spinning = new MutableLiveData<>();

    /** 红包奖励数值 */
    private final MutableLiveData<Float> redPacketValue = new MutableLiveData<>();
    /** 礼包奖励数值 */
    private final MutableLiveData<Float> giftBagValue = new MutableLiveData<>();
    /** 金币奖励数值 */
    private final MutableLiveData<Float> goldValue = new MutableLiveData<>();

    /** 刮刮乐数据存取类 */
    private final Lazy scratchStore = LazyKt.lazy(ScratchStoreFactory.INSTANCE);

    /** 获奖用户展示列表 */
    private final ArrayList<String> winners = new ArrayList<>();
    /** 获奖用户展示列表 */
    private final MutableLiveData<ArrayList<String>> winnersLive = new MutableLiveData<>();

    public ScratchViewModel() {
        // The load is asynchronous, so scratchModel stays null and clicks are ignored until its
        // callback runs on the main thread; buildWinners runs synchronously in the meantime.
        loadScratchModel();
        buildWinners();
    }

    /**
     * 获取刮刮乐数据存取类
     */
    private final ScratchStore getScratchStore() {
        // The first call creates the ScratchStore through ScratchStoreFactory; loadScratchModel in
        // the constructor makes that call.
        return (ScratchStore) scratchStore.getValue();
    }

    /**
     * 获取日志工具类
     */
    private final VLog.Logger getLogger() {
        return VLog.scoped(this.getClass().getSimpleName());
    }

    /**
     * 随机取值（0~5）
     */
    public final int pickRandomIndex() {
        // IntRange is inclusive, so results run from 0 to 5, six values in all.
        IntRange random = new IntRange(0, 5);
        return RangesKt.random(random, (Random) Random.Default);
    }

    /**
     * 生成获奖用户展示列表
     */
    private final void buildWinners() {
        IntRange random = new IntRange(0, 9);

        for (int i = 0; i <= 25; i++) {
            int position3 = RangesKt.random(random, (Random) Random.Default);
            // As in MainViewModel's list, draws of 0, 1, 2 or 4 become 3, leaving only 3, 5, 6, 7,
            // 8 or 9 for this digit.
            if (position3 == 0 || position3 == 1 || position3 == 2 || position3 == 4) {
                position3 = 3;
            }

            int position4 = RangesKt.random(random, (Random) Random.Default);
            int position5 = RangesKt.random(random, (Random) Random.Default);
            int position6 = RangesKt.random(random, (Random) Random.Default);
            int position7 = RangesKt.random(random, (Random) Random.Default);
            int position8 = RangesKt.random(random, (Random) Random.Default);

            //获取一个中奖品
            String prize = getScratchStore().pickPrizeName();
            // An example line is 用户137****0512 刮中 followed by a name from the weighted pool; since
            // each line calls pickPrizeName, the pool is built on the first pass.
            winners.add("用户1" + position3 + position4 + "****" + position5 + position6 + position7 + position8 + " 刮中 " + prize);
            // winners is a field that is appended to and never cleared here, and the same list is
            // posted after every addition.
            winnersLive.setValue(winners);

        }
    }

    private final void applyScratchModel(ScratchersEntity model) {
        scratchModel = model;
        // The stored residue replaces the default of 50, so a saved 0 means the next tap only
        // shows the out-of-chances toast.
        remainingChances = model.getResidue();
        hasPendingBonus.setValue(model.isSwitch());
        remainingMessage.setValue("今日仅剩余" + remainingChances + "张");
    }

    /**
     * 加载刮刮乐数据
     */
    private final void loadScratchModel() {
        Single<ScratchersEntity> single = getScratchStore().loadScratchModel("scratch:main:db");

        final Consumer success = new Consumer() {
            @Override
            public final void accept(Object value) {
                ScratchersEntity model = (ScratchersEntity) value;
                if (model != null) {
                    applyScratchModel(model);

                } else {
                    // The fallback entity's mask 3 gives both defaults: residue 50 and isSwitch
                    // true.
                    applyScratchModel(new ScratchersEntity(0, false, 3, null));
                }
            }
        };

        final Consumer err = new Consumer() {
            @Override
            public final void accept(Object value) {
                Throwable throwable = (Throwable) value;
                // A failed load falls back to the same default entity as a null result, so clicks
                // are enabled even after an error.
                applyScratchModel(new ScratchersEntity(0, false, 3, null));
                getLogger().error("query db err ->" + throwable.getMessage());

            }
        };


        // Subscribing on Schedulers.io keeps the repository read off the main thread, and
        // observeOn brings the result back for setValue.
        Disposable disposable = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, err);

        this.addDisposable(disposable);

    }


    /**
     * 存储刮刮乐数据
     */
    public final void saveScratchModel() {

        // Writes the entity held in scratchModel, whose residue onScratchClick has just updated,
        // under the key that loadScratchModel reads.
        Single<KvResult> single = getScratchStore().saveScratchModel("scratch:main:db", scratchModel);
        final Consumer success = EmptySaveCallback.INSTANCE;
        final Consumer err = new Consumer() {
            @Override
            public final void accept(Object value) {
                Throwable throwable = (Throwable) value;
                getLogger().error("save db err ->" + throwable.getMessage());
            }
        };

        Disposable disposable = null;
        if (single != null) {
            // Like the load, the write is subscribed on the IO scheduler and observed on the main
            // thread.
            Single<KvResult> single1 = single.subscribeOn(Schedulers.io());
            if (single1 != null) {
                Single<KvResult> single2 = single1.observeOn(AndroidSchedulers.mainThread());
                if (single2 != null) {
                    disposable = single2.subscribe(success, err);
                }
            }
        }

        this.addDisposable(disposable);
    }


    /**
     * 按奖项类型更新对应的奖励数值
     */
    public final void updatePrizeValue(RewardType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        RewardConfigHolder provider = RewardConfigHolder.Companion.getInstance();
        // The reward is drawn and added to the balance before the type is checked, so a type
        // outside the three cases still credits the balance but posts nothing.
        float value = provider.randomReward();
        provider.addBalance(value);
        MutableLiveData target;
        switch (type) {
            case REDPACKET:
                target = redPacketValue;
                break;
            case GIFTBAG:
                target = giftBagValue;
                break;
            case GOLD:
                target = goldValue;
                break;
            default:
                return;
        }

        // The same drawn value is both credited and posted; for example, a draw of 0.3 adds 0.3 to
        // the balance and posts 0.3 to that type's LiveData.
        target.setValue(Float.valueOf(value));
    }

    /**
     * 玩家刮刮乐点击处理
     */
    public final void onScratchClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A tap before the stored model has loaded is ignored.
        if (scratchModel == null) {
            return;
        }

        // The decrement before the test spends a chance only when one is left. From 1 it goes to 0
        // and the tap goes on. From 0 it goes to -1, shows the toast and returns before the
        // residue or the message is updated.
        if (--remainingChances < 0) {
            getToastEvent().setValue(new ToastEvent("免费次数已用完"));
            return;
        }

        // scratchCount lives only in memory, so the every-fourth cycle restarts at 0 with each new
        // ViewModel.
        scratchCount++;

        spinning.setValue(Boolean.TRUE);
        RewardType type = getScratchStore().pickPrizeType();
        // Example: taps 1, 2 and 3 credit a reward, tap 4 only posts the drawn type with no
        // balance change, and tap 5 credits again.
        if (scratchCount % 4 == 0) {
            lastPrizeType.setValue(type);
        } else {
            updatePrizeValue(type);
        }

        // The residue is copied into the entity before saving, so the stored count follows each
        // accepted tap.
        scratchModel.setResidue(remainingChances);
        remainingMessage.setValue("今日仅剩余" + remainingChances + "张");
        saveScratchModel();
    }

    public final MutableLiveData<ArrayList<String>> getWinnersLive() {
        return this.winnersLive;
    }

    public final MutableLiveData<RewardType> getPrizeTypeLive() {
        return this.lastPrizeType;
    }

    public final MutableLiveData<Boolean> getHasPendingBonus() {
        return this.hasPendingBonus;
    }

    public final MutableLiveData<String> getRemainingMessage() {
        return this.remainingMessage;
    }

    public final MutableLiveData<Float> getGiftBagValue() {
        return this.giftBagValue;
    }

    public final MutableLiveData<Float> getGoldValue() {
        return this.goldValue;
    }

    public final MutableLiveData<Float> getRedPacketValue() {
        return this.redPacketValue;
    }

    public final MutableLiveData<Boolean> getSpinning() {
        return this.spinning;
    }
}
