/*
 * Base for full-screen dialog fragments whose content comes from a data binding that the subclass
 * builds in createBinding. Showing goes through show(), which does nothing unless canShowDialog
 * passes. The framework then calls createContentView, which makes the dialog non-cancelable and
 * blocks the back key before creating and storing the binding. onStart dims the area behind the
 * window, and getBinding gives subclasses the stored binding once createContentView has run.
 */
package com.mc.cpyr.lib_common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.base.app.ScreenDimens;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_common.http.NetworkUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialog<T extends ViewDataBinding> extends BaseDialogFragment<T> {
    protected T binding;
    private HashMap viewCache;

    @Override
    protected Drawable getBackgroundDrawable() {
        // A transparent background lets the layout draw its own shape, with the dim showing
        // through around it.
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * Must return a non-null binding; a null result makes createContentView throw.
     */
    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    protected final T getBinding() {
        T t = this.binding;
        if (t != null) {
            return t;
        }
        // Accessing binding before createContentView throws rather than returning null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Width and height both match the screen, so the window covers it and the layout decides what
     * is visible.
     */
    @Override
    protected int getDialogHeight() {
        return ScreenDimens.Instance.getScreenHeight();
    }

    @Override
    protected int getDialogWidth() {
        return ScreenDimens.Instance.getScreenWidth();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Dialog flags are set before the binding is created, while getDialog() may already return the
        // dialog.
        setupDialog();
        // The binding is kept in the field so that getBinding works for the rest of the view's
        // life.
        this.binding = createBinding(inflater, container);
        T t = this.binding;
        if (t != null) {
            return t.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // The dialog, its window and the window's attributes may each be null, so each is checked
        // before the next is read. With no window, nothing changes.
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
            // 0.8 darkens what lies behind the dialog to 80 percent of full dim, and the value is
            // reapplied on every start.
            layoutParams.dimAmount = 0.8f;
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache so the next created view starts with no stale entries.
        clearFindViewByIdCache();
    }

    private final void setupDialog() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Each step re-reads getDialog() and skips when it is null. Together they block the back
            // button, outside touch and cancel.
            dialog.setCancelable(false);
        }
        Dialog outsideDialog = getDialog();
        if (outsideDialog != null) {
            outsideDialog.setCanceledOnTouchOutside(false);
        }
        Dialog keyDialog = getDialog();
        if (keyDialog != null) {
            keyDialog.setOnKeyListener(new BackKeyListener());
        }
    }

    // Shown only when the config allows it and the network is available
    private final boolean canShowDialog() {
        return RewardConfigHolder.Companion.getInstance().isDialogEnabled() && NetworkUtils.INSTANCE.isNetworkAvailable();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // When the check fails, the call returns silently: no fragment transaction is made and the
        // caller is not told.
        if (!canShowDialog()) {
            return;
        }
        super.show(manager, tag);
    }
}
