// Stand-in for the ad SDK's manager (ad services are not rebuilt): it loads and shows nothing and
// reports the normal life of a shown ad (loaded, shown, rewarded, closed) to the caller, once the
// owner is started.
package com.vellafen.api.core.ad;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vellafen.api.ad.core.container.AdContainers;
import com.vellafen.api.ad.core.model.AdResult;
import com.vellafen.api.ad.core.model.state.AdState;
import com.vellafen.api.ad.core.model.state.AdStateEvent;
import com.vellafen.api.function.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class AdManager {
    public static final Companion Companion = new Companion();
    private static final AdManager INSTANCE = new AdManager();
    private static final AdState[] LIFE = {AdState.LOAD, AdState.SHOW, AdState.REWARD, AdState.CLOSE};

    private boolean enabled = true;
    private boolean debug;
    private boolean preload;
    private String defaultType;
    private final Map<String, Long> typeIntervals = new HashMap<>();

    private AdManager() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    public void setDefaultType(String type) {
        this.defaultType = type;
    }

    public void setTypeInterval(String type, long interval) {
        typeIntervals.put(type, interval);
    }

    public void showAd(final String name, AdContainers container, LifecycleOwner owner,
                       final Consumer<AdResult<AdStateEvent>> callback) {
        Log.i("AdManager", "ad " + name + (enabled ? "" : " (ads off)"));
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner source) {
                source.getLifecycle().removeObserver(this);
                for (AdState state : LIFE) {
                    callback.accept(new AdResult<>(name, new AdStateEvent(state)));
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public AdManager getInstance() {
            return INSTANCE;
        }
    }
}
