package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_photo.R;

/**
 * Binding for layout photo_fragment_model_picture, under the name ModelPictureFragment reads it
 * by. The layout is a single RecyclerView: the grid of the sample pictures.
 */
public abstract class PhotoFragmentModelPictureBinding extends ViewDataBinding {

    /**
     * This is the layout root itself. No other view in the layout is bound.
     */
    @NonNull
    public final RecyclerView modelPictureList;

    /**
     * ModelPictureFragmentBinding passes slot 0 here, which is the root view.
     */
    protected PhotoFragmentModelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView modelPictureList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modelPictureList = modelPictureList;
    }

    /**
     * Uses the process-wide default binding component, which may be null.
     */
    @NonNull
    public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The data binding mapper picks the concrete class, ModelPictureFragmentBinding, for the layout.
     */
    @NonNull
    @Deprecated
    public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot work as in LayoutInflater.inflate. The created binding is returned
        // as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_fragment_model_picture, root, attachToRoot, component);
    }
}
