/*
 * Routes taps on task-list rows by task type to reward dialogs, other screens or a wallpaper
 * change, and saves completed tasks back to the view model. bind stores the fragment manager,
 * lifecycle owner and MainViewModel, then subscribes to task data and hint text. setView stores
 * the view and hands it the click listener. mView is lateinit and is read by the observers, the
 * listener and dialog callbacks, so setView must run before any of these fire. Two task lists are
 * kept: tasks, filled from the view model, and mView.tasks, which the listener indexes; updateTask
 * copies a row from the view's list into tasks before saving.
 */
package com.mc.cornucopia.vest.base

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dn.vi.app.base.app.AppHolder
import com.dn.vi.app.cm.log.VLog
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.util.ActionDispatcher
import com.mc.cpyr.lib_common.util.ClickSource
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.data.EventTracker
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.ReissueAwardDialog
import com.mc.cpyr.lib_common.helper.ClickActionHelper
import com.mc.cpyr.lib_coremodel.model.TodayMoneyTaskModel
import com.mc.cpyr.lib_coremodel.viewmodel.MainViewModel
import com.tz.gg.pipe.wallpaper.WallpaperHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CornucopiaTaskComponent : TaskComponent {
    companion object {
        /**
         * A custom getter, so VLog.scoped is called on every use rather than once.
         */
        private val logger: VLog.Logger
            get() = VLog.scoped("CornucopiaTaskComponent")
    }

    /**
     * 仅使用，不关注其内部状态
     */
    private val appContext: Context
        get() = AppHolder.getContext()

    private lateinit var mView: TaskView
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var fm: FragmentManager

    private lateinit var vm: MainViewModel

    /**
     * Built on first use from lifecycleOwner, so showing any dialog before bind throws.
     */
    private val dialogHelper: GameDialogControl by lazy {
        GameDialogControl(lifecycleOwner)
    }

    /**
     * Assigned the model's own datas list by reference in observeData, so edits here also change
     * the list held by the task LiveData value.
     */
    private var tasks: MutableList<TodayMoneyTaskModel.TodayMoneyTask> = mutableListOf()
    /**
     * The position indexes mView.tasks, and the row's type picks the action. A type with no branch
     * does nothing, and type 6 only logs an event.
     */
    private var adapterClickListener: OnItemChildClickListener? = OnItemChildClickListener { adapter, view, position ->
        ActionDispatcher.recordClick(ClickSource.TASK)
        when (mView.tasks[position].type) {
            0 -> {
                EventTracker.INSTANCE.tasklistDaliyfreecoinClick()
                val provider = RewardConfigHolder.instance
                val money = provider.randomReward()
                // The total is read before addBalance runs, so it already includes this reward:
                // balance 10 and reward 2 show 12, then the balance becomes 12. Unlike types 1 to
                // 3, the balance is credited right away rather than in a dialog callback.
                showRedPacketDialog(
                    money,
                    provider.getBalance() + money,
                    100f
                )
                provider.addBalance(money)
                // 设置显示的状态
                mView.setTaskState(position, false)
                updateTask(0)
            }
            // 签到
            1 -> {
                EventTracker.INSTANCE.tasklistSigninClick()
                val money = RewardConfigHolder.instance.randomReward()
                showCardReissueDialog(money = money, code = 0) {
                    // 设置显示的状态
                    mView.setTaskState(position, false)
                    // Marks sign-in on the main model's current value; if that value is null,
                    // nothing is marked.
                    vm.getMainModel().value?.isSignIn = true
                    RewardConfigHolder.instance.addBalance(money)
                    updateTask(1)
                }
            }
            2 -> {
                EventTracker.INSTANCE.tasklistVideoadClick()
                val money = RewardConfigHolder.instance.randomReward()
                showMoneyTaskDialog(money, position)
            }
            3 -> {
                EventTracker.INSTANCE.tasklistRedpacketClick()
                val money = RewardConfigHolder.instance.randomReward()
                showOpenRedPacketDialog(money) {
                    // The row is looked up again by type when the callback runs instead of reusing
                    // the tapped position.
                    mView.setTaskState(mView.tasks.indexOfFirst { it.type == 3 }, false)
                    val provider = RewardConfigHolder.instance
                    showRedPacketDialog(money, provider.getBalance() + money, 100f)
                    provider.addBalance(money)
                    updateTask(3)
                }
            }
            4 -> {
                EventTracker.INSTANCE.tasklistLotteryClick()
                ClickActionHelper.openLottery()
            }
            5 -> {
                EventTracker.INSTANCE.tasklistIdiomClick()
                ClickActionHelper.openIdiom()
            }
            6 -> {
                EventTracker.INSTANCE.taskCalendarSettingClick()
            }
            // 换上好壁纸
            7 -> {
                EventTracker.INSTANCE.taskWallpaperSettingClick()
                setWallpaper()
            }
            8 -> {
                EventTracker.INSTANCE.taskScratchcardClick()
                ClickActionHelper.openScratchCard()
            }
        }
    }

    private fun showRedPacketDialog(money: Float, total: Float, limit: Float) {
        // The limit is truncated to Int, so 100f becomes 100.
        val confirmDialog = RedPacketDialog.FACTORY.createInstance(money, total, limit.toInt())
        dialogHelper.showDialog(confirmDialog, fm, "CornucopiaRedPacketDialog") { }
    }

    private fun showOpenRedPacketDialog(money: Float, callback: (Int) -> Unit) {
        val openRedPacketDialog = OpenRedPacketDialog.newInstance(RewardConfigHolder.instance.formatMoney(money))
        dialogHelper.showDialog(
            openRedPacketDialog,
            fm,
            "CornucopiaOpenRedPacketDialog"
        ) { checkResu ->
            callback(checkResu)
        }
    }

    private fun showMoneyTaskDialog(money: Float, position: Int) {
        val moneyTaskDialog = MoneyTaskDialog.FACTORY.createInstance(
            RewardConfigHolder.instance.getBalance(),
            RewardConfigHolder.instance.getWithdrawLimit().toFloat()
        )
        // The dialog result is not checked; any callback credits the reward. The red-packet limit
        // here is the withdraw limit, while the other paths pass 100.
        dialogHelper.showDialog(moneyTaskDialog, fm, "CornucopiaMoneyTaskDialog") { checkResu ->
            val provider = RewardConfigHolder.instance
            showRedPacketDialog(money, provider.getBalance() + money, provider.getWithdrawLimit().toFloat())
            provider.addBalance(money)
            // 设置显示的状态
            mView.setTaskState(position, false)
            updateTask(2)
        }
    }

    private fun showCardReissueDialog(
        money: Float, code: Int, callback: (Int) -> Unit
    ) {
        // The amount is built with a string template instead of formatMoney, so 0.5f is passed as
        // "0.5".
        val confirmDialog = ReissueAwardDialog.newInstance("$money", code)
        dialogHelper.showDialog(
            confirmDialog,
            fm,
            "CornucopiaCardReissueDialog"
        ) { checkResu ->
            callback(checkResu)
        }
    }

    /**
     * 更新任务状态
     */
    private fun updateTask(type: Int) {
        // Saves nothing when tasks has no row of this type. When it does, mView.tasks must also
        // hold that type, because its index is used without a check.
        val tasksExistIndex = tasks.indexOfFirst {
            it.type == type
        }
        val viewTasksExistIndex = mView.tasks.indexOfFirst {
            it.type == type
        }
        if (tasksExistIndex != -1) {
            tasks[tasksExistIndex] = mView.tasks[viewTasksExistIndex]
            // datas is set only when the task model has a value, but saveTaskModel is called
            // either way.
            vm.getTaskModel().value?.datas = tasks
            vm.saveTaskModel()
        }
    }

    /**
     * 设置系统壁纸
     */
    private fun setWallpaper() {
        // Runs in the owner's lifecycleScope, so it is cancelled when the owner is destroyed. The
        // withContext switch targets the same Default dispatcher the launch already uses. The
        // wallpaper is set only when WallpaperHelper reports that none is set.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val hasWallpaper = withContext(Dispatchers.Default) {
                WallpaperHelper.hasWallpaper()
            }
            if (!hasWallpaper) {
                WallpaperHelper.setWallpaper(appContext)
            }
        }
    }

    override fun bind(vm: BaseViewModel, lifecycleOwner: LifecycleOwner, fm: FragmentManager) {
        this.fm = fm
        this.lifecycleOwner = lifecycleOwner
        // fm and lifecycleOwner are already stored when this throws for any other BaseViewModel
        // type.
        if (vm !is MainViewModel) {
            throw Exception("vm need is CornucopiaViewModel!")
        }
        this.vm = vm
        // Each call to bind registers a new pair of observers, so binding twice delivers every
        // change twice.
        observeData()
    }

    private fun observeData() {
        vm.getTaskModel().observe(
            lifecycleOwner,
            object : Observer<TodayMoneyTaskModel> {
                override fun onChanged(t: TodayMoneyTaskModel) {
                    logger.debug(t.toString())
                    // A null or empty list is ignored, so the previous tasks and view data stay in
                    // place.
                    if (!t.datas.isNullOrEmpty()) {
                        tasks = t.datas!!
                        mView.setTaskData(t.datas!!)
                    }
                }
            })
        vm.getRedPacketHint().observe(
            lifecycleOwner,
            object : Observer<String> {
                override fun onChanged(tips: String) {
                    mView.setStageTips(tips)
                }
            })
    }

    override fun setView(view: TaskView) {
        this.mView = view
        initData()
    }

    private fun initData() {
        logger.info("initData ->${adapterClickListener}")
        // Passes whatever the field holds now; after release, a later setView would hand the view
        // null.
        mView.setAdapterClickListener(adapterClickListener)
    }

    override fun refresh() {
        // Acts only while the view list still shows the wallpaper row (type 7). The reward is
        // credited only after the dialog's callback has removed the row and saved.
        val taskIndex = mView.tasks.indexOfFirst { it.type == 7 }
        if (taskIndex != -1) {
            EventTracker.INSTANCE.taskWallpaperSettingSuccess()
            val provider = RewardConfigHolder.instance
            val money = provider.randomReward()
            val total = provider.getBalance() + money
            val confirmDialog = RedPacketDialog.FACTORY.createInstance(money, total, 100)
            dialogHelper.showDialog(confirmDialog, fm, "CornucopiaRedPacketDialog") {
                // taskIndex was captured before the dialog opened. The removal assumes the view
                // list has not changed since, and that tasks still holds a type-7 row. The view's
                // data is set from tasks again, so the row does not come back on screen.
                mView.tasks.removeAt(taskIndex)
                val tasksExistIndex =
                    tasks.indexOfFirst { it.type == 7 }
                tasks.removeAt(tasksExistIndex)
                mView.setTaskData(tasks)
                vm.getTaskModel().value?.datas = tasks
                vm.saveTaskModel()
                RewardConfigHolder.instance.addBalance(money)
            }
        }
    }

    override fun getView(): TaskView {
        return mView
    }

    override fun release() {
        logger.debug("onDestroy")
        // Clears only this component's reference; the listener already given to the view in
        // initData is not taken back here.
        this.adapterClickListener = null
    }
}
