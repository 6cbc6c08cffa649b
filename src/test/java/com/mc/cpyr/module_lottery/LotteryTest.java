/*
 * Runs the lottery wheel page the way the main screen starts it, then checks a spin, the bonus
 * red-packet list and the reward ad on the fifth draw. open() asks StartupTest for the intent the
 * main screen sends for a launch URI or action, builds the page from that intent, and waits for
 * the view model's wheel data, which later steps read. After each draw the tests idle 2.5 seconds
 * before reading the award and the dialog. The ad checks count EventReporter log lines, so they
 * depend on that tag reaching Robolectric's log.
 */
package com.mc.cpyr.module_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.dialog.DialSuccessDialogFragment;
import com.mc.cpyr.lib_common.dialog.GiftBigDialogFragment;
import com.mc.cpyr.lib_common.dialog.LotteryRedPacketFragment;
import com.mc.cpyr.lib_common.dialog.LotterySuccessFragment;
import com.mc.cpyr.lib_common.repo.KvRepository;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryBean;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel;
import com.tz.dln.hft.ui.StartupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J11 lottery wheel, from the main screen's actions and launch URI. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /** Starts the main screen (optionally with a launch URI), sends the action, opens the page it starts. */
    private LotteryActivity open(String uri, String action) {
        // Null means the main screen started no LotteryActivity for this URI and action.
        Intent next = StartupTest.startedFromMain(uri, action, LotteryActivity.class);
        if (next == null) {
            throw new AssertionError("the lottery page was not started");
        }
        LotteryActivity page = Robolectric.buildActivity(LotteryActivity.class, next).setup().get();
        // The wheel's saved state loads on a worker thread.
        for (int i = 0; i < 40 && viewModel(page).getLotteryData().getValue() == null; i++) {
            // Waits up to 40 rounds of 250 ms, ten seconds in all, for the data. The loop ends
            // either way, so a page whose data never came is still returned.
            StartupTest.idle(250);
        }
        // Another half second lets the page draw from the loaded data.
        StartupTest.idle(500);
        return page;
    }

    private static LotteryViewModel viewModel(LotteryActivity page) {
        // get returns the instance already kept in the page's ViewModelStore, so the test reads
        // and drives the page's own view model rather than a new one.
        return new ViewModelProvider(page, new ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel.class);
    }

    private static long adEvents() {
        // Counts the matching lines instead of only finding one, so the tests can tell one ad show
        // from several.
        return ShadowLog.getLogsForTag("EventReporter").stream().filter(l -> l.msg.endsWith("lottery_videoad_show")).count();
    }

    @Test
    public void aSpinStopsAtItsAwardShowsItsDialogAndRaisesTheBalance() {
        LotteryActivity page = open(null, "m_action_lottery");
        float before = RewardConfigHolder.Companion.getInstance().getBalance();

        page.findViewById(R.id.lottery_pointer_iv).performClick();
        StartupTest.idle(2500);

        int award = viewModel(page).getAwardResult().getValue().getValue();
        // The dial's resting angle depends on the award: 1755 degrees for 15, 1620 for 25 and 1710
        // for anything else. For example, 1755 is four whole turns (1440) plus 315.
        float rest = award == 15 ? 1755f : award == 25 ? 1620f : 1710f;
        assertEquals(rest, page.findViewById(R.id.lottery_dial_iv).getRotation(), 0.01f);
        DialogFragment dialog = StartupTest.shownDialog(page);
        // An award of 15 shows a red packet that must be opened to reach the success dialog. Other
        // awards show their dialog straight away.
        if (award == 15) {
            assertTrue(dialog instanceof LotteryRedPacketFragment);
            dialog.getDialog().findViewById(R.id.lottery_red_packet_open_btn).performClick();
            StartupTest.idle(1000);
            assertTrue(StartupTest.shownDialog(page) instanceof LotterySuccessFragment);
        } else {
            Class<?> expected = award == 25 ? GiftBigDialogFragment.class : DialSuccessDialogFragment.class;
            assertTrue(expected.isInstance(dialog));
        }
        assertTrue(RewardConfigHolder.Companion.getInstance().getBalance() > before);
        // The label is read after exactly one spin and compared as a whole string, count included.
        assertEquals("今日剩余抽奖：49次", ((TextView) page.findViewById(R.id.lottery_residue_num_tv)).getText().toString());
    }

    @Test
    public void aBonusRedPacketIsTakenOnlyOnce() {
        LotteryActivity page = open("hft://lottery", null);
        RecyclerView list = page.findViewById(R.id.lottery_list_view);
        // Takes the first row's button, so the list must already have laid out at least one child.
        View button = list.getChildAt(0).findViewById(R.id.lottery_item_btn);
        assertTrue(button.isEnabled());

        button.performClick();
        StartupTest.idle(500);

        assertTrue(StartupTest.shownDialog(page) instanceof LotteryRedPacketFragment);
        // The row is looked up again, and its button must be disabled straight after the click.
        assertFalse(list.getChildAt(0).findViewById(R.id.lottery_item_btn).isEnabled());
        // Half a second more lets the changed bean reach the key lottery:main:db before it is
        // loaded back.
        StartupTest.idle(500);
        LotteryBean saved = KvRepository.INSTANCE.load("lottery:main:db", LotteryBean.class).blockingGet();
        // Only the first item is used up; the second must stay available.
        assertFalse(saved.getItems().get(0).isAvailable());
        assertTrue(saved.getItems().get(1).isAvailable());
    }

    @Test
    public void everyFifthSpinShowsTheRewardAdBeforeItsAward() {
        LotteryActivity page = open(null, "wifi_action_lottery_wheel");
        LotteryViewModel vm = viewModel(page);
        // Four draws must show no ad but still end with a dialog on screen.
        for (int i = 0; i < 4; i++) {
            vm.draw();
            StartupTest.idle(2500);
        }
        assertEquals(0, adEvents());
        DialogFragment fourth = StartupTest.shownDialog(page);
        assertNotNull(fourth);

        vm.draw();
        StartupTest.idle(2500);

        assertEquals(1, adEvents());
        DialogFragment fifth = StartupTest.shownDialog(page);
        assertNotNull(fifth);
        // The fifth dialog must be a new instance, not the fourth one still showing.
        assertTrue(fifth != fourth);
    }

    @Test
    public void aRebuiltDialStillShowsTheAdOnTheFifthSpin() {
        LotteryActivity page = open(null, "m_action_lottery");
        // The dial's view is taken down and made again, as when it leaves and comes back.
        FragmentManager fm = page.getSupportFragmentManager();
        // The dial is the fragment in the content container. Detach and then attach with commitNow
        // tear down and rebuild its view at once, while the fragment and the view model stay.
        Fragment dial = fm.findFragmentById(android.R.id.content);
        fm.beginTransaction().detach(dial).commitNow();
        fm.beginTransaction().attach(dial).commitNow();
        StartupTest.idle(500);
        // Five draws after the rebuild must still give exactly one ad, so the rebuilt view must
        // not reset the count or add a second show.
        for (int i = 0; i < 5; i++) {
            viewModel(page).draw();
            StartupTest.idle(2500);
        }
        assertEquals(1, adEvents());
    }
}
