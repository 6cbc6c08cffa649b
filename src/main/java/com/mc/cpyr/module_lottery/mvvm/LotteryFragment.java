package com.mc.cpyr.module_lottery.mvvm;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dn.vi.app.base.app.kt.ContextExtKt;
import com.dn.vi.app.cm.log.VLog;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.base.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.dialog.DialSuccessDialogFragment;
import com.mc.cpyr.lib_common.dialog.GameDialogControl;
import com.mc.cpyr.lib_common.dialog.GiftBigDialogFragment;
import com.mc.cpyr.lib_common.dialog.LotteryRedPacketFragment;
import com.mc.cpyr.lib_common.dialog.LotterySuccessFragment;
import com.mc.cpyr.lib_common.ext.ViewExtKt;
import com.mc.cpyr.lib_common.helper.ClickActionHelper;
import com.mc.cpyr.lib_common.http.NetworkHelper;
import com.mc.cpyr.lib_common.repo.reward.RewardConfigHolder;
import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.AdState;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.mc.cpyr.lib_common.util.FeedbackPlayer;
import com.mc.cpyr.lib_common.util.FlyAnimHelper;
import com.mc.cpyr.lib_common.animation.AnimationState;
import com.mc.cpyr.lib_common.animation.AnimationType;
import com.mc.cpyr.lib_common.animation.AnimatorFactory;
import com.mc.cpyr.lib_common.animation.BaseAnimator;
import com.mc.cpyr.lib_common.widgets.header.GameHeader;
import com.mc.cpyr.lib_common.widgets.header.HeaderHolder;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryBean;
import com.mc.cpyr.module_lottery.mvvm.ui.adapter.LotteryItemAdapter;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;
import com.vellafen.api.core.ad.show.state.AdShowResult;
import com.tz.gg.appproxy.weight.WeightItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l.c0.d.m_2;
import l.f0.c;
import l.f_2;
import l.v;

/**
 * Lottery dial screen. A drawn award spins the dial to a fixed angle, then opens the dialog for
 * that award type. The grid of bonus items opens red packet dialogs, and the header shows the
 * balance rolling up to the stored money.
 */
@Route(path = "/lottery/dial")
public final class LotteryFragment extends BaseBindingFragment<LotteryFragmentDialBinding> {

    /**
     * The last balance value animated to. The next rollup starts from here, so it is set to the
     * target before the animation runs.
     */
    private float balance;
    /**
     * Resting angle of the dial after the last spin, always 0, 180, 270 or 315. It is the start
     * value of the next spin, so each spin begins where the previous one stopped.
     */
    private float currentAngle;
    /**
     * Counts spins that have started since the last reset. It is increased when a rotation runs
     * and cleared when a finished spin sees 5.
     */
    private int rotationCount;
    /**
     * Award from the most recent draw. It is read only after the spin finishes, so it must be set
     * before the rotation starts.
     */
    private WeightItem<c> awardResult;
    private HeaderHolder header;
    /**
     * Starts as an empty list and is replaced by the view model's list. Click handling indexes
     * into it by adapter position, so it must match the list the adapter shows.
     */
    private List<LotteryBean.Item> items = new ArrayList<>();
    private LotteryItemAdapter adapter;
    /**
     * Created lazily on first use.
     */
    private final f_2 dialogHelper;

    private BaseAnimator rotationAnimator;
    private BaseAnimator valueAnimator;
    /**
     * Created lazily on first use. It is scoped to the hosting activity, so fragments in the same
     * activity share one LotteryViewModel.
     */
    private final f_2 viewModel;
    private HashMap viewCache;

    public LotteryFragment() {
        final class DialogHelperInitializer extends m_2<GameDialogControl>
                implements l.c0.c.a<GameDialogControl> {
            DialogHelperInitializer() {
                super(0);
            }

            @Override
            public final GameDialogControl d() {
                return new GameDialogControl(LotteryFragment.this);
            }
        }
        dialogHelper = l.h_2.b(new DialogHelperInitializer());
        final class ViewModelInitializer extends m_2<LotteryViewModel>
                implements l.c0.c.a<LotteryViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final LotteryViewModel d() {
                // The activity is used as the ViewModelStoreOwner, not this fragment, so the
                // lottery state outlives this fragment's view.
                ViewModel created = new ViewModelProvider(LotteryFragment.this.J1(), new ViewModelProvider.NewInstanceFactory())
                        .get(LotteryViewModel.class);
                l.c0.d.l_2.e(created, "ViewModelProvider(requir\u2026eryViewModel::class.java)");
                return (LotteryViewModel) created;
            }
        }
        viewModel = l.h_2.b(new ViewModelInitializer());
    }

    private final VLog.Logger getLogger() {
        VLog.Logger logger = VLog.scoped(LotteryFragment.class.getSimpleName());
        l.c0.d.l_2.e(logger, "VLog.scoped(this::class.java.simpleName)");
        return logger;
    }

    /**
     * Opens the main route and finishes the host activity, so back does not return to the lottery.
     */
    private final void navigateToMain() {
        f.a.a.a.d.a.c().a("/app/main").navigation();
        J1().finish();
    }

    /**
     * Spins the view for 2000 ms through the given angles. Nothing happens if the animator has not
     * been created yet or was cleared in O0.
     */
    private final void animateRotation(View view, float... targetAngles) {
        BaseAnimator baseAnimator = rotationAnimator;
        if (baseAnimator != null) {
            baseAnimator.animate(view, 2000L, Arrays.copyOf(targetAngles, targetAngles.length));
        }
    }

    private final GameDialogControl getDialogHelper() {
        return (GameDialogControl) dialogHelper.getValue();
    }

    private final LotteryViewModel getViewModel() {
        return (LotteryViewModel) viewModel.getValue();
    }

    /**
     * Loads the feed ad into the ad frame. The result is ignored through NoOpCallback.
     */
    private final void loadAd() {
        AdLoader adLoader = AdLoader.INSTANCE;
        FrameLayout frameLayout = getBinding().lotteryInc.lotteryAd;
        l.c0.d.l_2.e(frameLayout, "binding.lotteryInc.lotteryAd");
        AdLoader.loadFeedAd$default(adLoader, "load_msg", frameLayout, this, null, NoOpCallback.INSTANCE, 8, null);
    }

    /**
     * Creates a new adapter and layout manager on every lotteryData change and replaces the
     * previous adapter. The grid is horizontal with 3 rows.
     */
    private final void setupList(List<LotteryBean.Item> items) {
        adapter = new LotteryItemAdapter(items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = getBinding().lotteryInc.lotteryListView;
        l.c0.d.l_2.e(recyclerView, "binding.lotteryInc.lotteryListView");
        recyclerView.setLayoutManager(gridLayoutManager);

        RecyclerView recyclerView2 = getBinding().lotteryInc.lotteryListView;
        l.c0.d.l_2.e(recyclerView2, "binding.lotteryInc.lotteryListView");
        recyclerView2.setAdapter(adapter);

        LotteryItemAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.q0(new com.chad.library.a.a.e.b() {
                @Override
                public final void l(com.chad.library.a.a.b<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
                    l.c0.d.l_2.f(baseQuickAdapter, "adapter");
                    l.c0.d.l_2.f(view, "view");
                    // Only the button inside an item reacts. Clicks elsewhere on the row do
                    // nothing.
                    if (view.getId() == R.id.lottery_item_btn) {
                        // Positions 0, 1 and 2 send separate tracking events. Other positions are
                        // not tracked but are still processed.
                        if (i != 0) {
                            if (i != 1) {
                                if (i == 2) {
                                    EventTracker.INSTANCE.lotteryDraw30Click();
                                }
                            } else {
                                EventTracker.INSTANCE.lotteryDraw15Click();
                            }
                        } else {
                            EventTracker.INSTANCE.lotteryDraw5Click();
                        }
                        // The item is marked used in the local list and the row is redrawn before
                        // the dialog opens, so the same button cannot pay twice.
                        LotteryFragment.this.items.get(i).setAvailable(false);
                        baseQuickAdapter.m(i);
                        showRedPacketDialog(LotteryFragment.this.items.get(i).getType(),
                                RewardConfigHolder.getRandomMoney$default(RewardConfigHolder.Companion.getInstance(), false, 1, null));
                        // The same flag is also set on the view model's bean. This is the copy
                        // that saveLotteryData persists; the local list may be a different list
                        // object.
                        LotteryBean state = (LotteryBean) getViewModel().getLotteryData().f();
                        if (state != null) {
                            List<LotteryBean.Item> stateItems = state.getItems();
                            if (stateItems != null) {
                                stateItems.get(i).setAvailable(false);
                            }
                        }
                        getViewModel().saveLotteryData();
                    }
                }
            });
        }
    }

    /**
     * Reads the auto-draw switch from the current bean. It fails the null check if no lotteryData
     * has been posted yet or the flag is null.
     */
    private final boolean isAutoEnabled() {
        Boolean autoLottery = null;
        LotteryBean state = (LotteryBean) getViewModel().getLotteryData().f();
        if (state != null) {
            autoLottery = state.isAutoLottery();
        }
        l.c0.d.l_2.d(autoLottery);
        return autoLottery;
    }

    private final boolean isNetworkAvailable() {
        return NetworkHelper.INSTANCE.isNetworkAvailable();
    }

    /**
     * Shows the full-screen "extra_mfzs" ad in the child fragment manager and passes each
     * AdShowResult to the callback.
     */
    private final void showExtraDialog(l.c0.c.l_2<? super AdShowResult, v> callback) {
        AdLoader adLoader = AdLoader.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        l.c0.d.l_2.e(childFragmentManager, "childFragmentManager");
        adLoader.showAd("extra_mfzs", childFragmentManager, new ForwardingCallback(callback));
    }

    /**
     * Maps an award id to its dialog: 60 is gold, 15 is a red packet, 25 is a gift bag. A null or
     * any other id shows nothing, and nothing then starts the next auto draw.
     */
    private final void showAwardDialog(Integer awardId, float money, int type) {
        if (awardId != null && awardId.intValue() == 60) {
            showGoldDialog(money);
        } else if (awardId != null && awardId.intValue() == 15) {
            showRedPacketDialog(type, money);
        } else if (awardId != null && awardId.intValue() == 25) {
            showGiftBagDialog(money);
        }
    }

    private final void showGiftBagDialog(float money) {
        GameDialogControl dialog = getDialogHelper();
        GiftBigDialogFragment giftDialog = GiftBigDialogFragment.Companion.newInstance(money);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        l.c0.d.l_2.e(parentFragmentManager, "parentFragmentManager");
        final class GiftBagDialogCallback extends m_2 implements l.c0.c.l_2 {
            GiftBagDialogCallback() {
                super(1);
            }

            @Override
            public Object c(Object arg) {
                onResult(((Number) arg).intValue());
                return v.a;
            }

            /**
             * The status is ignored. Any close of the dialog flies the coin, refreshes the balance
             * and, through the fly end, may start the next auto draw.
             */
            public final void onResult(int status) {
                playPointerAnim();
                refreshBalance();
            }
        }
        dialog.showDialog(giftDialog, parentFragmentManager, "GameGiftBagAwardDialog", new GiftBagDialogCallback());
    }

    private final void showGoldDialog(float money) {
        GameDialogControl dialog = getDialogHelper();
        DialSuccessDialogFragment goldDialog = DialSuccessDialogFragment.Companion.newInstance(money);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        l.c0.d.l_2.e(parentFragmentManager, "parentFragmentManager");
        final class GoldDialogCallback extends m_2 implements l.c0.c.l_2 {
            GoldDialogCallback() {
                super(1);
            }

            @Override
            public Object c(Object arg) {
                onResult(((Number) arg).intValue());
                return v.a;
            }

            /**
             * The status is ignored, as for the gift bag dialog.
             */
            public final void onResult(int status) {
                playPointerAnim();
                refreshBalance();
            }
        }
        dialog.showDialog(goldDialog, parentFragmentManager, "GameGoldAwardDialog", new GoldDialogCallback());
    }

    private final void showRedPacketDialog(int type, float money) {
        GameDialogControl dialog = getDialogHelper();
        LotteryRedPacketFragment redPacketDialog = LotteryRedPacketFragment.FACTORY.newInstance(type);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        l.c0.d.l_2.e(parentFragmentManager, "parentFragmentManager");

        final class RedPacketDialogCallback extends m_2 implements l.c0.c.l_2 {
            RedPacketDialogCallback() {
                super(1);
            }

            @Override
            public Object c(Object arg) {
                onResult(((Number) arg).intValue());
                return v.a;
            }

            public final void onResult(int status) {
                // Status -1 leads to the success dialog with the money. Every other status skips
                // it: it may start the next auto draw right away and only refreshes the balance,
                // without the coin fly.
                if (status == -1) {
                    GameDialogControl dialog2 = getDialogHelper();
                    LotterySuccessFragment successDialog = LotterySuccessFragment.FACTORY.newInstance(money);
                    FragmentManager fragmentManager = LotteryFragment.this.getParentFragmentManager();
                    l.c0.d.l_2.e(fragmentManager, "parentFragmentManager");
                    final class RedPacketSuccessCallback extends m_2 implements l.c0.c.l_2 {
                        RedPacketSuccessCallback() {
                            super(1);
                        }

                        @Override
                        public Object c(Object arg) {
                            onResult(((Number) arg).intValue());
                            return v.a;
                        }

                        public final void onResult(int status) {
                            playPointerAnim();
                            refreshBalance();
                        }
                    }
                    dialog2.showDialog(successDialog, fragmentManager, "GameRedPacketAwardSucDialog", new RedPacketSuccessCallback());
                } else {
                    // Auto mode starts the next draw by clicking the pointer. The click still goes
                    // through the one-second throttle and the network check.
                    if (isAutoEnabled()) {
                        getBinding().lotteryInc.lotteryPointerIv.performClick();
                    }
                    refreshBalance();
                }
            }
        }
        dialog.showDialog(redPacketDialog, parentFragmentManager, "GameRedPacketAwardDialog", new RedPacketDialogCallback());
    }

    /**
     * Each target is four full turns plus the resting angle. For example, a red packet gives 4 ×
     * 360 + 315 = 1755, so the dial comes to rest at 315. The animation starts from currentAngle,
     * so a following spin still turns forward at least three full turns.
     */
    private final void rotateToAward(int awardType, View pointerView) {
        float targetAngle;
        if (awardType == 15) {
            getLogger().e("type is red packet");
            animateRotation(pointerView, currentAngle, 1755.0f);
            targetAngle = 315.0f;
        } else if (awardType != 25) {
            if (awardType != 60) {
                // Unknown award types neither spin nor update currentAngle. The rotation observer
                // then never sees a finished spin, so no award dialog opens.
                return;
            }
            getLogger().e("type is gold");
            animateRotation(pointerView, currentAngle, 1710.0f);
            targetAngle = 270.0f;
        } else {
            getLogger().e("type is gift bag");
            animateRotation(pointerView, currentAngle, 1620.0f);
            targetAngle = 180.0f;
        }
        // Only the rest angle modulo 360 is stored. Storing 1755 would make the next start value
        // grow with every spin.
        currentAngle = targetAngle;
    }

    /**
     * Makes the coin image visible and flies it to the header's money icon. When the fly ends, the
     * image is hidden and, in auto mode, the next draw is triggered.
     */
    private final void playPointerAnim() {
        boolean visible;
        AppCompatImageView appCompatImageView = getBinding().lotteryAnimIv;
        l.c0.d.l_2.e(appCompatImageView, "binding.lotteryAnimIv");
        if (appCompatImageView.getVisibility() == 0) {
            visible = true;
        } else {
            visible = false;
        }
        if (!visible) {
            AppCompatImageView appCompatImageView2 = getBinding().lotteryAnimIv;
            l.c0.d.l_2.e(appCompatImageView2, "binding.lotteryAnimIv");
            appCompatImageView2.setVisibility(View.VISIBLE);
        }

        FlyAnimHelper flyAnimHelper = FlyAnimHelper.INSTANCE;

        RelativeLayout container = getBinding().lotteryContainer;
        AppCompatImageView appCompatImageView1 = getBinding().lotteryAnimIv;
        HeaderHolder headerHolder = this.header;
        View view = null;
        GameHeader gameHeader;
        if (headerHolder != null && (gameHeader = headerHolder.getHeader()) != null) {
            // With no header or no header, the target stays null and is passed as null to
            // startFly.
            view = gameHeader.getIconView();
        }
        flyAnimHelper.startFly(container, appCompatImageView1, view, 4,
                new FlyAnimHelper.Listener() {
                    @Override
                    public void onStart(Animator animator) {
                    }

                    @Override
                    public void onUpdate(float value) {
                    }

                    @Override
                    public void onEnd(Animator animator) {

                        AppCompatImageView appCompatImageView1 = getBinding().lotteryAnimIv;
                        l.c0.d.l_2.e(appCompatImageView1, "binding.lotteryAnimIv");
                        appCompatImageView1.setVisibility(View.INVISIBLE);

                        if (isAutoEnabled()) {
                            getBinding().lotteryInc.lotteryPointerIv.performClick();
                        }
                    }
                });
    }

    /**
     * Animates the header from the last shown balance to the stored money, then plays the feedback
     * sound or vibration.
     */
    private final void refreshBalance() {
        animateBalance(balance, RewardConfigHolder.Companion.getInstance().getMoney());

        FeedbackPlayer feedbackPlayer = FeedbackPlayer.INSTANCE;
        Context context = requireContext();
        l.c0.d.l_2.e(context, "requireContext()");
        feedbackPlayer.play(context);
    }

    private final void animateBalance(float start, float target) {
        // Set before animating, so a second call while the animation runs starts from the new
        // target rather than from an old value.
        balance = target;

        BaseAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator != null) {
            AppCompatImageView appCompatImageView = getBinding().lotteryAnimIv;
            l.c0.d.l_2.e(appCompatImageView, "binding.lotteryAnimIv");
            valueAnimator.animate(appCompatImageView, 1000L, start, target);
        }
    }

    @Override
    public BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public void observeData() {
        super.observeData();

        // Load the data and the ad before the observers are attached. LiveData replays the latest
        // value when an observer is added, so nothing posted meanwhile is lost.
        getViewModel().loadLotteryData();
        loadAd();

        final class RotationObserver extends m_2 implements l.c0.c.l_2 {
            RotationObserver() {
                super(1);
            }

            @Override
            public Object c(Object arg) {
                handle((z_2<AnimationState>) arg);
                return v.a;
            }

            public final void handle(z_2<AnimationState> it) {
                l.c0.d.l_2.f(it, "it");
                it.i(LotteryFragment.this, new Observer<AnimationState>() {
                    @Override
                    public final void onChanged(AnimationState animationState) {
                        // The counter increases when the spin starts, so the fifth spin is the one
                        // that ends with the extra ad.
                        if (animationState.isRunning()) {
                            getLogger().e("rotationAnimator start");
                            rotationCount = rotationCount + 1;
                        } else if (animationState.isFinished()) {
                            getLogger().e("rotationAnimator end");
                            // every fifth spin shows an extra ad before the award
                            if (rotationCount == 5) {
                                rotationCount = 0;
                                final class AwardTypeHandler extends m_2 implements l.c0.c.l_2 {
                                    AwardTypeHandler() {
                                        super(1);
                                    }

                                    @Override
                                    public Object c(Object arg) {
                                        handle((AdShowResult) arg);
                                        return v.a;
                                    }

                                    public final void handle(AdShowResult it) {
                                        l.c0.d.l_2.f(it, "it");
                                        switch (it) {
                                            case SHOW_SUCCESS:
                                                ActionDispatcher.INSTANCE.onAdShowSuccess();
                                                break;
                                            case CLOSE:
                                                WeightItem<c> awardResult = LotteryFragment.this.awardResult;
                                                if (awardResult != null) {
                                                    // The award dialog always gets type 5 and a fresh
                                                    // random amount, not an amount tied to the draw.
                                                    showAwardDialog(awardResult.getValue(),
                                                            RewardConfigHolder.getRandomMoney$default(RewardConfigHolder.Companion.getInstance(), false, 1, null), 5);
                                                }
                                                break;
                                            case ERROR:
                                                ErrorToastHelper toastHelper = ErrorToastHelper.INSTANCE;
                                                String message = LotteryFragment.this.getString(R.string.get_award_err);
                                                l.c0.d.l_2.e(message, "getString(R.string.get_award_err)");
                                                ErrorToastHelper.show$default(toastHelper, message, null, false, 6, null);
                                                break;
                                        }
                                    }
                                }
                                showExtraDialog(new AwardTypeHandler());
                            } else {
                                WeightItem<c> awardResult = LotteryFragment.this.awardResult;
                                if (awardResult != null) {
                                    showAwardDialog(awardResult.getValue(),
                                            RewardConfigHolder.getRandomMoney$default(RewardConfigHolder.Companion.getInstance(), false, 1, null), 5);
                                }
                            }
                        }
                    }
                });
            }
        }

        rotationAnimator = new AnimatorFactory().createAnimator(this, AnimationType.ROTATION, new RotationObserver());

        final class ValueObserver extends m_2 implements l.c0.c.l_2 {
            ValueObserver() {
                super(1);
            }

            @Override
            public Object c(Object arg) {
                handle((z_2<AnimationState>) arg);
                return v.a;
            }

            public final void handle(z_2<AnimationState> it) {
                l.c0.d.l_2.f(it, "it");
                it.i(LotteryFragment.this, new Observer<AnimationState>() {
                    @Override
                    public final void onChanged(AnimationState animationState) {
                        // Each repeat step writes the interpolated value, followed by the yuan
                        // sign, into the header. A missing label is shown as "0".
                        if (animationState.isRepeating()) {
                            HeaderHolder headerHolder = header;
                            if (headerHolder != null) {
                                GameHeader gameHeader = headerHolder.getHeader();
                                if (gameHeader != null) {
                                    StringBuilder sb = new StringBuilder();
                                    String s = animationState.getLabel();
                                    if (s == null) {
                                        s = "0";
                                    }
                                    sb.append(s);
                                    sb.append('元');
                                    gameHeader.setMoney(sb.toString());
                                }
                            }
                        }
                    }
                });
            }
        }
        valueAnimator = new AnimatorFactory().createAnimator(this, AnimationType.VALUE, new ValueObserver());

        HeaderHolder headerHolder = this.header;
        if (headerHolder != null) {
            GameHeader gameHeader = headerHolder.getHeader();
            if (gameHeader != null) {
                gameHeader.setGo2CornucopiaClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        EventTracker.INSTANCE.lotteryTopbarBackhomeClick();
                        // Inside LotteryActivity, the back-home button opens the main page and
                        // closes the activity. When hosted elsewhere, it goes to the cornucopia
                        // screen instead.
                        if (J1() instanceof LotteryActivity) {
                            navigateToMain();
                        } else {
                            ClickActionHelper.INSTANCE.go2Cornucopia();
                        }
                    }
                });
            }
        }

        HeaderHolder headerHolder2 = this.header;
        if (headerHolder2 != null) {
            GameHeader gameHeader2 = headerHolder2.getHeader();
            if (gameHeader2 != null) {
                gameHeader2.setWithdrawClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        Object navigation = f.a.a.a.d.a.c().a("/cornucopia/fmt/withdraw").navigation();
                        // The route may return null or a different type. The withdraw dialog is
                        // shown only when a DialogFragment comes back.
                        if (navigation != null && (navigation instanceof DialogFragment)) {
                            Bundle bundle = new Bundle();
                            bundle.putFloat("key_cur_money", RewardConfigHolder.Companion.getInstance().getMoney());
                            // The fill amount passed to the withdraw dialog is fixed at 100.
                            bundle.putFloat("key_fill_money", 100.0f);
                            DialogFragment dialog = (DialogFragment) navigation;
                            dialog.S1(bundle);
                            dialog.B2(getParentFragmentManager(), "CornucopiaWithdrawCashDialog");
                        }
                    }
                });
            }
        }

        HeaderHolder headerHolder3 = this.header;
        if (headerHolder3 != null) {
            GameHeader gameHeader3 = headerHolder3.getHeader();
            if (gameHeader3 != null && gameHeader3 instanceof View) {
                View skinHeader = (View) gameHeader3;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                l.c0.d.l_2.e(viewLifecycleOwner, "viewLifecycleOwner");
                ViewExtKt.startBreathAnim$default(skinHeader, viewLifecycleOwner, 0.0f, 0.0f, 0L, 14, null);
            }
        }

        getViewModel().getLotteryData().i(this, new Observer<LotteryBean>() {
            @Override
            public final void onChanged(LotteryBean state) {
                // A new bean resets the switch, the counter and the whole list, replacing both the
                // local items list and the adapter.
                getBinding().lotteryInc.lotteryResidueDegree.setAutoNum(state.getAutoNum());
                getBinding().lotteryInc.lotteryResidueDegree.setAutoLottery(state.isAutoLottery());
                items = state.getItems();
                setupList(state.getItems());
            }
        });

        getViewModel().getAutoNum().i(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                ResidueDegreeView residueDegreeView = getBinding().lotteryInc.lotteryResidueDegree;
                l.c0.d.l_2.e(it, "it");
                residueDegreeView.setAutoNum(it);
            }
        });

        getViewModel().getItemList().i(this, new Observer<List<LotteryBean.Item>>() {
            @Override
            public final void onChanged(List<LotteryBean.Item> it) {
                // The items list is swapped while the adapter keeps its own list. Only a refresh
                // is requested here.
                items = it;
                LotteryItemAdapter adapter = LotteryFragment.this.adapter;
                if (adapter != null) {
                    adapter.l();
                }
            }
        });

        getViewModel().getAwardResult().i(this, new Observer<WeightItem<c>>() {
            @Override
            public final void onChanged(WeightItem<c> award) {
                getLogger().e("random weight " + award.getValue());
                // Stored before the spin so the finish handler can read it.
                awardResult = award;
                AppCompatImageView appCompatImageView = getBinding().lotteryInc.lotteryDialIv;
                l.c0.d.l_2.e(appCompatImageView, "binding.lotteryInc.lotteryDialIv");
                rotateToAward(award.getValue(), appCompatImageView);
            }
        });

        getBinding().lotteryInc.lotteryResidueDegree.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The flag is changed in the shared bean and saved at once. A null bean still
                // triggers a save.
                LotteryBean state = (LotteryBean) getViewModel().getLotteryData().f();
                if (state != null) {
                    state.setAutoLottery(isChecked);
                }
                getViewModel().saveLotteryData();
            }
        });

        AppCompatImageView appCompatImageView = getBinding().lotteryInc.lotteryPointerIv;
        l.c0.d.l_2.e(appCompatImageView, "binding.lotteryInc.lotteryPointerIv");
        // Only the first click in each one-second window is passed on. This also limits auto-mode
        // performClick calls.
        j.a.a.b.l_2<v> clicks = f.i.a.b.a.a(appCompatImageView).Y(1L, TimeUnit.SECONDS);
        l.c0.d.l_2.e(clicks, "binding.lotteryInc.lotte\u2026rst(1L, TimeUnit.SECONDS)");
        final class PointerClickHandler extends m_2 implements l.c0.c.l_2 {
            PointerClickHandler() {
                super(1);
            }

            @Override
            public Object c(Object arg) {
                handle((v) arg);
                return v.a;
            }

            public final void handle(v unit) {
                // Without a network a toast is shown and no draw is requested, so auto mode stops
                // until the user taps again.
                if (!isNetworkAvailable()) {
                    Context context = requireContext();
                    l.c0.d.l_2.e(context, "requireContext()");
                    String message = getString(R.string.network_cnn_err);
                    l.c0.d.l_2.e(message, "getString(R.string.network_cnn_err)");
                    ContextExtKt.toast(context, message);
                    return;
                }
                View view = getBinding().lotteryInc.lotteryPointerAnim;
                l.c0.d.l_2.e(view, "binding.lotteryInc.lotteryPointerAnim");
                boolean visible = true;
                if (view.getVisibility() == 0) {
                    visible = true;
                } else {
                    visible = false;
                }
                if (visible) {
                    View view2 = getBinding().lotteryInc.lotteryPointerAnim;
                    l.c0.d.l_2.e(view2, "binding.lotteryInc.lotteryPointerAnim");
                    view2.setVisibility(View.GONE);
                }

                // The result arrives through getAwardResult, which starts the spin.
                getViewModel().draw();
            }
        }
        j.a.a.g.a.i(clicks, null, null, new PointerClickHandler(), 3, null);

        RewardConfigHolder.Companion.getInstance().getMoneyData().i(this, new Observer<Float>() {

            @Override
            public final void onChanged(Float it) {
                refreshBalance();
            }
        });
    }

    /**
     * The animators are dropped so late callbacks cannot animate views that are gone. The feedback
     * player is released at the same point.
     */
    @Override
    public void O0() {
        super.O0();

        rotationAnimator = null;
        valueAnimator = null;

        FeedbackPlayer.INSTANCE.release();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public LotteryFragmentDialBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        l.c0.d.l_2.f(inflater, "inflater");
        LotteryFragmentDialBinding binding = LotteryFragmentDialBinding.inflate(inflater, container, false);
        l.c0.d.l_2.e(binding, "LotteryFragmentDialBindi\u2026flater, container, false)");
        return binding;
    }

    /**
     * Sets the scene before any ad is shown from this page. The header is attached here so
     * observeData can find it; if the header is not yet set, its listeners are skipped.
     */
    @Override
    protected void initView() {
        EventTracker.INSTANCE.lotteryPageShow();
        ActionDispatcher.INSTANCE.setScene(AdState.LOTTERY);
        getBinding().setViewModel(getViewModel());

        header = new HeaderHolder();
        HeaderHolder headerHolder = header;
        if (headerHolder != null) {
            Context context = requireContext();
            l.c0.d.l_2.e(context, "requireContext()");
            FrameLayout layout = getBinding().lotteryToolbar;
            l.c0.d.l_2.e(layout, "binding.lotteryToolbar");
            headerHolder.attach(context, layout);
        }
    }
}
