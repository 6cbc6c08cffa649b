/*
 * Fragment base whose view is the root of a binding built by the subclass in onCreateView. On the
 * frame after onActivityCreated, the fragment becomes the binding's lifecycle owner and
 * onBindingReady runs. onResume flushes pending bindings, and onDestroyView unbinds, detaches the
 * owner and clears the view cache. getBinding, onResume and onDestroyView throw
 * UninitializedPropertyAccessException while the binding is still null.
 */
package com.dn.vi.app.base.app;

import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment {
  public T binding;
  private HashMap viewCache;

  // Attaches the binding to this fragment on the next frame.
  private final void scheduleBindingSetup() {
    // The callback fires once, on the next frame after scheduling, not inside onActivityCreated
    // itself.
    Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
      @Override
      public final void doFrame(long it) {
        getBinding().setLifecycleOwner(BaseBindingFragment.this);
        onBindingReady();
      }
    });
  }

  public final T getBinding() {
    if(binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      return binding;
    }
  }

  public final boolean isBindingInitialized() {
    if(this.binding != null) {
      return true;
    } else {
      return false;
    }
  }

  public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

  protected void onBindingReady() {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.scheduleBindingSetup();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if(binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      binding.unbind();
      binding.setLifecycleOwner(null);
      clearViewCache();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if(binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      binding.executePendingBindings();
    }
  }

  @Override
  public void clearViewCache() {
    HashMap cache = viewCache;
    if(cache != null) {
      cache.clear();
    }

  }

  @Override
  protected int getLayoutId() {
    // Returns 0 because this class supplies its view from createBinding in onCreateView instead of
    // a layout id.
    return 0;
  }

  @Override
  protected void initViews() {
  }

  @Override
  protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // createBinding must not return null; a null result throws here instead of yielding a view.
    binding = createBinding(inflater, container);
    if(binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      return binding.getRoot();
    }
  }

  public final void setBinding(T data) {
    Intrinsics.checkNotNullParameter(data, "<set-?>");
    binding = data;
  }
}
