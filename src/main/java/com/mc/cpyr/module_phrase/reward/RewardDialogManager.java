/*
 * Picks a reward amount, reports it to a listener and shows one of two dialogs for it. showReward
 * first stores a randomly chosen range through setRange, then derives the amount from the answer's
 * correctness and level, sets rewardType, calls onRewardResult and finally calls showDialog.
 * showDefaultReward skips the listener report and always uses gold. showDialog reads rewardType to
 * choose the dialog, and the dialog's callback reports the same amount through onRewardEarned. The
 * listener is set through setListener or Builder and may stay null, in which case all reports are
 * skipped.
 */
package com.mc.cpyr.module_phrase.reward;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.dialog.BaseBindingDialog;
import com.mc.cpyr.lib_common.dialog.DialSuccessDialogFragment;
import com.mc.cpyr.lib_common.dialog.GameDialogControl;
import com.mc.cpyr.lib_common.dialog.RewardType;
import com.mc.cpyr.lib_common.dialog.WrongTipsFragment;
import com.mc.cpyr.lib_common.reward.RewardController;
import com.mc.cpyr.lib_common.reward.RewardListener;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.tz.gg.appproxy.WeightedRandomPool;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

/**
 * 带概率功能的弹窗控制器
 */
public final class RewardDialogManager extends RewardController {

    /**
     * Created with the first activity that reaches showDialog and reused for every later call,
     * including calls made with another activity.
     */
    private GameDialogControl dialogDisplayer;

    /**
     * GOLD until setUseGold says otherwise; showDialog branches on it.
     */
    private RewardType rewardType = RewardType.GOLD;

    private RewardCallback listener;

    public RewardType getRewardType() {
        return rewardType;
    }

    public float randomAmount() {
        return RewardConfigHolder.Companion.getInstance().randomReward();
    }

    // 对外可见的计算方法
    public final float amountFor(int level) {
        // Example: level 0 or -3 returns 0f without drawing; level 2 returns randomAmount(),
        // whatever the config yields.
        return level <= 0 ? 0f : randomAmount();
    }

    public final RewardCallback getListener() {
        return listener;
    }

    public final void setListener(RewardCallback rewardCallback) {
        listener = rewardCallback;
    }

    public final void setUseGold(boolean useGold) {
        rewardType = useGold ? RewardType.GOLD : RewardType.GIFTBAG;
    }

    /**
     * 弹窗范围选择器:随机区间 -> (min,max)
     */
    private final WeightedRandomPool.Item<IntRange> buildRangeChooser() {
        // Three ranges are added with weights 80, 20 and 25, and the first two overlap on 30..50.
        // next() picks a single item, which the callers hand to setRange.
        WeightedRandomPool<IntRange> chooser = new WeightedRandomPool<>();

        IntRange firstRange = new IntRange(20, 50);  // 硬编码的区间 1
        chooser.add(new WeightedRandomPool.Item<>(firstRange), 80);

        IntRange secondRange = new IntRange(30, 70); // 硬编码的区间 2
        chooser.add(new WeightedRandomPool.Item<>(secondRange), 20);

        IntRange thirdRange = new IntRange(150, 200); // 硬编码的区间 3
        chooser.add(new WeightedRandomPool.Item<>(thirdRange), 25);

        return chooser.next();
    }

    public final void showDialog(float amount, FragmentActivity activity) {
        FragmentActivity newActivity = new WeakReference<>(activity).get();
        // A null activity shows nothing and leaves dialogDisplayer unset.
        if (newActivity != null) {
            if (dialogDisplayer == null) {
                dialogDisplayer = new GameDialogControl(newActivity);
            }
            switch (getRewardType()) {
                case GIFTBAG:
                    if (dialogDisplayer != null) {
                        final class OnWrongTipsReceivedListener extends Lambda implements Function1 {
                            OnWrongTipsReceivedListener() {
                                super(1);
                            }

                            /**
                             * The int from the dialog is ignored; the callback always reports the
                             * amount captured when showDialog was called.
                             */
                            public final void invoke(int value) {
                                RewardCallback listener = getListener();
                                if (listener != null) {
                                    listener.onRewardEarned(amount);
                                }
                            }

                            @Override
                            public Object invoke(Object obj) {
                                // This is Function1's untyped entry point: it unboxes the
                                // argument, which must be a Number, and returns Unit.
                                invoke(((Number) obj).intValue());
                                return Unit.INSTANCE;
                            }
                        }

                        GameDialogControl dialogHelper = dialogDisplayer;
                        BaseBindingDialog dialog = WrongTipsFragment.FACTORY.newInstance();
                        // The dialog is shown through this activity's FragmentManager.
                        FragmentManager fragmentManager = newActivity.getSupportFragmentManager();
                        dialogHelper.showDialog(dialog, fragmentManager, "WrongTipsDialog", new OnWrongTipsReceivedListener());
                        return;
                    }
                    return;
                case GOLD:
                    if (dialogDisplayer != null) {
                        final class OnGoldRechargeListener extends Lambda implements Function1 {
                            OnGoldRechargeListener() {
                                super(1);
                            }

                            public final void invoke(int value) {
                                RewardCallback listener = getListener();
                                if (listener != null) {
                                    listener.onRewardEarned(amount);
                                }
                            }

                            @Override
                            public Object invoke(Object obj) {
                                invoke(((Number) obj).intValue());
                                return Unit.INSTANCE;
                            }
                        }

                        GameDialogControl dialogHelper = dialogDisplayer;
                        // Unlike the gift-bag branch, the gold dialog is given the amount.
                        BaseBindingDialog dialog = DialSuccessDialogFragment.Companion.newInstance(amount);
                        FragmentManager fragmentManager = newActivity.getSupportFragmentManager();
                        dialogHelper.showDialog(dialog, fragmentManager, "GameGoldAwardDialog", new OnGoldRechargeListener());
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public final void showReward(FragmentActivity activity, boolean correct, int level) {
        // The range is replaced on every call, before anything else happens.
        setRange(buildRangeChooser());
        // A wrong answer yields 0f and the gift-bag dialog; a right one at level 3 draws a random
        // amount and shows the gold dialog.
        float amount = correct ? amountFor(level) : 0f;
        setUseGold(correct);
        RewardListener rewardCallback = listener;
        if (rewardCallback != null) {
            // onRewardResult always comes before showDialog is called.
            rewardCallback.onRewardResult(amount, level, getRewardType());
        }
        showDialog(amount, activity);
    }

    public final void showDefaultReward(FragmentActivity activity) {
        setRange(buildRangeChooser());
        // Draws the amount directly, without amountFor's level check, and never calls
        // onRewardResult.
        float amount = randomAmount();
        setUseGold(true);
        showDialog(amount, activity);
    }

    public static final class Builder {
        /**
         * build returns this same instance on every call, so later withListener calls change
         * managers that were already built.
         */
        private final RewardDialogManager controller = new RewardDialogManager();

        public final RewardDialogManager build() {
            return controller;
        }

        public final Builder withListener(RewardCallback rewardListener) {
            controller.setListener(rewardListener);
            return this;
        }
    }

    /**
     * 通用对外暴露的奖励结果监听接口。
     */
    public interface RewardCallback extends RewardListener {

        /**
         * Receives the amount from the showDialog call once the dialog's callback fires.
         */
        void onRewardEarned(float amount);

    }

}
