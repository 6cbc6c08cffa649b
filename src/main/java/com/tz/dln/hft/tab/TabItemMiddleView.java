/*
 * A bottom-tab item that shows an icon and a badge, either a dot or a count. The setters store the
 * icon id, dot flag and count in fields. Each attach inflates item_tab_middle into this
 * FrameLayout and replays the icon and badge fields onto it, so values set before attach still
 * appear. The two setBadge overloads each hide the other's badge widget, so whichever runs last
 * decides what shows.
 */
package com.tz.dln.hft.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.dln.hft.databinding.ItemTabMiddleBinding;
import com.tz.gg.kits.newtab.widget.TabBadgeHost;

import net.wandroidkd.kfbctsfun.jh.R;

import org.jetbrains.anko.Sdk27PropertiesKt;

public final class TabItemMiddleView extends FrameLayout implements TabBadgeHost {
    private int mResId = 0;
    private boolean mBadgeShow = false;
    private int mBadgeNumber = 0;
    private ItemTabMiddleBinding mBinding;

    public TabItemMiddleView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inflated and added to this view on every attach, in place of an earlier attach's copy.
        removeAllViews();
        ViewDataBinding bind= DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_tab_middle,this,
                true);
        // The cast relies on item_tab_middle being the layout that ItemTabMiddleBinding binds.
        mBinding=(ItemTabMiddleBinding) bind;
        Sdk27PropertiesKt.setImageResource(mBinding.itemTabIv, mResId);
        View v = mBinding.getRoot();
        // Gives the freshly inflated root the same selected state this container already has.
        v.setSelected(isSelected());
        // The count runs first and the dot last. setBadge(boolean) hides the count text, so right
        // after attach only the dot can be visible; a count shows after a later setBadge(int).
        setBadge(mBadgeNumber);
        setBadge(mBadgeShow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mBinding is not cleared, so setters called while detached still reach the old views,
        // which the next attach removes and rebuilds from the fields.
        mBinding.unbind();
    }


    /**
     * Stores the id for the next attach and applies it at once if a layout is already inflated.
     */
    public final void setImageResource(int resId) {
        this.mResId = resId;
        if(mBinding == null){
            return;
        }
        Sdk27PropertiesKt.setImageResource(mBinding.itemTabIv, resId);
    }

    /**
     * Only stores the value; unlike setBadge(int), nothing on screen changes until the next
     * attach.
     */
    public final void setMBadgeNumber(int number) {
        this.mBadgeNumber = number;
    }

    public final void setMBadgeShow(boolean showDot) {
        this.mBadgeShow = showDot;
    }

    public final void setMResId(int resId) {
        this.mResId = resId;
    }


    @Override
    public void setBadge(boolean showDot) {
        // Dot mode: hides the count text, then shows or hides the dot. Before the first attach
        // only the flag is kept.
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
        // Count mode: hides the dot and shows the number only when it is positive. For example, 5
        // shows "5", while 0 or a negative value hides both badge widgets.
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
