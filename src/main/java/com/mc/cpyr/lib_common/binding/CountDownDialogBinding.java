/*
 * Gives typed access to six views of the count_down_dialog layout: three texts, an image, a
 * CountDownCloseView and the content ConstraintLayout. The class is abstract. Either inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.count_down_dialog, and the
 * library supplies the subclass, which feeds the views it found to the protected constructor.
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

public abstract class CountDownDialogBinding extends ViewDataBinding {
@NonNull
public final AppCompatTextView titleText;
@NonNull
public final AppCompatTextView valueText;
@NonNull
public final AppCompatImageView iconView;
@NonNull
public final AppCompatTextView subtitleText;
@NonNull
public final CountDownCloseView countDownView;
@NonNull
public final ConstraintLayout contentLayout;

    /**
     * The parameter order differs from CountDownBinding even though the view types match, so a
     * subclass must pass views by this signature. descriptionText and dialogCloseButton are taken
     * but not kept.
     */
    protected CountDownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatTextView valueText, AppCompatImageView iconView,
        AppCompatTextView subtitleText, AppCompatTextView descriptionText,
        AppCompatImageView dialogCloseButton, CountDownCloseView countDownView,
        ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText=titleText;
        this.valueText=valueText;
        this.iconView=iconView;
        this.subtitleText=subtitleText;
        this.countDownView=countDownView;
        this.contentLayout=contentLayout;
    }

    @NonNull
    public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.count_down_dialog and returns the library-created
        // binding, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.count_down_dialog, root, attachToRoot, component);
    }

}
