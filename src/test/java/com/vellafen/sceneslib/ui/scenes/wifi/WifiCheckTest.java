/*
 * Robolectric tests for the Wi-Fi check scene, plus helpers that the signal boost test reuses.
 * joinWifi shapes the emulated connection (an active Wi-Fi network, its SSID, and link properties
 * with a loopback LAN and DNS servers) and is called before a scene starts. open asks SceneManager
 * to run a scene and builds the page from the intent this started. waitFor drives the main looper
 * while the checks' own waits take real time, and showsResult tells when the result page has text.
 * The tests cover the LAN scan, a shown device list staying unchanged, the off-Wi-Fi exit, and the
 * de-duplicated, sorted Wi-Fi list.
 */
package com.vellafen.sceneslib.ui.scenes.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.data.WifiDevice;
import com.vellafen.sceneslib.manager.network.NetworkData;
import com.vellafen.sceneslib.manager.scene.SceneManager;
import com.vellafen.sceneslib.ui.scenes.SceneActivity;
import com.vellafen.sceneslib.ui.scenes.wifi.detail.NetworkCheckFragment;
import com.vellafen.sceneslib.ui.scenes.wifi.detail.NetworkCheckViewModel;
import com.vellafen.sceneslib.ui.scenes.wifi.detail.NetworkCheckViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** J24: the Wi-Fi check scans the LAN of the Wi-Fi it is on; off Wi-Fi it ends at once. */
@RunWith(RobolectricTestRunner.class)
public class WifiCheckTest {
    /**
     * Scene key passed to SceneManager's runScene for the Wi-Fi check; the signal boost test
     * passes 31 to open in the same way.
     */
    static final int WIFI_CHECK = 30;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Puts the device on a Wi-Fi whose LAN is this machine's loopback /30 (its own addresses only),
     * with the given DNS servers.
     */
    public static void joinWifi(Application app, String ssid, InetAddress... dns) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Reports a connected TYPE_WIFI network as the active one; the off-Wi-Fi test sets
        // TYPE_MOBILE here instead, and the scene then ends.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        LinkProperties link = new LinkProperties();
        link.addLinkAddress(new LinkAddress(InetAddress.getLoopbackAddress(), 30));
        link.setDnsServers(Arrays.asList(dns));
        // Keyed by the network getActiveNetwork returns; calling it again for the same network
        // replaces these properties, which the /25 test relies on.
        shadowOf(connectivity).setLinkProperties(connectivity.getActiveNetwork(), link);
    }

    public static SceneActivity open(Application app, int key) {
        // runScene must return true or the test fails here. It starts the scene's activity, and
        // getNextStartedActivity takes that recorded intent so buildActivity can create the page
        // from it; setup then runs the page through create, start and resume.
        assertTrue(SceneManager.Companion.getInstance().runScene(app, key));
        return Robolectric.buildActivity(SceneActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Runs the main thread (the checks' own waits are real time) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds. Each round moves the paused main looper's clock on by 100 ms, then
        // sleeps 20 ms of real time so background work can progress. That is about 30 s of looper
        // time and at least 6 s of real time before the final assert fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static TextView resultDesc(SceneActivity page) {
        return page.findViewById(R.id.sceneContentDesc);
    }

    /** The result page is up and shows the scene's result. */
    public static boolean showsResult(SceneActivity page) {
        // The view is null until the result page's layout is in the activity, and its text is
        // empty until the scene fills it, so both count as not shown.
        return resultDesc(page) != null && resultDesc(page).getText().length() > 0;
    }

    @Test
    public void onWifiItShowsTheSsidAndTheDevicesFoundOnItsLan() throws Exception {
        joinWifi(app, "home", InetAddress.getLoopbackAddress());
        assertTrue(SceneManager.Companion.getInstance().runScene(app, WIFI_CHECK));
        // Built but not yet set up, so the fragment callbacks below are registered before any
        // fragment view exists.
        ActivityController<SceneActivity> controller = Robolectric.buildActivity(SceneActivity.class, shadowOf(app).getNextStartedActivity());
        // The scan may end while the page starts: keep the check page's view to read it afterwards.
        View[] checkView = new View[1];
        // The false flag limits the callback to this manager's own fragments, not fragments nested
        // in them.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof NetworkCheckFragment) checkView[0] = v;
            }
        }, false);
        SceneActivity page = controller.setup().get();

        // The scan, then the security check, then the result page with the devices' count.
        waitFor(() -> page.findViewById(R.id.contentDetailNameTv) != null && showsResult(page));
        assertEquals("home", ((TextView) checkView[0].findViewById(R.id.wifiNameTv)).getText().toString());
        RecyclerView list = checkView[0].findViewById(R.id.networkCheckRecycler);
        // Items are read from the adapter of the kept check view, which can still be read after
        // the page has moved on to the result.
        List<?> devices = ((MultiTypeAdapter) list.getAdapter()).getItems();
        String own = InetAddress.getLoopbackAddress().getHostAddress();
        assertTrue(String.valueOf(devices), devices.stream().anyMatch(d -> ((WifiDevice) d).getIp().equals(own)));
        // The shown count is the list size as text; for example, two devices found give "2".
        assertEquals(String.valueOf(devices.size()), ((TextView) page.findViewById(R.id.contentDetailNameTv)).getText().toString());
    }

    @Test
    public void aDeviceListOnceShownIsNotChangedByTheScanGoingOn() throws Exception {
        joinWifi(app, "home", InetAddress.getLoopbackAddress());
        // A /25 LAN, scanned in two rounds: the list shows the first devices while the scan goes on.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        LinkProperties link = new LinkProperties();
        link.addLinkAddress(new LinkAddress(InetAddress.getLoopbackAddress(), 25));
        shadowOf(connectivity).setLinkProperties(connectivity.getActiveNetwork(), link);
        assertTrue(SceneManager.Companion.getInstance().runScene(app, WIFI_CHECK));
        ActivityController<SceneActivity> controller = Robolectric.buildActivity(SceneActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        List<List<WifiDevice>> shown = new ArrayList<>();
        List<Integer> sizes = new ArrayList<>();
        // With the activity as owner, the provider returns the NetworkCheckViewModel already
        // stored for this activity if the page obtained one the same way, so the test sees the
        // page's device lists. observe delivers the current value first, then each new one.
        new ViewModelProvider(controller.get(), new NetworkCheckViewModelFactory()).get(NetworkCheckViewModel.class).getDevices()
                .observe(controller.get(), list -> { shown.add(list); sizes.add(list.size()); });
        // Waits for a later emission whose list is longer than the first, for example sizes [3, 3,
        // 7]; later lists of the first list's size do not end the wait.
        waitFor(() -> sizes.size() > 1 && sizes.get(sizes.size() - 1) > sizes.get(0));
        // Destroying the page ends the LiveData observation, so no later emission is added to the
        // recorded lists.
        controller.pause().stop().destroy();
        // The first list object is measured again. If the scan had added to that same list after
        // it was shown, its size now would exceed the size recorded at emission, for example 7
        // instead of 3.
        assertEquals(sizes.get(0).intValue(), shown.get(0).size());
    }

    @Test
    public void offWifiItHintsAndEnds() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A connected mobile network, with no Wi-Fi set up, is the off-Wi-Fi case.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        SceneActivity page = open(app, WIFI_CHECK);
        // Runs the posted main-thread work, so the toast and the finish happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(page.isFinishing());
    }

    public static ScanResult scan(String ssid, String bssid, int level, String capabilities) {
        // Only SSID, BSSID, level and capabilities are filled, as public fields after the
        // no-argument constructor.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.level = level;
        result.capabilities = capabilities;
        return result;
    }

    @Test
    public void theWifiListIsStrongestFirstWithOneEntryPerSsid() {
        // Expected outcome, traced: the empty SSID (c1 at -30) is dropped although it is the
        // strongest. For home, a2 at -40 beats a1 at -60; for cafe, b1 at -70 beats b2 at -80. The
        // two that remain are then ordered by level, -40 before -70.
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Arrays.asList(
                scan("cafe", "b1", -70, "[WPA2-PSK]"),
                scan("home", "a1", -60, "[WPA-PSK]"),
                scan("", "c1", -30, "[ESS]"),
                scan("home", "a2", -40, "[WPA2-PSK]"),
                scan("cafe", "b2", -80, "[ESS]")));
        NetworkData data = NetworkData.Companion.get();
        data.loadWifiInfoList();
        // Lets any main-thread work from loadWifiInfoList finish before the LiveData value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(
                new com.vellafen.sceneslib.manager.network.WifiInfo("home", "a2", -40, false, false, "[WPA2-PSK]"),
                new com.vellafen.sceneslib.manager.network.WifiInfo("cafe", "b1", -70, false, false, "[WPA2-PSK]")),
                data.getWifiInfoList().getValue());
        assertFalse(data.getWifiInfoList().getValue().isEmpty());
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.emptyList());
    }
}
