// Stand-in for the maker's start-up config: the welcome style ("0" skips the welcome step, an
// empty style leaves it to the channel); the local default shows it.
package com.tz.gg.appproxy;

public class StartupConfig {
    private String welcomeStyle = "1";

    public String getWelcomeStyle() {
        return welcomeStyle;
    }

    public void setWelcomeStyle(String welcomeStyle) {
        this.welcomeStyle = welcomeStyle;
    }
}
