/*
 * Shows a progress dialog toward a money target. Factory.newInstance stores the current and target
 * amounts as arguments, and onActivityCreated reads them back before building the views. The
 * target appears as a large red whole number, a tip line joins the formatted current amount with
 * the amount still missing, and a progress bar receives both values. The pulsing main button
 * reports -2 through setResult and dismisses, while the close button only dismisses.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dn.vi.app.base.app.AppHolder;
import com.dn.vi.app.base.app.ScreenDimens;
import com.mc.cpyr.lib_common.ext.ButtonAnimations;
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog;
import com.mc.cpyr.lib_common.binding.UnRedPacketBinding;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_common.util.SpanFormatter;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnRedPacketDialogFragment extends BaseBindingDialog<UnRedPacketBinding> {

    // 当前金额与目标金额，由 Factory#newInstance 传入
    private float curMoney;
    /**
     * Both stay 0 when no arguments are set, so the views are then built from zeros.
     */
    private float fillMoney;

    @Override
    public UnRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        UnRedPacketBinding binding = UnRedPacketBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    protected int getDialogWidth() {
        // Leaves 74dp of horizontal margin in total. For example, a 1080px-wide screen at density
        // 3 gives 1080 - 222 = 858px.
        return ScreenDimens.Instance.getScreenWidth() - DimensionsKt.dip(AppHolder.Companion.getContext(), 74);
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    private HashMap viewCache;

    private void initViews(){

        showAmount(fillMoney);

        showTip(curMoney,fillMoney);

        setupButtons();

        getBinding().dialogUnRedPacketCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        });

        // The bar's maximum is an int, so a target of 9.99 becomes 9 while the current amount
        // keeps its fraction.
        getBinding().dialogUnRedPacketProgressBar.setMMoney(curMoney);
        getBinding().dialogUnRedPacketProgressBar.setMMax( (int) fillMoney);

    }

    private void setupButtons() {
        AppCompatButton button = getBinding().dialogUnRedPacketBtn;
        button.setText("");
        AppCompatButton button2 = getBinding().dialogUnRedPacketBtn;

        ButtonAnimations.pulse(button2, this);
        getBinding().dialogUnRedPacketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                setResult(-2);
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Truncates toward zero, so 12.7 shows as "12". That whole number is passed to SpanFormatter
     * with size 63 and a red color.
     */
    private void showAmount(float f) {
        String valueOf = String.valueOf( (int) f);
        TextView textView = getBinding().dialogUnRedPacketContentTv;
        textView.setText(SpanFormatter.INSTANCE.format(""+valueOf+"", valueOf, 63, Color.parseColor("#FFE53935"), false));
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            this.curMoney = args.getFloat("key_cur_money");
            this.fillMoney = args.getFloat("key_fill_money");
        }
    }

    private void onSetupDone() {
    }

    private void showTip(float curMoney, float fillMoney) {
        String curText = RewardConfigHolder.Companion.getInstance().formatMoney(curMoney);
        String restText;
        // The remaining amount is never negative. With 3.50 current and 10 target it is
        // formatMoney(6.5), and once the current amount exceeds the target the fixed text "0.00"
        // is used.
        if (fillMoney >= curMoney){
            restText = RewardConfigHolder.Companion.getInstance().formatMoney(fillMoney - curMoney);

        }else{
            restText = "0.00";
        }

        TextView textView = getBinding().dialogUnRedPacketTipTv;
        textView.setText(""+curText+""+restText+"");
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Arguments must be read before initViews, which uses curMoney and fillMoney straight
        // away.
        readArguments();

        initViews();

        onSetupDone();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache == null) {
            return;
        }
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final UnRedPacketDialogFragment newInstance(float f, float f2) {
            UnRedPacketDialogFragment unRedPacketDialogFragment = new UnRedPacketDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putFloat("key_cur_money", f);
            bundle.putFloat("key_fill_money", f2);
            unRedPacketDialogFragment.setArguments(bundle);
            return unRedPacketDialogFragment;
        }
    }
    /**
     * Shared factory instance. Callers use FACTORY.newInstance(current, target) so both amounts
     * travel in the arguments Bundle.
     */
    public static final UnRedPacketDialogFragment.Factory FACTORY = new UnRedPacketDialogFragment.Factory(null);

}
