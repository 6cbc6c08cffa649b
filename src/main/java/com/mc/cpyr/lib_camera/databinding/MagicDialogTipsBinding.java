package com.mc.cpyr.lib_camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout magic_dialog_tips.
 * No code reads a view of it, so it holds only its root.
 */
public abstract class MagicDialogTipsBinding extends ViewDataBinding {

    protected MagicDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
