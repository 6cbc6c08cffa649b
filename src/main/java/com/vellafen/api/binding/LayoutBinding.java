/*
 * Abstract data-binding class for a layout whose root is a ConstraintLayout. Its constructor takes
 * that layout's views and hands the binding component, root view and local field count to
 * ViewDataBinding. It keeps the root layout as a public field.
 */
package com.vellafen.api.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            Button btnGold, TextView btnGoldText, ImageView imgGoldIcon,
                            ImageView imgGuideMain, TextView tvGuideTips, FrameLayout flGold,
                            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
