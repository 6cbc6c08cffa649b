/*
 * Base binding type for the wallpaper dialog layout: it exposes the two preview images and the set
 * and skip buttons as fields, filled by the concrete subclass, and its inflate goes through
 * DataBindingUtil and the module mapper to build that subclass.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding of open_fragment_wallpaper: the wallpaper's previews, set and skip.
 */
public abstract class OpenFragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wallpaperPreview;

  @NonNull
  public final ImageView wallpaperPreview2;

  @NonNull
  public final TextView wallpaperSet;

  @NonNull
  public final TextView wallpaperSkip;

  /**
   * The argument order matches slots 1 to 4 of the bindings array the subclass passes in.
   */
  protected OpenFragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView wallpaperPreview, ImageView wallpaperPreview2, TextView wallpaperSet, TextView wallpaperSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperPreview = wallpaperPreview;
    this.wallpaperPreview2 = wallpaperPreview2;
    this.wallpaperSet = wallpaperSet;
    this.wallpaperSkip = wallpaperSkip;
  }

  @NonNull
  public static OpenFragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the layout unattached, as WallPaperFragment.createBinding passes
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.open_fragment_wallpaper, root, attachToRoot);
  }
}
