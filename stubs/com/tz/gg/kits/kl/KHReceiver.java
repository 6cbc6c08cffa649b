// Stand-in for the maker's KH receiver: an in-app broadcast of ACTION (with the code in
// EXTRA_CODE) reaches the listener while the registering activity lives.
package com.tz.gg.kits.kl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class KHReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tz.gg.kits.kl.KH";
    public static final String EXTRA_CODE = "code";

    private final Listener listener;

    public KHReceiver(Listener listener) {
        this.listener = listener;
    }

    public void register(FragmentActivity activity) {
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        manager.registerReceiver(this, new IntentFilter(ACTION));
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                manager.unregisterReceiver(KHReceiver.this);
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String code = intent.getStringExtra(EXTRA_CODE);
        listener.onAction(code == null ? "" : code);
    }

    public interface Listener {
        void onAction(String code);
    }
}
