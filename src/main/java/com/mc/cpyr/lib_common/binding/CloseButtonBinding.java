/*
 * Exposes five views of the close_button layout as public final fields and inflates that layout
 * through the data binding library. A caller uses either inflate overload, and both end in
 * ViewDataBinding.inflateInternal with R.layout.close_button. The subclass created for that layout
 * then passes its views into the protected constructor. The fields are assigned once there and
 * never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CloseButtonBinding extends ViewDataBinding {
@NonNull
public final AppCompatTextView titleText;
@NonNull
public final AppCompatButton actionButton;
@NonNull
public final CountDownCloseView countDownView;
@NonNull
public final ConstraintLayout contentLayout;
@NonNull
public final AppCompatTextView subtitleText;

    /**
     * closeButton is accepted but not stored in any field, so it can be reached only by searching
     * the view tree from getRoot().
     */
    protected CloseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatButton actionButton, CountDownCloseView countDownView,
        AppCompatImageView closeButton, ConstraintLayout contentLayout,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText=titleText;
        this.actionButton=actionButton;
        this.countDownView=countDownView;
        this.contentLayout=contentLayout;
        this.subtitleText=subtitleText;
    }

    @NonNull
    public static CloseButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CloseButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot then has no effect and the returned binding's root is not
        // attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.close_button, root, attachToRoot, component);
    }

}
