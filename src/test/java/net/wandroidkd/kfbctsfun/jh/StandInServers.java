package net.wandroidkd.kfbctsfun.jh;

import com.example.api.ImageConfigServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in servers before any test runs, so that every test (and every page a test
 * opens) reaches them through the app's settings.
 */
public class StandInServers extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        // Runs once per test run, before the first test starts.
        ImageConfigServer.start();
    }
}
