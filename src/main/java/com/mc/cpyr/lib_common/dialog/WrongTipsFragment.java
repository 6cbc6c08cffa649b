/*
 * Shows the wrong-answer tip dialog at the top of the screen. When the activity is created, it
 * starts a four-second countdown, reports the show event, and loads an ad into wrongTipsFly with
 * WrongTipsAdListener as its callback. Both close views report a close event and dismiss with
 * result -2. The countdown hides wrongTipsSucClose, shows the seconds left in wrongTipsClose and
 * reveals wrongTipsSucClose on its last tick. onDestroyView disposes the countdown subscription,
 * and onStart moves the window to the top each time the dialog starts.
 */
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
import com.tz.gg.appproxy.EventReporter;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * 字词回答错误 提示窗
 */
public final class WrongTipsFragment extends BaseBindingDialog<LibcommonFragmentPhraseWrongBinding> {

    public static final WrongTipsFragmentFactory FACTORY = new WrongTipsFragmentFactory();

    public static final class WrongTipsFragmentFactory {
        private WrongTipsFragmentFactory() {
        }

        /**
         * This dialog reads no arguments; the Bundle is attached empty.
         */
        public final WrongTipsFragment newInstance() {
            Bundle args = new Bundle();
            WrongTipsFragment fragment = new WrongTipsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    private HashMap viewCache;

    private CompositeDisposable disposables;

    /**
     * Zero returns before the close view is hidden, leaving it as the layout sets it, with no
     * countdown.
     */
    private void startCountdown(final long closeTimeS) {
        if (closeTimeS == 0L) {

            return;
        }

        View wrongTipsSucClose = getBinding().wrongTipsSucClose;
        // GONE hides the view and removes it from layout, so it cannot be tapped until the last
        // tick shows it again; wrongTipsFlyClose stays usable meanwhile.
        wrongTipsSucClose.setVisibility(View.GONE);

        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            // With closeTimeS 4, take(4) yields ticks 0 to 3, the first at once, then completes;
            // observeOn moves each tick to the main thread for the view updates.
            Observable<Long> ticks = Observable
                    .interval(0L, 1L, TimeUnit.SECONDS)
                    .take(closeTimeS + 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            compositeDisposable.add(ticks.subscribe(ob -> {
                            final TextView closeTv = getBinding().wrongTipsClose;
                            // The seconds left are closeTimeS - tick - 1, so ticks 0, 1 and 2 show
                            // 3, 2 and 1. On tick 3 the number is replaced and the close view is
                            // shown.
                            closeTv.setText(String.valueOf(closeTimeS + 0 - ob - 1));
                            if (ob == closeTimeS - 1) {
                                final TextView closeTv2 = getBinding().wrongTipsClose;
                                closeTv2.setText("");
                                final View sucClose = getBinding().wrongTipsSucClose;
                                sucClose.setVisibility(View.VISIBLE);
                            }
                    }));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before the listeners are attached, so wrongTipsSucClose gets its listener while
        // already GONE.
        startCountdown(4L);
        EventReporter.INSTANCE.report("Z_idiom_pop_show", MapsKt.mapOf(TuplesKt.to("type", "wrong")));
        FrameLayout wrongTipsFly = getBinding().wrongTipsFly;
        // The ad fills wrongTipsFly, and its show results go to WrongTipsAdListener, which reports
        // only a successful show.
        AdLoader.loadAd("load_msg", wrongTipsFly, this, WrongTipsAdListener.INSTANCE);
        getBinding().wrongTipsSucClose.setOnClickListener(new View.OnClickListener(
        ) {
            @Override
            public final void onClick(View view) {
                // Both close paths report the same event with result -2, so the result does not
                // say which view was tapped.
                EventReporter.INSTANCE.report("Z_idiom_pop_close", MapsKt.mapOf(TuplesKt.to("type", "wrong")));
                setResult(-2);
                dismiss();
            }
        });
        getBinding().wrongTipsFlyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                EventReporter.INSTANCE.report("Z_idiom_pop_close", MapsKt.mapOf(TuplesKt.to("type", "wrong")));
                setResult(-2);
                dismiss();
            }
        });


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
        // Disposing stops ticks that would write to the binding after the view is destroyed; the
        // nulled field lets a later countdown create a new container.
        CompositeDisposable compositeDisposable = disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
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
        // super.onStart comes first. The null checks skip positioning when there is no dialog,
        // window or attributes, and setAttributes applies the changed gravity to the window.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                attr = window.getAttributes();
                if (attr != null) {
                    attr.gravity = Gravity.TOP;
                    window.setAttributes(attr);
                }
            }
        }
    }
}
