/*
 * A bottom-tab item with an icon, a text label and a dot or count badge. The setters keep the icon
 * id, label, dot flag and count in fields and update the views only once a layout exists. Each
 * attach inflates item_tab_default, applies the global TabStyle text size and colour, then replays
 * the stored fields. The badge overloads work as a pair: each hides the other's widget, and on
 * attach the dot call runs last.
 */
package com.tz.dln.hft.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.dln.hft.databinding.ItemTabDefaultBinding;
import com.tz.gg.kits.newtab.style.TabStyle;
import com.tz.gg.kits.newtab.widget.TabBadgeHost;

import kotlin.jvm.internal.Intrinsics;

import net.wandroidkd.kfbctsfun.jh.R;

import org.jetbrains.anko.Sdk27PropertiesKt;

public final class TabItemView extends FrameLayout implements TabBadgeHost {
    private int mResId = 0;
    private boolean mBadgeShow = false;
    private int mBadgeNumber = 0;
    /**
     * Starts as an empty string and is never null, because both setters reject null with
     * checkNotNullParameter.
     */
    private CharSequence mName = "";

    private ItemTabDefaultBinding mBinding;

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final int getMResId() {
        return this.mResId;
    }

    public final boolean getMBadgeShow() {
        return this.mBadgeShow;
    }

    public final int getMBadgeNumber() {
        return this.mBadgeNumber;
    }

    public final CharSequence getMName() {
        return this.mName;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflated on every attach with attachToRoot true; the copy of an earlier attach is
        // removed first, so this FrameLayout holds one layout.
        removeAllViews();
        ViewDataBinding bind= DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_tab_default,this,
                true);
        mBinding=(ItemTabDefaultBinding) bind;
        // TabStyle is read on every attach, so a style change takes effect on the next attach. A
        // negative size keeps the layout's own size; 0 or more is passed to setTextSize in scaled
        // sp units.
        if(TabStyle.INSTANCE.getTextSize() >= 0.0f){
            mBinding.itemTabTv.setTextSize(TabStyle.INSTANCE.getTextSize());
        }
        // A colour resource of 0 means none is set and the layout's colour stays. Otherwise a
        // ColorStateList is loaded, so the colour can differ by view state.
        if(TabStyle.INSTANCE.getTextColorRes() != 0){
            android.content.res.ColorStateList tl =
                    androidx.core.content.ContextCompat.getColorStateList(getContext(), TabStyle.INSTANCE.getTextColorRes());
            mBinding.itemTabTv.setTextColor(tl);
        }
        Sdk27PropertiesKt.setImageResource(mBinding.itemTabIv, mResId);
        mBinding.itemTabTv.setText(mName);
        View v = mBinding.getRoot();
        v.setSelected(isSelected());
        // As in the middle item, the dot call comes last and hides the count text, so after attach
        // only the dot can be visible.
        setBadge(mBadgeNumber);
        setBadge(mBadgeShow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The binding stays referenced after unbind; a later attach replaces it with a new
        // inflation.
        mBinding.unbind();
    }

    public final void setText(CharSequence text) {
        // A null label throws here instead of reaching the TextView.
        Intrinsics.checkNotNullParameter(text, "text");
        mName = text;
        if(mBinding == null){
            return;
        }
        mBinding.itemTabTv.setText(text);
    }

    public final void setImageResource(int resId) {
        this.mResId = resId;
        if(mBinding == null){
            return;
        }
        Sdk27PropertiesKt.setImageResource(mBinding.itemTabIv, resId);
    }

    public final void setMBadgeNumber(int number) {
        this.mBadgeNumber = number;
    }

    public final void setMBadgeShow(boolean showDot) {
        this.mBadgeShow = showDot;
    }

    /**
     * Only stores the label; the visible text changes at the next attach, unlike setText.
     */
    public final void setMName(CharSequence name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.mName = name;
    }

    public final void setMResId(int resId) {
        this.mResId = resId;
    }


    @Override
    public void setBadge(boolean showDot) {
        this.mBadgeShow = showDot;
        if(mBinding == null){
            return;
        }
        mBinding.itemTabBadgeTv.setVisibility(View.GONE);
        if(showDot){
            mBinding.itemTabBadgeView.setVisibility(View.VISIBLE);
        }else{
            mBinding.itemTabBadgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBadge(int number) {
        // Positive counts are shown as their decimal text, for example 12 shows "12"; zero or
        // below hides both the count and the dot.
        this.mBadgeNumber = number;
        if(mBinding == null){
            return;
        }
        mBinding.itemTabBadgeView.setVisibility(View.GONE);
        if(number > 0){
            mBinding.itemTabBadgeTv.setVisibility(View.VISIBLE);
            mBinding.itemTabBadgeTv.setText(String.valueOf(number));
        }else{
            mBinding.itemTabBadgeTv.setVisibility(View.GONE);
        }
    }
}
