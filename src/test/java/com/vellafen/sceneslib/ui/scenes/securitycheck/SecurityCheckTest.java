/*
 * Tests the order and number of risks found by the Wi-Fi security check, opened as scene 30. It
 * reuses WifiCheckTest's helpers to join a network, open the page, build scan results and wait.
 * runChecks finds the SecurityCheckFragment, observes its view model's progress, and records the
 * risk count at each progress change, so each list shows the step at which a risk was added. Each
 * test then compares the final result description with its expected text.
 */
package com.vellafen.sceneslib.ui.scenes.securitycheck;

import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.joinWifi;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.open;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.resultDesc;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.scan;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.showsResult;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.manager.network.NetworkData;
import com.vellafen.sceneslib.ui.scenes.SceneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * J25: after the LAN scan the Wi-Fi check runs the security checks in order (DNS, the app's
 * signer, encryption, four more), counting each failed one as a risk. This build is not signed
 * by the app's signer, so the signer check always counts.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The risk count each time the progress moves, from the start. */
    private List<Integer> runChecks(SceneActivity page) throws InterruptedException {
        // A one-element array lets the lambda store the fragment it found, because a lambda cannot
        // assign a local variable.
        Fragment[] check = new Fragment[1];
        // Polls until the content frame holds the security-check fragment, which comes after the
        // LAN scan.
        waitFor(() -> (check[0] = page.getSupportFragmentManager().findFragmentById(android.R.id.content)) instanceof SecurityCheckFragment);
        // With the fragment as owner, the provider returns the stored model of this class if the
        // fragment already made one, rather than creating a second copy.
        SecurityCheckViewModel model = new ViewModelProvider(check[0], new SecurityCheckFactory()).get(SecurityCheckViewModel.class);
        List<Integer> counts = new ArrayList<>();
        // observeForever needs no lifecycle owner and sees each progress value; the list gets the
        // start value plus one value per check, eight in all for seven checks.
        model.getProgressLiveData().observeForever(p -> counts.add(model.getExceptionCountLiveData().getValue()));
        TextView count = check[0].requireView().findViewById(R.id.securityCheckCountTv);
        TextView percent = check[0].requireView().findViewById(R.id.securityCheckPercentTv);
        waitFor(() -> showsResult(page));
        assertEquals("100%", percent.getText().toString());
        // The count view is expected to show the same text as the result description.
        assertEquals(resultDesc(page).getText().toString(), count.getText().toString());
        return counts;
    }

    @Test
    public void withDnsServersOnlyTheSignerCheckFindsARisk() throws Exception {
        // The loopback address serves as the network's DNS server, so the DNS check passes.
        joinWifi(app, "home", InetAddress.getLoopbackAddress());
        SceneActivity page = open(app, 30);
        // In 0, 0, 1, 1, 1, 1, 1, 1 only the third value rises, which is the signer check.
        assertEquals(Arrays.asList(0, 0, 1, 1, 1, 1, 1, 1), runChecks(page));
        assertEquals("发现1处风险", resultDesc(page).getText().toString());
    }

    @Test
    public void withoutDnsServersTheDnsCheckFindsARiskFirst() throws Exception {
        // Joining without addresses leaves no DNS server, so the second value rises before the
        // signer check adds the second risk.
        joinWifi(app, "home");
        SceneActivity page = open(app, 30);
        assertEquals(Arrays.asList(0, 1, 2, 2, 2, 2, 2, 2), runChecks(page));
        assertEquals("发现2处风险", resultDesc(page).getText().toString());
    }

    @Test
    public void anOpenConnectedWifiIsARisk() throws Exception {
        joinWifi(app, "home", InetAddress.getLoopbackAddress());
        WifiManager wifi = app.getSystemService(WifiManager.class);
        // A scan result for the joined network with only [ESS] in its capabilities, no WPA or WEP,
        // makes it open, so the encryption check raises the fourth value to 2.
        shadowOf(wifi).setScanResults(Collections.singletonList(scan("home", "a1", -40, "[ESS]")));
        SceneActivity page = open(app, 30);
        assertEquals(Arrays.asList(0, 0, 1, 2, 2, 2, 2, 2), runChecks(page));
        assertEquals("发现2处风险", resultDesc(page).getText().toString());
        // The Wi-Fi list outlives the test: leave it empty for the next ones.
        shadowOf(wifi).setScanResults(Collections.emptyList());
        // Reloading after the reset makes the shared NetworkData drop the open network, and the
        // idle delivers that update before the next test.
        NetworkData.Companion.get().loadWifiInfoList();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
