/*
 * Tests the scratch-card page reached from the main screen's actions and launch URI, using
 * StartupTest helpers to start the main screen, run the looper and find a shown dialog. The day's
 * remaining count is saved in KvRepository under "scratch:main:db", and tests read or seed that
 * record directly to check what is saved. open waits until the view model publishes its remaining
 * message, which shows the saved count has loaded. The last test samples ScratchStore's prize
 * picker directly, with no screen.
 */
package com.mc.cpyr.module_scratchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.mc.cpyr.lib_common.dialog.DialSuccessDialogFragment;
import com.mc.cpyr.lib_common.dialog.GiftBigDialogFragment;
import com.mc.cpyr.lib_common.dialog.LotteryRedPacketFragment;
import com.mc.cpyr.lib_common.dialog.RewardType;
import com.mc.cpyr.lib_common.repo.KvRepository;
import com.mc.cpyr.lib_coremodel.model.ScratchersEntity;
import com.mc.cpyr.lib_coremodel.store.ScratchStore;
import com.mc.cpyr.lib_coremodel.viewmodel.ScratchViewModel;
import com.mc.cpyr.module_scratchers.view.ScratchersActivity;
import com.tz.dln.hft.ui.StartupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.EnumMap;
import java.util.Map;

/** J10 scratch card, from the main screen's actions and launch URI. */
@RunWith(RobolectricTestRunner.class)
public class ScratchersTest {
    /** Starts the main screen (optionally with a launch URI), sends the action, opens the page it starts. */
    private ScratchersActivity open(String uri, String action) {
        // Null here means the main screen did not start the scratch page for this URI or action.
        Intent next = StartupTest.startedFromMain(uri, action, ScratchersActivity.class);
        if (next == null) {
            throw new AssertionError("the scratch page was not started");
        }
        ScratchersActivity page = Robolectric.buildActivity(ScratchersActivity.class, next).setup().get();
        // The view model loads the saved count on a worker thread.
        for (int i = 0; i < 40 && viewModel(page).getRemainingMessage().getValue() == null; i++) {
            StartupTest.idle(250);
        }
        return page;
    }

    private static ScratchViewModel viewModel(ScratchersActivity page) {
        // Gives the page's existing view model if there is one, so the test sees the screen's
        // state.
        return new ViewModelProvider(page, new ViewModelProvider.NewInstanceFactory()).get(ScratchViewModel.class);
    }

    private static int savedResidue() {
        // Blocks until the stored record is read, so the check runs against what has been saved,
        // not the screen.
        return KvRepository.INSTANCE.load("scratch:main:db", ScratchersEntity.class).blockingGet().getResidue();
    }

    @Test
    public void aScratchLowersTheCountSavesItAndShowsThePrizeDialog() {
        ScratchersActivity page = open(null, "m_action_scratch");
        TextView residue = page.findViewById(R.id.scratch_residue_tv);
        assertEquals("今日仅剩余50张", residue.getText().toString());
        // A fresh day starts with 50 cards and a list of 26 winners.
        assertEquals(26, viewModel(page).getWinnersLive().getValue().size());

        page.findViewById(R.id.scratch_on_btn).performClick();
        // Gives the scratch's delayed work 2.5 s of looper time to update the count, save it and
        // show the prize.
        StartupTest.idle(2500);

        assertEquals("今日仅剩余49张", residue.getText().toString());
        assertEquals(49, savedResidue());
        ScratchViewModel vm = viewModel(page);
        DialogFragment dialog = StartupTest.shownDialog(page);
        assertNotNull(dialog);
        // Which of the three prize values is set decides which dialog class is expected.
        if (vm.getRedPacketValue().getValue() != null) {
            assertTrue(dialog instanceof LotteryRedPacketFragment);
        } else if (vm.getGoldValue().getValue() != null) {
            assertTrue(dialog instanceof DialSuccessDialogFragment);
        } else {
            assertNotNull(vm.getGiftBagValue().getValue());
            assertTrue(dialog instanceof GiftBigDialogFragment);
        }
    }

    @Test
    public void withNoCardsLeftAScratchOnlyShowsTheUsedUpToast() {
        // Saved before the page opens, so the view model loads a count of zero.
        KvRepository.INSTANCE.save("scratch:main:db", new ScratchersEntity(0, true)).blockingGet();
        ScratchersActivity page = open("hft://scratchers", null);
        assertEquals("今日仅剩余0张", ((TextView) page.findViewById(R.id.scratch_residue_tv)).getText().toString());

        page.findViewById(R.id.scratch_on_btn).performClick();
        StartupTest.idle(2500);

        assertEquals("免费次数已用完", ShadowToast.getTextOfLatestToast());
        assertNull(StartupTest.shownDialog(page));
        // The count stays at zero rather than going below it.
        assertEquals(0, savedResidue());
    }

    @Test
    public void everyFourthCardGoesThroughTheAdBeforeItsPrize() {
        ScratchersActivity page = open(null, "wifi_action_lottery_card");
        ScratchViewModel vm = viewModel(page);
        View button = page.findViewById(R.id.scratch_on_btn);
        // Calls the view model directly, so the first three scratches publish their prizes without
        // waiting for an ad and no prize type is set.
        for (int i = 0; i < 3; i++) {
            vm.onScratchClick(button);
        }
        assertNull(vm.getPrizeTypeLive().getValue());
        // Snapshot of the prize values before the fourth scratch, so the test can show they stay
        // unchanged until the ad closes.
        Float red = vm.getRedPacketValue().getValue();
        Float gold = vm.getGoldValue().getValue();
        Float gift = vm.getGiftBagValue().getValue();

        vm.onScratchClick(button);
        // Only the type is published; the prize waits for the ad to close.
        RewardType type = vm.getPrizeTypeLive().getValue();
        assertNotNull(type);
        assertSame(red, vm.getRedPacketValue().getValue());
        assertSame(gold, vm.getGoldValue().getValue());
        assertSame(gift, vm.getGiftBagValue().getValue());

        StartupTest.idle(1000);
        // Picks the value for the published type, both after the wait and in the snapshot.
        Float after = type == RewardType.REDPACKET ? vm.getRedPacketValue().getValue()
                : type == RewardType.GOLD ? vm.getGoldValue().getValue() : vm.getGiftBagValue().getValue();
        Float before = type == RewardType.REDPACKET ? red : type == RewardType.GOLD ? gold : gift;
        assertNotNull(after);
        // Compares references: the LiveData must now hold a different Float object from before.
        assertTrue(after != before);
        // Four scratches from 50 leave 46 saved.
        assertEquals(46, savedResidue());
    }

    @Test
    public void aTapBeforeTheSavedCountLoadsIsIgnored() {
        Intent next = StartupTest.startedFromMain(null, "m_action_scratch", ScratchersActivity.class);
        // The saved count is read slowly: the storage's thread runs only when the test lets it.
        TestScheduler storage = new TestScheduler();
        // Every io-scheduler task goes to the TestScheduler, so the saved count stays unloaded
        // until triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> storage);
        try {
            ScratchersActivity page = Robolectric.buildActivity(ScratchersActivity.class, next).setup().get();
            // Tapped while the count has not loaded; the label still reading 50 after loading
            // shows the tap used no card.
            page.findViewById(R.id.scratch_on_btn).performClick();
            StartupTest.idle(2500);
            storage.triggerActions();
            StartupTest.idle(250);
            assertEquals("今日仅剩余50张", ((TextView) page.findViewById(R.id.scratch_residue_tv)).getText().toString());
        } finally {
            // Put back in finally, so a failing check cannot leave later tests on the test
            // scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void prizeTypesFollowTheirWeights() {
        ScratchStore store = new ScratchStore();
        Map<RewardType, Integer> counts = new EnumMap<>(RewardType.class);
        // 20000 draws: with weights of 20%, 40% and 40%, the expected counts are 4000, 8000 and
        // 8000.
        for (int i = 0; i < 20000; i++) {
            counts.merge(store.pickPrizeType(), 1, Integer::sum);
        }
        // Tolerance of 400 draws, which is 10% of the red packets' expected count and 5% of the
        // other two; a type never drawn gives null here and fails on unboxing.
        assertEquals(4000, counts.get(RewardType.REDPACKET), 400);
        assertEquals(8000, counts.get(RewardType.GIFTBAG), 400);
        assertEquals(8000, counts.get(RewardType.GOLD), 400);
    }
}
