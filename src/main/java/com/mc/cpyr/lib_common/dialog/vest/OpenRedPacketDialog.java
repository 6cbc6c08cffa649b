/*
 * Red-packet card that shows an already formatted money string unchanged; create and newInstance
 * build the same arguments, so either factory gives the same dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;

import com.mc.cpyr.lib_common.R;

/**
 * A red packet to open, showing its formatted amount.
 */
public final class OpenRedPacketDialog extends VestAwardDialog {

    public static OpenRedPacketDialog create(String money) {
        Bundle args = new Bundle();
        args.putString("key_money", money);
        OpenRedPacketDialog dialog = new OpenRedPacketDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static OpenRedPacketDialog newInstance(String money) {
        return create(money);
    }

    @Override
    protected void bindTexts(Bundle args) {
        getBinding().vestTitle.setText(R.string.libcommon_vest_open_title);
        // A missing "key_money" falls back to an empty string, leaving the content blank.
        getBinding().vestContent.setText(args.getString("key_money", ""));
        getBinding().vestBtn.setText(R.string.libcommon_vest_open);
    }
}
