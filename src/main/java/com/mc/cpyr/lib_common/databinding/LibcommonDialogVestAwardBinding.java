/*
 * Gives typed fields for the title, content text, action button and close image of the vest award
 * card, and static inflate methods that build the concrete binding. The three-argument inflate
 * forwards to the four-argument one with DataBindingUtil's default component, and that one
 * inflates R.layout.libcommon_dialog_vest_award through ViewDataBinding.inflateInternal.
 * VestAwardDialog and its subclasses set the texts and click listeners on these fields once the
 * binding exists.
 */
package com.mc.cpyr.lib_common.databinding;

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

/**
 * Binding for R.layout.libcommon_dialog_vest_award, the red-packet card the money home's award
 * and guide dialogs share.
 */
public abstract class LibcommonDialogVestAwardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView vestTitle;
    @NonNull
    public final AppCompatTextView vestContent;
    @NonNull
    public final AppCompatButton vestBtn;
    @NonNull
    public final AppCompatImageView vestClose;

    /**
     * The subclass passes the views in the order title, content, button, close; the final fields
     * keep them for the binding's life.
     */
    protected LibcommonDialogVestAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView vestTitle, AppCompatTextView vestContent, AppCompatButton vestBtn,
            AppCompatImageView vestClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vestTitle = vestTitle;
        this.vestContent = vestContent;
        this.vestBtn = vestBtn;
        this.vestClose = vestClose;
    }

    @NonNull
    public static LibcommonDialogVestAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component has been set through DataBindingUtil, which may be null,
        // so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LibcommonDialogVestAwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type; with
        // attachToRoot false the card is not added to root.
        return ViewDataBinding.<LibcommonDialogVestAwardBinding>inflateInternal(inflater,
                R.layout.libcommon_dialog_vest_award, root, attachToRoot, component);
    }
}
