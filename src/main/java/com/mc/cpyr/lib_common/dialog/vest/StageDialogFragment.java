package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.base.app.ScreenDimens;
import com.dn.vi.app.scaffold.ScaffoldDialogFragment;
import com.mc.cpyr.lib_common.ColorResources;
import com.mc.cpyr.lib_common.StringResources;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.anim.ButtonAnimations;
import com.mc.cpyr.lib_common.binding.StageBinding;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.vellafen.api.client.ad.handler.callback.AdShowResult;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class StageDialogFragment extends ScaffoldDialogFragment {

    public static final Factory FACTORY = new Factory(null);

    private String stageText = "";

    private HashMap viewCache;

    private StageBinding binding;

    @Override
    public void B0(Bundle bundle) {
        super.B0(bundle);

        EventTracker.moremoneyPopShow();

        Bundle bundle2 = C();
        String string = bundle2 != null ? bundle2.getString("key_stage", "") : null;
        if (string == null) {
            string = "";
        }
        this.stageText = string;
        SpannableString spannableString = new SpannableString(string);
        int highlightStart = StringsKt.indexOf(spannableString, "", 0, false) + 1;
        spannableString.setSpan(new AbsoluteSizeSpan(57, true), highlightStart, spannableString.length() - 1, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(K1(), ColorResources.stage_highlight)), highlightStart, spannableString.length() - 1, 33);
        TextView textView = binding.stageMainTitle;
        textView.setText(spannableString);

        binding.stageCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                EventTracker.moremoneyPopButtoncloseClick();
                StageDialogFragment.this.p2();
            }
        });
        AppCompatButton appCompatButton = binding.stageOpenBtn;

        // 掩码 14：动画参数取默认值
        ButtonAnimations.startScaleLoop$default(appCompatButton, getViewLifecycleOwner(), 0f, 0f, 0, 14, null);
        binding.stageOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.moremoneyPopButtontakeClick();
                AdLoader.INSTANCE.showAd("double_mfzs", StageDialogFragment.this.getChildFragmentManager(), new Function1<AdShowResult, Unit>() {
                    @Override
                    public Unit invoke(AdShowResult it2) {
                        StageDialogFragment.this.handleEvent(it2);
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    private void handleEvent(AdShowResult adShowResult) {
        switch (adShowResult) {
            case SHOW_SUCCESS:
                EventTracker.moremoneyAdShow();
                return;
            case CLOSE:
                setResultCode(-2);
                p2();
                return;
            case ERROR:
                ErrorToastHelper errorToastHelper = ErrorToastHelper.INSTANCE;
                String errorText = getString(StringResources.get_award_err);
                ErrorToastHelper.showErrorToast$default(errorToastHelper, errorText, binding.stageCloseBtn, false, 4, null);
                return;
            default:
                return;
        }
    }

    @Override
    protected Drawable getDialogBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenDimens.Companion.getScreenWidth();
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        StageBinding stageBinding = StageBinding.inflate(layoutInflater, viewGroup, false);
        binding = stageBinding;
        return stageBinding;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache == null) {
            return;
        }
        this.viewCache.clear();
    }

    @Override
    public void O0() {
        super.O0();
        _$_clearFindViewByIdCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final StageDialogFragment newInstance(String param) {
            Bundle bundle = new Bundle();
            bundle.putString("key_stage", param);
            StageDialogFragment stageDialogFragment = new StageDialogFragment();
            stageDialogFragment.S1(bundle);
            return stageDialogFragment;
        }
    }


}
