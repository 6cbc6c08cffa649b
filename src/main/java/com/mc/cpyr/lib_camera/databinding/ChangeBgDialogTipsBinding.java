/*
 * Exposes the four TextViews of change_bg_dialog_tips as public final fields, set once when the
 * concrete binding is constructed, so code holding the binding can reach them directly.
 */
package com.mc.cpyr.lib_camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout change_bg_dialog_tips.
 * The tips dialog: title, subtitle, stay and confirm buttons.
 */
public abstract class ChangeBgDialogTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tipsTitle;

    @NonNull
    public final TextView tipsSubTitle;

    @NonNull
    public final TextView tipsCancel;

    @NonNull
    public final TextView tipsConfirm;

    /**
     * Positional: the concrete binding must pass its mapped views in this order (title, subtitle,
     * cancel, confirm), or each field ends up holding the wrong view.
     */
    protected ChangeBgDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipsTitle, TextView tipsSubTitle, TextView tipsCancel, TextView tipsConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsTitle = tipsTitle;
        this.tipsSubTitle = tipsSubTitle;
        this.tipsCancel = tipsCancel;
        this.tipsConfirm = tipsConfirm;
    }

}
