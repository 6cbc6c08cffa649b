/*
 * Sign-in award card: newInstance stores a money string and an int code in the arguments, and
 * bindTexts shows the money string unchanged with fixed title and button texts.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;

import com.mc.cpyr.lib_common.R;

/**
 * The daily sign-in award, showing its amount.
 */
public final class ReissueAwardDialog extends VestAwardDialog {

    public static ReissueAwardDialog newInstance(String money, int code) {
        Bundle args = new Bundle();
        args.putString("key_money", money);
        args.putInt("key_code", code);
        ReissueAwardDialog dialog = new ReissueAwardDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void bindTexts(Bundle args) {
        getBinding().vestTitle.setText(R.string.libcommon_vest_sign_in_title);
        // An absent money string falls back to empty, so the content shows nothing.
        getBinding().vestContent.setText(args.getString("key_money", ""));
        getBinding().vestBtn.setText(R.string.libcommon_vest_take);
    }
}
