// Stand-in for Android-PickerView (not served by any registry): the picker's layout, inflated
// once, shown at the bottom of the activity's content over a dimmed backdrop that closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.CustomListener;

public class BasePickerView {
    protected final Context context;
    protected final View contentView;
    private final FrameLayout rootView;

    protected BasePickerView(Context context, int layoutRes, CustomListener listener) {
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.argb(0x60, 0, 0, 0));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView = LayoutInflater.from(context).inflate(layoutRes, rootView, false);
        contentView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentView, params);
        if (listener != null) {
            listener.customLayout(contentView);
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * This stub adds and removes the picker at once. The library animates it in and out, and
     * removes it only when the out animation ends.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
