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
 * Binding for layout photo_fragment_photo, under the name PhotoFragment reads it by. The layout is
 * a single RecyclerView: the grid of the device's photos.
 */
public abstract class PhotoFragmentPhotoBinding extends ViewDataBinding {

    /**
     * This is the layout root itself. No other view in the layout is bound.
     */
    @NonNull
    public final RecyclerView photoList;

    /**
     * PhotoFragmentBinding passes slot 0 here, which is the root view.
     */
    protected PhotoFragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView photoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoList = photoList;
    }

    /**
     * Uses the process-wide default binding component, which may be null.
     */
    @NonNull
    public static PhotoFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The data binding mapper picks the concrete class, PhotoFragmentBinding, for the layout.
     */
    @NonNull
    @Deprecated
    public static PhotoFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot work as in LayoutInflater.inflate. The created binding is returned
        // as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_fragment_photo, root, attachToRoot, component);
    }
}
