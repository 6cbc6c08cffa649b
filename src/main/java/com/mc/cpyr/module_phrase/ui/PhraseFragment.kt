/*
 * Drives the phrase quiz screen. Once lazily loaded, it sets up two four-column grids, the header,
 * and LiveData observers on an activity-scoped PhraseViewModel. Phrase and answer lists feed two
 * adapters, which are created on the first emission and updated afterwards. Each list emission
 * restarts a five-second timer; if no answer is chosen in time, it overlays the current answer
 * through the AwardViewModel and marks it revealed. Score emissions refresh three counters,
 * reward-flow emissions refresh money and animate an icon into the header, and every fourth right
 * answer shows a reward ad.
 */
package com.mc.cpyr.module_phrase.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.ad.AdLoader
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder
import com.mc.cpyr.lib_common.ext.ButtonAnimations
import com.mc.cpyr.lib_common.helper.ClickActionHelper
import com.mc.cpyr.lib_common.http.NetworkUtils
import com.mc.cpyr.lib_common.data.EventTracker
import com.mc.cpyr.lib_common.util.ActionDispatcher
import com.mc.cpyr.lib_common.util.AdState
import com.mc.cpyr.lib_common.util.AwardViewModel
import com.mc.cpyr.lib_common.util.ClickSource
import com.mc.cpyr.lib_common.util.ErrorToastHelper
import com.mc.cpyr.lib_common.util.SpanFormatter
import com.mc.cpyr.lib_common.util.TransitionHelper
import com.mc.cpyr.lib_common.widgets.header.HeaderController
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.base.LazyBindingFragment
import com.mc.cpyr.module_phrase.databinding.PhraseLayoutBinding
import com.mc.cpyr.module_phrase.model.AnswerItem
import com.mc.cpyr.module_phrase.model.PhraseListState
import com.mc.cpyr.module_phrase.ui.adapter.AnswerAdapter
import com.mc.cpyr.module_phrase.ui.adapter.PhraseAdapter
import com.vellafen.api.core.ad.helper.status.AdShowResult
import com.tz.gg.appproxy.AppProxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/phrase/new")
class PhraseFragment : LazyBindingFragment<PhraseLayoutBinding>(), View.OnClickListener {
    /**
     * Scoped to the activity, so fragments of the same activity share one PhraseViewModel. It is
     * lazy because requireActivity needs the fragment attached.
     */
    private val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    private var phraseAdapter: PhraseAdapter? = null
    private var answerAdapter: AnswerAdapter? = null
    /**
     * Holds the overlay currently shown by showAnswerPanel, so removeAwardView can take it off
     * before a new one appears or when the view is destroyed.
     */
    private var awardView: View? = null
    /**
     * Stays null when AppProxy reports hidden, so every null-safe header call below is then
     * skipped.
     */
    private var header: HeaderController? = null
    /**
     * Pending five-second reveal. It is cancelled and replaced on each list emission, and
     * cancelled in onDestroyView.
     */
    private var rightAnswerJob: Job? = null
    private val awardViewModel: AwardViewModel by lazy(DefaultPopupFactory)

    /**
     * Starts at Int.MAX_VALUE, so tapping the reward counter does nothing until the first score
     * emission sets a real value.
     */
    private var remainingRewardCount: Int? = Int.MAX_VALUE

    override fun getBindingLayoutId(): Int {
        return R.layout.phrase_layout
    }

    /**
     * Recyclers come before listeners because initRecyclers creates the header the listeners
     * attach to. Both come before observeData so layout managers exist when adapters are set.
     */
    override fun lazyLoad() {
        ActionDispatcher.dispatch(AdState.PHRASE)
        Log.i("PhraseFragment", "initData: ")
        initRecyclers()
        initHeaderListeners()
        observeData()
        EventTracker.INSTANCE.idiomShow()
        // Load results only feed tracking through handleAdLoadEvent.
        AdLoader.loadAd("load_msg", binding.phraseAdLayout, this) { result ->
            handleAdLoadEvent(result)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a pending reveal from touching the binding after the view is gone.
        rightAnswerJob?.cancel()
        removeAwardView()
    }

    override fun onResume() {
        super.onResume()
        updateMoney()
    }

    private fun initRecyclers() {
        binding.phraseRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.phraseAnswerRecycler.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        val appProxy = AppProxy.instance
        // Returning here leaves header null, which turns off header styling, header listeners and
        // money updates.
        if (appProxy.isHidden) {
            return
        }

        header = HeaderController()
        header?.attach(requireContext(), binding.phraseHeader)
        header?.gameHeader?.setImageBackgroundColor(ContextCompat.getColor(requireContext(), R.color.phrase_header_bg))
        header?.gameHeader?.setGo2CornucopiaBackground(R.drawable.phrase_cornucopia_bg)
        header?.gameHeader?.setTxColor(ContextCompat.getColor(requireContext(), R.color.phrase_header_text))
        header?.gameHeader?.let {
            // The pulse takes a View, and the header's type is not guaranteed to be one.
            if (it is View) {
                ButtonAnimations.pulse(it, viewLifecycleOwner)
            }
        }
    }

    private fun initHeaderListeners() {
        header?.gameHeader?.setGo2CornucopiaClickListener {
            EventTracker.INSTANCE.idiomTopbarBackhomeClick()
            // Inside PhraseActivity the button opens the main route and closes this activity;
            // hosted elsewhere, it defers to ClickActionHelper.
            if (requireActivity() is PhraseActivity) {
                ARouter.getInstance().build("/app/main").navigation()
                requireActivity().finish()
            } else {
                ClickActionHelper.dispatch()
            }
        }
        header?.gameHeader?.setWithdrawClickListener { view ->
            ARouter.getInstance().build("/cornucopia/fmt/withdraw")
                    .navigation().let { fragment ->
                        val it = fragment as DialogFragment
                        // The withdraw dialog receives the current balance and a fixed fill amount
                        // of 100. The route result is cast to DialogFragment before showing.
                        val args = Bundle().apply {
                            putFloat("key_cur_money", RewardConfigHolder.instance
                                    .getBalance())
                            putFloat("key_fill_money", 100.0f)
                        }
                        it.arguments = args
                        it.show(requireFragmentManager(), "CornucopiaWithdrawCashDialog")
                    }
        }

        // The reward counter acts as a button; onClick decides whether a tap does anything.
        binding.phraseDayRewardRemainingCountTv.setOnClickListener(this)
    }

    private fun observeData() {
        viewModel.phraseListState().observe(viewLifecycleOwner) { state: PhraseListState ->
            if (phraseAdapter == null) {
                phraseAdapter = PhraseAdapter(state.phrases())
                binding.phraseRecycler.adapter = phraseAdapter
            } else {
                phraseAdapter?.updateList(state.phrases())
            }

            if (answerAdapter == null) {
                answerAdapter = AnswerAdapter(state.answers())
                binding.phraseAnswerRecycler.adapter = answerAdapter
                answerAdapter?.setClickListener(AnswerClickHandler())
            } else {
                answerAdapter?.updateItems(state.answers())
            }
            // Every new list restarts the reveal countdown.
            showRightAnswerDelay()
        }
        viewModel.scoreState().observe(viewLifecycleOwner) { state ->
            val day = state.progress()
            setTotalRight(day.count())

            val total = state.total()
            // Clamped at zero: a limit of 10 with 12 answered shows 0, and with 7 answered shows
            // 3.
            setRemainingAnswers(if (total.dailyLimit() > total.answered()) total.dailyLimit() - total.answered() else 0)
            // With remain() of 2 this shows 3. A remain() of 5 or more gives zero or less, which
            // switches to the claim label and enables the tap.
            setRemainingRewardCount(5 - total.remain())
        }
        // Only the changed phrase cell is redrawn; a null cell index skips the refresh.
        viewModel.rewardState().observe(viewLifecycleOwner) { reward ->
            reward.cell()?.let { cell -> phraseAdapter?.notifyItemChanged(cell) }
        }
        viewModel.rewardFlowState().observe(viewLifecycleOwner) {
            updateMoney()
            // Value 1 flies a copy of the current answer view into the header icon, and 2 flies
            // the fixed icon image. Other values only refresh the money.
            when(it) {
                1 -> {
                    val view = buildAnswerView()
                    TransitionHelper.INSTANCE.runTransition(binding.relativeHeader, view, header?.gameHeader?.iconView, 5, null)
                }
                2 -> {
                    TransitionHelper.INSTANCE.runTransition(binding.relativeHeader, binding.iconImage, header?.gameHeader?.iconView, 5, null)
                }
                else -> {}
            }
        }
        viewModel.rightAnswerCount().observe(viewLifecycleOwner) {
            // Zero is excluded because 0 % 4 is 0 and would otherwise trigger the ad. Counts 4, 8,
            // 12 show it.
            if (it == 0) {
                // do nothing
            } else {
                // every fourth right answer offers the reward ad
                when(it % 4) {
                    0 -> {
                        AdLoader.showAd("extra_mfzs", childFragmentManager) {result ->  handleAwardEvent(result)}
                    }
                }
            }
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable()
    }

    private fun handleAwardEvent(result: AdShowResult) {
        when (result) {
            // A click records the video-watch source, success refreshes the header balance, and an
            // error shows a toast. Other results are ignored.
            AdShowResult.CLICK -> ActionDispatcher.recordClick(ClickSource.WATCH_VIDEO)
            AdShowResult.SUCCESS -> updateMoney()
            AdShowResult.ERROR -> {
                ErrorToastHelper.showToast(getString(R.string.get_award_err))
            }
            else -> {}
        }
    }

    private fun handleAdLoadEvent(result: AdShowResult) {
        when (result) {
            AdShowResult.INSTALLED -> EventTracker.INSTANCE.idiomAdLoaded()
            AdShowResult.INSTALL_COMPLETE -> EventTracker.INSTANCE.idiomAdShow()
            else -> {}
        }
    }

    private fun removeAwardView() {
        // Clearing the field afterwards means later calls no longer refer to the removed overlay.
        awardViewModel.remove(awardView)
        awardView = null
    }

    private fun setRemainingAnswers(count: Int) {
        val n = count.toString()
        // The count string is passed separately so SpanFormatter gets the exact substring to
        // color.
        val text = "今日剩余答题:${n}次"
        binding.phraseDayRemainingCountTv.text = SpanFormatter.format(text, arrayOf(n), Color.parseColor("#9D380E"), true)
    }

    private fun setRemainingRewardCount(count: Int) {
        // Stored before formatting so onClick checks the same value the label shows.
        remainingRewardCount = count
        if (count <= 0) {
            binding.phraseDayRewardRemainingCountTv.text = "领取奖励"
        } else {
            val n = count.toString()
            val text = "再答对${n}题领奖励"
            binding.phraseDayRewardRemainingCountTv.text = SpanFormatter.format(text, arrayOf(n), Color.parseColor("#FE1C04"), true)
        }
    }

    private fun setTotalRight(count: Int) {
        val n = count.toString()
        val text = "累计答对:${n}题"
        binding.phraseTotalRightCountTv.text = SpanFormatter.format(text, arrayOf(n), Color.parseColor("#9D380E"), true)
    }

    fun showRightAnswerDelay() {
        removeAwardView()
        rightAnswerJob?.cancel()
        // reveal the right answer if nothing was chosen within 5 seconds
        rightAnswerJob = uiScope.launch {
            // After the delay, any earlier overlay is removed before a new one is built.
            delay(5000L)
            removeAwardView()
            showAnswerPanel()
        }
    }

    private fun showAnswerPanel() {
        val view = buildAnswerView()
        // With no current answer or no answer adapter, the view is null; no overlay is shown and
        // nothing is marked revealed.
        view?.let {
            awardView = awardViewModel.show(binding.phraseContentLayout, it)
            val item = viewModel.currentAnswer()
            // Setting the flag and then redrawing that row lets the adapter show the answer in
            // place.
            item?.isRevealed = true
            item?.position()?.let {
                answerAdapter?.notifyItemChanged(it)
            }
        }
    }

    private fun updateMoney() {
        header?.gameHeader?.setMoney(RewardConfigHolder.instance.getMyMoney())
    }

    private fun buildAnswerView(): View? {
        val item: AnswerItem? = viewModel.currentAnswer()
        return item?.let {
            // The adapter builds the view for the current answer's row against the answer
            // recycler.
            answerAdapter?.buildView(binding.phraseAnswerRecycler, it.position())
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.phraseDayRewardRemainingCountTv) {
            // Acts only once the counter has reached zero or less, meaning enough right answers
            // have been given.
            if (remainingRewardCount!! <= 0) {
                viewModel.showRewardDialog(requireActivity())
            }
        }
    }

    inner class AnswerClickHandler : AnswerAdapter.AnswerClickListener {
        override fun onAnswerClick(view: View, position: Int, answer: AnswerItem?) {
            // The network is checked first, so an offline tap keeps the overlay and submits
            // nothing.
            if (!isNetworkAvailable()) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                return
            }
            removeAwardView()
            // The overlay is cleared even for a null answer, but only non-null answers are tracked
            // and submitted.
            if (answer == null) return
            EventTracker.INSTANCE.idiomChoosewordClick()
            viewModel.submitAnswer(requireActivity(), answer)
        }
    }
}
