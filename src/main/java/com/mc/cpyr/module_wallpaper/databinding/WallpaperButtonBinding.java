/*
 * Declares the abstract binding type for a layout whose only exposed view is one AppCompatButton,
 * kept as a final field set once by subclasses.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    protected WallpaperButtonBinding(Object component, View root, int localFieldCount
        , AppCompatButton button) {
        super(component, root, localFieldCount);
        this.button = button;
    }
}
