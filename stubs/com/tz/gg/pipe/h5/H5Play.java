// Stand-in for the maker's H5 game provider (/h5/play): the games are pages of a server that is
// not here, so playing opens no page and is only logged.
package com.tz.gg.pipe.h5;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/h5/play")
public class H5Play {
    public void play(Activity activity) {
        start(activity);
    }

    public void start(Context context) {
        Log.i("H5Play", "no H5 game server");
    }
}
