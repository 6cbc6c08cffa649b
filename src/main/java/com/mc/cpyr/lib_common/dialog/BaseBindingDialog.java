package com.mc.cpyr.lib_common.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.app.ScreenDimens;
import com.dn.vi.app.scaffold.BaseDialog;
import com.mc.cpyr.lib_common.data.config.RewardConfigHolder;
import com.mc.cpyr.lib_common.http.NetworkUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for full-screen dialogs that are not cancelable, with a transparent background.
 * Subclasses supply the binding.
 */
public abstract class BaseBindingDialog<T extends ViewDataBinding> extends BaseDialog {
    protected T binding;
    private HashMap viewCache;

    @Override
    protected Drawable getWindowBackground() {
        // Transparent, so only the layout's own drawing is visible over the dim.
        return new ColorDrawable(0);
    }

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    protected final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        // Accessing binding before onCreateBinding throws rather than returning null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void B0(Bundle savedInstanceState) {
        super.B0(savedInstanceState);
    }

    @Override
    protected int getLayoutHeight() {
        return ScreenDimens.Companion.getHeight();
    }

    @Override
    protected int getLayoutWidth() {
        return ScreenDimens.Companion.getWidth();
    }

    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Dialog flags are set before the binding is created, while r2() may already return the
        // dialog.
        setupDialog();
        this.binding = createBinding(inflater, container);
        T t = this.binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void e1() {
        Window window;
        super.e1();
        Dialog dialog = r2();
        WindowManager.LayoutParams layoutParams = null;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // Dims what is behind the dialog to 80%.
            layoutParams.dimAmount = 0.8f;
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void O0() {
        super.O0();
        _$_clearFindViewByIdCache();
    }

    private final void setupDialog() {
        Dialog dialog = r2();
        if (dialog != null) {
            // Each step re-reads r2() and skips when it is null. Together they block the back
            // button, outside touch and cancel.
            dialog.setCancelable(false);
        }
        Dialog outsideDialog = r2();
        if (outsideDialog != null) {
            outsideDialog.setCanceledOnTouchOutside(false);
        }
        Dialog keyDialog = r2();
        if (keyDialog != null) {
            keyDialog.setOnKeyListener(new BackKeyListener());
        }
    }

    // Shown only when the config allows it and the network is available
    private final boolean canShowDialog() {
        return RewardConfigHolder.Companion.getInstance().isDialogEnabled() && NetworkUtils.INSTANCE.isNetworkAvailable();
    }

    @Override
    public void B2(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // When this check fails, the dialog is silently not shown.
        if (!canShowDialog()) {
            return;
        }
        super.B2(manager, tag);
    }
}
