/*
 * Callback with two outcomes, each passing an untyped value.
 */
package com.dn.vi.app.base.app;

public interface ResultCallback {
  void onReject(Object value);

  void onAccept(Object value);
}
