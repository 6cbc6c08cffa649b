/*
 * Card that shows a money amount formatted by RewardConfigHolder and, on its button, plays the
 * "double_mfzs" ad before giving the usual confirm result. FACTORY.create stores the amount under
 * "key_money"; bindTexts reads it back, as 0 when absent.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.vellafen.api.core.ad.helper.status.AdShowResult;

import kotlin.Unit;

/**
 * Second card of the make-money chain: the amount, doubled once the reward ad has closed.
 */
public final class AwardRedPacketDoubleDialog extends VestAwardDialog {
    public static final Factory FACTORY = new Factory();

    @Override
    protected void bindTexts(Bundle args) {
        getBinding().vestTitle.setText(R.string.libcommon_vest_double_title);
        getBinding().vestContent.setText(RewardConfigHolder.Companion.getInstance().formatMoney(args.getFloat("key_money")));
        getBinding().vestBtn.setText(R.string.libcommon_vest_double);
    }

    @Override
    protected void onConfirm() {
        // Replaces the direct confirm: the callback gives result -1 and dismisses only when the
        // status is CLOSE, and any other status leaves the card open with no result set.
        AdLoader.INSTANCE.showAd("double_mfzs", getChildFragmentManager(), status -> {
            if (status == AdShowResult.CLOSE) {
                super.onConfirm();
            }
            // The callback is a Kotlin function returning Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    public static final class Factory {
        private Factory() {
        }

        public AwardRedPacketDoubleDialog create(float money) {
            Bundle args = new Bundle();
            args.putFloat("key_money", money);
            AwardRedPacketDoubleDialog dialog = new AwardRedPacketDoubleDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
