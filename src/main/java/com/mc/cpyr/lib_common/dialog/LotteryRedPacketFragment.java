/*
 * Shows the lottery red-packet dialog. It reads the award amount from its arguments, renders it
 * with one enlarged character, and starts a four-second timer that makes the close icon visible on
 * its last tick. Tapping the open button logs a click, disables the button and shows an ad. Each
 * AdShowResult from the ad is passed to handleAdStatus, which dismisses with result -1 when the ad
 * closes, while the close icon dismisses with -2. The timer subscription lives in a
 * CompositeDisposable that onDestroyView disposes and drops, so ticks stop once the view is gone.
 */
package com.mc.cpyr.lib_common.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotteryRedPacketBinding;
import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.ButtonTextFormatter;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.vellafen.api.core.ad.helper.status.AdShowResult;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * 抽奖红包的入口
 */
public final class LotteryRedPacketFragment extends BaseBindingDialog<LibcommonFragmentLotteryRedPacketBinding> {


    /**
     * Shared factory instance; newInstance stores the amount under "award_money", the key
     * initViews reads back.
     */
    public static final LotteryFragmentFactory FACTORY = new LotteryFragmentFactory();
    private HashMap viewCache;

    /**
     * Created by the first countdown, then disposed and set to null in onDestroyView, so a
     * countdown started after that gets a fresh container.
     */
    private CompositeDisposable disposables;

    /**
     * Defaults to 5; initViews overwrites it from the arguments and again falls back to 5 when the
     * arguments or the key are missing.
     */
    private int awardMoney = 5;

    public static final class LotteryFragmentFactory {

        private LotteryFragmentFactory() {
        }

        /**
         * Creates the dialog with the award amount in its arguments.
         *
         * @param awardMoney award money
         */
        public final LotteryRedPacketFragment newInstance(int awardMoney) {
            Bundle args = new Bundle();
            args.putInt("award_money", awardMoney);
            LotteryRedPacketFragment fragment = new LotteryRedPacketFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private void initViews() {
        Bundle arguments = getArguments();
        awardMoney = arguments != null ? arguments.getInt("award_money", 5) : 5;

        // With 4, interval emits ticks 0 to 3 with the first one at once, so the close icon
        // appears about three seconds after setup.
        startCloseCountdown(4L);

        getBinding().lotteryRedPacketOpenBtn.setOnClickListener(v -> {

            EventTracker.INSTANCE.lotteryRedpacketcoinButtonopenClick();

            ImageView openBtn = getBinding().lotteryRedPacketOpenBtn;
            // Disabled before the ad is requested so further taps cannot start another ad; it
            // stays disabled, and an ERROR status only shows a toast.
            openBtn.setEnabled(false);

            // Every status the ad helper reports goes through handleAdStatus; returning Unit
            // satisfies the Kotlin Function1 signature.
            AdLoader.INSTANCE.showAd("", getChildFragmentManager(), new Function1<AdShowResult, Unit>() {
                @Override
                public Unit invoke(final AdShowResult adStatus) {
                    handleAdStatus(adStatus);
                    return Unit.INSTANCE;
                }
            });
        });
        getBinding().lotteryRedPacketCloseIv.setOnClickListener(v -> {
            // -2 marks a dismissal through the close icon, as opposed to the -1 set after the ad
            // closes.
            setResult(-2);
            dismiss();
        });

        showAwardMoney(awardMoney);
    }

    private void showAwardMoney(int money) {
        // The amount is formatted by ButtonTextFormatter before any span is applied, so span
        // positions refer to the formatted text.
        SpannableString spannableString = new SpannableString(ButtonTextFormatter.INSTANCE.format("" + money + ""));
        int index = StringsKt.indexOf(spannableString, "", 0, false);
        // The text around the amount is an emptied literal: the size mark only fits a longer text.
        if (index + 2 <= spannableString.length()) {
            // With true as the second argument, 54 is a size in dp rather than pixels; the span
            // covers the single character at index + 1 and is exclusive at both ends.
            spannableString.setSpan(new AbsoluteSizeSpan(54, true), index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView awardTv = getBinding().lotteryRedPacketTv;
        awardTv.setText(spannableString);
    }

    /**
     * Emits ticks once per second on an io scheduler and delivers them on the main thread, where
     * CountdownTick touches the views; zero seconds starts nothing.
     */
    private void startCloseCountdown(long seconds) {
        if (seconds == 0L) {
            return;
        }
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {

            // take(seconds) bounds the stream, so with 4 it completes after tick 3 without a
            // manual stop.
            Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds + 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            CountdownTick tick = new CountdownTick(seconds);
            compositeDisposable.add(ticks.subscribe(tick::invoke));
        }
    }

    /**
     * Three statuses act: SHOW_SUCCESS notifies ActionDispatcher, CLOSE dismisses with result -1,
     * and ERROR shows the award error toast anchored to the close icon. Any other status leaves
     * the dialog open with the open button still disabled.
     */
    private void handleAdStatus(AdShowResult adStatus) {
        switch (adStatus) {
            case SHOW_SUCCESS:
                ActionDispatcher.INSTANCE.onAdShowSuccess();

                break;

            case CLOSE:
                setResult(-1);
                dismiss();

                break;

            case ERROR:
                String errorMessage = getString(R.string.get_award_err);
                ErrorToastHelper.INSTANCE.showToast(errorMessage, getBinding().lotteryRedPacketCloseIv);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventTracker.INSTANCE.lotteryRedpacketcoinShow();
        initViews();

    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops ticks that would reach the binding after the view is destroyed; nulling
        // the field lets a later startCloseCountdown build a new container.
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        disposables = null;
        this.clearFindViewByIdCache();
    }

    @Override
    public LibcommonFragmentLotteryRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LibcommonFragmentLotteryRedPacketBinding bind = LibcommonFragmentLotteryRedPacketBinding.inflate(inflater, container, false);
        return bind;
    }

    /**
     * Subscriber for the close timer: a Kotlin Function1 of arity 1 whose invoke casts each tick
     * to Long and forwards it to onTick.
     */
    private final class CountdownTick extends Lambda implements Function1 {
        private final long seconds;

        CountdownTick(long seconds) {
            super(1);
            this.seconds = seconds;
        }

        public final void onTick(Long tick) {
            // Only the final tick reveals the close icon: with seconds 4, ticks 0, 1 and 2 do
            // nothing and tick 3 sets it VISIBLE.
            long lastTick = seconds - 1L;
            if (tick != null && tick == lastTick) {
                View closeIv = getBinding().lotteryRedPacketCloseIv;
                closeIv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Object invoke(Object obj) {
            onTick((Long) obj);
            return Unit.INSTANCE;
        }
    }
}
