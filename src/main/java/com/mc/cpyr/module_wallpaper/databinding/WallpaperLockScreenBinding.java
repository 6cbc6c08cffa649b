/*
 * Holds the four AppCompatTextView choices of the lock screen dialog layout and its LinearLayout
 * root, found by id when the binding is built. The layout binds no variables. So invalidateAll and
 * executeBindings only set and clear one dirty bit, and click handling is left to whoever holds
 * the fields.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mc.cpyr.module_wallpaper.R;

/**
 * Binding for layout wallpaper_lock_screen: the lock / home / both choice, in the shape the data-binding compiler leaves.
 */
public class WallpaperLockScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 in this order, and slot 0 is the root; the constructor reads the
        // same slots, so both must change together.
        sViewsWithIds.put(R.id.wallpaper_dialog_cancel, 1);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_desktop, 2);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen, 3);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen_and_desktop, 4);
    }

    @NonNull
    public final AppCompatTextView wallpaperDialogCancel;
    @NonNull
    public final AppCompatTextView wallpaperDialogLockDesktop;
    @NonNull
    public final AppCompatTextView wallpaperDialogLockScreen;
    @NonNull
    public final AppCompatTextView wallpaperDialogLockScreenAndDesktop;

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WallpaperLockScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WallpaperLockScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wallpaperDialogCancel = (AppCompatTextView) bindings[1];
        this.wallpaperDialogLockDesktop = (AppCompatTextView) bindings[2];
        this.wallpaperDialogLockScreen = (AppCompatTextView) bindings[3];
        this.wallpaperDialogLockScreenAndDesktop = (AppCompatTextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the mapper matched, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WallpaperLockScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_lock_screen, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit and asks for a rebind; executeBindings zeroes it, after which
            // hasPendingBindings returns false.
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
        // No variable id is known, and false tells the caller the value was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
}
