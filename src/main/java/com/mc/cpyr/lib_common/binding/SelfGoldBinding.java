/*
 * Gives typed access to four views of the self_gold layout, among them a MySelfGoldView and an
 * action button, and inflates that layout through the data binding library. Both inflate overloads
 * lead to ViewDataBinding.inflateInternal with R.layout.self_gold. The subclass then passes the
 * views it found to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class SelfGoldBinding extends ViewDataBinding {
@NonNull
public final AppCompatTextView titleText;
@NonNull
public final AppCompatButton actionButton;
@NonNull
public final AppCompatTextView valueText;
@NonNull
public final MySelfGoldView goldView;

    /**
     * Six views arrive and four are stored; iconView and subtitleText are dropped.
     */
    protected SelfGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView iconView, AppCompatButton actionButton,
        AppCompatTextView valueText, AppCompatTextView subtitleText, MySelfGoldView goldView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText=titleText;
        this.actionButton=actionButton;
        this.valueText=valueText;
        this.goldView=goldView;
    }

    @NonNull
    public static SelfGoldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfGoldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the library-created binding for R.layout.self_gold, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.self_gold, root, attachToRoot, component);
    }

}
