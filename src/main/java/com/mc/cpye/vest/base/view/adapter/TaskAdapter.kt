/*
 * Binds each task to an item row: it rewrites a parenthesized progress suffix in the title, fills
 * the icon and texts, and switches the award button between enabled and disabled states according
 * to isAward. Only the award button is registered for child clicks, and those clicks reach the
 * listener the hosting view installs. The first data row can still be awarded, it also shows two
 * hint views and plays an animation on the button.
 */
package com.mc.cpye.vest.base.view.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cornucopia.vest.base.LayoutIds
import com.mc.cornucopia.vest.base.TaskDrawables
import com.mc.cornucopia.vest.base.ViewIds
import com.mc.cpyr.lib_common.ext.ViewExt
import com.mc.cpyr.lib_coremodel.model.TodayMoneyTaskModel

class TaskAdapter(data: MutableList<TodayMoneyTaskModel.TodayMoneyTask>) :
    BaseQuickAdapter<TodayMoneyTaskModel.TodayMoneyTask,
            BaseViewHolder>(LayoutIds.ITEM_TASK, data) {

    init {
        // Child clicks reach OnItemChildClickListener only for registered ids, so the award button
        // is the only clickable child.
        addChildClickViewIds(ViewIds.TODAY_MONEY_AWARD_BTN)
    }

    /**
     * Changes the item itself, so the new title and a cleared isAward stay in the data list. For
     * example, "Read (0/5)" with progress 3 becomes "Read (3/5)". Titles without "(" are left as
     * they are, and their isAward is not touched even when progress equals the target.
     */
    private fun appendProgress(item: TodayMoneyTaskModel.TodayMoneyTask) {
        val start = item.title.indexOf("(")
        if(start!=-1){
            item.title = item.title.substring(0, start).trim() +
                " (${item.progress}/${item.targetProgress})"
            if(item.progress==item.targetProgress){
                item.isAward = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TodayMoneyTaskModel.TodayMoneyTask) {
        appendProgress(item)
        holder.setImageResource(ViewIds.TASK_ICON, item.imageRes)
            .setText(ViewIds.TASK_TITLE, item.title)
            .setText(ViewIds.TASK_SUB_TITLE, item.subTitle)
            .setText(ViewIds.TASK_TIPS, item.tips)
        // Subtracting headerLayoutCount turns the adapter position into a data index, so only the
        // first task row shows the hints.
        if (holder.adapterPosition - headerLayoutCount == 0 && item.isAward) {
            holder.setVisible(ViewIds.FIRST_AWARD_HINT, true)
            val view = holder.getView<AppCompatImageView>(ViewIds.TODAY_MONEY_AWARD_BTN)
            // The animation needs an Activity; if the view's context does not resolve to one, the
            // animation is skipped but the hint views are still shown.
            val activity = com.dn.vi.app.base.app.kt.ContextExt.findActivity(view.context)
            activity?.let {
                ViewExt.playAnimation(view, it)
            }
            holder.setVisible(ViewIds.FIRST_AWARD_TIP, true)
        }else{
            holder.setVisible(ViewIds.FIRST_AWARD_TIP, false)
            holder.setVisible(ViewIds.FIRST_AWARD_HINT, false)
        }

        // The button text is cleared in both states, and the enabled flag always matches the
        // background, so a disabled button sends no child click.
        if (item.isAward) {
            holder.setBackgroundResource(ViewIds.TODAY_MONEY_AWARD_BTN, TaskDrawables.AWARD_BTN_ENABLED)
                .setText(ViewIds.AWARD_BTN_TEXT, "")
                .setEnabled(ViewIds.TODAY_MONEY_AWARD_BTN, true)
        } else {
            holder.setBackgroundResource(ViewIds.TODAY_MONEY_AWARD_BTN, TaskDrawables.AWARD_BTN_DISABLED)
                .setText(ViewIds.AWARD_BTN_TEXT, "")
                .setEnabled(ViewIds.TODAY_MONEY_AWARD_BTN, false)
        }
    }
}
