package com.dn.vi.app.base.app;

import android.os.Bundle;

import androidx.fragment.app.e_2;

import com.dn.vi.app.base.helper.CallHelper;

import l.c0.c.a;
import l.c0.d.l_2;
import l.c0.d.m_2;
import l.f_2;
import l.h_2;

public abstract class BaseActivity extends CoreActivity {

  /**
   * CallHelper is created lazily on first use, so activities that never make async calls do not
   * build one.
   */
  private final f_2 helper;

  public BaseActivity() {
    class HelperProvider extends m_2<CallHelper> implements a<CallHelper> {
      HelperProvider() { super(0); }

      @Override
      public final CallHelper d() {
        return new CallHelper(BaseActivity.this);
      }
    }
    this.helper = h_2.b(new HelperProvider());
  }

  private final CallHelper getHelper() {
    return (CallHelper)this.helper.getValue();
  }

  public <T> CallHelper.AsyncCall<T> getAsyncCall() {
    return getHelper().newCall();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    l_2.f(outState, "outState");
    super.onSaveInstanceState(outState);
    // Called after the superclass has written its state, so it acts on the finished bundle.
    e_2.a(outState);
  }
}
