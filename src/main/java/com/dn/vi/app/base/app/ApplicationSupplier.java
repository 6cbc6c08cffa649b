/*
 * Zero-argument function returning the application held by AppHolder's companion; ScreenDimens
 * passes the shared SUPPLIER instance to LazyKt.lazy to get its context.
 */
package com.dn.vi.app.base.app;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApplicationSupplier extends Lambda<Application> implements Function0<Application> {

  public static final ApplicationSupplier SUPPLIER = new ApplicationSupplier();

  ApplicationSupplier() {
    super(0);
  }

  @Override
  public final Application invoke() {
    return AppHolder.Companion.getApplication();
  }
}
