/*
 * Shows a full-width rules dialog with a transparent background. When the activity is created it
 * logs a show event, sets the title to the app name and the body to the app name followed by a
 * fixed warning sentence, and makes the close button dismiss the dialog. The binding is captured
 * in createBinding and read in onActivityCreated, so inflation must happen first.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.dn.vi.app.scaffold.BaseDialogFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dn.vi.app.base.app.ScreenDimens;
import com.mc.cpyr.lib_common.StringResources;
import com.mc.cpyr.lib_common.binding.RuleBinding;
import com.mc.cpyr.lib_common.data.EventTracker;

import java.util.HashMap;

public final class RuleDialogFragment extends BaseDialogFragment<RuleBinding> {
    private HashMap viewCache;

    private RuleBinding binding;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        EventTracker.INSTANCE.rulesShow();

        int appName = StringResources.app_name;

        String ruleText = getString(appName) + "APP将会失去继续参与聚宝盆活动资格，请注意不要卸载。";
        binding.ruleContent.setText(ruleText);
        binding.ruleTitle.setText(getString(appName) + "");
        // dismissAllowingStateLoss lets the close tap work even after the host has saved its
        // state.
        binding.ruleCloseBtn.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /*获取Dialog窗口背景色*/
    @Override
    protected Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /*获取Dialog窗口宽度*/
    @Override
    protected int getDialogWidth() {
        return ScreenDimens.Instance.getScreenWidth();
    }

    @Override
    public RuleBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        binding = RuleBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache == null) {
            return;
        }
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // Clears the cached view map after the base teardown so no cached views outlive the
        // destroyed view hierarchy.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

}
