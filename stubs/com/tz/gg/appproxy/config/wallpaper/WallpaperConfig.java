// Stand-in for the maker's wallpaper config: the wallpaper offer's switch ("1" on).
package com.tz.gg.appproxy.config.wallpaper;

public class WallpaperConfig {
    private String switchValue = "1";

    public String getSwitch() {
        return switchValue;
    }

    public void setSwitch(String value) {
        this.switchValue = value;
    }
}
