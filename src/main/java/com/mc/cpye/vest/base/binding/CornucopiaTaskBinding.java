/*
 * Typed view holder for the task panel layout: the subclass hands the protected constructor
 * thirty-one views from the inflated tree in a fixed order, and it keeps twenty-four of them as
 * public final fields. Several fields have a different name from the parameter they are filled
 * from, so the parameter order, not the field names, decides which view lands in which field.
 * Views such as popPlay01, popPlayInstall and the two dressGiftDesc views are received but not
 * stored.
 */
package com.mc.cpye.vest.base.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

public abstract class CornucopiaTaskBinding extends ViewDataBinding {

    @NonNull
    public final Group taskGroup;
    @NonNull
    public final AppCompatImageView dressGift02;
    @NonNull
    public final AppCompatImageView dressGiftOpen;
    @NonNull
    public final MarqueeView mwNotice;
    @NonNull
    public final LinearLayout popPlayDetail;
    @NonNull
    public final AppCompatButton popPlayEnsure;
    @NonNull
    public final AppCompatImageView popPlayIcon;
    @NonNull
    public final AppCompatTextView popPlayInstallDesc;
    @NonNull
    public final AppCompatImageView popPlayMain;
    @NonNull
    public final ProgressBar popPlayProgress;
    @NonNull
    public final LottieAnimationView popPlayWalk02;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatButton cornucopiaGetMoneyBtn;
    @NonNull
    public final Group cornucopiaActivityLotteryGroup;
    @NonNull
    public final AppCompatImageView cornucopiaAdLyt;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ProgressBar cornucopiaProgressbar;
    @NonNull
    public final AppCompatImageView giftIcon;
    @NonNull
    public final AppCompatTextView cornucopiaStageTipsTv;
    @NonNull
    public final AppCompatTextView cornucopiaMoneyNum;
    @NonNull
    public final MarqueeView noticeMarquee;
    @NonNull
    public final AppCompatImageView cornucopiaActivityLotteryIv;
    @NonNull
    public final AppCompatImageView cornucopiaMainIv;
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * The parameter order must stay in step with the argument list in the implementation; two
     * neighbouring views of the same type can be swapped there without any compile error.
     */
    protected CornucopiaTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group taskGroup, AppCompatImageView dressGift02, AppCompatImageView dressGift05,
            AppCompatTextView dressGiftDesc01, AppCompatTextView dressGiftDesc02,
            AppCompatImageView dressGiftIcon, AppCompatTextView dressGiftMoney,
            MarqueeView mwNotice, AppCompatImageView popPlay01, LinearLayout popPlayDetail,
            AppCompatButton popPlayEnsure, AppCompatImageView popPlayIcon1,
            AppCompatTextView popPlayInstall, AppCompatTextView popPlayInstallDesc,
            AppCompatImageView popPlayMain, ProgressBar popPlayProgress,
            LottieAnimationView popPlayWalk01, LottieAnimationView popPlayWalk02,
            AppCompatTextView textView20,
            AppCompatButton cornucopiaGetMoneyBtn,
            Group cornucopiaActivityLotteryGroup,
            AppCompatImageView cornucopiaAdLyt,
            LinearLayout actionLayout,
            ProgressBar cornucopiaProgressbar,
            AppCompatImageView giftIcon,
            AppCompatTextView cornucopiaStageTipsTv,
            AppCompatTextView cornucopiaMoneyNum,
            MarqueeView noticeMarquee,
            AppCompatImageView cornucopiaActivityLotteryIv,
            AppCompatImageView cornucopiaMainIv,
            LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskGroup = taskGroup;
        this.dressGift02 = dressGift02;
        // dressGiftOpen is filled from the dressGiftIcon parameter, which the implementation
        // supplies from slot 6, the DRESS_GIFT_OPEN id.
        this.dressGiftOpen = dressGiftIcon;
        this.mwNotice = mwNotice;
        this.popPlayDetail = popPlayDetail;
        this.popPlayEnsure = popPlayEnsure;
        // popPlayIcon comes from popPlayIcon1, which is slot 12, the POP_PLAY_ICON id.
        this.popPlayIcon = popPlayIcon1;
        this.popPlayInstallDesc = popPlayInstallDesc;
        this.popPlayMain = popPlayMain;
        this.popPlayProgress = popPlayProgress;
        this.popPlayWalk02 = popPlayWalk02;
        // tvTime comes from textView20, which receives slot 4, mapped from the TV_TIME id.
        this.tvTime = textView20;
        // From here on, each field has the same name as its parameter, and the slots run in order
        // from 20 to 31.
        this.cornucopiaGetMoneyBtn = cornucopiaGetMoneyBtn;
        this.cornucopiaActivityLotteryGroup = cornucopiaActivityLotteryGroup;
        this.cornucopiaAdLyt = cornucopiaAdLyt;
        this.actionLayout = actionLayout;
        this.cornucopiaProgressbar = cornucopiaProgressbar;
        this.giftIcon = giftIcon;
        this.cornucopiaStageTipsTv = cornucopiaStageTipsTv;
        this.cornucopiaMoneyNum = cornucopiaMoneyNum;
        this.noticeMarquee = noticeMarquee;
        this.cornucopiaActivityLotteryIv = cornucopiaActivityLotteryIv;
        this.cornucopiaMainIv = cornucopiaMainIv;
        this.animationView = animationView;
    }

}
