package com.mc.cpyr.lib_common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentPhraseWrongBinding;
import com.tz.gg.appproxy.Analytics;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * 字词回答错误 提示窗
 */
public final class WrongTipsFragment extends BaseBindingDialog<LibcommonFragmentPhraseWrongBinding> {

    public static final WrongTipsFragmentFactory FACTORY = new WrongTipsFragmentFactory();

    public static final class WrongTipsFragmentFactory {
        private WrongTipsFragmentFactory() {
        }

        public final WrongTipsFragment newInstance() {
            Bundle args = new Bundle();
            WrongTipsFragment fragment = new WrongTipsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private HashMap viewCache11;

    private j.a.a.c.a disposables;

    private void startCountdown(final long closeTimeS) {
        if (closeTimeS == 0L) {

            return;
        }

        View wrongTipsSucClose = getBinding().wrongTipsSucClose;
        wrongTipsSucClose.setVisibility(View.GONE);

        if (disposables == null) {
            disposables = new j.a.a.c.a();
        }
        j.a.a.c.a compositeDisposable = disposables;
        if (compositeDisposable != null) {
            j.a.a.b.l_2<Long> ticks = j.a.a.b.l_2
                    .G(0L, 1L, TimeUnit.SECONDS)
                    .W(closeTimeS + 0)
                    .V(j.a.a.j.a.b())
                    .L(j.a.a.a.d.b.b());
            // mask 3: the error and completion handlers take their defaults
            compositeDisposable.b(j.a.a.g.a.i(ticks, null, null, new Function1() {
                        @Override
                        public Object invoke(final Object o) {
                            final Long ob = (Long) o;
                            final TextView closeTv = getBinding().wrongTipsClose;
                            closeTv.setText(String.valueOf(closeTimeS + 0 - ob - 1));
                            if (ob == closeTimeS - 1) {
                                final TextView closeTv2 = getBinding().wrongTipsClose;
                                closeTv2.setText("");
                                final View wrongTipsSucClose = getBinding().wrongTipsSucClose;
                                wrongTipsSucClose.setVisibility(View.VISIBLE);
                            }
                            return Unit.INSTANCE;
                        }
                    }, 3, null));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        startCountdown(4L);
        Analytics.onEvent("Z_idiom_pop_show", MapsKt.mapOf(TuplesKt.to("type", "wrong")));
        AdLoader adLoader = AdLoader.INSTANCE;
        FrameLayout wrongTipsFly = getBinding().wrongTipsFly;
        // mask 8: the fourth argument takes its default
        AdLoader.loadAd$default(
                adLoader,
                "load_msg",
                wrongTipsFly,
                this,
                null,
                WrongTipsAdListener.INSTANCE,
                8,
                null
        );
        getBinding().wrongTipsSucClose.setOnClickListener(new View.OnClickListener(
        ) {
            @Override
            public final void onClick(View view) {
                Analytics.onEvent("Z_idiom_pop_close", MapsKt.mapOf(TuplesKt.to("type", "wrong")));
                dismissWithResult(-2);
                dismiss();
            }
        });
        getBinding().wrongTipsFlyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                Analytics.onEvent("Z_idiom_pop_close", MapsKt.mapOf(TuplesKt.to("type", "wrong")));
                dismissWithResult(-2);
                dismiss();
            }
        });


    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache11;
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
    public LibcommonFragmentPhraseWrongBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        LibcommonFragmentPhraseWrongBinding bind = LibcommonFragmentPhraseWrongBinding.inflate(inflater, container, false);
        return bind;
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams attr;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                attr = window.getAttributes();
                if (attr != null) {
                    attr.gravity = Gravity.TOP;
                }
            }
        }
    }
}
