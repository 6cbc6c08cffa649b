/*
 * Tests the idiom game, opened the ways the app opens it: the idiom action sent to the main
 * screen, a launch URI, and the deep link. Most tests build MainActivity, run the main looper,
 * take the intent it started and build PhraseActivity from it. Helpers then reach the fragment
 * tagged "PhraseFragment", the activity's PhraseViewModel, and the text views and recycler cells
 * in its view. Day limits and reward progress are seeded by writing a day-config JSON for today
 * into PhraseStore before the game opens. tearDown destroys the game, if one was built, and then
 * the main screen.
 */
package com.mc.cpyr.module_phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.lib_common.data.PhraseStore;
import com.mc.cpyr.lib_common.dialog.DialSuccessDialogFragment;
import com.mc.cpyr.lib_common.dialog.WrongTipsFragment;
import com.mc.cpyr.lib_common.helper.ClickActionHelper;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.module_phrase.model.PhraseListState;
import com.mc.cpyr.module_phrase.ui.PhraseActivity;
import com.mc.cpyr.module_phrase.ui.PhraseViewModel;
import com.mc.cpyr.module_phrase.ui.PhraseViewModelFactory;
import com.tz.dln.hft.ui.MainActivity;
import com.tz.gg.kits.link.DeepLinkRouter;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** J12 idiom game, reached as the user reaches it (J4: the idiom action, the launch URI, the deep link). */
@RunWith(RobolectricTestRunner.class)
public class PhraseGameTest {
    private ActivityController<MainActivity> main;
    private ActivityController<PhraseActivity> game;

    @After
    public void tearDown() {
        // The launch-URI test never builds the game, so this field can be null.
        if (game != null) {
            game.pause().stop().destroy();
        }
        // Every test assigns main first, so it is set whenever a test gets past its first line.
        main.pause().stop().destroy();
    }

    private static void idle(long ms) {
        // Advances time in 250 ms steps, rounding up: idle(500) is two steps, idle(100) one step,
        // and idle(0) does nothing.
        for (long i = 0; i < ms; i += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static Intent startedActivity() {
        // Removes the intent from Robolectric's queue of started activities, so each call sees the
        // next start, or null if none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpensTheGame(Intent started) {
        assertNotNull("an activity was started", started);
        assertEquals(PhraseActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The money home's idiom task sends the idiom action; the main screen routes it to the game. */
    private void openFromTheIdiomTask() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        // The main screen handles the action through the looper, so idle(250) is needed before the
        // started intent can be read.
        ClickActionHelper.INSTANCE.openIdiom();
        idle(250);
        Intent started = startedActivity();
        assertOpensTheGame(started);
        game = Robolectric.buildActivity(PhraseActivity.class, started).setup();
        idle(500);
    }

    private Fragment fragment() {
        // Fails the test here with a clear message, instead of throwing a NullPointerException
        // later in requireView.
        Fragment f = game.get().getSupportFragmentManager().findFragmentByTag("PhraseFragment");
        assertNotNull("game fragment", f);
        return f;
    }

    private PhraseViewModel viewModel() {
        // Gives the view model stored on the game activity; the factory is only used if none
        // exists yet, so tests read the same state the screen shows.
        return new ViewModelProvider(game.get(), new PhraseViewModelFactory()).get(PhraseViewModel.class);
    }

    private String text(int id) {
        return ((TextView) fragment().requireView().findViewById(id)).getText().toString();
    }

    private View cell(int recyclerId, int position) {
        RecyclerView list = fragment().requireView().findViewById(recyclerId);
        // A position that has not been laid out has no holder, which fails the assertion below.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("cell " + position, holder);
        return holder.itemView;
    }

    private int rightPosition() {
        return viewModel().currentAnswer().position();
    }

    private void answer(boolean right) {
        int rightAt = rightPosition();
        // A wrong pick is the next cell, wrapping over four answers: if the right one is at 3,
        // cell 0 is clicked.
        cell(R.id.phrase_answer_recycler, right ? rightAt : (rightAt + 1) % 4).performClick();
        // Runs the tasks the click posted without moving the clock forward, so timed follow-ups
        // have not happened yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DialogFragment dialog(String tag) {
        return (DialogFragment) game.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String today() {
        // Same yyyy-MM-dd form used in the seeded day config; Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    @Test
    public void fromTheIdiomTaskARightAnswerFillsTheBlankAndCounts() {
        openFromTheIdiomTask();
        PhraseListState question = viewModel().phraseListState().getValue();
        int blank = question.getBlank();
        // The four cells of the idiom; the cell at the blank index starts empty.
        assertEquals(4, question.phrases().size());
        assertEquals("", ((TextView) cell(R.id.phrase_recycler, blank)).getText().toString());
        assertEquals("累计答对:0题", text(R.id.phrase_total_right_count_tv));
        assertEquals("今日剩余答题:50次", text(R.id.phrase_day_remaining_count_tv));

        String word = viewModel().currentAnswer().getWord();
        answer(true);

        // The same state object now holds the chosen word at the blank, so the answer is written
        // into the current question in place.
        assertEquals(word, question.phrases().get(blank));
        assertEquals("累计答对:1题", text(R.id.phrase_total_right_count_tv));
        assertEquals("今日剩余答题:49次", text(R.id.phrase_day_remaining_count_tv));
        // With one right answer, four more are needed to reach the reward at five.
        assertEquals("再答对4题领奖励", text(R.id.phrase_day_reward_remaining_count_tv));
        idle(1500);
        // After 1.5 s the screen has moved to a new question object.
        assertNotSame(question, viewModel().phraseListState().getValue());
    }

    @Test
    public void aWrongAnswerShowsTheWrongTipsAndClosingThemAsksTheNextIdiom() {
        openFromTheIdiomTask();
        PhraseListState question = viewModel().phraseListState().getValue();
        answer(false);

        DialogFragment tips = dialog("WrongTipsDialog");
        assertTrue(tips instanceof WrongTipsFragment);
        assertEquals("累计答对:0题", text(R.id.phrase_total_right_count_tv));
        // A wrong answer still uses up one of the day's 50 tries but does not add to the right
        // count.
        assertEquals("今日剩余答题:49次", text(R.id.phrase_day_remaining_count_tv));

        tips.getDialog().findViewById(R.id.wrong_tips_fly_close).performClick();
        // Closing the tips removes the dialog and, after the idle, loads the next idiom.
        idle(500);
        assertNull(dialog("WrongTipsDialog"));
        assertNotSame(question, viewModel().phraseListState().getValue());
    }

    @Test
    public void theDailyLimitStopsAnswering() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Seeded after the main screen is built but before the game opens, with all 50 of today's
        // tries used.
        PhraseStore.Companion.getInstance().setDayConfig(
                "{\"date\":\"" + today() + "\",\"dailyLimit\":50,\"answered\":50,\"remain\":0}");
        idle(500);
        ClickActionHelper.INSTANCE.openIdiom();
        idle(250);
        game = Robolectric.buildActivity(PhraseActivity.class, startedActivity()).setup();
        idle(500);
        assertEquals("今日剩余答题:0次", text(R.id.phrase_day_remaining_count_tv));

        answer(true);

        // The click only shows the limit toast: neither counter changes.
        assertEquals(game.get().getString(R.string.phrase_day_limit_reached), ShadowToast.getTextOfLatestToast());
        assertEquals("累计答对:0题", text(R.id.phrase_total_right_count_tv));
        assertEquals("今日剩余答题:0次", text(R.id.phrase_day_remaining_count_tv));
    }

    @Test
    public void theFifthRightAnswerOpensTheRewardWhichPaysAndStartsAgain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        PhraseStore.Companion.getInstance().setDayConfig(
                "{\"date\":\"" + today() + "\",\"dailyLimit\":50,\"answered\":4,\"remain\":4}");
        idle(500);
        ClickActionHelper.INSTANCE.openIdiom();
        idle(250);
        game = Robolectric.buildActivity(PhraseActivity.class, startedActivity()).setup();
        idle(500);
        assertEquals("再答对1题领奖励", text(R.id.phrase_day_reward_remaining_count_tv));
        fragment().requireView().findViewById(R.id.phrase_day_reward_remaining_count_tv).performClick();
        idle(250);
        // Tapping the reward text before the fifth right answer opens no dialog.
        assertNull("no reward before 5 right answers", dialog("GameGoldAwardDialog"));

        answer(true);
        assertEquals("领取奖励", text(R.id.phrase_day_reward_remaining_count_tv));
        float before = RewardConfigHolder.Companion.getInstance().getBalance();
        fragment().requireView().findViewById(R.id.phrase_day_reward_remaining_count_tv).performClick();
        idle(250);
        DialogFragment gold = dialog("GameGoldAwardDialog");
        assertTrue(gold instanceof DialSuccessDialogFragment);
        // The button in the gold dialog pays out; the balance is read before the tap and compared
        // after.
        gold.getDialog().findViewById(R.id.lottery_red_packet_suc_btn).performClick();
        idle(500);

        assertTrue(RewardConfigHolder.Companion.getInstance().getBalance() > before);
        // After paying, the countdown starts again at five.
        assertEquals("再答对5题领奖励", text(R.id.phrase_day_reward_remaining_count_tv));
    }

    @Test
    public void everyFourthRightAnswerGoesThroughTheRewardAd() {
        openFromTheIdiomTask();
        List<String> ads = new ArrayList<>();
        // Listens on the game fragment's child manager without recursion and records the tag of
        // each fragment attached directly to it.
        fragment().getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull android.content.Context context) {
                ads.add(f.getTag());
            }
        }, false);
        // Three right answers, each followed by a second so the next question is ready; none of
        // them should attach anything.
        for (int i = 0; i < 3; i++) {
            answer(true);
            idle(1000);
        }
        assertTrue(ads.isEmpty());
        answer(true);
        idle(250);
        assertEquals(1, ads.size());
        // The fourth right answer attaches the ad fragment with this tag.
        assertEquals("AdLoader:extra_mfzs", ads.get(0));
    }

    @Test
    public void withoutAChoiceTheAnswerIsRevealedAfterFiveSeconds() {
        openFromTheIdiomTask();
        ViewGroup content = fragment().requireView().findViewById(R.id.phrase_content_layout);
        int children = content.getChildCount();
        assertFalse(cell(R.id.phrase_answer_recycler, rightPosition()).isActivated());

        // Five seconds with no choice: the right cell turns activated, the others stay off, and
        // the content layout gains one child view.
        idle(5000);
        assertTrue(cell(R.id.phrase_answer_recycler, rightPosition()).isActivated());
        assertFalse(cell(R.id.phrase_answer_recycler, (rightPosition() + 1) % 4).isActivated());
        assertEquals(children + 1, content.getChildCount());
    }

    @Test
    public void theLaunchUriAndTheDeepLinkOpenTheGame() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle(500);
        // Discards any activity the main screen started while opening, so the next read sees only
        // what the URI starts.
        startedActivity();
        // Delivers the URI to the running main screen as a new intent instead of building a second
        // one.
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hft://open/phrase")));
        idle(250);
        assertOpensTheGame(startedActivity());

        // The deep-link router gives the route for "phrase", and ARouter opens it directly.
        ARouter.getInstance().build(DeepLinkRouter.Companion.getInstance().find("phrase")).navigation();
        assertOpensTheGame(startedActivity());
    }
}
