/*
 * Hosts a page under a toolbar: setupContent installs the layout and wires the toolbar before the
 * base class sets up the content, and title changes are copied to the toolbar.
 */
package com.vellafen.openlib.ui.container;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.ContainerActivity;
import com.vellafen.openlib.R;

/**
 * Container with a title bar: the bar shows the page's title and goes back.
 */
@Route(path = "/open/activity/container_title")
public final class TitleContainerActivity extends ContainerActivity {
    private Toolbar toolbar;

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    protected void setupContent() {
        // Set before super.setupContent runs, so the view with the container id exists by then.
        setContentView(R.layout.open_activity_container_title);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow acts like the system back key.
                onBackPressed();
            }
        });
        super.setupContent();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Skips title changes that arrive before setupContent has assigned the toolbar.
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
