/*
 * Exposes the title, subtitle and LottieAnimationView of the lottie layout and inflates that
 * layout through the data binding library. Either inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.lottie. The resulting subclass hands its views to
 * the protected constructor, which stores three of them.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.R;

public abstract class LottieBinding extends ViewDataBinding {
@NonNull
public final AppCompatTextView titleText;
@NonNull
public final LottieAnimationView goldView;
@NonNull
public final AppCompatTextView subtitleText;

    /**
     * valueText is an AppCompatImageView here, not a text view, and is not stored; goldView
     * receives the animation view.
     */
    protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView valueText, LottieAnimationView goldView,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText=titleText;
        this.goldView=goldView;
        this.subtitleText=subtitleText;
    }

    @NonNull
    public static LottieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LottieBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's component through unchanged; the three-argument overload uses the
        // default one instead.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottie, root, attachToRoot, component);
    }

}
