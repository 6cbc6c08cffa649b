/*
 * Holds the two TextViews of change_bg_dialog_image_error as public final fields, filled once by
 * the concrete binding from the views that mapBindings found.
 */
package com.mc.cpyr.lib_camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout change_bg_dialog_image_error.
 * The image-error dialog: close and pick-another buttons.
 */
public abstract class ChangeBgDialogImageErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView imageErrorClose;

    @NonNull
    public final TextView imageErrorRetry;

    /**
     * The views arrive in their slot order in the concrete binding: close from slot 1, retry from
     * slot 2.
     */
    protected ChangeBgDialogImageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imageErrorClose, TextView imageErrorRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageErrorClose = imageErrorClose;
        this.imageErrorRetry = imageErrorRetry;
    }

}
