package com.mc.cpyr.lib_camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout view_finger_up_down_component.
 * No code reads a view of it, so it holds only its root.
 */
public abstract class ViewFingerUpDownComponentBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observables the subclass tracks; its Impl passes 0.
     */
    protected ViewFingerUpDownComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
