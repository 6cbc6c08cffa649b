package com.dn.vi.app.base.app;

import com.dn.vi.app.base.helper.CallHelper;

import java.util.HashMap;

import l.c0.c.a;
import l.c0.d.m_2;
import l.f_2;
import l.h_2;

/**
 * Fragment base with a lazily built CallHelper for async calls.
 */
public abstract class BaseFragment extends CoreFragment {
  private HashMap viewCache;
  private final f_2 helper;

  private final CallHelper getHelper() {
    return (CallHelper)this.helper.getValue();
  }

  public <T> CallHelper.AsyncCall<T> getAsyncCall() {
    return this.getHelper().newCall();
  }

  @Override
  public void O0() {
    super.O0();
    // Clears cached views after the view is destroyed so stale ones are not reused.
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
    class HelperProvider extends m_2<CallHelper> implements a<CallHelper> {
      HelperProvider() {
        super(0);
      }

      @Override
      public final CallHelper d() {
        return new CallHelper(BaseFragment.this);
      }
    }
    // Lazy so the helper is built on first getAsyncCall, not at construction.
    this.helper = h_2.b(new HelperProvider());
  }
}
