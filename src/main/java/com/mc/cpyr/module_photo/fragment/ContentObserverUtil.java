/*
 * Registers a content observer on a URI, including its descendant URIs. Each change notification's
 * selfChange flag is forwarded to a Kotlin callback. Nothing here unregisters the observer, so the
 * returned instance is what a caller needs to stop it.
 */
package com.mc.cpyr.module_photo.fragment;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentObserverUtil {

    public static final ContentObserver observe(ContentResolver contentResolver, Uri uri, Function1 callback) {
        return createObserver(contentResolver, uri, callback);
    }

    private static final ContentObserver createObserver(ContentResolver contentResolver, Uri uri, final Function1<? super Boolean, Unit> callback) {
        // The no-argument Handler binds to the calling thread's Looper, so onChange runs on that
        // thread. Calling from a thread with no Looper throws.
        ContentObserver contentObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                callback.invoke(selfChange);
            }
        };
        contentResolver.registerContentObserver(uri, true, contentObserver);
        return contentObserver;
    }
}
