/*
 * Guide card whose title depends on an int type that create stores under "key_type"; the button
 * text is fixed and its click follows VestAwardDialog's confirm path.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.os.Bundle;

import com.mc.cpyr.lib_common.R;

/**
 * Invites the player to another game: type 0 the lottery wheel, type 1 the idiom game.
 */
public final class GameGuideDialog extends VestAwardDialog {

    public static GameGuideDialog create(int type) {
        Bundle args = new Bundle();
        args.putInt("key_type", type);
        GameGuideDialog dialog = new GameGuideDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void bindTexts(Bundle args) {
        // Only 0 picks the lottery title; any other value, such as 1 or 7, picks the idiom title,
        // and a missing type reads as 0.
        getBinding().vestTitle.setText(args.getInt("key_type") == 0 ? R.string.libcommon_vest_guide_lottery : R.string.libcommon_vest_guide_idiom);
        getBinding().vestBtn.setText(R.string.libcommon_vest_go);
    }
}
