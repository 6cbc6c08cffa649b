/*
 * Base view model holding the two LiveData streams that the data-binding pages observe. When
 * loading turns true, the activity closes itself and the fragment finishes its host activity. The
 * fragment shows or hides its loading dialog from result.
 */
package com.vellafen.baselib.base.mvvm;

import androidx.lifecycle.MutableLiveData;

import com.dn.vi.app.base.arch.viewmodel.AbsViewModel;
import com.vellafen.baselib.entity.LoadingState;

public abstract class BaseViewModel extends AbsViewModel {

    // 为 true 时关闭页面
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // 加载框的显示状态
    private final MutableLiveData<LoadingState> result = new MutableLiveData<>();

    /**
     * Exposed as MutableLiveData, so subclasses and pages can set or post values directly.
     */
    public final MutableLiveData<LoadingState> getResult() {
        return this.result;
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }
}
