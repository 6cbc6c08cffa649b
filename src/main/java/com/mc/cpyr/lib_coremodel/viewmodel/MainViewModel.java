/*
 * Drives the main screen. On construction it starts loading the main entity and the daily task
 * model from the key-value store and fills a rotating winner list. A loaded or fallback main
 * entity goes through refreshMainModel, which posts the entity, its lastNum and a red packet hint
 * based on the balance in RewardConfigHolder. On click, refreshAmountState compares that balance
 * with the stage red packet money. The two save methods write the current LiveData values back
 * under the same keys the loads read.
 */
package com.mc.cpyr.lib_coremodel.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.repo.kv.KvResult;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.repo.KvRepository;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_coremodel.model.CornucopiaEntity;
import com.mc.cpyr.lib_coremodel.model.TodayMoneyTaskModel;
import com.mc.cpyr.lib_coremodel.store.DbStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

public final class MainViewModel extends BaseViewModel {

    /** 主界面数据存取类 */
    private final Lazy mainStore = LazyKt.lazy(MainStoreFactory.INSTANCE);

    /** 中奖用户轮播列表 */
    private final MutableLiveData<ArrayList<String>> winnerList = new MutableLiveData<>();

    /** 主界面实体类 */
    private final MutableLiveData<CornucopiaEntity> mainModel = new MutableLiveData<>();

    /** 主界面实体的 lastNum 数值 */
    private final MutableLiveData<Integer> mainAmount = new MutableLiveData<>();

    /** 开红包提示 */
    private final MutableLiveData<String> redPacketHint = new MutableLiveData<>();

    /** 日常赚钱实体类 */
    private final MutableLiveData<TodayMoneyTaskModel> taskModel = new MutableLiveData<>();

    /** 已到达值 */
    private final MutableLiveData<Integer> reachedAmount = new MutableLiveData<>();

    /** 未到达值 */
    private final MutableLiveData<Integer> unreachedAmount = new MutableLiveData<>();

    /**
     * 生成获奖用户轮播列表
     */
    private final void generateWinnerList() {
        // IntRange(0, 9) is inclusive, so each random call yields one digit from 0 to 9.
        IntRange random = new IntRange(0, 9);
        ArrayList winners = new ArrayList();
        int i = 0;
        // i runs from 0 through 25, giving 26 entries.
        for (int totalWinnerCount = 25; i <= totalWinnerCount; ++i) {
            int rdValue;
            rdValue = RangesKt.random(random, (Random) Random.Default);
            // Draws of 0, 1, 2 or 4 become 3, so the digit after the leading 1 is only ever 3, 5,
            // 6, 7, 8 or 9; for example, a draw of 4 yields 3.
            if (rdValue == 0 || rdValue == 1 || rdValue == 2 || rdValue == 4) {
                rdValue = 3;
            }

            // Each entry is the prefix, that digit, one more digit, four asterisks, four more
            // digits and the suffix, for example 恭喜用户137****0512提现100元.
            winners.add(
                    "恭喜用户1" +
                            rdValue +
                            RangesKt.random(random, (Random) Random.Default) +
                            "****" +
                            RangesKt.random(random, (Random) Random.Default) +
                            RangesKt.random(random, (Random) Random.Default) +
                            RangesKt.random(random, (Random) Random.Default) +
                            RangesKt.random(random, (Random) Random.Default) +
                            "提现100元");
            // The same list object is posted on every pass, so after the loop the LiveData holds
            // all 26 entries.
            winnerList.setValue(winners);
        }
    }

    private final VLog.Logger getLogger() {
        // A scoped logger is built on each call, tagged with the runtime class's simple name.
        return VLog.scoped(this.getClass().getSimpleName());
    }

    private final DbStore getMainStore() {
        return (DbStore) this.mainStore.getValue();
    }

    private final void refreshMainModel(CornucopiaEntity model) {
        getLogger().debug("refreshMainModel -> " + model);
        // The entity and its lastNum are posted before the hint is worked out, so observers of
        // mainModel get them even when no hint follows.
        mainModel.setValue(model);
        RewardConfigHolder cfg = RewardConfigHolder.Companion.getInstance();
        final float balance = cfg.getBalance();
        mainAmount.setValue(model.getLastNum());
        // amount stays 0 when the entity has no stage red packet.
        int amount = 0;
        if (model.getStageRedPacket() != null) {
            amount = model.getStageRedPacket().getMoney();
        }

        // With amount 0 no hint is posted, so redPacketHint keeps whatever it held before.
        if (amount != 0) {
            if (balance < (float) amount) {
                // Shortfall to the goal, for example amount 5 with balance 3.2 gives "再赚" plus
                // formatMoney(1.8).
                float v = (float) amount - balance;

                redPacketHint.setValue("再赚" + cfg.formatMoney(v) + "元开红包");
            } else {

                // This is the reached case, for example amount 5 with a balance of 5.0 or more;
                // the hint shows the whole amount, not the balance.
                redPacketHint.setValue("已赚" + amount + "元,点击开红包 ");
            }
        }

    }

    /**
     * 存储文件
     */
    public final void saveTaskModel() {
        // Saves taskModel's value as it stands at call time, under the key that loadTaskModel
        // reads.
        Single<KvResult> single = KvRepository.INSTANCE.save("cornucopia:task:db", taskModel.getValue());
        final Consumer<KvResult> success = new Consumer<KvResult>() {
            @Override
            public final void accept(KvResult saved) {
                getLogger().info("saveTaskModel suc");
            }
        };
        Consumer<Throwable> err = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                getLogger().error("saveTaskModel fail -> " + throwable.getMessage());
            }
        };
        Disposable disposable = null;
        if (single != null) {
            // Results are delivered on the main thread; no subscribeOn is applied here, unlike
            // ScratchViewModel's save.
            Single<KvResult> observeOn = single.observeOn(AndroidSchedulers.mainThread());
            if (observeOn != null) {
                disposable = observeOn.subscribe(success, err);
            }
        }

        this.addDisposable(disposable);
    }

    public final void refreshAmountState(View view) {
        // The click event fires before any check, so it is recorded even when nothing is posted.
        EventTracker.INSTANCE.homeMoremoneyClick();
        RewardConfigHolder.Companion cfg = RewardConfigHolder.Companion;
        RewardConfigHolder provider = cfg.getInstance();
        final float balance = provider.getBalance();
        CornucopiaEntity entity = mainModel.getValue();

        Integer amount = null;
        // amount stays null when no entity has loaded yet or the entity has no stage red packet,
        // and then neither LiveData is posted.
        if (entity != null && entity.getStageRedPacket() != null) {
            amount = entity.getStageRedPacket().getMoney();
        }
        Integer toSet = amount;
        if (toSet != null) {
            boolean match = balance >= (float) toSet.intValue();
            MutableLiveData target;
            // Routing example: money 5 with a balance of 6.0 goes to reachedAmount, while a
            // balance of 4.0 or money 0 goes to unreachedAmount, because zero never counts as
            // reached.
            if (match && toSet.intValue() != 0) {
                target = reachedAmount;
            } else {
                target = unreachedAmount;
            }

            target.setValue(toSet);
        }

    }

    public final MutableLiveData<CornucopiaEntity> getMainModel() {
        return this.mainModel;
    }

    public final MutableLiveData<Integer> getReachedAmount() {
        return this.reachedAmount;
    }

    public final MutableLiveData<Integer> getUnreachedAmount() {
        return this.unreachedAmount;
    }

    public final MutableLiveData<String> getRedPacketHint() {
        return this.redPacketHint;
    }

    public final MutableLiveData<TodayMoneyTaskModel> getTaskModel() {
        return this.taskModel;
    }

    /**
     * 加载每日赚钱
     */
    public final void loadTaskModel() {
        //加载日常赚钱文件
        Single<TodayMoneyTaskModel> single = getMainStore().loadTaskModel("cornucopia:task:db");
        final Consumer<TodayMoneyTaskModel> success = new Consumer<TodayMoneyTaskModel>() {
            @Override
            public final void accept(TodayMoneyTaskModel model) {
                getLogger().debug(String.valueOf(model));

                // A null load result is treated like a missing file: reset seeds a new list with
                // the default tasks.
                if (model == null) {
                    model = new TodayMoneyTaskModel(new ArrayList<>());
                    model.reset();
                }

                getTaskModel().setValue(model);
            }
        };
        Consumer<Throwable> err = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // A failed load is logged and replaced by the same reset default as a null result,
                // so taskModel always gets a value.
                getLogger().debug(throwable.getMessage());
                TodayMoneyTaskModel model = new TodayMoneyTaskModel(new ArrayList<>());
                model.reset();
                getTaskModel().setValue(model);
            }
        };

        // Results are observed on the main thread, as LiveData.setValue requires.
        Disposable disposable = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, err);
        this.addDisposable(disposable);
    }


    /**
     * 加载主界面数据
     */
    public final void loadMainModel() {
        //核心文件
        Single<CornucopiaEntity> single = getMainStore().loadMainModel("cornucopia:main:db");
        final Consumer<CornucopiaEntity> success = new Consumer<CornucopiaEntity>() {
            @Override
            public final void accept(CornucopiaEntity entity) {
                getLogger().debug(String.valueOf(entity));
                if (entity != null) {
                    long now = System.currentTimeMillis();
                    // A stored round whose endTime has passed is cleared, for example endTime 1000
                    // with now 2000: startTime is zeroed and the entity is reset.
                    if (now > entity.getEndTime()) {
                        entity.setStartTime(0);
                        entity.reset();
                    }
                } else {
                    // With no stored entity, a fresh one is built and reset; the error path uses
                    // the same default.
                    entity = new CornucopiaEntity(0, null, false, 0L, 0L, 0, false, 127, null);
                    entity.reset();
                }

                // Every path ends in applyMainModel, so refreshMainModel always receives a
                // non-null entity.
                applyMainModel(MainViewModel.this, entity);
            }
        };
        Consumer<Throwable> err = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                // The failure is logged at debug level only, then replaced by a reset default
                // entity.
                getLogger().debug(throwable.getMessage());
                CornucopiaEntity entity = new CornucopiaEntity(0, null, false, 0L, 0L, 0, false, 127, null);
                entity.reset();
                applyMainModel(MainViewModel.this, entity);
            }
        };
        Disposable disposable = single
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, err);
        this.addDisposable(disposable);
    }

    /**
     * 存储文件
     */
    public final void saveMainModel() {
        // Writes mainModel's current value under the key loadMainModel reads; a reset done while
        // loading is stored only when this is called.
        Single<KvResult> single = KvRepository.INSTANCE.save("cornucopia:main:db", mainModel.getValue());
        final Consumer<KvResult> success = new Consumer<KvResult>() {
            @Override
            public final void accept(KvResult saved) {
                getLogger().info("saveWeekSignInModel suc");
            }
        };
        Consumer<Throwable> err = new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                getLogger().error("saveWeekSignInModel fail -> " + throwable.getMessage());
            }
        };
        Disposable disposable = null;
        if (single != null) {
            Single<KvResult> observeOn = single.observeOn(AndroidSchedulers.mainThread());
            if (observeOn != null) {
                disposable = observeOn.subscribe(success, err);
            }
        }

        this.addDisposable(disposable);
    }

    public MainViewModel() {
        // The two loads only start here and their results arrive later on the main thread, while
        // the winner list is filled before the constructor returns.
        this.loadMainModel();
        this.loadTaskModel();
        this.generateWinnerList();

    }

    private static final void applyMainModel(MainViewModel $this, CornucopiaEntity model) {
        // Static bridge that the load callbacks call with MainViewModel.this to reach the private
        // refreshMainModel.
        $this.refreshMainModel(model);
    }
}
