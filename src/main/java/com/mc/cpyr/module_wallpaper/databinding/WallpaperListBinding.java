/*
 * Declares the abstract binding for the wallpaper_list layout, which exposes one RecyclerView, and
 * adds static inflate helpers.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_wallpaper.LayoutIds;

public abstract class WallpaperListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected WallpaperListBinding(Object component, View root, int localFieldCount
        , RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, so any custom adapters set through
        // DataBindingUtil apply to the new views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static WallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates LayoutIds.wallpaper_list and returns the binding created for
        // it. The cast assumes that binding is a WallpaperListBinding subclass.
        return (WallpaperListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.wallpaper_list, root, attachToRoot, component);
    }
}
