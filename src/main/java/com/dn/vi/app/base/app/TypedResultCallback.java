/*
 * Result callback that also exposes a typed value through getValue.
 */
package com.dn.vi.app.base.app;

public abstract class TypedResultCallback<T> implements  ResultCallback{
  public abstract T getValue();
}
