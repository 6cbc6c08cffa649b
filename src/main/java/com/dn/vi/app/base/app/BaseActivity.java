/*
 * Base activity that lazily builds one CallHelper bound to itself and hands out async calls from
 * it, and that drops saved fragment state whenever instance state is saved.
 */
package com.dn.vi.app.base.app;

import android.os.Bundle;

import com.dn.vi.app.base.helper.CallHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseActivity extends CoreActivity {

  private final Lazy helper;

  public BaseActivity() {
    class HelperProvider extends Lambda<CallHelper> implements Function0<CallHelper> {
      HelperProvider() { super(0); }

      @Override
      public final CallHelper invoke() {
        return new CallHelper(BaseActivity.this);
      }
    }
    // The helper is created on the first getAsyncCall rather than in the constructor, and that
    // single instance serves every later call.
    this.helper = LazyKt.lazy(new HelperProvider());
  }

  private final CallHelper getHelper() {
    return (CallHelper)this.helper.getValue();
  }

  public <T> CallHelper.AsyncCall<T> getAsyncCall() {
    return getHelper().newCall();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // Called after the superclass has written its state: drops the saved fragments, so a recreated
    // page builds its fragments anew.
    outState.remove("android:support:fragments");
  }
}
