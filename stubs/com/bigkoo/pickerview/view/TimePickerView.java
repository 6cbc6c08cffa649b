// Stand-in for Android-PickerView (not served by any registry): a date picker whose year, month
// and day columns (NumberPickers) fill the layout's "timepicker" row, in Gregorian or lunar dates
// (lunar months and days from cn.6tail:lunar); returnData hands the chosen day to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Only year, month and day columns are shown here, built from platform NumberPickers and set up
 * through this constructor; the library's TimePickerView instead takes its options (including
 * hour, minute and second columns and their labels) from a PickerOptions object made by
 * TimePickerBuilder, and draws its own wheel views.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private boolean lunar;
    /** Lunar mode: the months of the shown year, a leap month as a negative number. */
    private final List<Integer> lunarMonths = new ArrayList<>();

    public TimePickerView(Context context, int layoutRes, CustomListener custom, OnTimeSelectListener listener,
                          Calendar date, Calendar start, Calendar end) {
        super(context, layoutRes, custom);
        this.listener = listener;
        this.start = start;
        this.end = end;
        ViewGroup row = contentView.findViewById(R.id.timepicker);
        year = column(row);
        month = column(row);
        day = column(row);
        NumberPicker.OnValueChangeListener refill = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(selected());
            }
        };
        year.setOnValueChangedListener(refill);
        month.setOnValueChangedListener(refill);
        setDate(date != null ? date : Calendar.getInstance());
    }

    private NumberPicker column(ViewGroup row) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setDate(Calendar date) {
        fill(dayOf(date));
    }

    public void setLunarCalendar(boolean lunar) {
        Solar shown = selected();
        this.lunar = lunar;
        fill(shown);
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    /** The day the columns show, kept within the range. */
    private Solar selected() {
        Solar solar;
        if (lunar) {
            int m = lunarMonths.get(month.getValue() - 1);
            LunarMonth shown = LunarMonth.fromYm(year.getValue(), m);
            if (shown == null) {
                // The year scrolled to has no such leap month: take the plain month.
                m = Math.abs(m);
                shown = LunarMonth.fromYm(year.getValue(), m);
            }
            int days = shown.getDayCount();
            solar = Lunar.fromYmd(year.getValue(), m, Math.min(day.getValue(), days)).getSolar();
        } else {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            solar = dayOf(c);
        }
        if (solar.isBefore(dayOf(start))) return dayOf(start);
        if (solar.isAfter(dayOf(end))) return dayOf(end);
        return solar;
    }

    private static Solar dayOf(Calendar c) {
        return Solar.fromYmd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar calendar(Solar s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(s.getYear(), s.getMonth() - 1, s.getDay());
        return c;
    }

    private void fill(Solar date) {
        year.setDisplayedValues(null);
        month.setDisplayedValues(null);
        day.setDisplayedValues(null);
        if (lunar) {
            Lunar l = date.getLunar();
            year.setMinValue(dayOf(start).getLunar().getYear());
            year.setMaxValue(dayOf(end).getLunar().getYear());
            year.setValue(l.getYear());
            lunarMonths.clear();
            List<String> monthNames = new ArrayList<>();
            for (LunarMonth m : LunarYear.fromYear(l.getYear()).getMonthsInYear()) {
                lunarMonths.add(m.getMonth());
                monthNames.add(Lunar.fromYmd(l.getYear(), m.getMonth(), 1).getMonthInChinese());
            }
            setColumn(month, monthNames, lunarMonths.indexOf(l.getMonth()) + 1);
            int days = LunarMonth.fromYm(l.getYear(), l.getMonth()).getDayCount();
            List<String> dayNames = new ArrayList<>();
            for (int d = 1; d <= days; d++) {
                dayNames.add(Lunar.fromYmd(l.getYear(), l.getMonth(), d).getDayInChinese());
            }
            setColumn(day, dayNames, l.getDay());
        } else {
            year.setMinValue(start.get(Calendar.YEAR));
            year.setMaxValue(end.get(Calendar.YEAR));
            year.setValue(date.getYear());
            month.setMinValue(1);
            month.setMaxValue(12);
            month.setValue(date.getMonth());
            day.setMinValue(1);
            day.setMaxValue(calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH));
            day.setValue(date.getDay());
        }
    }

    private static void setColumn(NumberPicker picker, List<String> names, int value) {
        picker.setMinValue(1);
        picker.setMaxValue(names.size());
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(value);
    }

    /** Hands the chosen day to the listener. */
    public void returnData() {
        // The listener is called without a null check and gets null as its View, unlike the
        // library, which skips a missing listener and passes the view whose click triggered the
        // selection.
        listener.onTimeSelect(calendar(selected()).getTime(), null);
    }
}
