/*
 * Shows a dialog with the user's current money, the amount still missing to reach a fill target, a
 * progress bar and a button that plays a rewarded video. Both amounts come only from the argument
 * bundle that FACTORY.createInstance writes, so instances should be built through the factory.
 * onActivityCreated copies the bundle into the two fields first and then builds the views from
 * them. A video outcome travels from the ad callback through forwardTaskResult into
 * handleTaskResult. That method shows an error toast, closes with result -2, or logs a full view
 * and dispatches the shared task-type handler.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import org.jetbrains.anko.DimensionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.AppHolder;
import com.dn.vi.app.base.app.ScreenDimens;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog;
import com.mc.cpyr.lib_common.binding.CashProgressBinding;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.ext.ButtonAnimations;
import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.ButtonTextFormatter;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.mc.cpyr.lib_common.util.SpanFormatter;
import com.vellafen.api.core.ad.helper.status.AdShowResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
public final class MoneyTaskDialog extends BaseBindingDialog<CashProgressBinding> {
    /**
     * Emptied by clearFindViewByIdCache when the view is destroyed; may be null, so every use
     * checks it first.
     */
    private HashMap cachedViews;
    /**
     * Read from the "key_cur_money" argument; stays 0 when no bundle was set.
     */
    private float currentMoney;
    /**
     * Read from "key_fill_money". It is used both in the tip text and, truncated to int, as the
     * progress bar maximum.
     */
    private float fillMoney;
    /**
     * Created once in the static initializer below.
     */
    public static final MoneyTaskDialogFactory FACTORY;

    /**
     * Sets the label through ButtonTextFormatter and wires the click to log a tap and request a
     * rewarded ad for placement "double_mfzs". The ad outcome arrives later through
     * DoubleRewardCallback, not as a return value.
     */
    private final void bindDoubleRewardButton() {
        Button button = this.getBinding().dialogMoneyTaskBtn;
        button.setText(ButtonTextFormatter.INSTANCE.format(""));
        this.getBinding().dialogMoneyTaskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.INSTANCE.videoadPopButtongetClick();
                AdLoader adLoader = AdLoader.INSTANCE;
                FragmentManager fragmentManager = MoneyTaskDialog.this.getChildFragmentManager();
                // Adapts the one-argument function AdLoader expects: invoke casts the result to
                // AdShowResult, hands it on, and returns Unit as a Kotlin function type requires.
                final class DoubleRewardCallback extends Lambda implements Function1 {
                    DoubleRewardCallback() {
                        super(1);
                    }

                    public final void onDoubleRewardResult(AdShowResult it) {
                        // Reaches the dialog's private handler through the static
                        // forwardTaskResult entry point.
                        MoneyTaskDialog.forwardTaskResult(MoneyTaskDialog.this, it);
                    }

                    @Override
                    public Object invoke(Object result) {
                        this.onDoubleRewardResult((AdShowResult) result);
                        return Unit.INSTANCE;
                    }
                }
                adLoader.showRewardAd("double_mfzs", fragmentManager, new DoubleRewardCallback());
            }
        });
    }

    /**
     * Formats the value with the default locale, then has formatHighlight mark the formatted
     * number inside the full text in red, passing 63 and false through as given.
     */
    private final void showCurrentMoney(float value) {
        String format = String.format(Locale.getDefault(), "", Arrays.copyOf(new Object[]{value}, 1));
        TextView textView = this.getBinding().dialogMoneyTaskContentTv;
        textView.setText(SpanFormatter.INSTANCE.formatHighlight(format + "", format, 63, Color.parseColor("#FFE53935"), false));
    }

    private final void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.currentMoney = arguments.getFloat("key_cur_money");
            this.fillMoney = arguments.getFloat("key_fill_money");
        }

    }

    private final void onPostSetup() {
    }

    /**
     * The missing amount is clamped at zero. With current 12.5 and fill 20 the diff is 7.5, and
     * with current 25 and fill 20 it is 0. formatParts colors both the diff and the target inside
     * the combined text.
     */
    private final void showTipText(float currentMoney, float fillMoney) {
        float diff = (fillMoney >= currentMoney) ? (fillMoney - currentMoney) : 0.0F;
        String format = String.format(Locale.getDefault(), "", Arrays.copyOf(new Object[]{diff}, 1));
        // The cast truncates toward zero, so a target of 20.9 shows as "20".
        String fillText = String.valueOf((int) fillMoney);
        String fullText = "" + format + "" + fillText + "";
        TextView textView = this.getBinding().dialogMoneyTaskTipTv;
        textView.setText(SpanFormatter.INSTANCE.formatParts(fullText, new String[]{format, fillText}, Color.parseColor("#FFE53935")));
    }

    /**
     * Logs the show event, fills the texts from the fields readArguments set, wires both buttons,
     * then starts the pulse tied to the view lifecycle owner. It feeds the progress bar last.
     */
    private final void setupViews() {
        EventTracker.INSTANCE.videoadPopShow();
        this.showCurrentMoney(this.currentMoney);
        this.showTipText(this.currentMoney, this.fillMoney);
        this.bindDoubleRewardButton();
        this.getBinding().dialogMoneyTaskCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.INSTANCE.videoadPopButtoncloseClick();
                MoneyTaskDialog.this.dismiss();
            }
        });
        AppCompatButton button = this.getBinding().dialogMoneyTaskBtn;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ButtonAnimations.pulse(button, owner);
        this.getBinding().dialogMoneyTaskProgress.setMMoney(this.currentMoney);
        // The maximum is the int-truncated target while the money value stays a float.
        this.getBinding().dialogMoneyTaskProgress.setMMax((int) this.fillMoney);
    }

    /**
     * ERROR shows the get_award_err toast anchored at the close button and leaves the dialog open.
     * CLOSE sets result -2 and dismisses allowing state loss, so a late callback does not throw
     * after the host state was saved. SHOW_SUCCESS logs a completed view and dispatches
     * MoneyTaskTypeHandler. Any other value does nothing.
     */
    private final void handleTaskResult(AdShowResult result) {
        switch (result) {
            case ERROR:
                ErrorToastHelper toastHelper = ErrorToastHelper.INSTANCE;
                String message = this.getString(R.string.get_award_err);
                ErrorToastHelper.INSTANCE.showToast(message, this.getBinding().dialogMoneyTaskCloseBtn);
                break;
            case CLOSE:
                this.setResult(-2);
                this.dismissAllowingStateLoss();
                break;
            case SHOW_SUCCESS:
                EventTracker.INSTANCE.videoadShowAll();
                ActionDispatcher.INSTANCE.dispatch(MoneyTaskTypeHandler.INSTANCE);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.readArguments();
        this.setupViews();
        this.onPostSetup();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Color 0 is fully transparent, so only the layout's own drawing is visible.
        return new ColorDrawable(0);
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus 74 dp, converted to pixels through the application context.
        return ScreenDimens.Instance.getScreenWidth() - DimensionsKt.dip(AppHolder.Companion.getContext(), 74);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the progress bar animation each time the dialog stops.
        this.getBinding().dialogMoneyTaskProgress.stopAnimation();
    }

    @Override
    public CashProgressBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attach because the dialog adds the root view itself.
        CashProgressBinding binding = CashProgressBinding.inflate(inflater, container, false);
        return binding;
    }

    public static final void forwardTaskResult(MoneyTaskDialog dialog, AdShowResult result) {
        dialog.handleTaskResult(result);
    }

    static {
        // The marker argument exists only to reach the private constructor; null is expected.
        FACTORY = new MoneyTaskDialogFactory((DefaultConstructorMarker) null);
    }

    public static final class MoneyTaskDialogFactory {
        /**
         * Uses the same keys readArguments reads. Arguments survive fragment recreation, which
         * plain fields set by a constructor would not.
         */
        public final MoneyTaskDialog createInstance(float currentMoney, float fillMoney) {
            MoneyTaskDialog dialog = new MoneyTaskDialog();
            Bundle args = new Bundle();
            args.putFloat("key_cur_money", currentMoney);
            args.putFloat("key_fill_money", fillMoney);
            dialog.setArguments(args);
            return dialog;
        }

        private MoneyTaskDialogFactory() {
        }

        public MoneyTaskDialogFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
