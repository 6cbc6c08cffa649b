/*
 * Holds typed references to the views of the change_bg_fragment_gallery layout and runs the
 * data-binding lifecycle with nothing to bind. The static table gives each view id an index. The
 * public constructor has mapBindings walk the inflated tree into an eight-slot array, and the
 * private constructor casts each slot into its field, with slot 0 as the root LinearLayout.
 * Because setVariable accepts no variable, the dirty flag only records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.mc.cpyr.molule_change_background.databinding;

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
import com.mc.cpyr.molule_change_background.R;

/**
 * Binding for layout change_bg_fragment_gallery: the photo picker of the change-background editor, in the shape the data-binding compiler leaves.
 */
public class GalleryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root view, so ids start at 1. Each index must match the slot the
        // private constructor casts, or a field gets the wrong view or a cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.folder_selector, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.folder_arrow, 5);
        sViewsWithIds.put(R.id.photo_list, 6);
        sViewsWithIds.put(R.id.change_bg_photo_ad, 7);
    }

    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout folderSelector;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView folderArrow;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final FrameLayout changeBgPhotoAd;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (FrameLayout) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.folderSelector = (LinearLayout) bindings[3];
        this.title = (TextView) bindings[4];
        this.folderArrow = (ImageView) bindings[5];
        this.photoList = (RecyclerView) bindings[6];
        this.changeBgPhotoAd = (FrameLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has done its job once the views are mapped, so it is cleared.
        // setRootTag then links the root to this binding so the binding can be found from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_gallery, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since there are no variables to track separately.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no view values to set, so a binding pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
