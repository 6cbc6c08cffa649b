/*
 * Singleton that caches screen measurements from the application context and computes each one on
 * first read. Zero means not yet computed, so a measurement that really is zero is looked up again
 * on every call.
 */
package com.dn.vi.app.base.app;

import android.content.Context;
import android.content.res.Resources;

import com.dn.vi.app.base.Dimens;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.anko.DimensionsKt;

public final class ScreenDimens {
  private static int statusBarHeight;
  private static int screenHeight;
  private static int screenWidth;
  private static int toolbarHeight;

  public static final ScreenDimens Instance = new ScreenDimens();
  /**
   * Evaluated once; the static block reads it, so the application supplier runs as soon as this
   * class loads.
   */
  private static final Lazy deviceContext = LazyKt.lazy(ApplicationSupplier.SUPPLIER);

  // Converts 48dp at class load; the result is not kept.
  static {
    DimensionsKt.dip(Instance.getDeviceContext(), 48);
  }

  private ScreenDimens() {
  }

  private final Context getDeviceContext() {
    return (Context)deviceContext.getValue();
  }

  public final int getStatusBarHeight() {
    if(statusBarHeight == 0) {
      // A fixed 24dp converted to pixels, not a value read from the system.
      statusBarHeight = DimensionsKt.dip(getDeviceContext(), 24);
    }

    return statusBarHeight;
  }

  public final int getScreenHeight() {
    if(screenHeight == 0) {
      Resources resources = getDeviceContext().getResources();
      screenHeight = resources.getDisplayMetrics().heightPixels;
    }

    return screenHeight;
  }

  public final int getScreenWidth() {
    if(screenWidth == 0) {
      Resources resources = getDeviceContext().getResources();
      screenWidth = resources.getDisplayMetrics().widthPixels;
    }

    return screenWidth;
  }

  public final int getToolbarHeight() {
    if(toolbarHeight == 0) {
      // Dimens.toolbarHeight is used as a dimension resource id and resolved to a whole pixel
      // offset.
      toolbarHeight = getDeviceContext().getResources().getDimensionPixelOffset(Dimens.toolbarHeight);
    }

    return toolbarHeight;
  }
}
