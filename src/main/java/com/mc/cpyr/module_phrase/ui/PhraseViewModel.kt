/*
 * Runs the idiom quiz over the list it is given: each question blanks one random character of a
 * random idiom and offers it among up to three other characters taken from all idioms.
 * submitAnswer updates the counters and calls save, which writes them to the store and posts a new
 * score state. After a right answer the next question follows after a delay; after a wrong one the
 * reward dialog opens, and its non-gold callback asks the next question. showRewardDialog opens
 * the gold dialog, whose payout lowers the pending right-answer count.
 */
package com.mc.cpyr.module_phrase.ui

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mc.cpyr.lib_common.data.PhraseStore
import com.mc.cpyr.lib_common.dialog.RewardType
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder
import com.mc.cpyr.lib_common.util.ErrorToastHelper
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.db.entity.PhraseEntity
import com.mc.cpyr.module_phrase.model.AnswerItem
import com.mc.cpyr.module_phrase.model.PhraseListState
import com.mc.cpyr.module_phrase.reward.RewardDialogManager
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The idiom game: asks idioms with one character blanked and four answers, counts right answers
 * (all time) and answers (today, up to the daily limit), and pays a reward for every 5 right
 * answers. Counts are kept in the phrase store.
 */
class PhraseViewModel(private val store: PhraseStore, private val entities: List<PhraseEntity>) : ViewModel() {

    /** Right answers of all time (kept under phrase.total.config). */
    class Progress(private val count: Int) {
        fun count(): Int = count
    }

    /** Today's answers against the daily limit, and right answers toward the next reward (phrase.day.config). */
    class Total(val date: String, private val dailyLimit: Int, private val answered: Int, private val remain: Int) {
        fun dailyLimit(): Int = dailyLimit
        fun answered(): Int = answered
        fun remain(): Int = remain
    }

    class ScoreState(private val progress: Progress, private val total: Total) {
        fun progress(): Progress = progress
        fun total(): Total = total
    }

    /** The phrase cell just filled in by a right answer. */
    class RewardState(private val cell: Int?) {
        fun cell(): Int? = cell
    }

    private val listState = MutableLiveData<PhraseListState>()
    private val score = MutableLiveData<ScoreState>()
    private val reward = MutableLiveData<RewardState>()
    /**
     * Posts 1 after a right answer and 2 after gold has been paid; no other values are used.
     */
    private val rewardFlow = MutableLiveData<Int>()
    /**
     * Counts right answers for this view model only; it is never saved and starts at 0.
     */
    private val rightCount = MutableLiveData(0)
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Both are read from the store during construction, before the init block calls save.
     */
    private var progress = loadProgress()
    private var total = loadTotal()
    /** True from an answer until the next question, so one question takes one answer. */
    private var answering = false

    private val rewardDialogManager: RewardDialogManager = RewardDialogManager.Builder()
            .withListener(object : RewardDialogManager.RewardCallback {
                override fun onRewardResult(amount: Float, level: Int, type: RewardType) {
                }

                override fun onRewardEarned(amount: Float) {
                    if (rewardDialogManager.rewardType == RewardType.GOLD) {
                        RewardConfigHolder.instance.addBalance(amount)
                        // Paying spends one step of five: remain 7 becomes 2, and anything below 5
                        // is clamped to 0.
                        total = Total(total.date, total.dailyLimit(), total.answered(), (total.remain() - REWARD_STEP).coerceAtLeast(0))
                        save()
                        rewardFlow.value = 2
                    } else {
                        nextPhrase()
                    }
                }
            }).build()

    init {
        // Writes back the loaded counts, including a day reset made by loadTotal, and publishes
        // the first score.
        save()
        nextPhrase()
    }

    fun phraseListState(): LiveData<PhraseListState> = listState
    fun scoreState(): LiveData<ScoreState> = score
    fun rewardState(): LiveData<RewardState> = reward
    fun rewardFlowState(): LiveData<Int> = rewardFlow
    fun rightAnswerCount(): LiveData<Int> = rightCount

    /** The right answer of the question on screen. */
    fun currentAnswer(): AnswerItem? = listState.value?.answers()?.firstOrNull { it.isRight }

    /**
     * Ignored when no question is shown or an answer is already in progress; at the daily limit it
     * only shows a toast and counts nothing.
     */
    fun submitAnswer(activity: FragmentActivity, answer: AnswerItem) {
        val state = listState.value ?: return
        if (answering) return
        if (total.answered() >= total.dailyLimit()) {
            ErrorToastHelper.showToast(activity.getString(R.string.phrase_day_limit_reached))
            return
        }
        // Blocks further taps during the delay or the dialog; only nextPhrase clears it again.
        answering = true
        if (answer.isRight) {
            // Fills the blank in the list held by the current state in place, without posting a
            // new list state.
            state.phrases()[state.blank] = answer.word
            progress = Progress(progress.count() + 1)
            // A right answer adds one to today's answers and to remain; e.g. remain 4 becomes 5,
            // which lets showRewardDialog open.
            total = Total(total.date, total.dailyLimit(), total.answered() + 1, total.remain() + 1)
            save()
            reward.value = RewardState(state.blank)
            rewardFlow.value = 1
            rightCount.value = (rightCount.value ?: 0) + 1
            handler.postDelayed({ nextPhrase() }, NEXT_DELAY_MS)
        } else {
            // A wrong answer uses up one of today's answers but leaves remain alone.
            total = Total(total.date, total.dailyLimit(), total.answered() + 1, total.remain())
            save()
            rewardDialogManager.showReward(activity, false, 0)
        }
    }

    /** The reward for 5 right answers: the gold dialog; its amount is paid when it closes. */
    fun showRewardDialog(activity: FragmentActivity) {
        if (total.remain() >= REWARD_STEP) {
            // Passes the whole remain count, which may exceed five.
            rewardDialogManager.showReward(activity, true, total.remain())
        }
    }

    private fun nextPhrase() {
        val current = listState.value?.entity
        // Prefers any idiom other than the one on screen. A single-idiom list repeats that idiom,
        // and an empty list posts nothing and leaves answering unchanged.
        val entity = entities.filter { it != current }.randomOrNull() ?: entities.firstOrNull() ?: return
        val words = entity.phrase.map { it.toString() }.toMutableList()
        val blank = words.indices.random()
        val right = words[blank]
        words[blank] = ""
        // Distractors are distinct characters from every idiom except the right one; with fewer
        // than three available, the question has fewer answers.
        val others = entities.flatMap { e -> e.phrase.map { it.toString() } }.distinct().filter { it != right }.shuffled().take(ANSWER_COUNT - 1)
        val answers = (others + right).shuffled().mapIndexed { i, w -> AnswerItem(w, i, w == right) }
        answering = false
        listState.value = PhraseListState(entity, blank, words, answers)
    }

    private fun save() {
        store.setTotalConfig(JSONObject().put("count", progress.count()).toString())
        store.setDayConfig(JSONObject().put("date", total.date).put("dailyLimit", total.dailyLimit())
                .put("answered", total.answered()).put("remain", total.remain()).toString())
        score.value = ScoreState(progress, total)
    }

    private fun loadProgress(): Progress {
        val text = store.totalConfig
        return Progress(if (text.isEmpty()) 0 else JSONObject(text).optInt("count"))
    }

    /** A new day starts with no answers; the right answers toward the reward carry over. */
    private fun loadTotal(): Total {
        // Today is formatted as yyyy-MM-dd in the device's default time zone.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val text = store.dayConfig
        if (text.isEmpty()) return Total(today, DAILY_LIMIT, 0, 0)
        val o = JSONObject(text)
        // E.g. yesterday's 50 answers no longer block today.
        val answered = if (o.optString("date") == today) o.optInt("answered") else 0
        return Total(today, o.optInt("dailyLimit", DAILY_LIMIT), answered, o.optInt("remain"))
    }

    override fun onCleared() {
        // Cancels a pending next question so it never runs after clearing.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val DAILY_LIMIT = 50
        const val REWARD_STEP = 5
        private const val ANSWER_COUNT = 4
        private const val NEXT_DELAY_MS = 800L
    }
}
