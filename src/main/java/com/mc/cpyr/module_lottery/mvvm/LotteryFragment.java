/*
 * Runs the prize dial screen. A pointer tap asks the activity-scoped LotteryViewModel to draw, and
 * the awardResult LiveData then turns the dial to that award's sector. When the spin finishes, a
 * matching reward dialog opens, after an extra ad once the spin counter reaches five. Each reward
 * dialog credits money to the shared RewardConfigHolder balance before it opens. The close
 * callbacks of the gold, gift bag and red packet success dialogs fly an icon to the header and
 * count the header money up from the last shown balance. With auto-lottery on, the end of that
 * flight clicks the pointer again, so draws chain without user input. initLayout must attach the
 * header before observeData, which ties every observer to the view lifecycle; onDestroyView drops
 * the animators.
 */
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
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dn.vi.app.cm.log.VLog;
import com.jakewharton.rxbinding4.view.RxView;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.base.BaseBindingFragment;
import com.mc.cpyr.lib_common.base.BaseViewModel;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.dialog.DialSuccessDialogFragment;
import com.mc.cpyr.lib_common.dialog.GameDialogControl;
import com.mc.cpyr.lib_common.dialog.GiftBigDialogFragment;
import com.mc.cpyr.lib_common.dialog.LotteryRedPacketFragment;
import com.mc.cpyr.lib_common.dialog.LotterySuccessFragment;
import com.mc.cpyr.lib_common.ext.ButtonAnimations;
import com.mc.cpyr.lib_common.helper.ClickActionHelper;
import com.mc.cpyr.lib_common.http.NetworkUtils;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.AdState;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.mc.cpyr.lib_common.util.FeedbackPlayer;
import com.mc.cpyr.lib_common.util.TransitionHelper;
import com.mc.cpyr.lib_common.animation.AnimationState;
import com.mc.cpyr.lib_common.animation.AnimationType;
import com.mc.cpyr.lib_common.animation.AnimatorFactory;
import com.mc.cpyr.lib_common.animation.BaseAnimator;
import com.mc.cpyr.lib_common.widgets.header.GameHeader;
import com.mc.cpyr.lib_common.widgets.header.HeaderController;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryBean;
import com.mc.cpyr.module_lottery.mvvm.ui.adapter.LotteryItemAdapter;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;
import com.vellafen.api.core.ad.helper.status.AdShowResult;
import com.tz.gg.appproxy.WeightedRandomPool;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/lottery/dial")
public final class LotteryFragment extends BaseBindingFragment<LotteryFragmentDialBinding> {

    /**
     * Last balance the header money animation was driven to; refreshBalance starts the next
     * count-up from here, and animateBalance overwrites it with the new target first.
     */
    private float balance;
    /**
     * Resting angle of the dial in degrees, starting at 0 and set by rotateToAward to 315, 270 or
     * 180; the next spin starts from it.
     */
    private float currentAngle;
    /**
     * Spins started since the last extra ad; incremented when the rotation animation reports
     * running and reset to 0 when a spin finishes at a count of 5.
     */
    private int rotationCount;
    /**
     * Latest award drawn by the view model, read when a spin ends to pick the reward dialog; null
     * until the first draw.
     */
    private WeightedRandomPool.Item<Integer> awardResult;
    /**
     * Toolbar header holder created in initLayout; every use checks both it and its game header
     * for null.
     */
    private HeaderController header;
    /**
     * List the item click handler indexes by adapter position; replaced by both the lotteryData
     * and the itemList observers.
     */
    private List<LotteryBean.Item> items = new ArrayList<>();
    /**
     * Rebuilt by setupList on every lotteryData emission; null until the first one.
     */
    private LotteryItemAdapter adapter;
    /**
     * Builds the dialog control on first use, once the fragment instance exists.
     */
    private final Lazy dialogHelper;

    /**
     * Spins the dial; created in observeData and set to null in onDestroyView, after which
     * animateRotation does nothing.
     */
    private BaseAnimator rotationAnimator;
    /**
     * Counts the header money up; it has the same lifetime as rotationAnimator.
     */
    private BaseAnimator valueAnimator;
    private final Lazy viewModel;
    /**
     * Cleared by clearViewCache, which does nothing while this is null.
     */
    private HashMap viewCache;

    /**
     * Both values are lazy because requireActivity throws before the fragment is attached. The
     * view model comes from the hosting activity's store, so any fragment in the same activity
     * that asks for LotteryViewModel gets this same instance.
     */
    public LotteryFragment() {
        final class DialogHelperInitializer extends Lambda<GameDialogControl>
                implements Function0<GameDialogControl> {
            DialogHelperInitializer() {
                super(0);
            }

            @Override
            public final GameDialogControl invoke() {
                return new GameDialogControl(LotteryFragment.this);
            }
        }
        dialogHelper = LazyKt.lazy(new DialogHelperInitializer());
        final class ViewModelInitializer extends Lambda<LotteryViewModel>
                implements Function0<LotteryViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final LotteryViewModel invoke() {
                // NewInstanceFactory creates the view model with its no-argument constructor the
                // first time this activity asks for it.
                return new ViewModelProvider(LotteryFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory())
                        .get(LotteryViewModel.class);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Builds a logger tagged with the class's simple name on each call; the spin and award trace
     * lines use it.
     */
    private final VLog.Logger getLogger() {
        return VLog.scoped(LotteryFragment.class.getSimpleName());
    }

    /**
     * Opens the main route, then finishes this activity so it is removed from the back stack.
     */
    private final void navigateToMain() {
        ARouter.getInstance().build("/app/main").navigation();
        requireActivity().finish();
    }

    /**
     * Spins the view for 2000 ms through the given angles. Nothing happens if the animator has not
     * been created yet or was cleared in onDestroyView.
     */
    private final void animateRotation(View view, float... targetAngles) {
        BaseAnimator baseAnimator = rotationAnimator;
        if (baseAnimator != null) {
            // The angles are copied into a new array for the animator, for example {currentAngle,
            // 1755} for a red packet.
            baseAnimator.animate(view, 2000L, Arrays.copyOf(targetAngles, targetAngles.length));
        }
    }

    private final GameDialogControl getDialogHelper() {
        return (GameDialogControl) dialogHelper.getValue();
    }

    private final LotteryViewModel getViewModel() {
        return (LotteryViewModel) viewModel.getValue();
    }

    private final void loadAd() {
        AdLoader adLoader = AdLoader.INSTANCE;
        FrameLayout frameLayout = getBinding().lotteryInc.lotteryAd;
        // Loads the load_msg ad into the lotteryAd frame; the result goes to NoOpCallback and is
        // ignored.
        adLoader.loadAd("load_msg", frameLayout, this, NoOpCallback.INSTANCE);
    }

    /**
     * Builds a new adapter for the given items on each call and attaches a handler for child
     * clicks on each item's button.
     */
    private final void setupList(List<LotteryBean.Item> items) {
        adapter = new LotteryItemAdapter(items);
        // With HORIZONTAL orientation the span count of 3 is the number of rows, so items fill
        // three rows and scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false);
        RecyclerView recyclerView = getBinding().lotteryInc.lotteryListView;
        recyclerView.setLayoutManager(gridLayoutManager);

        RecyclerView recyclerView2 = getBinding().lotteryInc.lotteryListView;
        recyclerView2.setAdapter(adapter);

        LotteryItemAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Only the item's button reacts; any other child view the adapter reports is
                    // ignored.
                    if (view.getId() == R.id.lottery_item_btn) {
                        // Positions 0, 1 and 2 each report their own click event; a position of 3
                        // or more skips tracking but still gets the rest of the handling.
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
                        // Disables the item in the local list and redraws just that row before the
                        // dialog opens.
                        LotteryFragment.this.items.get(i).setAvailable(false);
                        baseQuickAdapter.notifyItemChanged(i);
                        // The red packet dialog credits a freshly drawn random reward to the
                        // balance as it opens, and receives the item's type.
                        showRedPacketDialog(LotteryFragment.this.items.get(i).getType(),
                                RewardConfigHolder.Companion.getInstance().randomReward());
                        // The loaded state keeps its own item list, which is marked too; when
                        // items came from the lotteryData observer it is the same list object, so
                        // the flag is simply set twice before the view model is asked to save.
                        LotteryBean state = getViewModel().getLotteryData().getValue();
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
     * Reads the auto-lottery flag from the current lottery data. checkNotNull throws a
     * NullPointerException if no data has been loaded, so callers must run after the first
     * lotteryData value.
     */
    private final boolean isAutoEnabled() {
        Boolean autoLottery = null;
        LotteryBean state = getViewModel().getLotteryData().getValue();
        if (state != null) {
            autoLottery = state.isAutoLottery();
        }
        Intrinsics.checkNotNull(autoLottery);
        return autoLottery;
    }

    private final boolean isNetworkAvailable() {
        return NetworkUtils.INSTANCE.isNetworkAvailable();
    }

    /**
     * Shows the extra_mfzs ad in the child fragment manager and passes each result to the given
     * callback through ForwardingCallback.
     */
    private final void showExtraDialog(Function1<? super AdShowResult, Unit> callback) {
        AdLoader adLoader = AdLoader.INSTANCE;
        FragmentManager childFragmentManager = getChildFragmentManager();
        adLoader.showAd("extra_mfzs", childFragmentManager, new ForwardingCallback(callback));
    }

    /**
     * Maps the drawn award id to a dialog: 60 opens the gold dialog, 15 the red packet dialog with
     * the given type, and 25 the gift bag dialog. A null or any other id shows nothing, so no
     * callback runs and auto mode does not click again.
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

    /**
     * Credits the amount before the gift bag dialog opens; whatever status the dialog returns, its
     * close plays the fly animation and counts the header up to the new balance.
     */
    private final void showGiftBagDialog(float money) {
        RewardConfigHolder.Companion.getInstance().addBalance(money);
        GameDialogControl dialog = getDialogHelper();
        GiftBigDialogFragment giftDialog = GiftBigDialogFragment.Companion.newInstance(money);
        FragmentManager parentFragmentManager = requireFragmentManager();
        final class GiftBagDialogCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            GiftBagDialogCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Object arg) {
                onResult(((Number) arg).intValue());
                return Unit.INSTANCE;
            }

            public final void onResult(int status) {
                playPointerAnim();
                refreshBalance();
            }
        }
        dialog.showDialog(giftDialog, parentFragmentManager, "GameGiftBagAwardDialog", new GiftBagDialogCallback());
    }

    /**
     * Follows the same flow as showGiftBagDialog, using the gold dialog and its own tag.
     */
    private final void showGoldDialog(float money) {
        RewardConfigHolder.Companion.getInstance().addBalance(money);
        GameDialogControl dialog = getDialogHelper();
        DialSuccessDialogFragment goldDialog = DialSuccessDialogFragment.Companion.newInstance(money);
        FragmentManager parentFragmentManager = requireFragmentManager();
        final class GoldDialogCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            GoldDialogCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Object arg) {
                onResult(((Number) arg).intValue());
                return Unit.INSTANCE;
            }

            public final void onResult(int status) {
                playPointerAnim();
                refreshBalance();
            }
        }
        dialog.showDialog(goldDialog, parentFragmentManager, "GameGoldAwardDialog", new GoldDialogCallback());
    }

    /**
     * Credits the amount, then shows the red packet dialog for the given type; the amount is
     * displayed later only if the dialog returns -1.
     */
    private final void showRedPacketDialog(int type, float money) {
        RewardConfigHolder.Companion.getInstance().addBalance(money);
        GameDialogControl dialog = getDialogHelper();
        LotteryRedPacketFragment redPacketDialog = LotteryRedPacketFragment.FACTORY.newInstance(type);
        FragmentManager parentFragmentManager = requireFragmentManager();

        final class RedPacketDialogCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            RedPacketDialogCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Object arg) {
                onResult(((Number) arg).intValue());
                return Unit.INSTANCE;
            }

            public final void onResult(int status) {
                // A result of -1 chains into the success dialog, which shows the money; its close
                // plays the fly animation, and the end of that animation continues the auto loop.
                if (status == -1) {
                    GameDialogControl dialog2 = getDialogHelper();
                    LotterySuccessFragment successDialog = LotterySuccessFragment.FACTORY.newInstance(money);
                    FragmentManager fragmentManager = LotteryFragment.this.requireFragmentManager();
                    final class RedPacketSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
                        RedPacketSuccessCallback() {
                            super(1);
                        }

                        @Override
                        public Unit invoke(Object arg) {
                            onResult(((Number) arg).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void onResult(int status) {
                            playPointerAnim();
                            refreshBalance();
                        }
                    }
                    dialog2.showDialog(successDialog, fragmentManager, "GameRedPacketAwardSucDialog", new RedPacketSuccessCallback());
                } else {
                    // Any other result skips the fly animation, so the auto draw is triggered here
                    // instead.
                    if (isAutoEnabled()) {
                        getBinding().lotteryInc.lotteryPointerIv.performClick();
                    }
                    // The balance was already credited, so the header still counts up even though
                    // no success dialog was shown.
                    refreshBalance();
                }
            }
        }
        dialog.showDialog(redPacketDialog, parentFragmentManager, "GameRedPacketAwardDialog", new RedPacketDialogCallback());
    }

    /**
     * Spins from the current angle to four full turns plus the award's sector, then records that
     * sector as the new resting angle. For example, a red packet (15) from a rest of 270 animates
     * from 270 to 1755, which is 4 × 360 + 315, and stores 315.
     */
    private final void rotateToAward(int awardType, View pointerView) {
        float targetAngle;
        if (awardType == 15) {
            getLogger().e("type is red packet");
            animateRotation(pointerView, currentAngle, 1755.0f);
            targetAngle = 315.0f;
        } else if (awardType != 25) {
            // Any type other than 15, 25 or 60 returns without spinning, so no rotation events
            // fire and currentAngle is kept.
            if (awardType != 60) {
                return;
            }
            getLogger().e("type is gold");
            // 1710 is 4 × 360 + 270.
            animateRotation(pointerView, currentAngle, 1710.0f);
            targetAngle = 270.0f;
        } else {
            getLogger().e("type is gift bag");
            // 1620 is 4 × 360 + 180.
            animateRotation(pointerView, currentAngle, 1620.0f);
            targetAngle = 180.0f;
        }
        // Only the sector is stored, not the 1620 to 1755 end value, so every later spin starts
        // from an angle below 360.
        currentAngle = targetAngle;
    }

    /**
     * Shows the animation icon if it is hidden and flies it from the container toward the header's
     * icon view with a count of 4. When the flight ends the icon is hidden again and, with
     * auto-lottery on, the pointer is clicked to start the next draw.
     */
    private final void playPointerAnim() {
        boolean visible;
        AppCompatImageView appCompatImageView = getBinding().lotteryAnimIv;
        if (appCompatImageView.getVisibility() == View.VISIBLE) {
            visible = true;
        } else {
            visible = false;
        }
        if (!visible) {
            AppCompatImageView appCompatImageView2 = getBinding().lotteryAnimIv;
            appCompatImageView2.setVisibility(View.VISIBLE);
        }

        TransitionHelper flyAnimHelper = TransitionHelper.INSTANCE;

        RelativeLayout container = getBinding().lotteryContainer;
        AppCompatImageView appCompatImageView1 = getBinding().lotteryAnimIv;
        HeaderController headerHolder = this.header;
        View view = null;
        GameHeader gameHeader;
        if (headerHolder != null && (gameHeader = headerHolder.getGameHeader()) != null) {
            // With no header controller or no game header, the target stays null and is passed as
            // null to runTransition.
            view = gameHeader.getIconView();
        }
        flyAnimHelper.runTransition(container, appCompatImageView1, view, 4,
                new TransitionHelper.TransitionListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                        AppCompatImageView appCompatImageView1 = getBinding().lotteryAnimIv;
                        appCompatImageView1.setVisibility(View.INVISIBLE);

                        // Auto mode restarts a draw through the pointer's click path, so the
                        // network check and the one-second throttle still apply.
                        if (isAutoEnabled()) {
                            getBinding().lotteryInc.lotteryPointerIv.performClick();
                        }
                    }
                });
    }

    /**
     * Counts the header money from the last shown value to the holder's current balance and plays
     * the feedback effect. It runs after reward dialogs and on every change of the holder's money
     * data.
     */
    private final void refreshBalance() {
        animateBalance(balance, RewardConfigHolder.Companion.getInstance().getBalance());

        FeedbackPlayer feedbackPlayer = FeedbackPlayer.INSTANCE;
        Context context = requireContext();
        feedbackPlayer.play(context);
    }

    private final void animateBalance(float start, float target) {
        // Stored before animating, so the next call starts from this target even when the animator
        // is gone after onDestroyView and nothing is drawn.
        balance = target;

        BaseAnimator valueAnimator = this.valueAnimator;
        // The animator runs on lotteryAnimIv; its states reach ValueObserver, which writes the
        // label to the header.
        if (valueAnimator != null) {
            AppCompatImageView appCompatImageView = getBinding().lotteryAnimIv;
            valueAnimator.animate(appCompatImageView, 1000L, start, target);
        }
    }

    /**
     * Gives the base fragment the same activity-scoped view model this fragment uses.
     */
    @Override
    public BaseViewModel provideViewModel() {
        return getViewModel();
    }

    /**
     * Starts the data and ad loads, creates both animators, wires the header buttons and the
     * LiveData observers to the view lifecycle, and subscribes to pointer clicks. Header wiring is
     * skipped if header is not yet attached.
     */
    private void observeData() {

        getViewModel().loadLotteryData();
        loadAd();

        // Receives the rotation animator's state LiveData, cast from the factory's argument, and
        // watches it for the view's lifetime to count spins and open the award when a spin
        // finishes.
        final class RotationObserver extends Lambda<Unit> implements Function1<Object, Unit> {
            RotationObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Object arg) {
                handle((MutableLiveData<AnimationState>) arg);
                return Unit.INSTANCE;
            }

            public final void handle(MutableLiveData<AnimationState> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                it.observe(LotteryFragment.this.getViewLifecycleOwner(), new Observer<AnimationState>() {
                    @Override
                    public final void onChanged(AnimationState animationState) {
                        if (animationState.isRunning()) {
                            getLogger().e("rotationAnimator start");
                            // Counted at the start of a spin, so a count of 5 is known by the time
                            // that spin finishes.
                            rotationCount = rotationCount + 1;
                        } else if (animationState.isFinished()) {
                            getLogger().e("rotationAnimator end");
                            // every fifth spin shows an extra ad before the award
                            if (rotationCount == 5) {
                                rotationCount = 0;
                                final class AwardTypeHandler extends Lambda<Unit> implements Function1<Object, Unit> {
                                    AwardTypeHandler() {
                                        super(1);
                                    }

                                    @Override
                                    public Unit invoke(Object arg) {
                                        handle((AdShowResult) arg);
                                        return Unit.INSTANCE;
                                    }

                                    public final void handle(AdShowResult it) {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        // SHOW_SUCCESS only notifies the dispatcher, and the award
                                        // waits for CLOSE. ERROR shows a toast with no award,
                                        // which also halts auto mode; any other result does
                                        // nothing.
                                        switch (it) {
                                            case SHOW_SUCCESS:
                                                ActionDispatcher.INSTANCE.onAdShowSuccess();
                                                break;
                                            case CLOSE:
                                                WeightedRandomPool.Item<Integer> awardResult = LotteryFragment.this.awardResult;
                                                if (awardResult != null) {
                                                    showAwardDialog(awardResult.getValue(),
                                                            RewardConfigHolder.Companion.getInstance().randomReward(), 5);
                                                }
                                                break;
                                            case ERROR:
                                                String message = LotteryFragment.this.getString(R.string.get_award_err);
                                                ErrorToastHelper.INSTANCE.showToast(message);
                                                break;
                                        }
                                    }
                                }
                                showExtraDialog(new AwardTypeHandler());
                            } else {
                                // Spins without the ad go straight to the award with a randomly
                                // drawn amount; the 5 is only used as the red packet dialog's
                                // type.
                                WeightedRandomPool.Item<Integer> awardResult = LotteryFragment.this.awardResult;
                                if (awardResult != null) {
                                    showAwardDialog(awardResult.getValue(),
                                            RewardConfigHolder.Companion.getInstance().randomReward(), 5);
                                }
                            }
                        }
                    }
                });
            }
        }

        // Built before the awardResult observer is registered below, so a delivered award never
        // finds rotationAnimator still null.
        rotationAnimator = new AnimatorFactory().createAnimator(this, AnimationType.ROTATION, new RotationObserver());

        final class ValueObserver extends Lambda<Unit> implements Function1<Object, Unit> {
            ValueObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Object arg) {
                handle((MutableLiveData<AnimationState>) arg);
                return Unit.INSTANCE;
            }

            public final void handle(MutableLiveData<AnimationState> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                it.observe(LotteryFragment.this.getViewLifecycleOwner(), new Observer<AnimationState>() {
                    @Override
                    public final void onChanged(AnimationState animationState) {
                        // Only repeating states update the header. The text is the state's label,
                        // or 0 when the label is null, followed by a unit character.
                        if (animationState.isRepeating()) {
                            HeaderController headerHolder = header;
                            if (headerHolder != null) {
                                GameHeader gameHeader = headerHolder.getGameHeader();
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
        // Built before the money observer at the end, so the first refreshBalance can already
        // animate.
        valueAnimator = new AnimatorFactory().createAnimator(this, AnimationType.VALUE, new ValueObserver());

        HeaderController headerHolder = this.header;
        if (headerHolder != null) {
            GameHeader gameHeader = headerHolder.getGameHeader();
            if (gameHeader != null) {
                gameHeader.setGo2CornucopiaClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        EventTracker.INSTANCE.lotteryTopbarBackhomeClick();
                        // Inside LotteryActivity the home button opens the main route and finishes
                        // the activity; when the fragment is hosted elsewhere it goes to the
                        // cornucopia screen.
                        if (requireActivity() instanceof LotteryActivity) {
                            navigateToMain();
                        } else {
                            ClickActionHelper.INSTANCE.go2Cornucopia();
                        }
                    }
                });
            }
        }

        HeaderController headerHolder2 = this.header;
        if (headerHolder2 != null) {
            GameHeader gameHeader2 = headerHolder2.getGameHeader();
            if (gameHeader2 != null) {
                gameHeader2.setWithdrawClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // The withdraw route resolves to an object; anything that is not a
                        // DialogFragment, including null, is ignored.
                        Object navigation = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation();
                        if (navigation != null && (navigation instanceof DialogFragment)) {
                            Bundle bundle = new Bundle();
                            // The dialog receives the current balance and a fixed fill amount of
                            // 100.
                            bundle.putFloat("key_cur_money", RewardConfigHolder.Companion.getInstance().getBalance());
                            bundle.putFloat("key_fill_money", 100.0f);
                            DialogFragment dialog = (DialogFragment) navigation;
                            dialog.setArguments(bundle);
                            dialog.show(requireFragmentManager(), "CornucopiaWithdrawCashDialog");
                        }
                    }
                });
            }
        }

        HeaderController headerHolder3 = this.header;
        if (headerHolder3 != null) {
            GameHeader gameHeader3 = headerHolder3.getGameHeader();
            // The pulse animation needs a View, so a game header that is not a View gets no pulse.
            if (gameHeader3 != null && gameHeader3 instanceof View) {
                View skinHeader = (View) gameHeader3;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ButtonAnimations.pulse(skinHeader, viewLifecycleOwner);
            }
        }

        // Each lottery data value updates the remaining-count widget and the auto switch, then
        // replaces the item list and rebuilds the adapter.
        getViewModel().getLotteryData().observe(getViewLifecycleOwner(), new Observer<LotteryBean>() {
            @Override
            public final void onChanged(LotteryBean state) {
                getBinding().lotteryInc.lotteryResidueDegree.setAutoNum(state.getAutoNum());
                getBinding().lotteryInc.lotteryResidueDegree.setAutoLottery(state.isAutoLottery());
                items = state.getItems();
                setupList(state.getItems());
            }
        });

        getViewModel().getAutoNum().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer it) {
                ResidueDegreeView residueDegreeView = getBinding().lotteryInc.lotteryResidueDegree;
                // A null count posted to autoNum throws here.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                residueDegreeView.setAutoNum(it);
            }
        });

        // Replaces the list the click handler reads and asks the current adapter to redraw.
        getViewModel().getItemList().observe(getViewLifecycleOwner(), new Observer<List<LotteryBean.Item>>() {
            @Override
            public final void onChanged(List<LotteryBean.Item> it) {
                items = it;
                LotteryItemAdapter adapter = LotteryFragment.this.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // A new drawn award is kept for the end of the spin and starts the dial turning toward its
        // sector.
        getViewModel().getAwardResult().observe(getViewLifecycleOwner(), new Observer<WeightedRandomPool.Item<Integer>>() {
            @Override
            public final void onChanged(WeightedRandomPool.Item<Integer> award) {
                getLogger().e("random weight " + award.getValue());
                awardResult = award;
                AppCompatImageView appCompatImageView = getBinding().lotteryInc.lotteryDialIv;
                rotateToAward(award.getValue(), appCompatImageView);
            }
        });

        // Toggling the switch writes the flag into the current lottery data and requests a save;
        // with no data loaded the save is still requested and nothing changes.
        getBinding().lotteryInc.lotteryResidueDegree.setSwitchListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                LotteryBean state = getViewModel().getLotteryData().getValue();
                if (state != null) {
                    state.setAutoLottery(isChecked);
                }
                getViewModel().saveLotteryData();
            }
        });

        AppCompatImageView appCompatImageView = getBinding().lotteryInc.lotteryPointerIv;
        // Clicks within one second of the last accepted click are dropped, and this also limits
        // the clicks auto mode makes with performClick.
        Observable<Unit> clicks = RxView.clicks(appCompatImageView).throttleFirst(1L, TimeUnit.SECONDS);
        final class PointerClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            PointerClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Object arg) {
                handle((Unit) arg);
                return Unit.INSTANCE;
            }

            public final void handle(Unit unit) {
                // Without a network the draw is refused with a toast, and the hint animation stays
                // as it is.
                if (!isNetworkAvailable()) {
                    Context context = requireContext();
                    String message = getString(R.string.network_cnn_err);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The first accepted tap hides the pointer hint animation, and no code shown here
                // makes it visible again.
                View view = getBinding().lotteryInc.lotteryPointerAnim;
                boolean visible = true;
                if (view.getVisibility() == View.VISIBLE) {
                    visible = true;
                } else {
                    visible = false;
                }
                if (visible) {
                    View view2 = getBinding().lotteryInc.lotteryPointerAnim;
                    view2.setVisibility(View.GONE);
                }

                // The drawn result returns through the awardResult observer above, which starts
                // the spin.
                getViewModel().draw();
            }
        }
        clicks.subscribe(new PointerClickHandler()::invoke);

        // Any change of the shared money value recounts the header from the last shown balance.
        RewardConfigHolder.Companion.getInstance().getMoneyData().observe(getViewLifecycleOwner(), new Observer<Float>() {

            @Override
            public final void onChanged(Float it) {
                refreshBalance();
            }
        });
    }

    /**
     * Drops both animators so that late callbacks calling animate do nothing, releases the
     * feedback player and clears the view cache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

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
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned root is not added to the container here.
        LotteryFragmentDialBinding binding = LotteryFragmentDialBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Records the screen show, reports the lottery state to the dispatcher, binds the view model
     * to the layout, attaches the header to the toolbar, then wires everything in observeData.
     */
    @Override
    protected void initLayout() {
        EventTracker.INSTANCE.lotteryShow();
        ActionDispatcher.INSTANCE.dispatch(AdState.LOTTERY);
        getBinding().setViewModel(getViewModel());

        // The header must exist before observeData runs, because its click listeners and pulse are
        // set only when header is non-null at that moment.
        header = new HeaderController();
        HeaderController headerHolder = header;
        if (headerHolder != null) {
            Context context = requireContext();
            FrameLayout layout = getBinding().lotteryToolbar;
            headerHolder.attach(context, layout);
        }
        observeData();
    }
}
