/*
 * Contract for a guide's look: margin, padding, offset, a layout id and a factory that inflates
 * the view. Defaults is one shared holder, reachable as GuideStyle.defaults, that exposes fixed
 * fallback values of 48 for margin and 4 for padding.
 */
package com.mc.cpyr.guide.core;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideStyle {
    public static final GuideStyle.Defaults defaults = GuideStyle.Defaults.instance;

    int getMargin();

    int getPadding();

    int getOffset();

    int getLayoutId();

    View createView(LayoutInflater inflater);

    public static final class Defaults {
        private static final int defaultMargin = 48;
        private static final int defaultPadding = 4;
        static final GuideStyle.Defaults instance;

        private Defaults() {
        }

        public final int getDefaultPadding() {
            return defaultPadding;
        }

        public final int getDefaultMargin() {
            return defaultMargin;
        }

        static {
            GuideStyle.Defaults created = new GuideStyle.Defaults();
            instance = created;
        }
    }
}
