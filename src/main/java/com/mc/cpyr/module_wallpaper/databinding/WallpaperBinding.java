/*
 * Declares the views of the wallpaper home layout as final fields and inflates that layout through
 * data binding. The object returned is the concrete subclass the module's mapper builds, so
 * callers can cast it to WallpaperFragmentBinding.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_wallpaper.LayoutIds;

/**
 * Base type for the wallpaper_fragment layout (the wallpaper home); WallpaperFragmentBinding fills
 * in the views.
 */
public abstract class WallpaperBinding extends ViewDataBinding {
    /**
     * Binding of the included button layout; its own button view is the retry control that the
     * home fragment wires to a reload.
     */
    @NonNull
    public final WallpaperButtonBinding button;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses pass in views already found in the inflated tree; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected WallpaperBinding(Object component, View root, int localFieldCount, WallpaperButtonBinding button,
                               LinearLayout errorContainer, SpinKitView loadingView, TextView loadingText,
                               TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
        super(component, root, localFieldCount);
        this.button = button;
        this.errorContainer = errorContainer;
        this.loadingView = loadingView;
        this.loadingText = loadingText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * DataBindingUtil.inflate looks the layout id up in the registered mappers, and for this
     * layout they require the root tag layout/wallpaper_fragment_0.
     */
    @NonNull
    public static WallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.wallpaper_fragment, root, attachToRoot);
    }
}
