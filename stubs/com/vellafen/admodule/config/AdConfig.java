// Stand-in for the ad module's slot settings (the ad services are not rebuilt): whether the ad
// may be shown in its container; the stand-in ads load nothing either way.
package com.vellafen.admodule.config;

public final class AdConfig {
    private final boolean enabled;

    public AdConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
