/*
 * Fills the about page from the app's own package data: icon and label from ApplicationInfo,
 * version name from PackageInfo, and it sets the activity title. initViews calls requireView, so
 * it needs the fragment's view to exist and throws otherwise.
 */
package com.vellafen.openlib.ui.about;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.BaseFragment;
import com.vellafen.openlib.R;

/**
 * The about page: the app's icon, name and version.
 */
@Route(path = "/open/fragment/about")
public final class AboutFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.open_fragment_about;
    }

    @Override
    protected void initViews() {
        Context context = requireContext();
        // The title goes to the host activity; TitleContainerActivity copies it to its toolbar
        // through onTitleChanged.
        requireActivity().setTitle(R.string.open_about_title);
        ApplicationInfo info = context.getApplicationInfo();
        View root = requireView();
        ((ImageView) root.findViewById(R.id.about_icon)).setImageResource(info.icon);
        ((TextView) root.findViewById(R.id.about_name)).setText(info.loadLabel(context.getPackageManager()));
        String version;
        try {
            // Flags 0 asks for no extra sections; only versionName is read.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package isn't found, version stays null and the format string is still
            // applied to it.
            version = null;
        }
        ((TextView) root.findViewById(R.id.about_version)).setText(getString(R.string.open_about_version, version));
    }
}
