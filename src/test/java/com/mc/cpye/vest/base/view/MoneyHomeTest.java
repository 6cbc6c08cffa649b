/*
 * Robolectric tests that drive the main screen's money tab end to end. Each test starts
 * MainActivity and advances the main looper in 250 ms steps. It then clicks views and checks
 * texts, the dialog on screen, the reward balance and records saved in KvRepository. Helpers find
 * the money home's view, the one dialog currently showing, and a daily task row by the start of
 * its title. takeAwards clicks through a chain of award dialogs. Some tests destroy and rebuild
 * the activity to check that task progress survives, and that daily counts renew once the stored
 * update time is a day old.
 */
package com.mc.cpye.vest.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;
import com.mc.cpyr.lib_common.dialog.vest.GameGuideDialog;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.StageDialogFragment;
import com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialogFragment;
import com.mc.cpyr.lib_common.repo.KvRepository;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_coremodel.model.CornucopiaEntity;
import com.mc.cpyr.lib_coremodel.model.ScratchersEntity;
import com.mc.cpyr.lib_coremodel.model.TodayMoneyTaskModel;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryBean;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;
import com.mc.cpyr.module_scratchers.view.ScratchersActivity;
import com.mc.cpyr.lib_coremodel.viewmodel.MainViewModel;
import com.tz.dln.hft.ui.MainActivity;
import com.tz.dln.hft.ui.StartupTest;
import com.tz.gg.pipe.wallpaper.WallpaperHelper;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J8 money home and J9 daily tasks, from the main screen's money tab. */
@RunWith(RobolectricTestRunner.class)
public class MoneyHomeTest {
    /**
     * start replaces this controller, so tearDown always destroys the latest activity, including
     * one rebuilt mid-test.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        start();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private void start() {
        // setup takes the activity through creation to a resumed, visible state before any view is
        // looked up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Gives work posted during startup a second of simulated time before tests read the views.
        idle(1000);
    }

    private static void idle(long ms) {
        // Steps are 250 ms each and the total is rounded up to a whole number of steps: 1000 gives
        // 4 steps, 600 gives 3 (i = 0, 250, 500).
        for (long i = 0; i < ms; i += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private View home() {
        // Only the activity's top-level fragments are searched, and the test fails when the money
        // home is not among them.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CornucopiaHomeFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no money home");
    }

    private MainViewModel viewModel() {
        // The provider is scoped to the activity. When the screen has already created
        // MainViewModel there, this returns that same instance and its live data rather than a new
        // one.
        return new ViewModelProvider(main, new ViewModelProvider.NewInstanceFactory()).get(MainViewModel.class);
    }

    private DialogFragment shownDialog() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A dialog fragment counts only while its dialog exists and is showing, so dismissed
            // fragments still held by the manager are skipped. The first match in fragment order
            // wins.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private View inDialog(DialogFragment dialog, int id) {
        // The lookup searches the dialog's own window, because dialog views are not in the
        // activity's view hierarchy.
        return dialog.getDialog().getWindow().getDecorView().findViewById(id);
    }

    /** Takes every award the chain offers; returns the last dialog that is not an award card. */
    private DialogFragment takeAwards() {
        // Each of at most ten rounds clicks the showing dialog's vest_btn, or award_btn_iv when it
        // has none, then waits 1.5 s for the next dialog. The chain ends with null when nothing
        // shows, or with the game guide left open.
        for (int i = 0; i < 10; i++) {
            DialogFragment d = shownDialog();
            if (d == null || d instanceof GameGuideDialog) {
                return d;
            }
            View btn = inDialog(d, R.id.vest_btn);
            // The message names the dialog's class, so a failure shows which dialog had neither
            // button.
            assertNotNull(d.getClass().getName(), btn != null ? btn : inDialog(d, R.id.award_btn_iv));
            (btn != null ? btn : inDialog(d, R.id.award_btn_iv)).performClick();
            idle(1500);
        }
        throw new AssertionError("award chain does not end");
    }

    private TextView text(int id) {
        return home().findViewById(id);
    }

    @Test
    public void makeMoneyAwardsAndAdvancesTheStage() {
        // These expected texts assume fresh stored state: a balance of 66.01 and a stage tip
        // counting the 3.99 still needed to reach 70.
        assertEquals("66.01", text(R.id.cornucopia_money_num).getText().toString());
        assertEquals("再赚3.99元开红包", text(R.id.cornucopia_stage_tips_tv).getText().toString());

        home().findViewById(R.id.cornucopia_get_money_btn).performClick();
        idle(2000);
        // After one make-money tap, the award chain must end with no dialog at all, so no guide is
        // offered on this step.
        assertNull(takeAwards());

        float balance = RewardConfigHolder.Companion.getInstance().getBalance();
        assertTrue(balance > 66.01f);
        assertEquals(String.format(java.util.Locale.US, "%.2f", balance), text(R.id.cornucopia_money_num).getText().toString());
        // The count starts at 50, so one action leaves 49.
        assertEquals(49, viewModel().getMainModel().getValue().getLastNum());
    }

    @Test
    public void theDoubledVideoAwardShowsTheBalanceWithTheReward() {
        // The make-money flow is picked at random; the video award is one of three.
        for (int i = 0; i < 40; i++) {
            home().findViewById(R.id.cornucopia_get_money_btn).performClick();
            idle(2000);
            DialogFragment d = shownDialog();
            // Only a style-1 award dialog is checked. Any other outcome is cleared before the next
            // try, so a later tap starts with no dialog showing.
            if (d instanceof AwardDialog && d.requireArguments().getInt("award_style") == 1) {
                inDialog(d, R.id.award_btn_iv).performClick();
                idle(1500);
                // After its button is clicked, the same dialog's own-money text must match the
                // holder's money string.
                assertEquals(RewardConfigHolder.Companion.getInstance().getMyMoney(),
                        ((TextView) inDialog(d, R.id.award_myself_money)).getText().toString());
                return;
            }
            // When the chain ends in the guide, it is dismissed so that the next tap isn't
            // blocked.
            DialogFragment guide = takeAwards();
            if (guide != null) {
                guide.dismiss();
                idle(500);
            }
        }
        throw new AssertionError("no video award offered");
    }

    @Test
    public void theStageWrapsAndItsStartOffersTheLotteryGuide() {
        CornucopiaEntity entity = viewModel().getMainModel().getValue();
        // With one action left, the next tap finishes the stage. The count wraps back to 50 and
        // the chain ends at the game guide instead of with no dialog.
        entity.setLastNum(1);
        viewModel().getMainModel().setValue(entity);

        home().findViewById(R.id.cornucopia_get_money_btn).performClick();
        idle(2000);
        DialogFragment guide = takeAwards();

        assertTrue(guide instanceof GameGuideDialog);
        assertEquals(50, viewModel().getMainModel().getValue().getLastNum());
    }

    @Test
    public void giftIconOpensTheStageRedPacketOnceItIsEarned() {
        home().findViewById(R.id.gift_icon).performClick();
        idle(500);
        DialogFragment unreached = shownDialog();
        // Before the stage target is reached, the gift icon opens the not-yet-earned packet
        // dialog, which is then closed.
        assertTrue(unreached instanceof UnRedPacketDialogFragment);
        inDialog(unreached, R.id.dialog_un_red_packet_close_btn).performClick();
        idle(500);

        // Adding 4 to the 66.01 start passes the 70 target (66.01 + 3.99). The idle then lets the
        // tip text update before it is read.
        RewardConfigHolder.Companion.getInstance().addBalance(4f);
        idle(1000);
        assertEquals("已赚70元,点击开红包", text(R.id.cornucopia_stage_tips_tv).getText().toString());
        home().findViewById(R.id.gift_icon).performClick();
        idle(500);
        DialogFragment stage = shownDialog();
        assertTrue(stage instanceof StageDialogFragment);
        inDialog(stage, R.id.stage_open_btn).performClick();
        idle(1500);

        assertTrue(shownDialog() instanceof RedPacketDialog);
        // The stage packet opened here holds 80, as read from the model's stage record.
        assertEquals(80, viewModel().getMainModel().getValue().getStageRedPacket().getMoney());
    }

    @Test
    public void withoutNetworkNoDialogOpensAndTheErrorShows() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info means the tap on the rule button must open no dialog
        // and show only the network error toast.
        shadowOf(cm).setActiveNetworkInfo(null);

        home().findViewById(R.id.rule_button).performClick();
        idle(500);

        assertNull(shownDialog());
        assertEquals(main.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only rows the RecyclerView currently has as child views are searched, so a task that is not
     * laid out is reported as missing.
     */
    private View taskRow(String titleStart) {
        RecyclerView list = home().findViewById(R.id.cornucopia_record);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.task_title);
            if (title.getText().toString().startsWith(titleStart)) {
                return row;
            }
        }
        throw new AssertionError("no task " + titleStart);
    }

    @Test
    public void aDailyTaskPaysItsRewardAndKeepsItsProgressAcrossARestart() {
        float before = RewardConfigHolder.Companion.getInstance().getBalance();
        taskRow("每日免费领").findViewById(R.id.today_money_award_btn).performClick();
        idle(500);

        assertTrue(shownDialog() instanceof RedPacketDialog);
        assertTrue(RewardConfigHolder.Companion.getInstance().getBalance() > before);
        TextView title = taskRow("每日免费领").findViewById(R.id.task_title);
        // One claim moves the counter to the first of three.
        assertEquals("每日免费领 (1/3)", title.getText().toString());

        // Rebuilding the activity means the count shown next must come back from storage rather
        // than memory.
        controller.pause().stop().destroy();
        start();
        title = taskRow("每日免费领").findViewById(R.id.task_title);
        assertEquals("每日免费领 (1/3)", title.getText().toString());
    }

    @Test
    public void aFinishedTaskMovesLastAndCanNoLongerBeTaken() {
        taskRow("签到奖励").findViewById(R.id.today_money_award_btn).performClick();
        idle(500);
        inDialog(shownDialog(), R.id.vest_btn).performClick();
        idle(500);

        RecyclerView list = home().findViewById(R.id.cornucopia_record);
        // The claimed task is expected in the last laid-out row, with its count full and its
        // button disabled.
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("签到奖励 (1/1)", ((TextView) last.findViewById(R.id.task_title)).getText().toString());
        assertFalse(last.findViewById(R.id.today_money_award_btn).isEnabled());
    }

    /** Opens the page the main screen's action starts and gives its view's text once loaded. */
    private String pageText(String action, Class<? extends Activity> page, int id) {
        // Builds the intent the main screen would send for this action and starts that page with
        // it. The loop then polls up to 40 times, 250 ms each, until the view has text.
        Intent next = StartupTest.startedFromMain(null, action, page);
        TextView view = Robolectric.buildActivity(page, next).setup().get().findViewById(id);
        for (int i = 0; i < 40 && view.getText().length() == 0; i++) {
            idle(250);
        }
        return view.getText().toString();
    }

    @Test
    public void aNewDayRenewsTheDailyCountsAndTheSameDayKeepsThem() {
        taskRow("每日免费领").findViewById(R.id.today_money_award_btn).performClick();
        idle(500);
        // The stored task list is loaded after one claim, so it holds the 1/3 count. Each round
        // saves it again with a new update time.
        TodayMoneyTaskModel tasks = KvRepository.INSTANCE.load("cornucopia:task:db", TodayMoneyTaskModel.class).blockingGet();
        long now = System.currentTimeMillis();
        // There are two rounds. The first is stamped now, so the same day keeps 1/3, 7 scratch
        // cards and 3 draws. The second is stamped a day earlier, so the new day renews these
        // counts to 0/3, 50 and 50.
        for (long updated : new long[] {now, now - 24 * 3600_000L}) {
            boolean newDay = updated != now;
            ScratchersEntity scratch = new ScratchersEntity(7, true);
            LotteryBean lottery = new LotteryBean(3);
            scratch.setUpdateTime(updated);
            lottery.setUpdateTime(updated);
            tasks.setUpdateTime(updated);
            KvRepository.INSTANCE.save("scratch:main:db", scratch).blockingGet();
            KvRepository.INSTANCE.save("lottery:main:db", lottery).blockingGet();
            KvRepository.INSTANCE.save("cornucopia:task:db", tasks).blockingGet();
            // A restart makes the saved stamps get read again at startup.
            controller.pause().stop().destroy();
            start();

            TextView title = taskRow("每日免费领").findViewById(R.id.task_title);
            assertEquals(newDay ? "每日免费领 (0/3)" : "每日免费领 (1/3)", title.getText().toString());
            assertEquals(newDay ? "今日仅剩余50张" : "今日仅剩余7张", pageText("m_action_scratch",
                    ScratchersActivity.class, com.mc.cpyr.module_scratchers.R.id.scratch_residue_tv));
            assertEquals(newDay ? "今日剩余抽奖：50次" : "今日剩余抽奖：3次", pageText("m_action_lottery",
                    LotteryActivity.class, com.mc.cpyr.module_lottery.R.id.lottery_residue_num_tv));
        }
    }

    /** Goes to the calendar tab and back to the money tab. */
    private void returnToMoney() {
        TabLayout tabs = main.findViewById(R.id.main_bottom_layout);
        tabs.getTabAt(1).select();
        idle(500);
        tabs.getTabAt(0).select();
        idle(500);
    }

    @Test
    public void theWallpaperTaskPaysOnceOnlyAfterTheWallpaperIsSet() throws InterruptedException {
        // Two tab round trips with no dialog showing prove that returning to the tab pays nothing
        // before the wallpaper is set.
        returnToMoney();
        returnToMoney();
        assertNull(shownDialog());

        taskRow("设置壁纸奖励").findViewById(R.id.today_money_award_btn).performClick();
        // This waits on the real clock, up to 100 polls of 50 ms, until the helper reports a
        // wallpaper.
        for (int i = 0; i < 100 && !WallpaperHelper.hasWallpaper(); i++) {
            Thread.sleep(50);
        }
        float before = RewardConfigHolder.Companion.getInstance().getBalance();
        // Coming back to the money tab now has to show a red packet dialog, and its button has to
        // raise the balance.
        returnToMoney();
        DialogFragment paid = shownDialog();
        assertTrue(paid instanceof RedPacketDialog);
        inDialog(paid, R.id.dialog_red_packet_btn).performClick();
        idle(500);
        assertTrue(RewardConfigHolder.Companion.getInstance().getBalance() > before);
        // taskRow throws AssertionError when the row is absent, so catching that error shows the
        // task has left the list.
        AssertionError gone = null;
        try {
            taskRow("设置壁纸奖励");
        } catch (AssertionError e) {
            gone = e;
        }
        assertNotNull("the row is gone", gone);
        TodayMoneyTaskModel saved = KvRepository.INSTANCE.load("cornucopia:task:db", TodayMoneyTaskModel.class).blockingGet();
        // The saved list must hold no task of type 7 after the payout, so the removal is stored
        // and not only shown.
        assertTrue(saved.getDatas().stream().noneMatch(t -> t.getType() == 7));

        returnToMoney();
        // One more round trip shows no dialog, so the reward is paid once only.
        assertNull(shownDialog());
    }
}
