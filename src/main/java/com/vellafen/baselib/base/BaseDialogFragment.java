/*
 * Base fragment that sets up views and then data in onInitialize, and offers a loading dialog that
 * is shown with a message and dismissed. The dialog is built lazily with the fragment's context.
 * onHiddenChanged forwards each change to the parent's hidden-changed action.
 */
package com.vellafen.baselib.base;

import android.content.Context;

import com.dn.vi.app.base.app.BaseFragment;
import com.vellafen.baselib.view.loading.LoadingDialog;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseDialogFragment extends BaseFragment {
    private HashMap viewCache;
    /**
     * Built on first use through requireContext, which throws when the fragment is not attached.
     * The first showLoading or dismissLoading call must therefore come while attached.
     */
    private final Lazy loadingDialog;
    @Override
    protected void onPrepare(){

    }

    private final LoadingDialog getLoadingDialog() {
        Lazy loadingDialog = this.loadingDialog;
        return (LoadingDialog) loadingDialog.getValue();
    }

    /**
     * If the dialog did not exist yet, this call creates it just to find that it is not showing.
     */
    public final void dismissLoading() {
        if (this.getLoadingDialog().isShowing()) {
            this.getLoadingDialog().dismiss();
        }

    }

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    public void onInitialize() {
        initViews();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.getHiddenChangedAction().run();
    }

    /**
     * A null msg throws. The message is updated even when the dialog is already up, and show runs
     * only when the dialog is not showing.
     */
    public final void showLoading(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.getLoadingDialog().setMessage(msg);
        if (!this.getLoadingDialog().isShowing()) {
            this.getLoadingDialog().show();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Does nothing while the cache is null.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public BaseDialogFragment() {
        final class LoadingDialogFactory extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
            LoadingDialogFactory() {
                super(0);
            }

            @Override
            public final LoadingDialog invoke() {
                Context context = BaseDialogFragment.this.requireContext();
                return new LoadingDialog(context);
            }
        }
        loadingDialog = LazyKt.lazy(new LoadingDialogFactory());
    }
}
