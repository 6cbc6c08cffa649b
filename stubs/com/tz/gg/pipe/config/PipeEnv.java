// Stand-in for the maker's pipe kit: the application the pipe runs in, and its channel.
package com.tz.gg.pipe.config;

import android.app.Application;

public final class PipeEnv {
    private final Application app;
    private final String channel;

    public PipeEnv(Application app, String channel) {
        this.app = app;
        this.channel = channel;
    }
}
