/*
 * Holds the views of the wallpaper detail layout: a FrameLayout root plus six views with ids,
 * among them a ProgressButton, a back image, a RecyclerView and a title text. The views are looked
 * up once, at construction. The layout has no variables or observed fields, so a rebind only
 * clears the dirty flags, and callers set every view's content themselves.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mc.cpyr.lib_camera.widget.ProgressButton;
import com.mc.cpyr.module_wallpaper.R;

/**
 * Binding for layout wallpaper_fragment_detail: the wallpaper detail pages, in the shape the data-binding compiler leaves.
 */
public class WallpaperFragmentDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order from 1 to 6, leaving 0 for the root. The constructor casts each
        // slot to its view type, so if the layout changes a view's type, the cast fails there with
        // ClassCastException.
        sViewsWithIds.put(R.id.btn_ad_unlock, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.image_recycle_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.wallpaper_img_info, 5);
        sViewsWithIds.put(R.id.wallpaper_ml_group, 6);
    }

    @NonNull
    public final ProgressButton btnAdUnlock;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView imageRecycleView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView wallpaperImgInfo;
    @NonNull
    public final LinearLayout wallpaperMlGroup;

    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WallpaperFragmentDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WallpaperFragmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnAdUnlock = (ProgressButton) bindings[1];
        this.btnBack = (ImageView) bindings[2];
        this.imageRecycleView = (RecyclerView) bindings[3];
        this.title = (TextView) bindings[4];
        this.wallpaperImgInfo = (ImageView) bindings[5];
        this.wallpaperMlGroup = (LinearLayout) bindings[6];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the matched layout tag on the root, then setRootTag ties this binding to the root
        // view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WallpaperFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_detail, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the single pending rebind; requestRebind schedules executeBindings,
            // which sets the flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
