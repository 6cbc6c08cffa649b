/*
 * Holds the four views of the tips dialog layout as public final fields, set once by the
 * constructor from what the concrete binding looked up, so TipsDialog can set the two texts and
 * attach click listeners straight through them.
 */
package com.mc.cpyr.lib_camera.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout magic_dialog_tips: the title and sub-title of TipsDialog and its cancel and
 * confirm buttons.
 */
public abstract class MagicDialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final Button magicTipsCancel;
    @NonNull
    public final Button magicTipsConfirm;
    @NonNull
    public final TextView magicTipsSubTitle;
    @NonNull
    public final TextView magicTipsTitle;

    /**
     * Parameters arrive in field order (cancel, confirm, sub-title, title), not in the order the
     * ids are numbered in the layout's map.
     */
    protected MagicDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button magicTipsCancel, Button magicTipsConfirm, TextView magicTipsSubTitle, TextView magicTipsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicTipsCancel = magicTipsCancel;
        this.magicTipsConfirm = magicTipsConfirm;
        this.magicTipsSubTitle = magicTipsSubTitle;
        this.magicTipsTitle = magicTipsTitle;
    }

}
