/*
 * Abstract binding that exposes only the root RelativeLayout of a layout holding a ProgressBar; it
 * has no inflate methods, so instances come from its subclass.
 */
package com.mc.cpyr.lib_common.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
@NonNull
public final RelativeLayout root;


    /**
     * progress is taken but not stored.
     */
    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout root, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root=root;
    }

}
