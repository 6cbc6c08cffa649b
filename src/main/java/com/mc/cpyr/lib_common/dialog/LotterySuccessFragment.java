package com.mc.cpyr.lib_common.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.o0;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotterySelfGoldBinding;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LotterySuccessFragment extends BaseBindingDialog<LibcommonFragmentLotterySelfGoldBinding> {
    public static final SuccessFragmentFactory FACTORY = new SuccessFragmentFactory();
    private HashMap viewCache10;

    private j.a.a.c.a disposables;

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
        EventTracker.INSTANCE.lotteryRedpacketcoinShow();
        Bundle arguments = getArguments();
        awardGold = arguments != null ? arguments.getFloat("award_gold", 0.0f) : 0.0f;
        String str = "+" + awardGold + "";
        SpannableString spannableString = new SpannableString(str);
        int index = StringsKt.indexOf(spannableString, "", 0, false);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), index, str.length(), 33);
        TextView numTv = getBinding().lotteryRedPacketSucNumTv;
        numTv.setText(spannableString);
        getBinding().lotteryRedPacketSucCloseIv.setOnClickListener(v -> {
            dismissWithResult(-2);
            dismiss();
        });
        getBinding().lotteryRedPacketSucBtn.setOnClickListener(v -> {
            dismissWithResult(-2);
            dismiss();
        });
        getBinding().goldView.setGoldNum(awardGold);
        startCountdown(4L);
    }

    private void startCountdown(final long seconds) {
        if (seconds == 0L) return;
        if (disposables == null) disposables = new j.a.a.c.a();
        j.a.a.c.a compositeDisposable = disposables;
        if (compositeDisposable == null) return;
        j.a.a.b.l_2<Long> ticks = j.a.a.b.l_2.G(
                0L,
                1L,
                TimeUnit.SECONDS
        ).W(seconds + 0).V(
                j.a.a.j.a.b()
        ).L(
                j.a.a.a.d.b.b()
        );
        // mask 3: the error and completion handlers take their defaults
        compositeDisposable.b(j.a.a.g.a.i(ticks, null, null, new Function1() {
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
                    org.jetbrains.anko.c.a(closeTv, R.color.lottery_close_text);
                }
                return Unit.INSTANCE;
            }
        }, 3, null));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        o0.b(getBinding().goldView, this);
        setupViews();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache10;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        j.a.a.c.a compositeDisposable = disposables;
        if (compositeDisposable != null) {
            compositeDisposable.d();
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
