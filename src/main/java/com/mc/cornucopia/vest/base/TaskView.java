/*
 * Contract for the task list view: four display states set by the show methods, plus task data,
 * tips, an item child click listener and a completion state for each position.
 */
package com.mc.cornucopia.vest.base;

import com.mc.cpyr.lib_common.contract.ViewContract;
import com.mc.cpyr.lib_coremodel.model.TodayMoneyTaskModel;

import java.util.List;

public interface TaskView extends ViewContract {
    void showLoading();

    void showNewUser();

    void showEmpty();

    void showError();

    void setTaskData(List<TodayMoneyTaskModel.TodayMoneyTask> items);

    void setStageTips(String tips);

    void setAdapterClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener listener);

    void setTaskState(int position, boolean isComplete);

    List<TodayMoneyTaskModel.TodayMoneyTask> getTasks();
}
