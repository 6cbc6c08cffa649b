package com.dn.vi.app.base.app;

import android.app.Activity;
import android.content.Context;

import l.c0.d.l_2;
import l.f_2;

/**
 * Supplies an activity as the context, resolving the lazy value on each request.
 */
final class ActivityContextProvider implements ContextProvider {

  private final f_2<Activity> activity;

  public ActivityContextProvider(f_2<? extends Activity> activity) {
    l_2.f(activity, "a");
    // The cast is unchecked but holds because the value is only read as an Activity.
    this.activity = (f_2<Activity>) activity;
  }

  @Override
  public Context getContext() {
    return this.activity.getValue();
  }
}
