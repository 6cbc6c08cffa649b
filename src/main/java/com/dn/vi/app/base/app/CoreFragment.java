/*
 * The framework's onCreateView runs onPrepare, then inflates getContentLayoutId when it is
 * nonzero, else falls to createContentView; onViewCreated then runs onInitialize, whose default
 * calls initViews.
 */
package com.dn.vi.app.base.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment base. The view comes from getContentLayoutId, else createContentView; both fall back
 * on the getLayoutId / onCreateView(inflater, parent) pair. onInitialize runs once the view
 * exists.
 */
public abstract class CoreFragment extends Fragment {

    protected void onPrepare() {
    }

    protected void onInitialize() {
        initViews();
    }

    protected void initViews() {
    }

    protected Runnable getHiddenChangedAction() {
        return NO_ACTION;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getContentLayoutId() {
        return getLayoutId();
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        int layoutId = getLayoutId();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; a zero id gives null, which leaves the fragment without a view.
        return layoutId != 0 ? inflater.inflate(layoutId, parent, false) : null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return onCreateView(inflater, parent);
    }

    public void clearViewCache() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onPrepare();
        int layoutId = getContentLayoutId();
        // With no layout id and no createContentView override, this reaches the two-argument
        // onCreateView, which finds id 0 again and returns null.
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitialize();
    }

    private static final Runnable NO_ACTION = new Runnable() {
        @Override
        public void run() {
        }
    };
}
