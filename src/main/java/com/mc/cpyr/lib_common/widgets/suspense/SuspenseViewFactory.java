/*
 * Creates SuspenseMoneyView instances with RelativeLayout parameters that pin each one to the left
 * or right edge of the parent, with a top margin that is larger for bottom tags. The nested
 * builder sets one factory's base offsets, bottom offset and click listener, and build(context)
 * stores the context and returns that same factory. Each build call parses the tag's
 * "vertical:horizontal" text and adds a 0 to 5 dp jitter to both offsets. It then calls
 * createView, which converts dp to pixels, sets margins and alignment, fills the view and attaches
 * the shared listener.
 */
package com.mc.cpyr.lib_common.widgets.suspense;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

import org.jetbrains.anko.DimensionsKt;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SuspenseViewFactory {
    private int baseX;
    private int baseY;
    private Context context;
    private int count;
    private SuspenseMoneyView.OnMoneyClickListener listener;
    /**
     * Extra dp added to the top margin for bottom tags; baseX and baseY default to 0.
     */
    private int bottomOffset = 85;

    /**
     * These static setters give the builder write access to the private fields, and each takes the
     * factory explicitly.
     */
    public static final void setContext(SuspenseViewFactory factory, Context context) {
        factory.context = context;
    }

    public static final void setListener(SuspenseViewFactory factory, SuspenseMoneyView.OnMoneyClickListener listener) {
        factory.listener = listener;
    }

    public static final void setBaseX(SuspenseViewFactory factory, int baseX) {
        factory.baseX = baseX;
    }

    public static final void setBottomOffset(SuspenseViewFactory factory, int bottomOffset) {
        factory.bottomOffset = bottomOffset;
    }

    public static final void setBaseY(SuspenseViewFactory factory, int baseY) {
        factory.baseY = baseY;
    }

    public final SuspenseMoneyView build(
            String title,
            String subTitle,
            SuspenseViewFactory.TagPosition tag,
            int countDown,
            boolean isCountDown) {

        // Every TagPosition text holds one colon, so tagData always has two parts; for example,
        // "bottom:right" gives ["bottom", "right"]. The contains checks are case-sensitive.
        List tagData = StringsKt.split(tag.getTag(), new String[]{":"}, false, 0);
        boolean parseVertical = StringsKt.contains((CharSequence)tagData.get(0), "top", false);
        boolean parseHorizontal = StringsKt.contains((CharSequence)tagData.get(1), "left", false);

        // small random jitter so views do not line up exactly
        IntRange offsetRange = new IntRange(0, 5);
        // Example: BOTTOM_RIGHT with baseY 100, bottomOffset 85 and a jitter of 3 gives 188 dp,
        // and TOP_LEFT with the same values gives 103 dp. The x and y jitters are drawn
        // separately.
        int finalY = this.baseY +
                (!parseVertical ? this.bottomOffset : 0) +
                RangesKt.random(offsetRange, Random.Default);

        int finalX = this.baseX + RangesKt.random(offsetRange, Random.Default);

        this.count += 1;

        // finalX becomes the side margin, used as the start margin for left tags and the end
        // margin for right tags.
        return this.createView(parseHorizontal, finalY, finalX, title, subTitle, tag, countDown, isCountDown);
    }

    private SuspenseMoneyView createView(
            boolean isLeft,
            int marginTop,
            int marginHor,
            String title,
            String subTitle,
            SuspenseViewFactory.TagPosition tag,
            int countDown,
            boolean isCountDown) {

        // The context comes from the builder's build(context), or the view cannot be created.
        Context context = this.context;

        SuspenseMoneyView view = new SuspenseMoneyView(context);
        // The alignment rules and margins take effect only when the view is added to a
        // RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Offsets are in dp and are converted to pixels with the display density, so the positions
        // scale with the screen.
        int marginPx = DimensionsKt.dip(view.getContext(), marginHor);
        if (isLeft) {
            params.setMarginStart(marginPx);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            params.setMarginEnd(marginPx);
            // The margin is measured from the end edge.
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        params.topMargin = DimensionsKt.dip(view.getContext(), marginTop);
        // The countdown branch ignores title and subTitle, so the view keeps "0" and an empty tag.
        // The other branch stores title as the position tag and subTitle as the money.
        if (isCountDown) {
            view.setCountDownGroup(countDown);
        } else {
            view.update(title, subTitle);
        }
        view.setLayoutParams(params);
        // All views from one factory share one listener, and a null listener leaves taps without
        // effect.
        view.setListener(this.listener);
        // The TagPosition is stored as the view tag, so callers can read back which position a
        // view was built for.
        view.setTag(tag);
        return view;
    }

    public static final class SuspenseViewFactoryBuilder {
        /**
         * Each builder owns exactly one factory, so repeated build calls return the same instance
         * with the latest context.
         */
        private final SuspenseViewFactory factory = new SuspenseViewFactory();

        public final SuspenseViewFactory build(Context context) {
            SuspenseViewFactory.setContext(this.factory, context);
            return this.factory;
        }

        public final SuspenseViewFactory.SuspenseViewFactoryBuilder setListener(SuspenseMoneyView.OnMoneyClickListener listener) {
            SuspenseViewFactory.setListener(this.factory, listener);
            return this;
        }

        public final SuspenseViewFactory.SuspenseViewFactoryBuilder setBaseX(int baseX) {
            SuspenseViewFactory.setBaseX(this.factory, baseX);
            return this;
        }

        public final SuspenseViewFactory.SuspenseViewFactoryBuilder setBottomOffset(int bottomOffset) {
            SuspenseViewFactory.setBottomOffset(this.factory, bottomOffset);
            return this;
        }

        public final SuspenseViewFactory.SuspenseViewFactoryBuilder setBaseY(int baseY) {
            SuspenseViewFactory.setBaseY(this.factory, baseY);
            return this;
        }
    }

    /**
     * Each constant's text is a vertical word and a horizontal word joined by a colon, the form
     * that build splits and checks.
     */
    public static enum TagPosition {
        TOP_LEFT("top:left"),
        BOTTOM_LEFT("bottom:left"),
        TOP_RIGHT("top:right"),
        BOTTOM_RIGHT("bottom:right");

        private String tag;

        TagPosition(String tag) {
            this.tag = tag;
        }

        public final String getTag() {
            return this.tag;
        }
    }
}
