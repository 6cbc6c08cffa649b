package app.resources.ids.attr;

import com.google.android.material.R;

/**
 * Theme attributes read by the material theme-overlay helper.
 */
public final class ThemeAttrs {
    /**
     * Both ids come from the material library's R, not the app's own R.
     */
    public static final int themeOverlay = R.attr.materialThemeOverlay;
    public static final int wrapperTheme = R.attr.theme;

    private ThemeAttrs() {
    }
}
