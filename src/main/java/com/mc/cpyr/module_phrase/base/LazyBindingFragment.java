/*
 * Runs the subclass's lazyLoad at most once for each view it creates, and only once the view
 * exists, the fragment is resumed and it is not hidden. onCreateView inflates the binding from
 * getBindingLayoutId and marks the view ready. onResume, onPause, onHiddenChanged and
 * onDestroyView update the flags, and every path that can make the conditions true calls
 * tryLazyLoad.
 */
package com.mc.cpyr.module_phrase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

public abstract class LazyBindingFragment<T extends ViewDataBinding> extends com.dn.vi.app.base.app.BaseBindingFragment<T> {
    private boolean lazyLoadPending = true;
    private boolean viewCreated;
    private boolean resumed;

    private HashMap viewIdCache;

    public abstract int getBindingLayoutId();

    @Override
    public T createBinding(LayoutInflater inflater, ViewGroup container) {
        return getBinding();
    }

    public abstract void lazyLoad();

    /** Work bound to the view: cancelled when the view is destroyed. */
    protected final CoroutineScope getUiScope() {
        // Requires a live view lifecycle, because getViewLifecycleOwner throws when the fragment
        // has no view.
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    // 视图已创建且页面处于前台时，只执行一次懒加载
    protected final void tryLazyLoad() {
        if (lazyLoadPending && viewCreated && resumed && !isHidden()) {
            // Cleared before the call so that a tryLazyLoad reached from inside lazyLoad cannot
            // run it a second time.
            lazyLoadPending = false;
            lazyLoad();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 每次重建视图都允许重新懒加载
        lazyLoadPending = true;

        // The root is not attached here; the fragment manager adds the returned view.
        T binding = DataBindingUtil.inflate(inflater, getBindingLayoutId(), container, false);
        setBinding(binding);

        viewCreated = true;

        // 尝试lazyLoad
        tryLazyLoad();

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the view gone, tryLazyLoad stays a no-op until the next onCreateView.
        viewCreated = false;
        clearViewCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        tryLazyLoad();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewIdCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
