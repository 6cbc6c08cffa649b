package com.dn.vi.app.base.app;

import android.app.Application;

import l.c0.d.m_2;

/**
 * Lazy initializer that returns the application held by AppHolder.
 */
final class ApplicationSupplier extends m_2<Application> implements l.c0.c.a<Application> {

  public static final ApplicationSupplier SUPPLIER = new ApplicationSupplier();

  ApplicationSupplier() {
    // Zero arity: the supplier takes no arguments.
    super(0);
  }

  @Override
  public final Application d() {
    return AppHolder.Companion.getApplication();
  }
}
