/*
 * Contract for the task part of the screen: the controller sets its view, binds it, may refresh it
 * and finally releases it.
 */
package com.mc.cornucopia.vest.base;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.base.BaseViewModel;

public interface TaskComponent {
    void bind(BaseViewModel baseViewModel, LifecycleOwner lo, FragmentManager manager);
    void release();
    void setView(TaskView view);
    void refresh();
    TaskView getView();
}
