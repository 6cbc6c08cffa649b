package com.dn.vi.app.base.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import com.dn.vi.app.base.helper.CallHelper;
import com.dn.vi.app.base.view.VUtil;

import java.util.HashMap;

import kotlinx.coroutines.g0;
import l.c0.c.a;
import l.c0.d.l_2;
import l.c0.d.m_2;
import l.f_2;
import l.h_2;

/**
 * Dialog base that keeps its content view across view re-creation.
 */
public abstract class BaseDialogFragment extends androidx.appcompat.app.f_2 {
  private View rootView;
  private HashMap viewCache;
  private final f_2 helper;

  public BaseDialogFragment() {
    class HelperProvider extends m_2<CallHelper> implements a<CallHelper> {
      HelperProvider() {
        super(0);
      }

      @Override
      public final CallHelper d() {
        return new CallHelper(BaseDialogFragment.this);
      }
    }
    helper = h_2.b(new HelperProvider());
  }

  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }
  }

  public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
  public final g0 getLifecycleScope() {
    return androidx.lifecycle.s.a(this);
  }

  @Override
  public void B2(n_2 manager, String tag) {
    l_2.f(manager, "manager");
    // Skips showing when o0() reports true, so a repeat show call is ignored rather than adding
    // the dialog again.
    if(!this.o0()) {
      super.B2(manager, tag);
    }

  }

  @Override
  public View L0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    l_2.f(inflater, "inflater");
    View view = this.rootView;
    // Reuses the existing view, detaching it from its old parent first; a view may have only one
    // parent.
    if(view != null) {
      VUtil.removeFromSuperView(view);
      return view;
    } else {
      // Created only once; later calls return this same view.
      return this.rootView = this.createContentView(inflater, container, savedInstanceState);
    }
  }

  @Override
  public void O0() {
    super.O0();
    clearViewCache();
  }
}
