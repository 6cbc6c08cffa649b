/*
 * A view model whose only custom work is initGuide, and that method checks its arguments and
 * writes a log line.
 */
package com.tz.dln.hft.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.baselib.base.mvvm.BaseViewModel;
import com.vellafen.openlib.util.LogUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel extends BaseViewModel {
    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Each argument must be non-null or checkNotNullParameter throws. The activity, pager and tabs
     * are not otherwise used.
     */
    public final void initGuide(FragmentActivity activity,
            ViewPager viewPager,
            TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        LogUtil.INSTANCE.log("MainViewModel", "initGuide: ");
    }
}
