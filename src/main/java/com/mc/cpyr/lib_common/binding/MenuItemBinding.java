/*
 * Holds six views of the menu_item layout, including its root ConstraintLayout, and inflates that
 * layout through the data binding library. Callers go through an inflate overload, which ends in
 * ViewDataBinding.inflateInternal with R.layout.menu_item. The subclass created for the layout
 * then passes the views it found to the protected constructor.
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

public abstract class MenuItemBinding extends ViewDataBinding {
@NonNull
public final AppCompatTextView titleText;
@NonNull
public final AppCompatImageView iconView;
@NonNull
public final AppCompatTextView subtitleText;
@NonNull
public final AppCompatImageView badgeIcon;
@NonNull
public final ConstraintLayout rootLayout;
@NonNull
public final AppCompatTextView valueText;

    /**
     * Eight views are passed and six kept, since iconBadge and descriptionText get no field.
     * badgeIcon and iconBadge are both image views, so swapping their order still compiles but
     * exchanges the two views.
     */
    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, AppCompatImageView iconView, AppCompatTextView subtitleText,
        AppCompatImageView badgeIcon, AppCompatImageView iconBadge, ConstraintLayout rootLayout,
        AppCompatTextView valueText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText=titleText;
        this.iconView=iconView;
        this.subtitleText=subtitleText;
        this.badgeIcon=badgeIcon;
        this.rootLayout=rootLayout;
        this.valueText=valueText;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and forwards to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated item is added to root; pass false when the caller
        // attaches it later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
    }

}
