// Stand-in for the maker's pipe kit: how the app opens its main and entry screens.
package com.tz.gg.pipe.route;

import android.content.Context;
import android.content.Intent;

public interface LaunchRouter {
    int openMain(Context context, Intent intent);

    int openEntry(Context context, Intent intent);
}
