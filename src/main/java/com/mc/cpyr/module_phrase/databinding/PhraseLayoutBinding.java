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

/**
 * Only ten of the views passed to the constructor are kept as fields. collectedLayout, removeAds,
 * wordExamples, scrollView and videoRestore are taken but not stored.
 */
public abstract class PhraseLayoutBinding extends ViewDataBinding {

    public final FrameLayout adBanner;

    public final RecyclerView alphabetRecycler;

    public final ConstraintLayout headerContainer;

    public final TextView collectedLabel;

    public final ImageView collectedThumb;

    public final TextView collectedTitle;

    public final FrameLayout flowChart;

    public final RecyclerView letterRecycler;

    public final RelativeLayout phoneticLayout;

    public final TextView phoneticRecording;

    /**
     * The view arguments must stay in the order that PhraseLayoutBindingImpl casts its views
     * array.
     */
    protected PhraseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adBanner, RecyclerView alphabetRecycler, ConstraintLayout headerContainer, TextView collectedLabel, ImageView collectedThumb, TextView collectedTitle, ConstraintLayout collectedLayout, FrameLayout flowChart, RecyclerView letterRecycler, RelativeLayout phoneticLayout, AppCompatTextView removeAds, AppCompatTextView wordExamples, NestedScrollView scrollView, AutoInsetView videoRestore, TextView phoneticRecording) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
        this.alphabetRecycler = alphabetRecycler;
        this.headerContainer = headerContainer;
        this.collectedLabel = collectedLabel;
        this.collectedThumb = collectedThumb;
        this.collectedTitle = collectedTitle;
        this.flowChart = flowChart;
        this.letterRecycler = letterRecycler;
        this.phoneticLayout = phoneticLayout;
        this.phoneticRecording = phoneticRecording;
    }

}
