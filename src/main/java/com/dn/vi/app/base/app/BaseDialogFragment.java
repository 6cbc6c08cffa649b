/*
 * Dialog fragment base that keeps its content view across view recreations. The first onCreateView
 * asks the subclass to build the view, and later calls detach the stored view from its old parent
 * and return it again. It also exposes the fragment's lifecycle coroutine scope and ignores show
 * while already added.
 */
package com.dn.vi.app.base.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.helper.CallHelper;
import com.dn.vi.app.base.view.VUtil;

import java.util.HashMap;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
  private View rootView;
  private HashMap viewCache;
  private final Lazy helper;

  public BaseDialogFragment() {
    class HelperProvider extends Lambda<CallHelper> implements Function0<CallHelper> {
      HelperProvider() {
        super(0);
      }

      @Override
      public final CallHelper invoke() {
        return new CallHelper(BaseDialogFragment.this);
      }
    }
    helper = LazyKt.lazy(new HelperProvider());
  }

  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if(cache != null) {
      cache.clear();
    }
  }

  public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
  public final CoroutineScope getLifecycleScope() {
    // The scope follows the fragment's lifecycle, not its view's, so coroutines started here keep
    // running across view destruction until the fragment itself is destroyed.
    return LifecycleOwnerKt.getLifecycleScope(this);
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    // Skips showing when isAdded() reports true, so a repeat show call is ignored rather than adding
    // the dialog again.
    if(!this.isAdded()) {
      super.show(manager, tag);
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = this.rootView;
    if(view != null) {
      // A view that still has a parent cannot be placed in the new container, so the stored
      // instance is detached before it is handed back.
      VUtil.removeFromSuperView(view);
      return view;
    } else {
      return this.rootView = this.createContentView(inflater, container, savedInstanceState);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // rootView is deliberately kept, so the next onCreateView reuses the same view instead of
    // building a new one.
    clearViewCache();
  }
}
