/*
 * Shows a reward dialog whose amount and style come from arguments that Factory.newInstance puts
 * in the bundle. onActivityCreated reads those arguments, reports a show event, fills the title,
 * button and balance views, and wires the close and action buttons. In style 1 the action button
 * shows an ad. When the ad loads, the callback switches to style 2, credits money times multiple
 * to the balance and redraws the views. In style 2 the action button reports a source-based click
 * and dismisses the dialog with result -3, as the close button does.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.ad.AdLoader;
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog;
import com.mc.cpyr.lib_common.binding.LibcommonDialogAwardBinding;
import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_common.util.ActionDispatcher;
import com.mc.cpyr.lib_common.util.AwardViewModel;
import com.mc.cpyr.lib_common.util.ButtonTextFormatter;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;
import com.mc.cpyr.lib_common.util.SpanFormatter;
import com.tz.gg.appproxy.EventReporter;

import java.util.HashMap;

import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import org.jetbrains.anko.DimensionsKt;

/**
 * 领取奖励弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/award")
public final class AwardDialog extends BaseBindingDialog<LibcommonDialogAwardBinding> {

    /**
     * Award amount read from "award_money"; every figure shown is derived from it.
     */
    private float money;
    /**
     * Overwritten from RewardConfigHolder in onActivityCreated before any view is filled, so the
     * default of 1 only holds before that.
     */
    private int multiple = 1;//默认1倍奖励
    /**
     * Read from "award_style", default 1. In style 1 the action button shows an ad; in style 2 it
     * dismisses. It becomes 2 after the ad loads.
     */
    private int style = 1;
    /**
     * The AwardViewModel is built on the first getHelper call, which happens inside the one-shot
     * layout listener.
     */
    private final Lazy<AwardViewModel> helper = LazyKt.lazy(() -> new AwardViewModel());

    private AwardViewModel getHelper() {
        return helper.getValue();
    }

    /**
     * 更新弹窗标题
     *
     * @param isMultiple 是否为双倍奖励样式
     */
    private void updateTitle(boolean isMultiple) {
        // With money 0.5 and multiple 2, style 1 or isMultiple true formats 1.0; style 2 with
        // isMultiple false formats 0.5. The formatted amount, size 39 and a red color go to
        // SpanFormatter with the full subtitle.
        final RewardConfigHolder provider = RewardConfigHolder.Companion.getInstance();
        //预计奖励
        String encourageMoney = 1 == style ? provider.formatMoney(money * multiple) : provider.formatMoney(money);
        //双倍奖励
        if (isMultiple) {
            encourageMoney = provider.formatMoney(money * multiple);
        }
        //标题
        TextView awardTitle = getBinding().awardTitle;
        // The title view is shown only in style 1.
        awardTitle.setVisibility(1 == style ? View.VISIBLE : View.GONE);

        TextView awardTitle2 = getBinding().awardTitle;
        awardTitle2.setText("恭喜获得奖励" + money + "");

        String str = (1 == style ? ("" + encourageMoney) :
                ("恭喜获得奖励" + encourageMoney)) + "元";
        TextView awardSubTitle = getBinding().awardSubTitle;
        awardSubTitle.setText(SpanFormatter.INSTANCE.format(str, encourageMoney, 39, Color.parseColor("#FFE53935"), false));
    }

    /**
     * 更新按钮信息
     *
     * @param isMultiple     是否为双倍样式
     * @param encourageMoney 预计奖励
     */
    private void updateButton(boolean isMultiple, String encourageMoney) {
        // The multiple form sets fixed text and clears all four compound drawables; the other form
        // takes its text from ButtonTextFormatter.
        if (isMultiple) {
            TextView awardBtnTv = getBinding().awardBtnTv;
            awardBtnTv.setText("继续赚更多现金");
            getBinding().awardBtnTv.setCompoundDrawables(null, null, null, null);
        } else {
            TextView awardBtnTv = getBinding().awardBtnTv;
            awardBtnTv.setText(ButtonTextFormatter.INSTANCE.format(""));
        }
    }

    /**
     * 更新我的金币信息
     *
     * @param myMoney 我的金币
     */
    private void updateMyselfMoney(String myMoney) {
        // The balance string is shown exactly as the provider returns it.
        TextView awardMyselfMoney = getBinding().awardMyselfMoney;
        awardMyselfMoney.setText("" + myMoney + "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, money keeps its field value and style stays 1. A missing
        // "award_money" key keeps the current money.
        final Bundle args = getArguments();
        if (null != args) {
            money = args.getFloat("award_money", money);
            style = args.getInt("award_style", 1);
        }
        // Style 1 reports one fixed event. Otherwise the dispatcher's source picks the event, and
        // sources not listed report nothing.
        if (1 == style) {
            EventTracker.INSTANCE.watchVideoRewardShow();
        }else{
            ActionDispatcher.INSTANCE.dispatch(source -> {
                switch (source) {
                    case GOD_WEALTH:
                        EventTracker.INSTANCE.godWealthRewardShow();
                        break;
                    case WATCH_VIDEO:
                        EventTracker.INSTANCE.watchVideoGetRewardShow();
                        break;
                    case LUCKY_RED_PACKAGE:
                        EventTracker.INSTANCE.luckyRedpackageGetRewardShow();
                        break;
                    case WACHT_VIDEO_CUSTOM:
                        EventReporter.Companion.onEvent(StringDecoder.decodeString63());
                        break;
                    default:
                }
                return Unit.INSTANCE;
            });
        }

        //奖励倍数
        RewardConfigHolder provider = RewardConfigHolder.Companion.getInstance();
        // Must be set before updateTitle below, which multiplies money by it.
        multiple = provider.getMultiple();

        final View awardDialogRoot = getBinding().awardDialogRoot;
        // View widths are zero until layout, so the guide waits for the first layout change. The
        // listener then removes itself so the guide is shown once. Example: a 300px button at
        // density 3 gives paddingX 300/2 − 120 = 30.
        awardDialogRoot.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                ImageView award_btn_iv = getBinding().awardBtnIv;
                final int originPaddingX = award_btn_iv.getWidth() / 2 -
                        DimensionsKt.dip(requireActivity(), 40);
                final int originPaddingY = DimensionsKt.dip(requireActivity(), 10);

                getHelper().showGuide(getBinding().awardDialogRoot,
                        getBinding().awardBtnIv, originPaddingX, originPaddingY);
            }
        });
        // Reports a close event chosen by style and source, then dismisses with result -3.
        // Dismissing with state loss allowed avoids an exception if state was already saved.
        getBinding().awardClose.setOnClickListener(view -> {

            ActionDispatcher.INSTANCE.dispatch(source ->{
                if(1 == style){
                    EventTracker.INSTANCE.watchVideoRewardClose();
                }else{
                    switch (source) {
                        case GOD_WEALTH:
                            EventTracker.INSTANCE.godWealthMoreRewardClose();
                            break;
                        case WATCH_VIDEO:
                            EventTracker.INSTANCE.watchVideoGetRewardClose();
                            break;
                        case LUCKY_RED_PACKAGE:
                            EventTracker.INSTANCE.luckyRedpackageGetRewardClose();
                            break;
                        case WACHT_VIDEO_CUSTOM:
                            EventReporter.Companion.onEvent(StringDecoder.decodeString49());
                            break;
                        default:
                    }
                }
                return Unit.INSTANCE;
            });
            setResult(-3);
            dismissAllowingStateLoss();
        });

        // Initial fill: the button takes its style-2 form only when the dialog opened in style 2,
        // and the title uses isMultiple false.
        updateButton(2 == style, provider.formatMoney(money * 2));
        updateTitle(false);
        updateMyselfMoney(provider.getMyMoney());

        getBinding().awardBtnIv.setOnClickListener(v -> {
            // Style 2 reports a source-based click and closes with the same -3 result as the close
            // button.
            if (2 == style) {

                ActionDispatcher.INSTANCE.dispatch(source -> {
                    switch(source){
                        case GOD_WEALTH:
                            EventTracker.INSTANCE.godWealthMoreRewardClick();
                            break;
                        case WATCH_VIDEO:
                            EventTracker.INSTANCE.watchVideoMoreRewardClick();
                            break;
                        case LUCKY_RED_PACKAGE:
                            EventTracker.INSTANCE.luckyRedpackageMoreRewardClick();
                            break;
                        case WACHT_VIDEO_CUSTOM:
                            EventReporter.Companion.onEvent(StringDecoder.decodeString56());
                            break;
                        default:
                    }
                    return Unit.INSTANCE;
                });

                setResult(-3);
                dismissAllowingStateLoss();
            } else {
                // Style 1 reports a click, then requests the "double_mfzs" ad. The callback runs
                // with its load status.
                EventTracker.INSTANCE.watchVideoRewardClick();


                AdLoader.INSTANCE.showAd("double_mfzs",
                        getChildFragmentManager(),   adStatus -> {
                            switch (adStatus) {
                                case LOAD_SUCCESS:
                                    // Switching to style 2 makes the next click dismiss instead of
                                    // requesting another ad. updateTitle(true) keeps the money
                                    // times multiple figure even though style is now 2.
                                    style = 2;
                                    updateButton(true, "");
                                    // Example: money 0.5 and multiple 2 add 1.0 to the balance,
                                    // which is then read back and shown.
                                    final float finaMoney = money * multiple;
                                    updateTitle(true);
                                    //设置金币额增加
                                    provider.addBalance(finaMoney);
                                    updateMyselfMoney(provider.getMyMoney());
                                    break;
                                // On failure a toast is anchored to the button and style stays 1,
                                // so another click requests the ad again.
                                case LOAD_ERROR:
                                    String errMsg = getString(R.string.get_award_err);
                                    ErrorToastHelper.INSTANCE.showToast(errMsg, getBinding().awardBtnIv);
                                    break;
                                default:
                            }
                            return Unit.INSTANCE;
                        });
            }
        });

        // Loads the "load_msg" ad into the awardAd container; its status callback does nothing.
        AdLoader.INSTANCE.loadAd("load_msg", getBinding().awardAd, this, adStatus -> Unit.INSTANCE);
    }


    private HashMap viewCache;

    @Override
    public void clearFindViewByIdCache() {
        // The cache may never have been created, so a null map is skipped.
        HashMap hashMap = this.viewCache;
        if (null != hashMap) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // cancel is called on the close view before super tears down the view hierarchy.
        getBinding().awardClose.cancel();
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public LibcommonDialogAwardBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false; the inflated binding is returned to BaseBindingDialog, which
        // holds it.
        LibcommonDialogAwardBinding bind = LibcommonDialogAwardBinding.inflate(inflater, parent, false);
        return bind;
    }


    public static final class Factory {
        /**
         * count is stored as "award_style", so it should be 1 or 2 to match the branches in
         * onActivityCreated.
         */
        public final AwardDialog newInstance(float money, int count) {
            Bundle args = new Bundle();
            args.putFloat("award_money", money);
            args.putInt("award_style", count);
            AwardDialog dialog = new AwardDialog();
            dialog.setArguments(args);
            return dialog;
        }

        /**
         * The private constructor leaves FACTORY as the only instance.
         */
        private Factory() {
        }
    }

    public static final AwardDialog.Factory FACTORY = new AwardDialog.Factory();
}
