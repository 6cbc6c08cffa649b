// Stand-in for the maker's remote-config feed (see RemoteConfig): it publishes the local app
// config once; nothing is fetched.
package com.tz.gg.appproxy.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ConfigRepository {
    public static final Companion Companion = new Companion();

    private static final MutableLiveData<ConfigWrapper> configData = new MutableLiveData<>();

    public static final class Companion {
        private Companion() {
        }

        public LiveData<ConfigWrapper> getConfigData() {
            if (configData.getValue() == null) {
                configData.setValue(new ConfigWrapper(RemoteConfig.instance.getAppConfig()));
            }
            return configData;
        }
    }
}
