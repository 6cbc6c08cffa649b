package com.example.api;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the image-config server stand-in before any test runs: the app's API client keeps the
 * base URL it was built with, and any test that shows a picture page builds it.
 */
public class ImageConfigServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        ImageConfigServer.start();
    }
}
