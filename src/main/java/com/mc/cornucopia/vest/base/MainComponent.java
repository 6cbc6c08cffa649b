package com.mc.cornucopia.vest.base;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.base.BaseViewModel;

/**
 * Ties a MainView to view-model, lifecycle and fragment data; release() undoes bind().
 */
public interface MainComponent {
    /**
     * 绑定数据/view等
     *
     * @param baseViewModel vm
     * @param lo            owner
     * @param manager       fm
     */
    void bind(BaseViewModel baseViewModel, LifecycleOwner lo, FragmentManager manager);

    void release();

    void setView(MainView view);

    MainView getView();
}
