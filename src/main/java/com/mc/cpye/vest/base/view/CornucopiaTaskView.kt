/*
 * Shows a list of money tasks in a RecyclerView inflated from a data-binding layout, and is driven
 * by its callers through the TaskView interface. Placeholder tasks from showLoading, showError and
 * showNewUser are kept in presetTasks, and real tasks from setTaskData are kept in dataTasks.
 * updateAdapter joins the two lists, presets first, and hands the result to the adapter. The
 * preset methods only edit the list, so their rows appear on the next setTaskData or showEmpty.
 * setTaskState then edits the adapter's own list in place, advancing progress and moving finished
 * tasks to the end.
 */
package com.mc.cpye.vest.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cornucopia.vest.base.LayoutIds
import com.mc.cornucopia.vest.base.TaskDrawables
import com.mc.cornucopia.vest.base.TaskView
import com.mc.cpye.vest.base.binding.CornucopiaRecordBinding
import com.mc.cpye.vest.base.view.adapter.TaskAdapter
import com.mc.cpyr.lib_common.ext.ViewExt
import com.mc.cpyr.lib_coremodel.model.TodayMoneyTaskModel

class CornucopiaTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TaskView {

    private lateinit var binding: CornucopiaRecordBinding
    private var adapter: TaskAdapter? = null
    private val dataTasks = mutableListOf<TodayMoneyTaskModel.TodayMoneyTask>()
    private val presetTasks = mutableListOf<TodayMoneyTaskModel.TodayMoneyTask>()

    /**
     * binding is lateinit, so inflateBinding must run before setupRecyclerView reads
     * binding.cornucopiaRecord.
     */
    init {
        inflateBinding()
        setupRecyclerView()
    }

    private fun inflateBinding() {
        // Passing this with attachToParent true adds the inflated layout as a child of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.VIEW_MAIN_TASK, this, true)
    }

    private fun setupRecyclerView() {
        adapter = TaskAdapter(mutableListOf())
        binding.cornucopiaRecord.apply {
            ViewExt.initRecycler(this)
            this.adapter = this@CornucopiaTaskView.adapter
        }
    }
    /**
     * A new list is built on every refresh, so the adapter never holds presetTasks or dataTasks
     * themselves, but the task objects are shared, and progress or title changes made through the
     * adapter show up in dataTasks too.
     */
    private fun updateAdapter() {
        val data = mutableListOf<TodayMoneyTaskModel.TodayMoneyTask>()
        data.addAll(presetTasks)
        data.addAll(dataTasks)
        adapter?.setNewInstance(data)
    }

    /**
     * The caller's list is copied, so changes the caller makes to it later do not reach the view;
     * showEmpty then pushes presets plus these tasks to the adapter.
     */
    override fun setTaskData(data: MutableList<TodayMoneyTaskModel.TodayMoneyTask>) {
        dataTasks.clear()
        dataTasks.addAll(data)
        showEmpty()
    }

    override fun showLoading() {
        // Each preset type is added at most once, at index 0, so the most recent preset call ends
        // up first: showLoading then showError gives type 4 before type 5.
        if (presetTasks.indexOfFirst { it.type == 5 } == -1) {
            val task = TodayMoneyTaskModel.TodayMoneyTask(
                "", "答的越多,赚的越多", "", 0, 0,
                TaskDrawables.ICON_ANSWER, true, 5
            )
            presetTasks.add(0, task)
        }
    }

    override fun showEmpty() {
        updateAdapter()
    }

    override fun showError() {
        if (presetTasks.indexOfFirst { it.type == 4 } == -1) {
            val task = TodayMoneyTaskModel.TodayMoneyTask(
                "", "上不封顶,最高可领88元", "", 0, 0,
                TaskDrawables.ICON_MAX_AWARD, true, 4
            )
            // 查找结果未被使用
            presetTasks.find { it.type == 4 }
            presetTasks.add(0, task)
        }
    }

    override fun showNewUser() {
        if (presetTasks.indexOfFirst { it.type == 8 } == -1) {
            val task = TodayMoneyTaskModel.TodayMoneyTask(
                "刮一刮中大奖",
                "刮出一部华为手机",
                "",
                0,
                0,
                TaskDrawables.ICON_SCRATCH,
                true,
                8
            )
            presetTasks.add(0, task)
        }
    }

    /**
     * Advances one task and rewrites its "(a/b)" title suffix; an index at or past the list size
     * is ignored. For example, with 5 items and index 1 at progress 2 of 3, the title becomes "...
     * (3/3)" and the item is moved to position 4. When progress reaches the target or isAward is
     * passed as true, isAward is cleared and the item is moved to the end; otherwise only that row
     * is redrawn.
     */
    override fun setTaskState(index: Int,isAward :Boolean) {
        val list = adapter?.data ?: mutableListOf()
        if (list.isEmpty() || index >= list.size) return
        //单独抽出
        val indexItem = list[index]
        indexItem.progress++
        val currentProgress = list[index].progress
        val target = list[index].targetProgress
        val start = list[index].title.indexOf("(")
        if (start != -1) {
            list[index].title =
                list[index].title.substring(0, start).trim() + " (${currentProgress}/${target})"
        }
        if (currentProgress == target || isAward) {
            list[index].isAward = false
            val doneItem = list[index]
            list.removeAt(index)
            list.add(list.size, doneItem)
            adapter?.notifyItemMoved(index, list.size - 1)
            // Because index is below the old size, min returns index, and the count size - index
            // covers every row from the old position to the last one (positions 1 to 4 in the
            // example).
            adapter?.notifyItemRangeChanged(kotlin.math.min(index, list.size - 1), list.size - index)
        }else{
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * Returns the adapter's live list when it has items, so callers that change it change the
     * adapter's data; otherwise it returns a new empty list that is not tied to the adapter.
     */
    override fun getTasks() : MutableList<TodayMoneyTaskModel.TodayMoneyTask>{
        val list = if (adapter?.data.isNullOrEmpty()) mutableListOf() else adapter?.data
        return list!!
    }
    override fun getView(): ViewGroup {
       return this
    }

    override fun setAdapterClickListener(listener: OnItemChildClickListener?) {
        adapter?.setOnItemChildClickListener(listener)
    }

    /**
     * Intentionally empty; this view shows no stage tips.
     */
    override fun setStageTips(tips: String) {
    }
}
