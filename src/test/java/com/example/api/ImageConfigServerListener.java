package com.example.api;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the image-config server before any test, so whichever test first builds the app's API
 * client (any test that opens the main screen's picture tabs) finds the base-URL setting pointing
 * at it.
 */
public class ImageConfigServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        ImageConfigServer.start();
    }
}
