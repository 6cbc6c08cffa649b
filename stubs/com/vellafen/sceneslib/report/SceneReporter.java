// Stand-in for the scenes' event sink: hands scene events on to EventReporter (which logs them).
package com.vellafen.sceneslib.report;

import com.tz.gg.appproxy.EventReporter;

import java.util.Collections;

public final class SceneReporter {
    public static final SceneReporter INSTANCE = new SceneReporter();

    private SceneReporter() {
    }

    /** A scene picked from the result list of the page of the scene of this type. */
    public void reportClick(String type) {
        EventReporter.INSTANCE.report("scene_click", Collections.singletonMap("type", type));
    }

    public void report(String event) {
        if (event != null) {
            EventReporter.INSTANCE.report(event);
        }
    }
}
