/*
 * Declares what the main cornucopia view offers its component: setters for money, stage and tips,
 * visibility switches for the lottery and phone areas, and click listeners for the stage award,
 * money making and withdrawal.
 */
package com.mc.cornucopia.vest.base;

import android.view.View;

import com.mc.cpyr.lib_common.contract.ViewContract;

public interface MainView extends ViewContract {
    void setMoneyRange(int min, int max);

    //当前等级
    void setStage(int stage);

    //当前等级index下标
    void setStageIndex(int position);

    //提现相关
    void showWithdraw();

    void setStageAwardClickListener(View.OnClickListener listener);

    void setStageTips(String tips);

    //抽奖相关
    void setLotteryVisibility(boolean is);

    //手机相关
    void setPhoneVisibility(boolean is);

    void setMakeMoneyClickListener(View.OnClickListener listener);

    /**
     * The listener's onResult carries no value.
     */
    void setMakeMoneyClickResultListener(MoneyResultListener listener);

    //赚钱总金额
    void setMoney(CharSequence money);

    //提现区点击
    void setWithdrawClickListener(View.OnClickListener listener);
}
