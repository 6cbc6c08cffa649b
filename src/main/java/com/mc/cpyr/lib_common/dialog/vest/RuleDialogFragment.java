package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dn.vi.app.base.app.ScreenDimens;
import com.dn.vi.app.scaffold.ScaffoldDialogFragment;
import com.mc.cpyr.lib_common.StringResources;
import com.mc.cpyr.lib_common.binding.RuleBinding;
import com.mc.cpyr.lib_common.data.EventTracker;

import java.util.HashMap;

public final class RuleDialogFragment extends ScaffoldDialogFragment {
    private HashMap viewCache;

    private RuleBinding binding;

    @Override
    public void B0(Bundle bundle) {
        super.B0(bundle);
        EventTracker.rulesShow();

        int appName = StringResources.app_name;

        String ruleText = getString(appName) + "APP将会失去继续参与聚宝盆活动资格，请注意不要卸载。";
        binding.ruleContent.setText(ruleText);
        binding.ruleTitle.setText(getString(appName) + "");
        binding.ruleCloseBtn.setOnClickListener(v -> p2());
    }

    /*获取Dialog窗口背景色*/
    @Override
    protected Drawable getDialogBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /*获取Dialog窗口宽度*/
    @Override
    protected int getDialogWidth() {
        return ScreenDimens.Companion.getScreenWidth();
    }

    @Override
    public RuleBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        binding = RuleBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache == null) {
            return;
        }
        this.viewCache.clear();
    }

    @Override
    public void O0() {
        super.O0();
        _$_clearFindViewByIdCache();
    }

}
