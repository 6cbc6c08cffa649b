// Stand-in for the maker's event sink: each event is written to the log.
package com.tz.gg.appproxy;

import android.util.Log;

import java.util.Map;

public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();
    public static final Companion Companion = new Companion();

    private EventReporter() {
    }

    public void report(String event) {
        Log.i("EventReporter", event);
    }

    public void report(String event, Map<String, String> params) {
        Log.i("EventReporter", event + " " + params);
    }

    public static final class Companion {
        private Companion() {
        }

        public void onEvent(String event) {
            INSTANCE.report(event);
        }
    }
}
