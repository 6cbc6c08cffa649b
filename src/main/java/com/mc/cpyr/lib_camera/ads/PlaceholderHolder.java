/*
 * Supplies view holders whose item view is a new, empty FrameLayout, created through the static
 * factory: createWrapHolder matches the parent's width and wraps its content height, while
 * createMatchHolder matches the parent in both directions. Each frame gets a generated id and has
 * state saving turned off.
 */
package com.mc.cpyr.lib_camera.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
  public static final PlaceholderFactory factory = new PlaceholderFactory(null);

  public PlaceholderHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "itemView");
  }

  public static final class PlaceholderFactory  {
    private PlaceholderFactory() {
    }

    /**
     * Public entry point that forwards to the private no-argument constructor; the static field
     * passes null for the marker.
     */
    public PlaceholderFactory(DefaultConstructorMarker marker) {
      this();
    }

    public final PlaceholderHolder createWrapHolder(ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
      frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
      frameLayout.setId(ViewCompat.generateViewId());
      // Saving is off so the generated id, which differs for each frame, is not used to store or
      // restore view state.
      frameLayout.setSaveEnabled(false);
      return new PlaceholderHolder(frameLayout);
    }

    public final PlaceholderHolder createMatchHolder(ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
      frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
      frameLayout.setId(ViewCompat.generateViewId());
      frameLayout.setSaveEnabled(false);
      return new PlaceholderHolder(frameLayout);
    }
  }
}
