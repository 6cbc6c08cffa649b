/*
 * Declares the typed view holder for the home fragment layout and the two ways to inflate it. The
 * protected constructor receives the views found in the inflated tree and stores four of them as
 * public final fields: the rule button, the start button and the two frame containers. The
 * 3-argument inflate forwards to the 4-argument one with the process-wide default binding
 * component. The 4-argument one passes the layout id to the data binding runtime, which inflates
 * the layout and builds its binding.
 */
package com.mc.cpye.vest.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cornucopia.vest.base.LayoutIds;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class CornucopiaFragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cornucopiaMainTaskLyt;
    @NonNull
    public final FrameLayout cornucopiaMainViewLyt;
    @NonNull
    public final AppCompatTextView ruleButton;
    @NonNull
    public final AppCompatImageButton startButton;

    /**
     * Accepts seven views but keeps only the rule button, the start button and the two frame
     * containers; the background image, top bar and rule row are not stored.
     */
    protected CornucopiaFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView cornucopiaBgImg, FrameLayout cornucopiaMainTaskLyt, FrameLayout cornucopiaMainViewLyt,
            AutoInsetView cornucopiaTopbarLyt, LinearLayout llRule, AppCompatTextView ruleButton,
            AppCompatImageButton startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornucopiaMainTaskLyt = cornucopiaMainTaskLyt;
        this.cornucopiaMainViewLyt = cornucopiaMainViewLyt;
        this.ruleButton = ruleButton;
        this.startButton = startButton;
    }

    @NonNull
    public static CornucopiaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CornucopiaFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.FRAGMENT_HOME, root, attachToRoot, component);
    }
}
