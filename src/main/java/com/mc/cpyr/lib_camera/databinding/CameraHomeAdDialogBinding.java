package com.mc.cpyr.lib_camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout camera_home_ad_dialog.
 * No code reads a view of it, so it holds only its root.
 */
public abstract class CameraHomeAdDialogBinding extends ViewDataBinding {

    /**
     * The concrete binding passes 0 as the field count, since nothing is observed here.
     */
    protected CameraHomeAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
