package com.mc.cpyr.module_photo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout photo_activity_gallery, under the name GalleryActivity reads it by: the
 * back button, the tab row and the pager of the two photo pages.
 */
public abstract class GalleryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order must match the order GalleryActivityBinding passes entries from the
     * bindings array.
     */
    protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TabLayout tabs, ViewPager2 viewPager) {
        // GalleryActivityBinding passes 0, since it has no observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // These are assigned before the subclass constructor goes on to call invalidateAll.
        this.backButton = backButton;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
