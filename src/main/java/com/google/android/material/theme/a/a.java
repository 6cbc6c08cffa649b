/*
 * Wraps a Context in the style read from the wrapperTheme attribute, for views built from XML
 * attributes. c gets that style from b, which reads it from the attribute set, the default style
 * attribute and the default style resource. If a new wrapper is made, a then picks android:theme,
 * or the overlay attribute when that is absent, and applies it over the wrapper's theme. Otherwise
 * c returns the caller's context unchanged.
 */
package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources.ids.attr.ThemeAttrs;

public class a {

  /**
   * The order matters: a reads android:theme from index 0 and the overlay from index 1.
   */
  private static final int[] a =
      new int[] {android.R.attr.theme, ThemeAttrs.themeOverlay};
  private static final int[] b_3 = new int[] {
      ThemeAttrs.wrapperTheme};

  // Prefers android:theme and falls back to the overlay attribute.
  private static int a(Context context, AttributeSet set) {
    TypedArray array = context.obtainStyledAttributes(set, a);
    int themeResId = array.getResourceId(0, 0);
    int materialThemeOverlayId = array.getResourceId(1, 0);
    array.recycle();
    return themeResId == 0 ? materialThemeOverlayId : themeResId;
  }

  private static int b(
      Context context,
      AttributeSet set,
      int defStyleAttr,
      int defStyleRes) {
    TypedArray a = context.obtainStyledAttributes(set, b_3, defStyleAttr, defStyleRes);
    int styleResId = a.getResourceId(0, 0);
    a.recycle();
    return styleResId;
  }

  public static Context c(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    int styleResId = b(context, attrs, defStyleAttr, defStyleRes);
    // Only wrap when the context is not already themed with this style.
    boolean createThemedContext =
        !(context instanceof ContextThemeWrapper)
            || ((ContextThemeWrapper) context).getThemeResId() != styleResId;
    if (styleResId != 0 && createThemedContext) {
      final Context wrappedContext = new ContextThemeWrapper(context, styleResId);

      int themeOverlay = a(context, attrs);
      if (themeOverlay != 0) {
        // Passing true as the force flag lets the overlay's values replace those the wrapper style
        // already set.
        wrappedContext.getTheme().applyStyle(themeOverlay, true);
      }
      return wrappedContext;
    }
    return context;
  }
}
