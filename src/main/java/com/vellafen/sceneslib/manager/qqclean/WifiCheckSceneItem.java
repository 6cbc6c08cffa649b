/*
 * Keeps one info instance for its whole life, lists two page factories, and adds an extra fragment
 * to BaseScene's content step. With no task group, that step goes straight to the result.
 */
package com.vellafen.sceneslib.manager.qqclean;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vellafen.api.function.Consumer;
import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.data.CleanItemInfo;
import com.vellafen.sceneslib.manager.scene.BaseScene;
import com.vellafen.sceneslib.style.HeaderStyle;
import com.vellafen.sceneslib.ui.scenes.securitycheck.SecurityCheckFragment;
import com.vellafen.sceneslib.ui.scenes.wifi.detail.NetworkCheckFragment;
import com.vellafen.sceneslib.ui.scenes.wifi.detail.WifiDeviceDetailFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The Wi-Fi check: the LAN device scan, then the security check; the result shows both. */
public final class WifiCheckSceneItem extends BaseScene {

    // One instance, so the result page shows what the checks wrote into it.
    private final CleanItemInfo info = new CleanItemInfo(30, "wifi_check", "WiFi检测", "检测WiFi是否安全", "", "立即检测", "检测完成", "WiFi安全", "home_wifi_check_click");

    @Override
    public CleanItemInfo getInfo() {
        return info;
    }

    @Override
    public List<Function1<Consumer<Boolean>, Fragment>> getPages() {
        // Order matters: NetworkCheckFragment runs first and SecurityCheckFragment second. Each
        // factory takes the consumer that its page reports to.
        return Arrays.asList(NetworkCheckFragment.Companion::create, SecurityCheckFragment.companion::newInstance);
    }

    @Override
    public void attachContent(FragmentActivity activity, FrameLayout container, HeaderStyle style) {
        super.attachContent(activity, container, style);
        // Runs after super, which has inflated the content and, since getTaskData is null here,
        // already shown the result. commitAllowingStateLoss commits even after the activity's
        // state was saved.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.sceneResultExtra, new WifiDeviceDetailFragment()).commitAllowingStateLoss();
    }
}
