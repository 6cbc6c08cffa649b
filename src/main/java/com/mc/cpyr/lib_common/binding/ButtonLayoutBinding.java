/*
 * Holds the three views of the button layout as public final fields, so callers reach them without
 * lookups. The two inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutRes.buttonLayout, which builds the concrete subclass. That subclass locates each view and
 * hands it to the protected constructor.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.LayoutRes;

/**
 * 数据绑定抽象类
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * The fields are set once here and never reassigned. The subclass passes 0 for
     * _localFieldCount because it observes no fields.
     */
    protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatTextView labelText, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.iconView = iconView;
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component supplied by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root, and root may
        // be null when attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.buttonLayout, root, attachToRoot, component);
    }
}
