/*
 * Holds six typed views of the count_down layout, including a CountDownCloseView and the content
 * ConstraintLayout, and inflates that layout through the data binding library. Both inflate
 * overloads end in ViewDataBinding.inflateInternal. The concrete subclass then maps the inflated
 * views and passes them to the protected constructor, which stores them in final fields.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountDownBinding extends ViewDataBinding {
@NonNull
public final AppCompatTextView titleText;
@NonNull
public final AppCompatImageView iconView;
@NonNull
public final AppCompatTextView valueText;
@NonNull
public final AppCompatTextView subtitleText;
@NonNull
public final CountDownCloseView countDownView;
@NonNull
public final ConstraintLayout contentLayout;

    /**
     * Eight views come in but only six are kept, since closeButton and descriptionText have no
     * field. In CountDownBindingImpl, contentLayout is the layout root taken from binds[0].
     */
    protected CountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView closeButton, AppCompatTextView titleText, AppCompatImageView iconView,
        AppCompatTextView descriptionText, AppCompatTextView valueText,
        AppCompatTextView subtitleText, CountDownCloseView countDownView,
        ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText=titleText;
        this.iconView=iconView;
        this.valueText=valueText;
        this.subtitleText=subtitleText;
        this.countDownView=countDownView;
        this.contentLayout=contentLayout;
    }

    @NonNull
    public static CountDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The four-argument overload is marked deprecated, so this is the one to call; it fills in
        // the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.count_down, root, attachToRoot, component);
    }

}
