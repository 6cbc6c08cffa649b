@file:JvmName("Navigator")

package com.vellafen.openlib.startup

import android.app.Activity

/** Opens the page at [path] in the app's full-screen container. */
fun Activity.navigator(path: String) {
    // The container route is fixed; path only picks the fragment shown inside it.
    ContainerRouter.open(this, "/app/page/fullscreen/container", path)
}
