// Stand-in for Android-PickerView (not served by any registry): a one-column options picker (a
// NumberPicker in the layout's "optionspicker" row); returnData hands the chosen index to the
// listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker options1;

    public OptionsPickerView(Context context, int layoutRes, CustomListener custom, OnOptionsSelectListener listener) {
        super(context, layoutRes, custom);
        this.listener = listener;
        options1 = new NumberPicker(context);
        ViewGroup row = contentView.findViewById(R.id.optionspicker);
        row.addView(options1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setPicker(List<T> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        options1.setDisplayedValues(null);
        options1.setMinValue(0);
        options1.setMaxValue(Math.max(0, names.length - 1));
        options1.setDisplayedValues(names.length == 0 ? null : names);
    }

    /** Hands the chosen index to the listener. */
    public void returnData() {
        // Unlike the library, this stub passes no view (null) and does not skip a null listener.
        listener.onOptionsSelect(options1.getValue(), 0, 0, null);
    }
}
