/*
 * Exercises the main activity's calendar tab under Robolectric. Each test builds the activity
 * fresh, reads cards in the card list by view id, and drives the date and star-sign pickers by
 * setting their NumberPicker columns before pressing finish. Picked values reach the cards through
 * CalendarBus, whose live values outlive the activity. The main looper is run to idle after setup
 * and after every click.
 */
package com.tool.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dn.vi.app.base.app.ContainerActivity;
import com.test.calendar.R;
import com.tz.dln.hft.ui.MainActivity;

import feature.lunar.app.data.CalendarBus;
import feature.lunar.app.data.DateInfo;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J6: the calendar tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CalendarTabTest {
    /**
     * Kept so that tearDown can take the activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // The bus keeps the last choice; back to today and the first sign.
        CalendarBus.INSTANCE.getSelectedDate().setValue(DateInfo.from(Calendar.getInstance()));
        CalendarBus.INSTANCE.getSelectedStar().setValue("白羊座 3.21-4.19");
    }

    private static void idle() {
        // Runs the tasks already due at the looper's current time; the clock is not advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the card list. */
    private View card(int id) {
        // Only rows that are currently children of the list are searched, so a card without a
        // laid-out row is not found.
        RecyclerView list = main.findViewById(R.id.recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        // The message names the missing view by its resource entry name.
        throw new AssertionError("no card shows " + main.getResources().getResourceEntryName(id));
    }

    private String text(int id) {
        return ((TextView) card(id)).getText().toString();
    }

    private NumberPicker column(int row, int index) {
        // Columns are the picker row's children by position; for the date row these are 0 for
        // year, 1 for month and 2 for day.
        return (NumberPicker) ((ViewGroup) main.findViewById(row)).getChildAt(index);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Month is 1-based here: pickDate(2024, 2, 10) gives the February date checked below.
     */
    private void pickDate(int year, int month, int day) {
        click(card(R.id.date_choose));
        column(R.id.timepicker, 0).setValue(year);
        column(R.id.timepicker, 1).setValue(month);
        column(R.id.timepicker, 2).setValue(day);
        click(main.findViewById(R.id.tv_finish));
    }

    @Test
    public void firstViewShowsTodaysTitleAndWeekday() {
        Calendar today = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the seven-character
        // string, which starts with Sunday.
        String week = String.valueOf("日一二三四五六".charAt(today.get(Calendar.DAY_OF_WEEK) - 1));
        // Calendar.MONTH is 0-based, hence the +1.
        String month = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        assertEquals(month + today.get(Calendar.DAY_OF_MONTH) + "日 周" + week,
                ((TextView) main.findViewById(R.id.title_iv)).getText().toString());
        assertEquals(month + " 星期" + week, text(R.id.calendar_date_month));
    }

    @Test
    public void cardsShowThePickedDayAndStarSign() {
        pickDate(2024, 2, 10);
        // After finish the picker view is removed, so its id is no longer found.
        assertNull("picker closed", main.findViewById(R.id.timepicker));
        assertEquals("2024年2月10日 周六", ((TextView) main.findViewById(R.id.title_iv)).getText().toString());
        assertEquals("10", text(R.id.calendar_date_day));
        assertEquals("2024年2月 星期六", text(R.id.calendar_date_month));
        assertEquals("农历正月初一 甲辰年【龙年】", text(R.id.calendar_date_lunar));
        assertEquals("2024-02-10 农历正月初一 ", text(R.id.calendar_almanac_date));
        assertEquals("甲辰年 丙寅月 甲辰日 属龙", text(R.id.calendar_almanac_ganzhi));
        assertTrue(text(R.id.calendar_luck_overall).startsWith("2024-02-10 "));
        // Saved to show that changing the sign changes the luck text for the same day.
        String firstLuck = text(R.id.calendar_luck_summary) + text(R.id.calendar_luck_lucky);

        // The picker reopens on the picked day.
        click(card(R.id.date_choose));
        assertEquals(2024, column(R.id.timepicker, 0).getValue());
        assertEquals(2, column(R.id.timepicker, 1).getValue());
        assertEquals(10, column(R.id.timepicker, 2).getValue());
        click(main.findViewById(R.id.tv_cancel));

        click(card(R.id.star_choose));
        // Index 4 of the sign column picks the sign whose name and date range are checked below.
        column(R.id.optionspicker, 0).setValue(4);
        click(main.findViewById(R.id.tv_finish));
        assertEquals("狮子座", text(R.id.star_choose));
        assertEquals("狮子座 7.23-8.22", CalendarBus.INSTANCE.getSelectedStar().getValue());
        assertTrue(text(R.id.calendar_luck_overall).startsWith("2024-02-10 "));
        assertTrue(!firstLuck.equals(text(R.id.calendar_luck_summary) + text(R.id.calendar_luck_lucky)));
    }

    @Test
    public void lunarPickSelectsItsGregorianDay() {
        click(card(R.id.date_choose));
        // Switches the picker to lunar columns, so the month and day set below are lunar values.
        click(main.findViewById(R.id.tv_tradition));
        NumberPicker month = column(R.id.timepicker, 1);
        column(R.id.timepicker, 0).setValue(2023);
        month.setValue(1);
        column(R.id.timepicker, 2).setValue(15);
        click(main.findViewById(R.id.tv_finish));
        // The 15th of the first lunar month of 2023 is 5 February 2023.
        assertEquals("2023年2月5日 周日", ((TextView) main.findViewById(R.id.title_iv)).getText().toString());
        assertEquals("2023-02-05 农历正月十五 ", text(R.id.calendar_almanac_date));
    }

    @Test
    public void changeShowsTheNextKnowledgeAfterTheAd() {
        String first = text(R.id.calendar_knowledge_title);
        // The click and everything it posts run within the following idle, so the new title can be
        // read right away.
        click(card(R.id.knowledge_change));
        assertTrue(!first.equals(text(R.id.calendar_knowledge_title)));
    }

    @Test
    public void moreOpensTheConstellationPage() {
        click(card(R.id.constellation_more));
        // The next start is only recorded; its extra names the route of the fragment that
        // ContainerActivity is to host.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("/calendar/constellation/fragment", next.getStringExtra(ContainerActivity.EXTRA_FRAGMENT));
    }
}
