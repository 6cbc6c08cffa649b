/*
 * Typed view holder for the record layout: the constructor receives the container, list and title
 * views found in the layout but keeps only the RecyclerView as a public field.
 */
package com.mc.cpye.vest.base.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CornucopiaRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cornucopiaRecord;

    protected CornucopiaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cornucopiaRecordLyt, RecyclerView cornucopiaRecord,
            AppCompatTextView cornucopiaRecordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornucopiaRecord = cornucopiaRecord;
    }

}
