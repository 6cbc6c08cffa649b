/*
 * Shows the lottery success dialog for an amount of gold read from its arguments. The amount is
 * printed with a leading plus sign and a 20dp size span, then passed to goldView, and a
 * four-second countdown runs on the close label. The close label and the confirm button both
 * dismiss with result -2. The lifecycle owner is attached to goldView before the views are set up,
 * and onDestroyView disposes and clears the countdown's CompositeDisposable.
 */
package com.mc.cpyr.lib_common.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotterySelfGoldBinding;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LotterySuccessFragment extends BaseBindingDialog<LibcommonFragmentLotterySelfGoldBinding> {
    public static final SuccessFragmentFactory FACTORY = new SuccessFragmentFactory();
    private HashMap viewCache;

    private CompositeDisposable disposables;

    /**
     * Filled from the "award_gold" argument, or 0 when the arguments or the key are absent.
     */
    private float awardGold;

    public static final class SuccessFragmentFactory {

        private SuccessFragmentFactory() {
        }

        /**
         * Creates the dialog with the awarded gold in its arguments.
         *
         * @param awardGold awarded gold
         */
        public final LotterySuccessFragment newInstance(float awardGold) {
            Bundle args = new Bundle();
            args.putFloat("award_gold", awardGold);
            LotterySuccessFragment fragment = new LotterySuccessFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private void setupViews() {
        // Logs the same show event the red-packet dialog logs, once per setupViews call.
        EventTracker.INSTANCE.lotteryRedpacketcoinShow();
        Bundle arguments = getArguments();
        awardGold = arguments != null ? arguments.getFloat("award_gold", 0.0f) : 0.0f;
        // Float concatenation keeps a decimal part: 2.5f gives "+2.5" and 3f gives "+3.0".
        String str = "+" + awardGold + "";
        SpannableString spannableString = new SpannableString(str);
        int index = StringsKt.indexOf(spannableString, "", 0, false);
        // The 20dp span runs from the found index to the end of the text and is exclusive at both
        // ends.
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), index, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView numTv = getBinding().lotteryRedPacketSucNumTv;
        numTv.setText(spannableString);
        getBinding().lotteryRedPacketSucCloseIv.setOnClickListener(v -> {
            // The close label and the confirm button end the dialog the same way, with result -2.
            setResult(-2);
            dismiss();
        });
        getBinding().lotteryRedPacketSucBtn.setOnClickListener(v -> {
            setResult(-2);
            dismiss();
        });
        getBinding().goldView.setGoldNum(awardGold);
        startCountdown(4L);
    }

    /**
     * Ticks 0 to seconds-1 arrive once per second on the main thread. The label shows seconds -
     * tick - 1, so with 4 it reads 3, 2, 1. On tick 3, where the formula gives 0, the number is
     * replaced and the label is enabled and recolored with lottery_close_text.
     */
    private void startCountdown(final long seconds) {
        if (seconds == 0L) return;
        if (disposables == null) disposables = new CompositeDisposable();
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable == null) return;
        Observable<Long> ticks = Observable.interval(
                0L,
                1L,
                TimeUnit.SECONDS
        ).take(seconds + 0).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        );
        // Typed as a plain Function1 and subscribed through a method reference; the cast relies on
        // the stream carrying Long ticks.
        Function1<Object, Object> tick = new Function1<Object, Object>() {
            @Override
            public Object invoke(final Object o) {
                final Long ob = (Long) o;
                final TextView sucCloseIv = getBinding().lotteryRedPacketSucCloseIv;
                sucCloseIv.setText(String.valueOf((seconds + 0) - ob - 1L));
                if (ob == seconds - 1) {
                    final TextView sucCloseIv2 = getBinding().lotteryRedPacketSucCloseIv;
                    sucCloseIv2.setEnabled(true);
                    final TextView sucCloseIv3 = getBinding().lotteryRedPacketSucCloseIv;
                    sucCloseIv3.setText("");
                    final AppCompatTextView closeTv = getBinding().lotteryRedPacketSucCloseIv;
                    closeTv.setTextColor(ContextCompat.getColor(closeTv.getContext(), R.color.lottery_close_text));
                }
                return Unit.INSTANCE;
            }
        };
        compositeDisposable.add(ticks.subscribe(tick::invoke));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering this fragment as lifecycle owner of goldView before setupViews puts it in
        // place when setGoldNum runs; views find it by looking up their tree.
        ViewTreeLifecycleOwner.set(getBinding().goldView, this);
        setupViews();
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
        // Disposing stops ticks that would write to the binding after the view is gone; the nulled
        // field makes the next countdown build a new container.
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        disposables = null;
        this.clearFindViewByIdCache();
    }

    @Override
    public LibcommonFragmentLotterySelfGoldBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LibcommonFragmentLotterySelfGoldBinding bind = LibcommonFragmentLotterySelfGoldBinding.inflate(inflater, container, false);
        return bind;
    }

}
