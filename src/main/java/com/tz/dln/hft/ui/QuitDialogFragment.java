/*
 * Exit confirmation dialog with Yes and No buttons and an ad slot, reporting analytics events
 * along the way. createBinding inflates the layout and keeps the binding. onActivityCreated then
 * reports the show, wires the buttons and asks AdManager to fill adContainer. Each button marks
 * actionTaken, sets a result code and dismisses. onDismiss reports a no-click only when the dialog
 * closed some other way.
 */
package com.tz.dln.hft.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.vellafen.api.core.ad.AdManager;
import com.vellafen.api.ad.core.container.AdContainers;
import com.tz.dln.hft.databinding.QuitDialogBinding;
import com.tz.gg.appproxy.EventReporter;

import java.util.HashMap;

import org.jetbrains.anko.DimensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class QuitDialogFragment extends BaseDialogFragment {

    /**
     * Set by either button before dismiss, so onDismiss can tell a button close from any other
     * close.
     */
    private boolean actionTaken = false;

    private QuitDialogBinding binding;

    @Override
    public QuitDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Binding is kept for onActivityCreated, which wires the buttons and ad container after creation.
        QuitDialogBinding binding = QuitDialogBinding.inflate(inflater, container, false);
        this.binding = binding;
        return this.binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventReporter.INSTANCE.report("exit_pop_show");

        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                QuitDialogFragment.this.actionTaken = true;
                EventReporter.INSTANCE.report("exit_pop_no_click");
                // The negative or positive result code is how the caller learns which button
                // closed the dialog.
                QuitDialogFragment.this.setResult(DialogInterface.BUTTON_NEGATIVE);
                QuitDialogFragment.this.dismiss();
            }
        });

        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                QuitDialogFragment.this.actionTaken = true;
                EventReporter.INSTANCE.report("exit_pop_yes_click");
                QuitDialogFragment.this.setResult(DialogInterface.BUTTON_POSITIVE);
                QuitDialogFragment.this.dismiss();
            }
        });

        // Shows the "exit_msg" ad inside adContainer, passing this fragment with the container.
        // State events go to NoOpCallback and are dropped.
        AdManager.Companion.getInstance().showAd(
                "exit_msg",
                AdContainers.of(binding.adContainer),
                QuitDialogFragment.this,
            NoOpCallback.INSTANCE
        );
    }

    @Override
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        // Uses 312dp converted through the current context; with no context, 312 is returned as
        // raw pixels.
        Context c = getContext();
        if (c != null) {
            return DimensionsKt.dip(c, 312);
        }
        return 312;
    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Opaque white rounded rectangle; the 12dp corner radius is set only when a context
        // exists.
        com.dn.vi.app.base.view.drawable.RoundRectDrawable drawable =
                new com.dn.vi.app.base.view.drawable.RoundRectDrawable(getContext(), 0xffffffff);
        Context ctx = getContext();
        if (ctx != null) {
            drawable.setCornerRadius(DimensionsKt.dip(ctx, 12));
        }
        return drawable;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    private HashMap cachedViews;

    @Override
    public void clearFindViewByIdCache() {
        // Clears the map only if it was ever created; a null map is left as is.
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Button paths already reported their click, so this check prevents a second report. For
        // example, after Yes only "exit_pop_yes_click" is sent.
        if (!actionTaken) {
            EventReporter.INSTANCE.report("exit_pop_no_click");
        }
    }
}
