// Stand-in for the maker's home kit (its home-screen features are the maker's services): it only
// logs the app's home screen.
package com.tz.gg.kits.home;

import android.app.Activity;
import android.util.Log;

public final class HomeKit {
    private HomeKit() {
    }

    public static void attach(Activity activity) {
        Log.i("HomeKit", "home screen " + activity.getClass().getName());
    }
}
