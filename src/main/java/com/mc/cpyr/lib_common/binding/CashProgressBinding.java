/*
 * Gives typed access to five views of the cash_progress layout and inflates that layout through
 * the data binding library. The two inflate overloads are the entry points. The short one supplies
 * the default binding component and passes everything to the long one, which hands the layout id
 * to ViewDataBinding.inflateInternal. The constructor is reached only from a subclass and stores
 * the views it receives; no data is bound here.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

/**
 * Binding for R.layout.cash_progress, the money task dialog. descriptionText and rootLayout are
 * passed in but dropped, so only the root returned by getRoot reaches that layout.
 */
public abstract class CashProgressBinding extends ViewDataBinding {
@NonNull
public final AppCompatImageButton dialogMoneyTaskCloseBtn;
@NonNull
public final AppCompatButton dialogMoneyTaskBtn;
@NonNull
public final AppCompatTextView dialogMoneyTaskContentTv;
@NonNull
public final CashProgressLayout dialogMoneyTaskProgress;
@NonNull
public final AppCompatTextView dialogMoneyTaskTipTv;

    /**
     * Views are matched by parameter, not by field name: dialogMoneyTaskContentTv receives
     * titleText and dialogMoneyTaskTipTv receives subtitleText, so a subclass must pass them in
     * this exact order.
     */
    protected CashProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton closeButton, AppCompatTextView descriptionText,
        AppCompatButton actionButton, AppCompatTextView titleText,
        CashProgressLayout cashProgressView, ConstraintLayout rootLayout,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogMoneyTaskCloseBtn=closeButton;
        this.dialogMoneyTaskBtn=actionButton;
        this.dialogMoneyTaskContentTv=titleText;
        this.dialogMoneyTaskProgress=cashProgressView;
        this.dialogMoneyTaskTipTv=subtitleText;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with a null root, attachToRoot
     * has no effect and the view stays detached.
     */
    @NonNull
    public static CashProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a generic binding, cast here to this abstract type; the concrete
        // instance is whatever the library creates for R.layout.cash_progress.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cash_progress, root, attachToRoot, component);
    }

}
