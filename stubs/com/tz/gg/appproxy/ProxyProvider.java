// Stand-in for the maker's app-proxy provider: the app's flags, with local defaults.
package com.tz.gg.appproxy;

public class ProxyProvider {
    private String channel = "official";
    private final StartupConfig startupConfig = new StartupConfig();

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public StartupConfig getStartupConfig() {
        return startupConfig;
    }
}
