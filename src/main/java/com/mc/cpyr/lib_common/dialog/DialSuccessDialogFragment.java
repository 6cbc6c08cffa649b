/*
 * Shows a won gold amount taken from its arguments, and reports how the player left through
 * setResult before dismissing. The companion's newInstance stores the amount as a float under
 * "award_gold"; onActivityCreated reads it back once the binding exists, writes it into the number
 * text and the gold view, then sets the two click listeners.
 */
package com.mc.cpyr.lib_common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mc.cpyr.lib_common.databinding.LibcommonFragmentLotterySelfGoldBinding;

/**
 * The gold award dialog of the reward games: shows the amount won; closing it gives -2, taking
 * it -1.
 */
public final class DialSuccessDialogFragment extends BaseBindingDialog<LibcommonFragmentLotterySelfGoldBinding> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Use this rather than the bare constructor: onActivityCreated calls requireArguments,
         * which throws when no arguments were set.
         */
        public final DialSuccessDialogFragment newInstance(float amount) {
            Bundle args = new Bundle();
            args.putFloat("award_gold", amount);
            DialSuccessDialogFragment fragment = new DialSuccessDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public LibcommonFragmentLotterySelfGoldBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LibcommonFragmentLotterySelfGoldBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing key reads as 0f, showing "+0.0".
        float amount = requireArguments().getFloat("award_gold", 0f);
        // Plain float-to-string: 5f shows as "+5.0" and 1.25f as "+1.25", with no rounding or
        // unit.
        getBinding().lotteryRedPacketSucNumTv.setText("+" + amount);
        getBinding().goldView.setGoldNum(amount);
        getBinding().lotteryRedPacketSucCloseIv.setOnClickListener(v -> {
            setResult(-2);
            dismiss();
        });
        getBinding().lotteryRedPacketSucBtn.setOnClickListener(v -> {
            setResult(-1);
            dismiss();
        });
    }
}
