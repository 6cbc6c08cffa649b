/*
 * Fragment base that lazily creates one CallHelper bound to itself on the first getAsyncCall and
 * hands out async calls from it; it also clears its view cache whenever the view is destroyed.
 */
package com.dn.vi.app.base.app;

import com.dn.vi.app.base.helper.CallHelper;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseFragment extends CoreFragment {
  private HashMap viewCache;
  private final Lazy helper;

  private final CallHelper getHelper() {
    return (CallHelper)this.helper.getValue();
  }

  public <T> CallHelper.AsyncCall<T> getAsyncCall() {
    return this.getHelper().newCall();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // viewCache may still be null here, in which case clearing is skipped.
    this.clearViewCache();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }
  }

  public BaseFragment() {
    class HelperProvider extends Lambda<CallHelper> implements Function0<CallHelper> {
      HelperProvider() {
        super(0);
      }

      @Override
      public final CallHelper invoke() {
        return new CallHelper(BaseFragment.this);
      }
    }
    this.helper = LazyKt.lazy(new HelperProvider());
  }
}
