/*
 * Abstract base that forwards the component, root view and field count to ViewDataBinding; the
 * button argument is not stored.
 */
package com.tz.dln.h5play.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class BaseH5PlayBinding extends ViewDataBinding {
    protected BaseH5PlayBinding(Object obj, View view, int localFieldCount, Button button) {
        super(obj, view, localFieldCount);
    }
}
