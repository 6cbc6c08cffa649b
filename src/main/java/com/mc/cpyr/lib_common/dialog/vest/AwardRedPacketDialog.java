/*
 * Red-packet card that shows a stage number: FACTORY.create stores the stage under "key_stage",
 * and bindTexts formats it into libcommon_vest_stage. The button keeps VestAwardDialog's confirm
 * path.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;

import com.mc.cpyr.lib_common.R;

/**
 * First card of the make-money chain: a red packet for the current stage.
 */
public final class AwardRedPacketDialog extends VestAwardDialog {
    public static final Factory FACTORY = new Factory();

    @Override
    protected void bindTexts(Bundle args) {
        getBinding().vestTitle.setText(R.string.libcommon_vest_red_packet_title);
        // A missing stage reads as 0, since getInt falls back to 0.
        getBinding().vestContent.setText(getString(R.string.libcommon_vest_stage, args.getInt("key_stage")));
        getBinding().vestBtn.setText(R.string.libcommon_vest_open);
    }

    public static final class Factory {
        /**
         * The private constructor leaves FACTORY as the only Factory.
         */
        private Factory() {
        }

        public AwardRedPacketDialog create(int stage) {
            Bundle args = new Bundle();
            args.putInt("key_stage", stage);
            AwardRedPacketDialog dialog = new AwardRedPacketDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
