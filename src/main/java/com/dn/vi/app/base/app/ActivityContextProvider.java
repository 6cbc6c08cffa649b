/*
 * Gives out a Context by resolving the wrapped lazy Activity, so the activity is fetched on the
 * first getContext and reused afterwards.
 */
package com.dn.vi.app.base.app;

import android.app.Activity;
import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

final class ActivityContextProvider implements ContextProvider {

  private final Lazy<Activity> activity;

  public ActivityContextProvider(Lazy<? extends Activity> activity) {
    Intrinsics.checkNotNullParameter(activity, "a");
    this.activity = (Lazy<Activity>) activity;
  }

  @Override
  public Context getContext() {
    return this.activity.getValue();
  }
}
