package com.vellafen.sceneslib.manager.qqclean;

import androidx.fragment.app.Fragment;

import com.vellafen.api.function.Consumer;
import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;
import com.vellafen.sceneslib.ui.scenes.signalboost.SignalBoostFragment;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The signal boost: its page, then the result. */
public final class SignalSceneItem extends BaseScene {

    // One instance, so the result page shows what the boost wrote into it.
    private final CleanItemInfo info = new CleanItemInfo(31, "signal", "信号增强", "增强WiFi信号", "", "立即增强", "增强完成", "信号已优化最佳", "home_signal_click");

    @Override
    public CleanItemInfo getInfo() {
        return info;
    }

    @Override
    public List<Function1<Consumer<Boolean>, Fragment>> getPages() {
        // A single check page before the result. The fragment gets the consumer it reports its
        // outcome to, and false ends the scene.
        return Collections.singletonList(SignalBoostFragment.companion::newInstance);
    }
}
