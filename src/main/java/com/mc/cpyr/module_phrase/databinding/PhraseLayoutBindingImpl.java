/*
 * Concrete binding for the phrase layout that only resolves views and evaluates no expressions. A
 * static table maps view ids to slot numbers; mapBindings walks the inflated tree into a 15-slot
 * array, and the private constructor casts each slot into the parent's fields. Dirty flags follow
 * the usual ViewDataBinding cycle: invalidateAll sets them and requests a rebind, executeBindings
 * clears them, and hasPendingBindings reports whether any are set.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.R;
import com.tz.gg.pipe.view.AutoInsetView;

public class PhraseLayoutBindingImpl extends PhraseLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot 0 is taken by the root, so ids start at 1; the highest slot, 14, plus the root gives
     * the 15 passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.video_restore, 1);
        viewIdMap.put(R.id.phrase_header, 2);
        viewIdMap.put(R.id.scroll_view, 3);
        viewIdMap.put(R.id.phrase_content_layout, 4);
        viewIdMap.put(R.id.collected_layout, 5);
        viewIdMap.put(R.id.icon_image, 6);
        viewIdMap.put(R.id.phrase_day_remaining_count_tv, 7);
        viewIdMap.put(R.id.phrase_day_reward_remaining_count_tv, 8);
        viewIdMap.put(R.id.phrase_recycler, 9);
        viewIdMap.put(R.id.phrase_answer_recycler, 10);
        viewIdMap.put(R.id.phrase_total_right_count_tv, 11);
        viewIdMap.put(R.id.phrase_ad_layout, 12);
        viewIdMap.put(R.id.word_examples, 13);
        viewIdMap.put(R.id.remove_ads, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PhraseLayoutBindingImpl(DataBindingComponent androidUtilSDKComponent, View view) {
        this(androidUtilSDKComponent, view, ViewDataBinding.mapBindings(androidUtilSDKComponent, view, 15, includedLayouts, viewIdMap));
    }

    private PhraseLayoutBindingImpl(DataBindingComponent androidUtilSDKComponent, View view, Object[] views) {
        // Each cast must match the type of the view in that slot. views[0] is the root and becomes
        // relativeHeader.
        super(androidUtilSDKComponent, view, 0, (FrameLayout) views[12], (RecyclerView) views[10], (ConstraintLayout) views[4], (TextView) views[11], (ImageView) views[6], (TextView) views[7], (ConstraintLayout) views[5], (FrameLayout) views[2], (RecyclerView) views[9], (RelativeLayout) views[0], (AppCompatTextView) views[14], (AppCompatTextView) views[13], (NestedScrollView) views[3], (AutoInsetView) views[1], (TextView) views[8]);
        // Clears the root's plain tag; setRootTag then links this binding to the root view.
        relativeHeader.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag reports pending changes. executeBindings() clearing the flags to 0 is what makes
            // this false.
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty before requestRebind() is called.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected and false tells the caller that
        // nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }
}
