/*
 * Concrete binding for the wallpaper layout. It resolves the four id'd views in one walk of the
 * tree and, with no variables or expressions in the layout, has nothing to bind: a rebind only
 * resets the dirty flag.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

public class OpenFragmentWallpaperBindingImpl extends OpenFragmentWallpaperBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots begin at 1 since slot 0 of the bindings array is the root LinearLayout.
    sViewsWithIds.put(R.id.wallpaper_preview, 1);
    sViewsWithIds.put(R.id.wallpaper_preview2, 2);
    sViewsWithIds.put(R.id.wallpaper_set, 3);
    sViewsWithIds.put(R.id.wallpaper_skip, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public OpenFragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four views; a view whose type changes in the layout makes its cast
    // below fail.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OpenFragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag served only the mapper's check; it is dropped before setRootTag ties
    // the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the single dirty bit and asking for a rebind makes the next frame run
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in the layout, so false is returned for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs after the super constructor and before invalidateAll, which then lowers
   * the value to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
