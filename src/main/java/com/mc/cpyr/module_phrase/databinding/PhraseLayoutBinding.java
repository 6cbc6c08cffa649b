/*
 * Declares typed references to views of a phrase screen, filled once when the binding is built and
 * never reassigned. PhraseLayoutBindingImpl finds each view in the inflated tree and passes it to
 * the constructor, which keeps ten of them as public final fields.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class PhraseLayoutBinding extends ViewDataBinding {

    public final FrameLayout phraseAdLayout;

    public final RecyclerView phraseAnswerRecycler;

    public final ConstraintLayout phraseContentLayout;

    public final TextView phraseTotalRightCountTv;

    public final ImageView iconImage;

    public final TextView phraseDayRemainingCountTv;

    public final FrameLayout phraseHeader;

    public final RecyclerView phraseRecycler;

    /**
     * Holds the layout's root view, since the subclass passes the root slot here.
     */
    public final RelativeLayout relativeHeader;

    public final TextView phraseDayRewardRemainingCountTv;

    /**
     * Arguments are positional and are not matched by view id, so their order must match the casts
     * PhraseLayoutBindingImpl passes in. A swapped pair of views of the same type, such as the two
     * RecyclerViews, would compile and bind the wrong view. The first three arguments go straight
     * to ViewDataBinding.
     */
    protected PhraseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout phraseAdLayout, RecyclerView phraseAnswerRecycler, ConstraintLayout phraseContentLayout, TextView phraseTotalRightCountTv, ImageView iconImage, TextView phraseDayRemainingCountTv, ConstraintLayout collectedLayout, FrameLayout phraseHeader, RecyclerView phraseRecycler, RelativeLayout relativeHeader, AppCompatTextView removeAds, AppCompatTextView wordExamples, NestedScrollView scrollView, AutoInsetView videoRestore, TextView phraseDayRewardRemainingCountTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phraseAdLayout = phraseAdLayout;
        this.phraseAnswerRecycler = phraseAnswerRecycler;
        this.phraseContentLayout = phraseContentLayout;
        this.phraseTotalRightCountTv = phraseTotalRightCountTv;
        this.iconImage = iconImage;
        this.phraseDayRemainingCountTv = phraseDayRemainingCountTv;
        this.phraseHeader = phraseHeader;
        this.phraseRecycler = phraseRecycler;
        this.relativeHeader = relativeHeader;
        this.phraseDayRewardRemainingCountTv = phraseDayRewardRemainingCountTv;
    }

}
