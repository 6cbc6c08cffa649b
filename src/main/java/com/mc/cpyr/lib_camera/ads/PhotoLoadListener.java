/*
 * Glide listener for a photo card's image request: a ready image hides the holder's loading text,
 * while a failed load does nothing, so the label stays visible.
 */
package com.mc.cpyr.lib_camera.ads;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hides the loading text of a photo card once its image is ready.
 */
public final class PhotoLoadListener implements RequestListener<Drawable> {
  final PhotoCardHolder holder;

  PhotoLoadListener(PhotoCardHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // Returning false keeps Glide's default failure handling for the target.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    this.holder.getLoadingText().setVisibility(View.GONE);
    // Returning false lets Glide still place the drawable into the target.
    return false;
  }
}
