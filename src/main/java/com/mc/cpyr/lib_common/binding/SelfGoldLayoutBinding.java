/*
 * Exposes the views of the self-gold layout as public final fields, so callers can read or update
 * them directly. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutRes.selfGoldLayout, which creates the concrete subclass. That subclass resolves each view
 * from the inflated tree and passes it to the protected constructor in its fixed parameter order.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.LayoutRes;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class SelfGoldLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final MySelfGoldView goldView;
    /**
     * A named ConstraintLayout inside the tree, separate from the root view returned by getRoot().
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView goldText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * The FrameLayout with id rootFrame, taken from slot 10 of the subclass's mapping.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Arguments must arrive in this order because the subclass fills them by position from its
     * bindings array. Swapping two text views of the same type would still compile but would bind
     * the wrong widgets.
     */
    protected SelfGoldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, AppCompatImageView iconBackup, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatButton actionButton, MySelfGoldView goldView, ConstraintLayout rootLayout, AppCompatTextView goldText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.goldView = goldView;
        this.rootLayout = rootLayout;
        this.goldText = goldText;
        this.valueText = valueText;
    }

    @NonNull
    public static SelfGoldLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil.getDefaultComponent() to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelfGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false, matching LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.selfGoldLayout,
                root, attachToRoot, component);
    }
}
