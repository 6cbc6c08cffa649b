/*
 * Callable that always returns MainActivity's class; App's delegate passes the shared INSTANCE
 * into PipeConfig.
 */
package com.tz.dln.hft;

import com.tz.dln.hft.ui.MainActivity;

import java.util.concurrent.Callable;

final class MainActivityProvider<V> implements Callable<Class<?>> {

    public final static MainActivityProvider INSTANCE = new MainActivityProvider();

    @Override
    public final Class<?> call() {
        return MainActivity.class;
    }
}
