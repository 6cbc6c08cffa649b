/*
 * Shows a full-width offer dialog whose title comes from a "key_stage" argument, set by
 * Factory.newInstance and styled with a larger, highlighted span. The close button logs a click
 * and dismisses the dialog. The open button pulses, logs a click, then asks AdLoader to show the
 * "double_mfzs" ad, and each result comes back through handleEvent. A closed ad reports -2 through
 * setResult and dismisses the dialog, while a failed ad shows an error toast and leaves the dialog
 * open.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dn.vi.app.scaffold.BaseDialogFragment;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.mc.cpyr.lib_common.ColorResources;
import com.mc.cpyr.lib_common.StringResources;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.ext.ButtonAnimations;
import com.mc.cpyr.lib_common.binding.StageBinding;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.vellafen.api.core.ad.helper.status.AdShowResult;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class StageDialogFragment extends BaseDialogFragment<StageBinding> {

    /**
     * Shared factory instance. Callers use FACTORY.newInstance(text) so the stage text travels in
     * the arguments Bundle and survives fragment recreation.
     */
    public static final Factory FACTORY = new Factory(null);

    private String stageText = "";

    private HashMap viewCache;

    /**
     * Assigned in createBinding and read by onActivityCreated and handleEvent, so it must be set
     * before either of them runs.
     */
    private StageBinding binding;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        EventTracker.INSTANCE.moremoneyPopShow();

        Bundle bundle2 = getArguments();
        // Missing arguments give null, and a missing key gives the default, so both cases end up
        // as an empty string below.
        String string = bundle2 != null ? bundle2.getString("key_stage", "") : null;
        if (string == null) {
            string = "";
        }
        this.stageText = string;
        SpannableString spannableString = new SpannableString(string);
        // Searching for the empty string returns 0, so the span start is always 1. For "x12y"
        // (length 4) both spans cover indexes 1 to 3 exclusive, which styles "12" at 57dp in the
        // highlight color and leaves the first and last characters plain.
        int highlightStart = StringsKt.indexOf(spannableString, "", 0, false) + 1;
        spannableString.setSpan(new AbsoluteSizeSpan(57, true), highlightStart, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), ColorResources.stage_highlight)), highlightStart, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = binding.stageMainTitle;
        textView.setText(spannableString);

        binding.stageCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                EventTracker.INSTANCE.moremoneyPopButtoncloseClick();
                StageDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        AppCompatButton appCompatButton = binding.stageOpenBtn;

        ButtonAnimations.pulse(appCompatButton, getViewLifecycleOwner());
        binding.stageOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.INSTANCE.moremoneyPopButtontakeClick();
                // The callback receives each AdShowResult and forwards it to handleEvent, which
                // decides whether the dialog stays open.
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

    /**
     * Maps an ad result to the dialog's reaction. Success only tracks the ad impression. Close
     * reports -2 and dismisses. Error shows the award-failure message anchored to the close button
     * and keeps the dialog open. Any other result is ignored.
     */
    private void handleEvent(AdShowResult adShowResult) {
        switch (adShowResult) {
            case SHOW_SUCCESS:
                EventTracker.INSTANCE.moremoneyAdShow();
                return;
            case CLOSE:
                setResult(-2);
                dismissAllowingStateLoss();
                return;
            case ERROR:
                ErrorToastHelper errorToastHelper = ErrorToastHelper.INSTANCE;
                String errorText = getString(StringResources.get_award_err);
                ErrorToastHelper.INSTANCE.showToast(errorText, binding.stageCloseBtn);
                return;
            default:
                return;
        }
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    protected int getDialogWidth() {
        return ScreenDimens.Instance.getScreenWidth();
    }

    @Override
    public StageBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        StageBinding stageBinding = StageBinding.inflate(layoutInflater, viewGroup, false);
        binding = stageBinding;
        return stageBinding;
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

        /**
         * Stores param under "key_stage", the same key onActivityCreated reads. A null param
         * yields an empty title there, because getString with a default returns the default for a
         * null value.
         */
        public final StageDialogFragment newInstance(String param) {
            Bundle bundle = new Bundle();
            bundle.putString("key_stage", param);
            StageDialogFragment stageDialogFragment = new StageDialogFragment();
            stageDialogFragment.setArguments(bundle);
            return stageDialogFragment;
        }
    }


}
