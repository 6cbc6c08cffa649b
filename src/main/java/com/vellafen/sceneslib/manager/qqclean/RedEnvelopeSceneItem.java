/*
 * Red-envelope scene that, when acted on, sends an in-app broadcast and then finishes the action.
 */
package com.vellafen.sceneslib.manager.qqclean;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellafen.sceneslib.SceneCodes;
import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;

public final class RedEnvelopeSceneItem extends BaseScene {


    @Override
    public int getSceneType() {
        // Tags this scene with SceneCodes.RED_ENVELOPE.
        return SceneCodes.RED_ENVELOPE;
    }

    @Override
    public CleanItemInfo getInfo() {
        // Uses the eight-argument form, with the last two strings empty.
        return new CleanItemInfo(29, "red_envelope", "领取清理红包", "你有大额红包待领取", "", "领取红包", "",
                "");
    }

    @Override
    public boolean onAction(Context context) {
        Intent intent = new Intent("wifi_action_money");
        // LocalBroadcastManager delivers only to receivers registered with it in this process, so
        // listeners must register for "wifi_action_money" there.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // finishAction runs right after sending, and the method always returns true.
        finishAction();
        return true;
    }

}
