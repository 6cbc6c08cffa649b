/*
 * Base activity that lays out the page and then sets it up. setupContent sets the content view
 * from getLayoutId before initData runs, and onInit calls initViews after the parent's own init.
 */
package com.vellafen.baselib.base;

import android.os.Bundle;

import com.vellafen.baselib.view.loading.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseActivity extends com.dn.vi.app.base.app.BaseActivity {

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Created on first access, with this activity as its context.
     */
    private final Lazy loadingDialog;

    public BaseActivity() {
        final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
            LoadingDialogFactory() {
                super(0);
            }

            @Override
            public final LoadingDialog invoke() {
                return new LoadingDialog(BaseActivity.this);
            }
        }
        loadingDialog = LazyKt.lazy(new LoadingDialogFactory());
    }

    protected void initLayout() {
        setContentView(getLayoutId());
    }

    @Override
    protected void setupContent() {
        // initData runs after the layout is in place, so it can use the views. Subclasses that
        // override initLayout keep this order.
        initLayout(); initData();
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initViews(savedInstanceState);
    }

    protected abstract void initViews(Bundle savedInstanceState);

}
