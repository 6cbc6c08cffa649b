/*
 * Drives the cornucopia main screen: it feeds balances and stage progress from a MainViewModel and
 * RewardConfigHolder into a MainView, and chains reward dialogs through GameDialogControl. bind
 * must run before any dialog is shown, because dialogManager is created lazily from
 * lifecycleOwner, and setView should come before any observer fires, since observers write to the
 * lateinit mView. A reward flows from a click result through award dialogs into advanceProgress.
 * That step adds to the balance, counts the stage down and may trigger a guide dialog. The
 * moneyData observer animates the shown money and refreshes the red-packet hint.
 */
package com.mc.cornucopia.vest.base

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_common.util.ActionDispatcher
import com.mc.cpyr.lib_common.util.ClickSource
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDoubleDialog
import com.mc.cpyr.lib_common.dialog.vest.GameGuideDialog
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.StageDialogFragment
import com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialogFragment
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import com.mc.cpyr.lib_common.helper.ClickActionHelper
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.data.EventTracker
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_coremodel.viewmodel.MainViewModel

class CornucopiaPresenter : MainComponent {

    private lateinit var mView: MainView

    private lateinit var vm: MainViewModel
    private lateinit var fm: FragmentManager
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Money last animated to, shown until the first balance update arrives; animateMoney
     * overwrites it at once, not when the animation ends.
     */
    private var currentMoney = 66.01f


    /**
     * Countdown from 50 to 1, mirrored into mainModel.lastNum; reaching 0 wraps back to 50.
     */
    private var stageProgress = 50


    private val dialogManager by lazy { GameDialogControl(lifecycleOwner) }
    /**
     * These gates start true and are not changed anywhere in this class.
     */
    private var firstGuideEnabled = true
    private var secondGuideEnabled = true

    //红包界面收到金额
    private var moneyResultListener: MoneyResultListener? = object : MoneyResultListener {
        override fun onResult() {
            // The reward amount is drawn before the branch, so all three paths hand out the same
            // random amount; each branch has a one-in-three chance.
            val i = (1..3).random()
            val amount = RewardConfigHolder.instance.randomReward()
            getLog().debug("random red step ->$i")
            when (i) {
                1 -> {
                    val mainModel = vm.mainModel.value
                    // If mainModel has no value yet, 0 is passed as the stage count.
                    val num = mainModel?.lastNum ?: 0
                    showAwardChoice(amount, num)
                }
                2 -> {
                    onWatchVideo(amount)
                }
                3 -> {
                    onOpenRedPacket(amount)
                }
            }
        }

    }

    // 提现
    private var withdrawClickListener: View.OnClickListener? = View.OnClickListener {
        EventTracker.INSTANCE.homeCashoutClick()
        // The result of this first navigation only selects the branch: a non-Fragment result shows
        // the in-place dialog, while a Fragment result leads to a second navigation to another
        // route.
        val fragment =
            ARouter.getInstance().build("/withdraw/pages/home").navigation()
        if (fragment !is Fragment) {
            // 简单版本
            dialogManager.showDialog(
                WithdrawCashDialog.FACTORY.createInstance(
                    currentMoney,
                    RewardConfigHolder.instance.getWithdrawLimit().toFloat()
                ),
                fm,
                "CornucopiaWithdrawCashDialog"
            ) {
            }
        } else {
            // 复杂版本
            ARouter.getInstance().build("/withdraw/pages/main").navigation()
        }
    }

    // 赚钱
    private var makeMoneyClickListener: View.OnClickListener? = View.OnClickListener {
        EventTracker.INSTANCE.homeMakemoneyClick()
        mView.showWithdraw()
    }

    // 阶段奖励
    private var stageAwardClickListener: View.OnClickListener? = View.OnClickListener {
        vm.refreshAmountState(it)
    }

    /**
     * 目标达成逻辑
     *
     */
    private fun checkGuide() {
        // Example: progress 45 gives sub 5 and the first guide; progress 42 gives sub 8 and the
        // second. When sub is a multiple of both, such as 40 or 0 (right after the wrap to 50),
        // the first guide wins.
        val sub = 50 - stageProgress
        if (sub.mod(5) == 0) {
            showFristGuide()
        } else if (sub.mod(8) == 0) {
            showSecondGuide()
        }
    }

    // 第二次提示引导
    private fun showSecondGuide() {
        if (secondGuideEnabled) {
            EventTracker.INSTANCE.idiomWindowShow()
            showGameGuide(type = 1)
        }
    }

    // 第一次提示引导
    private fun showFristGuide() {
        if (firstGuideEnabled) {
            EventTracker.INSTANCE.turntableWindowShow()
            showGameGuide(type = 0)
        }
    }

    private fun advanceProgress(al: Float) {
        // Example: progress 1 becomes 0 and then wraps to 50, so stored and shown values stay
        // within 1..50.
        stageProgress--
        if (stageProgress <= 0) stageProgress = 50
        val mainModel = vm.mainModel.value
        // lastNum is written only when the model holds a value; the local stageProgress still
        // changes either way.
        mainModel?.lastNum = stageProgress
        RewardConfigHolder.instance.addBalance(al)
        mView.setStage(stageProgress)

        // Runs after setStage so the guide decision uses the progress the user sees.
        checkGuide()
    }

    // 开红包
    private fun showOpenRedPacketDialog(al: Float) {
        dialogManager.showDialog(
            OpenRedPacketDialog.create(RewardConfigHolder.instance.formatMoney(al)),
            fm,
            "CornucopiaOpenRedPacketDialog"
        ) {
            // Style 2 is the award shown after opening a red packet; closing it advances progress
            // by the same amount.
            showAwardDialog(al, 2)
        }
    }

    // 达成阶段红包
    private fun showRedPacketDialog(al: Float, total: Float, moneyStages: Int) {
        dialogManager.showDialog(
            RedPacketDialog.FACTORY.createInstance(al, total, moneyStages),
            fm,
            "CornucopiaRedPacketDialog"
        ) {
        }
    }

    private fun animateMoney(from: Float, target: Float) {
        val animator = ValueAnimator.ofFloat(from, target)
        animator?.addUpdateListener {
            val currentValue = it.animatedValue as Float
            mView.setMoney(RewardConfigHolder.instance.formatMoney(currentValue))
        }
        animator.apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }.start()
        // Set before the animation runs, so a second update during the 500 ms animation starts
        // from this target, not from the value on screen.
        currentMoney = target
        val mainModel = vm.mainModel.value
        val redPacket = mainModel?.stageRedPacket
        redPacket?.let {
            // Example: a target of 69.5 with a stage money of 70 gives the remaining-amount hint
            // for 0.5; at 70 or more, the reached hint is shown.
            if (target >= it.money) {
                vm.redPacketHint.setValue("已赚${it.money}元,点击开红包")
            } else {
                vm.redPacketHint.setValue("再赚${
                    RewardConfigHolder.instance.formatMoney(it.money - target)
                }元开红包")
            }
            getLog().info("start progress anim")
            // The lower bound is truncated, so 69.9 is sent as 69.
            mView.setMoneyRange(target.toInt(), it.money)
        }
        // The model is saved even when it has no stage red packet.
        vm.saveMainModel()
    }

    private fun bindViewModel() {
        vm.redPacketHint.observe(lifecycleOwner, Observer {
            mView.setStageTips(it)
        })

        RewardConfigHolder.instance.moneyData.observe(lifecycleOwner, Observer {
            getLog().debug("myself money ->$it")
            animateMoney(currentMoney, it)
        })

        vm.mainModel.observe(lifecycleOwner, Observer {
            // Each new model re-animates to the stored balance and then restores the countdown
            // from lastNum.
            animateMoney(currentMoney, RewardConfigHolder.instance.getBalance())
            stageProgress = it.lastNum
            mView.setStage(stageProgress)
        })

        // 当前进度结果
        vm.reachedAmount.observe(lifecycleOwner, Observer {
            dialogManager.showDialog(
                StageDialogFragment.FACTORY.newInstance("恭喜已赚" + it + "元"),
                fm,
                "CornucopiaStageRedPacketDialog"
            ) { _ ->
                when (it) {
                    70 -> {
                        vm.mainModel.value?.stageRedPacket?.money = 80
                        mView.setMoneyRange(currentMoney.toInt(), 80)
                    }
                    80 -> {
                        vm.mainModel.value?.stageRedPacket?.money = 88
                        mView.setMoneyRange(currentMoney.toInt(), 88)
                    }
                    88 -> {
                        vm.mainModel.value?.stageRedPacket?.money = 100
                        mView.setMoneyRange(currentMoney.toInt(), 100)
                    }
                }
                val provider = RewardConfigHolder.instance
                val amount = provider.randomReward()
                // The total is computed from currentMoney before addBalance, so the dialog shows
                // the sum ahead of the balance update.
                showRedPacketDialog(amount, currentMoney + amount, 100)
                provider.addBalance(amount)
            }
        })

        // 未达成阶段红包
        vm.unreachedAmount.observe(lifecycleOwner, Observer {
            dialogManager.showDialog(
                UnRedPacketDialogFragment.FACTORY.newInstance(currentMoney, it.toFloat()),
                fm,
                "CornucopiaUnRedPacketDialog"
            ) {
            }
        })
    }

    private fun bindViews() {
        // 阶段奖励，领取（激励）红包
        mView.setStageAwardClickListener(stageAwardClickListener)
        // 赚钱
        mView.setMakeMoneyClickListener(makeMoneyClickListener)
        mView.setMakeMoneyClickResultListener(moneyResultListener)
        // 立即提现
        mView.setWithdrawClickListener(withdrawClickListener)
        // Starts the stage indicator at 50, matching the initial stageProgress.
        resetProgress()
    }

    //看视频
    private fun onWatchVideo(al: Float) {
        ActionDispatcher.dispatch(ClickSource.LOOK_VIDEO)
        // Style 1 marks an award reached through the video path.
        showAwardDialog(al, 1)
    }

    private fun onOpenRedPacket(al: Float) {
        ActionDispatcher.dispatch(ClickSource.OPEN_RED_PACKET)
        showOpenRedPacketDialog(al)
    }

    private fun showAwardDialog(al: Float, style: Int) {
        dialogManager.showDialog(
            AwardDialog.FACTORY.newInstance(al, style),
            fm,
            "CornucopiaAwardDialog"
        ) {
            // Progress advances only through this completion callback, not when the dialog is
            // first shown.
            advanceProgress(al)
        }
    }

    private fun resetProgress() {
        mView.setStageIndex(50)
    }

    override fun bind(vm: BaseViewModel, lifecycleOwner: LifecycleOwner, fm: FragmentManager) {
        this.fm = fm
        this.lifecycleOwner = lifecycleOwner
        // fm and lifecycleOwner are kept even when this check throws; observers are registered
        // only for a MainViewModel.
        if (vm !is MainViewModel) {
            throw Exception("vm need is CornucopiaViewModel!")
        } else {
            this.vm = vm
            bindViewModel()
        }
    }

    override fun setView(view: MainView) {
        this.mView = view
        bindViews()
    }

    override fun getView(): MainView {
        return mView
    }

    companion object {
        private fun getLog(): VLog.Logger {
            // Builds a new scoped logger on every call, all sharing one tag.
            return VLog.scoped("CornucopiaMainComponent")
        }
    }

    override fun release() {
        // Clears only this presenter's own references; LiveData observers stay tied to
        // lifecycleOwner, and the view keeps whatever it was given in setView.
        stageAwardClickListener = null
        makeMoneyClickListener = null
        moneyResultListener = null
        withdrawClickListener = null
    }

    // 游戏引导
    private fun showGameGuide(type: Int) {
        dialogManager.showDialog(
            GameGuideDialog.create(type),
            fm,
            "GameGuideDialog"
        ) {
            // Type 0 pairs with the first guide and 1 with the second; other values show the
            // dialog but run no follow-up action.
            if (type == 0) {
                ClickActionHelper.guideFirst()
            } else if (1 == type) {
                ClickActionHelper.guideSecond()
            }
        }
    }

    private fun showAwardChoice(moneyCount: Float, moneyStages: Int) {
        ActionDispatcher.dispatch(ClickSource.RED_PACKET)
        // Queues three dialogs in order: the stage red packet, the double offer, then the award at
        // twice the amount.
        val builder = GameDialogControl.DialogQueueBuilder()
        builder.add(
            AwardRedPacketDialog.FACTORY.create(moneyStages),
            "CornucopiaAwardRedPacketDialog"
        )
        builder.add(
            AwardRedPacketDoubleDialog.FACTORY.create(moneyCount),
            "CornucopiaAwardRedPacketDoubleDialog"
        )
        builder.add(
            AwardDialog.FACTORY.newInstance(
                moneyCount * 2, 2
            ), "CornucopiaAwardDialog"
        )
        dialogManager.showFromBuilder(
            builder,
            fm
        ) {
            // Example: amount 0.3 shows 0.6 in the final award and adds 0.6 to the balance once
            // the queue completes.
            advanceProgress(moneyCount * 2)
        }
    }
}
