/*
 * Shows a cash withdrawal prompt: the target amount highlighted, a tip built from the app name, a
 * progress bar from current money toward the target, and a pulsing confirm button. The button's
 * label depends on whether current money has reached the target. onActivityCreated logs the show
 * event, reads the bundle that FACTORY.createInstance writes, then builds the views. Both buttons
 * log their own click event and dismiss without setting a result.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.AppHolder;
import com.dn.vi.app.base.app.ScreenDimens;
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog;
import com.mc.cpyr.lib_common.binding.WithdrawCashDialogBinding;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.ext.ButtonAnimations;
import com.mc.cpyr.lib_common.util.AppInfo;
import com.mc.cpyr.lib_common.util.SpanFormatter;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/cornucopia/fmt/withdraw")
public final class WithdrawCashDialog extends BaseBindingDialog<WithdrawCashDialogBinding> {
    /**
     * Emptied on view destruction; null-checked before use.
     */
    private HashMap cachedViews;
    /**
     * From "key_cur_money"; 0 if no bundle was set.
     */
    private float currentMoney;
    /**
     * From "key_fill_money"; shown and used as the maximum only after truncation to int.
     */
    private float fillMoney;
    public static final WithdrawCashDialogFactory FACTORY;

    /**
     * Picks the label by current >= fill. For example, 20 against 20 takes the first label and
     * 19.99 against 20 takes the second. It then starts the pulse with this fragment as lifecycle
     * owner and wires a click that logs and dismisses.
     */
    private final void updateConfirmButton(float currentMoney, float fillMoney) {
        String buttonText = currentMoney >= fillMoney ? "" : "";
        Button button = this.getBinding().dialogWithdrawCashBtn;
        button.setText(buttonText);
        AppCompatButton animatedButton = this.getBinding().dialogWithdrawCashBtn;
        ButtonAnimations.pulse(animatedButton, this);
        this.getBinding().dialogWithdrawCashBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // the comparison result is not used
                Intrinsics.areEqual("", WithdrawCashDialog.this.getBinding().dialogWithdrawCashBtn.getText());
                EventTracker.INSTANCE.cashoutPopButtontakeClick();
                WithdrawCashDialog.this.dismiss();
            }
        });
    }

    private final void showCashAmount(float fillMoney) {
        // Truncates toward zero, so 49.9 is shown as "49".
        String amountText = String.valueOf((int) fillMoney);
        String fullText = "" + amountText + "";
        TextView textView = this.getBinding().dialogWithdrawCashContentTv;
        textView.setText(SpanFormatter.INSTANCE.formatHighlight(fullText, amountText, 63, Color.parseColor("#FFE53935"), false));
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

    private final void showLostActivityTip() {
        AppInfo appInfo = AppInfo.INSTANCE;
        // The app name from AppInfo is placed ahead of the fixed tip text.
        String tipText = "" + appInfo.getAppName() + "APP将失去活动资格";
        TextView textView = this.getBinding().dialogWithdrawCashTipTv;
        textView.setText(tipText);
    }

    /**
     * Texts and button first, then the close handler, then the progress bar. All of it reads
     * fields that readArguments has already set.
     */
    private final void setupViews() {
        this.showCashAmount(this.fillMoney);
        this.showLostActivityTip();
        this.updateConfirmButton(this.currentMoney, this.fillMoney);
        this.getBinding().dialogWithdrawCashCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.INSTANCE.cashoutPopButtoncloseClick();
                WithdrawCashDialog.this.dismiss();
            }
        });
        this.getBinding().dialogWithdrawCashProgress.setMMoney(this.currentMoney);
        // The maximum is the int-truncated target; the current money stays a float.
        this.getBinding().dialogWithdrawCashProgress.setMMax((int) this.fillMoney);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logged before the arguments are read, so it fires even when no bundle was set.
        EventTracker.INSTANCE.cashoutPopShow();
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
        // Transparent background.
        return new ColorDrawable(0);
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus 74 dp in pixels.
        return ScreenDimens.Instance.getScreenWidth() - DimensionsKt.dip(AppHolder.Companion.getContext(), 74);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public WithdrawCashDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        WithdrawCashDialogBinding binding = WithdrawCashDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    static {
        FACTORY = new WithdrawCashDialogFactory((DefaultConstructorMarker) null);
    }

    public static final class WithdrawCashDialogFactory {
        /**
         * Uses the same keys that readArguments reads back.
         */
        public final WithdrawCashDialog createInstance(float currentMoney, float fillMoney) {
            WithdrawCashDialog dialog = new WithdrawCashDialog();
            Bundle args = new Bundle();
            args.putFloat("key_cur_money", currentMoney);
            args.putFloat("key_fill_money", fillMoney);
            dialog.setArguments(args);
            return dialog;
        }

        private WithdrawCashDialogFactory() {
        }

        public WithdrawCashDialogFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
