/*
 * Concrete binding for the task panel layout that holds views only and binds no variables.
 * mapBindings walks the root view and fills a 32-slot array using the id table, and the private
 * constructor casts each slot and passes it in the parent's parameter order. After storing the
 * root, it sets the binding as the root's tag and calls invalidateAll, which schedules a rebind in
 * which executeBindings only clears the dirty flag.
 */
package com.mc.cpye.vest.base.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cornucopia.vest.base.ViewIds;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

public class CornucopiaTaskBindingImpl extends CornucopiaTaskBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 31 follow the put order; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.POP_PLAY_01, 1);
        sViewsWithIds.put(ViewIds.MW_NOTICE, 2);
        sViewsWithIds.put(ViewIds.POP_PLAY_MAIN, 3);
        sViewsWithIds.put(ViewIds.TV_TIME, 4);
        sViewsWithIds.put(ViewIds.POP_PLAY_PROGRESS, 5);
        sViewsWithIds.put(ViewIds.DRESS_GIFT_OPEN, 6);
        sViewsWithIds.put(ViewIds.DRESS_GIFT_02, 7);
        sViewsWithIds.put(ViewIds.DRESS_GIFT_05, 8);
        sViewsWithIds.put(ViewIds.DRESS_GIFT_DESC_02, 9);
        sViewsWithIds.put(ViewIds.DRESS_GIFT_DESC_01, 10);
        sViewsWithIds.put(ViewIds.TASK_GROUP, 11);
        sViewsWithIds.put(ViewIds.POP_PLAY_ICON, 12);
        sViewsWithIds.put(ViewIds.POP_PLAY_WALK_02, 13);
        sViewsWithIds.put(ViewIds.POP_PLAY_WALK_01, 14);
        sViewsWithIds.put(ViewIds.POP_PLAY_DETAIL, 15);
        sViewsWithIds.put(ViewIds.POP_PLAY_INSTALL_DESC, 16);
        sViewsWithIds.put(ViewIds.POP_PLAY_INSTALL, 17);
        sViewsWithIds.put(ViewIds.POP_PLAY_ENSURE, 18);
        sViewsWithIds.put(ViewIds.DRESS_GIFT_TIME, 19);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_GET_MONEY_BTN, 20);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_ACTIVITY_LOTTERY_GROUP, 21);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_AD_LYT, 22);
        sViewsWithIds.put(ViewIds.ACTION_LAYOUT, 23);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_PROGRESSBAR, 24);
        sViewsWithIds.put(ViewIds.GIFT_ICON, 25);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_STAGE_TIPS_TV, 26);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_MONEY_NUM, 27);
        sViewsWithIds.put(ViewIds.NOTICE_MARQUEE, 28);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_ACTIVITY_LOTTERY_IV, 29);
        sViewsWithIds.put(ViewIds.CORNUCOPIA_MAIN_IV, 30);
        sViewsWithIds.put(ViewIds.ANIMATION_VIEW, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CornucopiaTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is the root plus the thirty-one mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CornucopiaTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: taskGroup comes first
        // from slot 11, then dressGift02 from slot 7, and the parameter named dressGiftMoney takes
        // slot 19, the DRESS_GIFT_TIME id.
        super(bindingComponent, root, 0
            , (Group) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[19]
            , (MarqueeView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[15]
            , (AppCompatButton) bindings[18]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[3]
            , (ProgressBar) bindings[5]
            , (LottieAnimationView) bindings[14]
            , (LottieAnimationView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatButton) bindings[20]
            , (Group) bindings[21]
            , (AppCompatImageView) bindings[22]
            , (LinearLayout) bindings[23]
            , (ProgressBar) bindings[24]
            , (AppCompatImageView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (MarqueeView) bindings[28]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[30]
            , (LottieAnimationView) bindings[31]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and then set to this binding by setRootTag, which lets the
        // data binding runtime find the existing binding for the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as having pending work; executeBindings
                // later resets it to 0.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
          return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
