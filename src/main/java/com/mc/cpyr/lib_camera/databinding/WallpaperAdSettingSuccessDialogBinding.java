package com.mc.cpyr.lib_camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout wallpaper_ad_setting_success_dialog.
 * No code reads a view of it, so it holds only its root.
 */
public abstract class WallpaperAdSettingSuccessDialogBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observables the subclass tracks; its Impl passes 0.
     */
    protected WallpaperAdSettingSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
