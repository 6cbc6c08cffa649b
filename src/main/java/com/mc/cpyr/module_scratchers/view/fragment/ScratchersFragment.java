/*
 * Runs the scratch-card screen. initLayout binds the activity-scoped ScratchViewModel to the
 * included layout, observes its winner list, prize type and reward amounts, and wires the scratch
 * button, auto-scratch checkbox, header and animations. A throttled click checks the network,
 * loads a Lottie composition, picks an image folder from the view model's random index and plays
 * it; when the animation ends, the shared listener re-enables the button and hands the click to
 * the view model. Each reward amount the view model posts opens a dialog through the lazily built
 * GameDialogControl, and the dialog callbacks run the fly-to-header transition and refreshState,
 * which animates the header balance from currentAmount to the stored balance. When
 * autoScratchEnabled is set, the end of a transition or a declined red packet clicks the scratch
 * button again, so rounds follow one another.
 */
package com.mc.cpyr.module_scratchers.view.fragment;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.ext.lottie.LottieAnimationConfig;
import com.dn.vi.ext.lottie.RxLottieLoader;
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
import com.mc.cpyr.lib_common.dialog.RewardType;
import com.mc.cpyr.lib_common.ext.ButtonAnimations;
import com.mc.cpyr.lib_common.http.NetworkUtils;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.AdState;
import com.mc.cpyr.lib_common.util.AwardViewModel;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.mc.cpyr.lib_common.util.RefreshHelper;
import com.mc.cpyr.lib_common.util.TransitionHelper;
import com.mc.cpyr.lib_common.animation.AnimationState;
import com.mc.cpyr.lib_common.animation.AnimationType;
import com.mc.cpyr.lib_common.animation.AnimatorFactory;
import com.mc.cpyr.lib_common.animation.BaseAnimator;
import com.mc.cpyr.lib_common.widgets.header.GameHeader;
import com.mc.cpyr.lib_common.widgets.header.HeaderController;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;
import com.mc.cpyr.lib_coremodel.viewmodel.ScratchViewModel;
import com.mc.cpyr.module_scratchers.R;
import com.mc.cpyr.module_scratchers.databinding.ScratchFragmentBinding;
import com.mc.cpyr.module_scratchers.databinding.ScratchIncludeBinding;
import com.vellafen.api.core.ad.helper.status.AdShowResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.DimensionsKt;

/**
 * ARouter maps this path to the fragment when code builds a route with it, so callers need only
 * the string, not the class.
 */
@Route(path = "/scratchers/pages/home")
public final class ScratchersFragment extends BaseBindingFragment<ScratchFragmentBinding> {

    /**
     * Mirrors the auto-scratch checkbox. It is read when a transition ends and when a red packet
     * is declined, to decide whether to start the next scratch with performClick.
     */
    private boolean autoScratchEnabled;
    /**
     * Balance last animated into the header; starts at 0, so the first refreshState counts up from
     * 0 to the stored balance, and each later refresh starts where the previous one ended.
     */
    private float currentAmount;
    /**
     * Value animator created in initLayout; while it is null, updateScratchProgress only records
     * the new amount and nothing animates.
     */
    private BaseAnimator rewardAnimator;
    /**
     * Created and attached in initLayout; every read below checks both it and its GameHeader for
     * null before use.
     */
    private HeaderController header;
    private HashMap viewCache;
    /**
     * The three Lazy fields are built in the constructor but resolved only on the first getValue
     * through the require* accessors, so each object is created at most once per fragment
     * instance.
     */
    private final Lazy positionHelper;
    /**
     * Resolves to the ScratchViewModel held by the host activity, so the fragment shares that
     * instance with anything else using the same activity; the first access must happen while the
     * fragment is attached, because the initializer calls requireActivity.
     */
    private final Lazy viewModel;
    private final Lazy dialogLauncher;
    /**
     * Added to the Lottie view in initLayout: it disables the scratch button while an animation
     * plays and, at the end, reports the click to the view model and rewinds the animation.
     */
    private final Animator.AnimatorListener scratchAnimListener;

    public ScratchersFragment() {
        // AwardViewModel is not taken from a ViewModelProvider here; the factory makes a plain
        // instance on first use, and it is used only to place the guide on the scratch button.
        this.positionHelper = LazyKt.lazy(AwardViewModelFactory.instance);
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.dialogLauncher = LazyKt.lazy(new DialogControlInitializer());
        this.scratchAnimListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Re-enabled first, undoing onAnimationStart, so the button can be pressed again
                // once the round is handed on.
                ImageButton scratchOnBtn = ScratchersFragment.this.getBinding().scratchInc.scratchOnBtn;
                scratchOnBtn.setEnabled(true);
                ScratchViewModel scratchViewModel = ScratchersFragment.this.requireViewModel();
                AppCompatImageButton scratchOnBtn2 = ScratchersFragment.this.getBinding().scratchInc.scratchOnBtn;
                // The view model learns of the scratch only here, after the animation has played,
                // and receives the button view as the click source.
                scratchViewModel.onScratchClick(scratchOnBtn2);
                // Cancel plus progress 0 returns the card to its first, unscratched frame, so the
                // next playAnimation starts from the beginning.
                ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim.cancelAnimation();
                LottieAnimationView scratchLottieAnim = ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim;
                scratchLottieAnim.setProgress(0.0f);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
                // Disabled for the length of the animation so touches cannot start another scratch
                // while one is still playing.
                ImageButton scratchOnBtn = ScratchersFragment.this.getBinding().scratchInc.scratchOnBtn;
                scratchOnBtn.setEnabled(false);
            }
        };
    }

    /**
     * Uses NewInstanceFactory, so ScratchViewModel needs a public no-argument constructor; the
     * activity as store owner keeps the same instance across fragment recreation within that
     * activity.
     */
    private final class ViewModelInitializer implements Function0<ScratchViewModel> {
        @Override
        public ScratchViewModel invoke() {
            return new ViewModelProvider(requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(ScratchViewModel.class);
        }
    }

    /**
     * Builds the dialog controller bound to this fragment the first time any show*Dialog method or
     * red-packet callback needs it.
     */
    private final class DialogControlInitializer implements Function0<GameDialogControl> {
        @Override
        public GameDialogControl invoke() {
            return new GameDialogControl(ScratchersFragment.this);
        }
    }

    private final GameDialogControl requireDialogLauncher() {
        return (GameDialogControl) this.dialogLauncher.getValue();
    }

    private final AwardViewModel requirePositionHelper() {
        return (AwardViewModel) this.positionHelper.getValue();
    }

    private final ScratchViewModel requireViewModel() {
        return (ScratchViewModel) this.viewModel.getValue();
    }

    /**
     * Read on every throttled click; when it returns false, the click only shows a toast and no
     * animation starts.
     */
    private final boolean queryNetworkState() {
        return NetworkUtils.INSTANCE.isNetworkAvailable();
    }

    /**
     * Places the guide only after the first layout pass, because the button has width 0 until it
     * is measured.
     */
    private final void setupScratchButton() {
        View view = getBinding().scratchInc.scratchOnBtn;
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removes itself before doing any work, so the guide is placed once and not again
                // on later relayouts.
                view.removeOnLayoutChangeListener(this);
                ImageButton scratchOnBtn = ScratchersFragment.this.getBinding().scratchInc.scratchOnBtn;
                // Half the button width minus 40dp; for example, a 300px-wide button at density 3
                // gives 150 - 120 = 30px.
                int width = (scratchOnBtn.getWidth() / 2) - DimensionsKt.dip(ScratchersFragment.this.requireActivity(), 40);
                // 10dp, which is 30px at density 3, passed to showGuide together with the
                // width-based value.
                int offset = DimensionsKt.dip(ScratchersFragment.this.requireActivity(), 10);
                AwardViewModel helper = ScratchersFragment.this.requirePositionHelper();
                ConstraintLayout scratchSubRoot = ScratchersFragment.this.getBinding().scratchInc.scratchSubRoot;
                AppCompatImageButton scratchOnBtn2 = ScratchersFragment.this.getBinding().scratchInc.scratchOnBtn;
                helper.showGuide(scratchSubRoot, scratchOnBtn2, width, offset);
            }
        });
        AppCompatImageButton scratchOnBtn = getBinding().scratchInc.scratchOnBtn;
        // The pulse uses the fragment as owner, while the header pulse in initLayout uses the view
        // lifecycle owner.
        ButtonAnimations.pulse(scratchOnBtn, this);
    }

    /**
     * Flies the reward image from the card toward the header icon; when the flight ends, the image
     * is hidden and, in auto mode, the next scratch starts.
     */
    private final void runScratchTransition() {
        AppCompatImageView scratchAnimIv = getBinding().scratchInc.scratchAnimIv;
        // Needed because the previous transition leaves the image INVISIBLE when it ends.
        if (!(scratchAnimIv.getVisibility() == View.VISIBLE)) {
            AppCompatImageView scratchAnimIv2 = getBinding().scratchInc.scratchAnimIv;
            scratchAnimIv2.setVisibility(View.VISIBLE);
        }
        TransitionHelper transitionHelper = TransitionHelper.INSTANCE;
        ConstraintLayout root = getBinding().scratchRoot;
        AppCompatImageView scratchAnimIv3 = getBinding().scratchInc.scratchAnimIv;
        HeaderController headerController = this.header;
        GameHeader gameHeader;
        View target;
        // When the header or its GameHeader is missing, null is passed as the transition target.
        if (headerController != null && (gameHeader = headerController.getGameHeader()) != null) {
            target = gameHeader.getIconView();
        } else {
            target = null;
        }
        transitionHelper.runTransition(root, scratchAnimIv3, target, 4, new TransitionHelper.TransitionListener() {

            @Override
            public void onAnimationEnd(Animator animator) {
                AppCompatImageView appCompatImageView = ScratchersFragment.this.getBinding().scratchInc.scratchAnimIv;
                appCompatImageView.setVisibility(View.INVISIBLE);
                // performClick goes through the same throttled click stream and network check as a
                // real tap, so an automatic round behaves like a manual one.
                if (ScratchersFragment.this.autoScratchEnabled) {
                    ScratchersFragment.this.getBinding().scratchInc.scratchOnBtn.performClick();
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
    }

    /**
     * Gift bag, gold and red packet dialogs each use their own tag in the parent FragmentManager;
     * requireFragmentManager throws if the fragment is detached when a reward arrives.
     */
    private final void showGiftBagDialog(float amount) {
        GameDialogControl requireDialogLauncher = requireDialogLauncher();
        GiftBigDialogFragment newInstance = GiftBigDialogFragment.Companion.newInstance(amount);
        FragmentManager fragmentManager = this.requireFragmentManager();
        requireDialogLauncher.showDialog(newInstance, fragmentManager, "GameGiftBagAwardDialog", new GiftBagAwardCallback());
    }

    private final void showGoldDialog(float amount) {
        GameDialogControl requireDialogLauncher = requireDialogLauncher();
        DialSuccessDialogFragment newInstance = DialSuccessDialogFragment.Companion.newInstance(amount);
        FragmentManager fragmentManager = this.requireFragmentManager();
        requireDialogLauncher.showDialog(newInstance, fragmentManager, "GameGoldAwardDialog", new GoldAwardCallback());
    }

    /**
     * Unlike the gift bag and gold dialogs, the red packet dialog is not given the amount;
     * RedPacketAwardCallback keeps it for the success dialog that may follow.
     */
    private final void showRedPacketDialog(float amount) {
        GameDialogControl requireDialogLauncher = requireDialogLauncher();
        LotteryRedPacketFragment newInstance = LotteryRedPacketFragment.FACTORY.newInstance(5);
        FragmentManager fragmentManager = this.requireFragmentManager();
        requireDialogLauncher.showDialog(newInstance, fragmentManager, "GameRedPacketAwardDialog", new RedPacketAwardCallback(amount));
    }

    /**
     * Ignores the result code: any close of the gift bag dialog runs the transition, then the
     * refresh.
     */
    private final class GiftBagAwardCallback implements Function1<Integer, Unit> {
        @Override
        public Unit invoke(Integer result) {
            runScratchTransition();
            refreshState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as the gift bag callback: any result runs the transition, then the refresh.
     */
    private final class GoldAwardCallback implements Function1<Integer, Unit> {
        @Override
        public Unit invoke(Integer result) {
            runScratchTransition();
            refreshState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the amount from showRedPacketDialog until the red packet result is known, because only
     * the success dialog shows it.
     */
    private final class RedPacketAwardCallback implements Function1<Integer, Unit> {
        private final float amount;

        RedPacketAwardCallback(float amount) {
            this.amount = amount;
        }

        @Override
        public Unit invoke(Integer result) {
            // -1 means the red packet was opened, so the success dialog follows
            if (result == -1) {
                GameDialogControl dialogControl = requireDialogLauncher();
                LotterySuccessFragment successDialog = LotterySuccessFragment.FACTORY.newInstance(amount);
                FragmentManager fragmentManager = requireFragmentManager();
                dialogControl.showDialog(successDialog, fragmentManager, "GameRedPacketAwardSucDialog", new RedPacketSuccessCallback());
            } else {
                // Any other result skips both the success dialog and the transition, so in auto
                // mode the next scratch is clicked at once, before the balance refresh.
                if (autoScratchEnabled) {
                    getBinding().scratchInc.scratchOnBtn.performClick();
                }
                refreshState();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Last step of the red packet chain; it ends the same way as the gift bag and gold results.
     */
    private final class RedPacketSuccessCallback implements Function1<Integer, Unit> {
        @Override
        public Unit invoke(Integer result) {
            runScratchTransition();
            refreshState();
            return Unit.INSTANCE;
        }
    }

    /**
     * Animates the header from the last shown amount to the stored balance, then asks
     * RefreshHelper to refresh with this fragment's context; for example, with currentAmount 1.5
     * and a balance of 2.0 it animates 1.5 to 2.0, and the next call starts from 2.0.
     */
    private final void refreshState() {
        updateScratchProgress(this.currentAmount, RewardConfigHolder.Companion.getInstance().getBalance());
        RefreshHelper refreshHelper = RefreshHelper.INSTANCE;
        Context context = requireContext();
        refreshHelper.refresh(context);
    }

    /**
     * Stores the target before animating, so currentAmount already holds the new balance even when
     * rewardAnimator is still null.
     */
    private final void updateScratchProgress(float from, float to) {
        this.currentAmount = to;
        BaseAnimator animator = this.rewardAnimator;
        if (animator != null) {
            AppCompatImageView appCompatImageView = getBinding().scratchInc.scratchAnimIv;
            // Runs for 1000 ms; the intermediate states come out through the LiveData passed to
            // the animator's callback in initLayout, which writes them into the header.
            animator.animate(appCompatImageView, 1000L, from, to);
        }
    }

    /**
     * Empties the view cache if one exists and does nothing when it is null; onDestroyView calls
     * it.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Gives the base class the same activity-scoped ScratchViewModel that the include layout is
     * bound to.
     */
    @Override
    public BaseViewModel provideViewModel() {
        return requireViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so no cached view outlives the destroyed view hierarchy.
        clearFindViewByIdCache();
    }

    @Override
    public ScratchFragmentBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return ScratchFragmentBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void initLayout() {
        // The ad state and the page-show event are reported each time the layout is initialised.
        ActionDispatcher.INSTANCE.dispatch(AdState.SCRATCH);
        EventTracker.INSTANCE.scratchcardShow();
        ScratchIncludeBinding scratchIncludeBinding = getBinding().scratchInc;
        // Lets the data bindings in the include layout reach the view model directly.
        scratchIncludeBinding.setViewModel(requireViewModel());
        // The observers here use the fragment itself as lifecycle owner, so LiveData delivers
        // values only while the fragment is at least started.
        requireViewModel().getWinnersLive().observe(this, new Observer<ArrayList<String>>() {
            @Override
            public final void onChanged(ArrayList<String> arrayList) {
                MarqueeView marqueeView = ScratchersFragment.this.getBinding().scratchInc.scratchMarqueeView;
                marqueeView.setMessages(arrayList);
            }
        });
        // The header must be attached before the listener blocks further down run, because they
        // need a GameHeader; each of those blocks does nothing if the header has none.
        this.header = new HeaderController();
        Context context = requireContext();
        FrameLayout frameLayout = getBinding().scratchToolbar;
        HeaderController headerController = this.header;
        if (headerController != null) {
            headerController.attach(context, frameLayout);
        }
        // A no-op observer keeps the pending-bonus LiveData active for as long as the fragment is,
        // without reacting to its values.
        requireViewModel().getHasPendingBonus().observe(this, NoOpBooleanObserver.INSTANCE);
        // Each new prize type first shows an ad: a CLOSE result applies the prize through
        // updatePrizeValue, ERROR shows the award error toast, and any other result does nothing.
        requireViewModel().getPrizeTypeLive().observe(this, new Observer<RewardType>() {
            @Override
            public final void onChanged(final RewardType rewardType) {
                AdLoader adLoader = AdLoader.INSTANCE;
                FragmentManager fragmentManager = ScratchersFragment.this.getChildFragmentManager();
                adLoader.showAd("", fragmentManager, new Function1<AdShowResult, Unit>() {
                    @Override
                    public Unit invoke(AdShowResult adShowResult) {
                        switch (adShowResult) {
                            case CLOSE:
                                ScratchViewModel scratchViewModel = ScratchersFragment.this.requireViewModel();
                                scratchViewModel.updatePrizeValue(rewardType);
                                return Unit.INSTANCE;
                            case ERROR:
                                String message = ScratchersFragment.this.getString(R.string.get_award_err);
                                ErrorToastHelper.INSTANCE.showToast(message);
                                return Unit.INSTANCE;
                            default:
                                return Unit.INSTANCE;
                        }
                    }
                });
            }
        });
        // Each reward LiveData opens its own dialog; the Float is unboxed, so a null value posted
        // by the view model would throw here.
        requireViewModel().getRedPacketValue().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(Float amount) {
                ScratchersFragment scratchersFragment = ScratchersFragment.this;
                scratchersFragment.showRedPacketDialog(amount.floatValue());
            }
        });
        requireViewModel().getGoldValue().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(Float amount) {
                ScratchersFragment scratchersFragment = ScratchersFragment.this;
                scratchersFragment.showGoldDialog(amount.floatValue());
            }
        });
        requireViewModel().getGiftBagValue().observe(this, new Observer<Float>() {
            @Override
            public final void onChanged(Float amount) {
                ScratchersFragment scratchersFragment = ScratchersFragment.this;
                scratchersFragment.showGiftBagDialog(amount.floatValue());
            }
        });
        // The checkbox only sets the flag; it takes effect the next time a transition ends or a
        // red packet is declined.
        getBinding().scratchInc.scratchAutoCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                ScratchersFragment.this.autoScratchEnabled = checked;
            }
        });
        // The VALUE animator passes its state LiveData to this callback. The header money changes
        // only for states whose isRepeating is true, and a null label is shown as 0 followed by a
        // fixed suffix character.
        this.rewardAnimator = new AnimatorFactory().createAnimator(this, AnimationType.VALUE, new Function1<LiveData<AnimationState>, Unit>() {
            @Override
            public Unit invoke(LiveData<AnimationState> liveData) {
                liveData.observe(ScratchersFragment.this, new Observer<AnimationState>() {
                    @Override
                    public final void onChanged(AnimationState animationState) {
                        if (animationState.isRepeating()) {
                            HeaderController headerController = ScratchersFragment.this.header;
                            if (headerController != null) {
                                GameHeader gameHeader = headerController.getGameHeader();
                                if (gameHeader != null) {
                                    StringBuilder builder = new StringBuilder();
                                    String value = animationState.getLabel();
                                    gameHeader.setMoney(builder.append(value == null ? "0" : value).append('\u5143').toString());
                                }
                            }
                        }
                    }
                });
                return Unit.INSTANCE;
            }
        });
        // Added once in each initLayout call; scratchAnimListener then governs every scratch
        // animation played on this view.
        getBinding().scratchInc.scratchLottieAnim.addAnimatorListener(this.scratchAnimListener);
        AppCompatImageButton appCompatImageButton = getBinding().scratchInc.scratchOnBtn;
        // throttleFirst lets the first click through and drops the rest for one second; for
        // example, taps at 0 ms, 400 ms and 1100 ms pass the first and third.
        Observable<Unit> clicks = RxView.clicks(appCompatImageButton).throttleFirst(1L, TimeUnit.SECONDS);
        clicks.subscribe(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit click) {
                // An offline click shows only the toast; the view model is not told, because
                // onScratchClick is called only when the animation ends.
                if (!ScratchersFragment.this.queryNetworkState()) {
                    Context context = ScratchersFragment.this.requireContext();
                    String message = ScratchersFragment.this.getString(R.string.network_cnn_err);
                    Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // Results are observed on the main thread, because the Lottie view calls in
                    // the subscriber must run there.
                    Observable<LottieComposition> loader = new RxLottieLoader(new LottieAnimationConfig("", "")).observeOn(AndroidSchedulers.mainThread());
                    loader.subscribe(new Function1<LottieComposition, Unit>() {
                        @Override
                        public Unit invoke(LottieComposition composition) {
                            // The click is tracked only once a composition is delivered, so
                            // offline clicks are not counted.
                            EventTracker.INSTANCE.scratchcardClick();
                            LottieCompositionFactory.clearCache(ScratchersFragment.this.requireContext());
                            // The card style picks the image folder of the scratch animation
                            switch (ScratchersFragment.this.requireViewModel().pickRandomIndex()) {
                                // Indexes 0 to 4 choose one of five asset folders; any other value
                                // leaves the folder set in the previous round unchanged.
                                case 0:
                                    LottieAnimationView lottieAnimationView = ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim;
                                    lottieAnimationView.setImageAssetsFolder("scratch_images");
                                    break;
                                case 1:
                                    LottieAnimationView lottieAnimationView2 = ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim;
                                    lottieAnimationView2.setImageAssetsFolder("scratch_images_1");
                                    break;
                                case 2:
                                    LottieAnimationView lottieAnimationView3 = ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim;
                                    lottieAnimationView3.setImageAssetsFolder("scratch_images_2");
                                    break;
                                case 3:
                                    LottieAnimationView lottieAnimationView4 = ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim;
                                    lottieAnimationView4.setImageAssetsFolder("scratch_images_3");
                                    break;
                                case 4:
                                    LottieAnimationView lottieAnimationView5 = ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim;
                                    lottieAnimationView5.setImageAssetsFolder("scratch_images_4");
                                    break;
                            }
                            // playAnimation triggers scratchAnimListener: its start disables the
                            // button and its end forwards the click to the view model.
                            ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim.setComposition(composition);
                            ScratchersFragment.this.getBinding().scratchInc.scratchLottieAnim.playAnimation();
                            return Unit.INSTANCE;
                        }
                    }::invoke);
                }
                return Unit.INSTANCE;
            }
        }::invoke);
        HeaderController headerController2 = this.header;
        if (headerController2 != null) {
            GameHeader gameHeader = headerController2.getGameHeader();
            if (gameHeader != null) {
                // Navigates to the main route and finishes the host activity, so this screen is
                // not left under it.
                gameHeader.setGo2CornucopiaClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ARouter.getInstance().build("/app/main").navigation();
                        ScratchersFragment.this.requireActivity().finish();
                    }
                });
            }
        }
        HeaderController headerController3 = this.header;
        if (headerController3 != null) {
            GameHeader gameHeader2 = headerController3.getGameHeader();
            if (gameHeader2 != null) {
                gameHeader2.setWithdrawClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The result is shown only when ARouter returns a DialogFragment; null or
                        // any other type is ignored.
                        Object navigation = ARouter.getInstance().build("/cornucopia/fmt/withdraw").navigation();
                        if (navigation != null && (navigation instanceof DialogFragment)) {
                            // The balance and withdraw limit are read when the button is clicked,
                            // so the dialog receives the latest stored values.
                            Bundle bundle = new Bundle();
                            RewardConfigHolder holder = RewardConfigHolder.Companion.getInstance();
                            bundle.putFloat("key_cur_money", holder.getBalance());
                            bundle.putFloat("key_fill_money", holder.getWithdrawLimit());
                            ((DialogFragment) navigation).setArguments(bundle);
                            ((DialogFragment) navigation).show(ScratchersFragment.this.requireFragmentManager(), "CornucopiaWithdrawCashDialog");
                        }
                    }
                });
            }
        }
        HeaderController headerController4 = this.header;
        if (headerController4 != null) {
            GameHeader gameHeader3 = headerController4.getGameHeader();
            // The header pulses only when GameHeader is itself a View, and the pulse is tied to
            // the view lifecycle owner.
            if (gameHeader3 instanceof View) {
                ButtonAnimations.pulse((View) gameHeader3, getViewLifecycleOwner());
            }
        }
        // Runs last on purpose: the guide waits for layout, and refreshState can animate the
        // header from currentAmount (0 on a new fragment) because rewardAnimator now exists.
        setupScratchButton();
        refreshState();
    }
}
