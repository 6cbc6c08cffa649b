// Stand-in for the maker kit's inset view: a frame padded at the top by the status bar's height,
// so a page's top bar sits below it.
package com.tz.gg.pipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dn.vi.app.base.app.ScreenDimens;

public class AutoInsetView extends FrameLayout {
    public AutoInsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPadding(getPaddingLeft(), ScreenDimens.Instance.getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
    }
}
