/*
 * Shows each bonus red packet as an award text and a take button whose enabled state and label
 * follow isAvailable.
 */
package com.mc.cpyr.module_lottery.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.model.LotteryBean

/**
 * The bonus red packets beside the wheel; a taken one can no longer be tapped.
 */
class LotteryItemAdapter(data: MutableList<LotteryBean.Item>?) :
    BaseQuickAdapter<LotteryBean.Item, BaseViewHolder>(R.layout.lottery_item, data) {

    init {
        // Registers the button so the adapter's child-click listener receives its taps.
        addChildClickViewIds(R.id.lottery_item_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryBean.Item) {
        holder.setText(R.id.lottery_item_tv, context.getString(R.string.lottery_item_award, item.type))
        // A disabled button dispatches no clicks, so once isAvailable is false the child-click
        // listener never fires for that row.
        holder.getView<android.view.View>(R.id.lottery_item_btn).isEnabled = item.isAvailable
        holder.setText(R.id.lottery_item_btn, if (item.isAvailable) R.string.lottery_item_take else R.string.lottery_item_taken)
    }
}
