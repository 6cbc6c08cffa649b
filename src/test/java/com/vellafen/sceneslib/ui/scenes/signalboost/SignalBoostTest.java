/*
 * Opens scene 31 through the Wi-Fi check test's helpers and checks that the page holds a
 * SignalBoostFragment. It waits until the result page has a description, then checks the progress
 * text, the title and the description. The percent TextView is looked up before the wait, so it is
 * still read from the boost page's view after the result page has taken over.
 */
package com.vellafen.sceneslib.ui.scenes.signalboost;

import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.open;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.resultDesc;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.showsResult;
import static com.vellafen.sceneslib.ui.scenes.wifi.WifiCheckTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vellafen.sceneslib.R;
import com.vellafen.sceneslib.ui.scenes.SceneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: the signal boost's progress runs to the end, then the result page shows the boost. */
@RunWith(RobolectricTestRunner.class)
public class SignalBoostTest {
    @Test
    public void progressReachesTheEndThenTheResultShows() throws Exception {
        SceneActivity page = open(RuntimeEnvironment.getApplication(), 31);
        Fragment boost = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(boost instanceof SignalBoostFragment);
        TextView percent = boost.requireView().findViewById(R.id.signalBoostPercentTv);

        // waitFor drives the main looper in 100 ms steps and fails the test if no result text
        // appears within its 300 rounds.
        waitFor(() -> showsResult(page));
        assertEquals("100%", percent.getText().toString());
        assertEquals("增强完成", ((TextView) page.findViewById(R.id.sceneContentTitle)).getText().toString());
        String desc = resultDesc(page).getText().toString();
        // "1\d" takes 10 to 19 and the alternative takes 20, so "信号增强15%以上" and "信号增强20%以上" match
        // while 9% or 21% fail; the description is the failure message.
        assertTrue(desc, desc.matches("信号增强(1\\d|20)%以上"));
    }
}
