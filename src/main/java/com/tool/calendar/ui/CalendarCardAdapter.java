/*
 * Binds calendar cards of five view types, each with its own layout, on top of
 * BaseMultiItemQuickAdapter. convert switches on the card's type. The date card reads the selected
 * date from CalendarBus at bind time and shows it alongside its lunar date. The almanac, luck and
 * knowledge cards fill their text only when the item carries the matching entity. The ad card asks
 * AdManager to show the named ad in the card's container, with the fragment as owner. A date
 * posted to the bus shows only once the date card is bound again.
 */
package com.tool.calendar.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.test.calendar.R;
import com.tool.calendar.data.entity.KnowledgeEntity;
import com.tool.calendar.data.entity.LuckEntity;
import com.tool.calendar.data.entity.YellowCalendarEntity;
import com.vellafen.api.ad.core.container.AdContainers;
import com.vellafen.api.core.ad.AdManager;

import java.util.Calendar;

import feature.lunar.app.data.CalendarBus;
import feature.lunar.app.data.CardItem;
import feature.lunar.app.data.DateInfo;

/**
 * The calendar's cards: 0 the selected day (today until one is picked), 1 its almanac, 2 the star
 * sign's luck, 3 the ad the card names, 4 knowledge. A card without its data keeps its last look.
 */
public class CalendarCardAdapter extends BaseMultiItemQuickAdapter<CardItem, BaseViewHolder> {
    /**
     * Passed to AdManager as the owner of each ad this adapter shows.
     */
    private final Fragment fragment;

    public CalendarCardAdapter(Fragment fragment) {
        // Starts with no items.
        super(null);
        this.fragment = fragment;
        // convert switches on getType using these same numbers, so each layout must stay paired
        // with its case; the date card is type 0.
        addItemType(0, R.layout.calendar_card_date);
        addItemType(1, R.layout.calendar_card_almanac);
        addItemType(2, R.layout.calendar_card_luck);
        addItemType(3, R.layout.calendar_card_ad);
        addItemType(4, R.layout.calendar_card_knowledge);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CardItem item) {
        Context context = getContext();
        // A type outside 0 to 4 matches no case, and its views stay as inflated or recycled.
        switch (item.getType()) {
            case 0: {
                // Read at bind time. A null value, meaning no date has been picked yet, falls back
                // to today.
                DateInfo date = CalendarBus.INSTANCE.getSelectedDate().getValue();
                if (date == null) {
                    date = DateInfo.from(Calendar.getInstance());
                }
                // The lunar month, lunar day, ganzhi year and zodiac animal are all derived from
                // this one solar date.
                Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonth(), date.getDay()).getLunar();
                holder.setText(R.id.calendar_date_day, String.valueOf(date.getDay()));
                holder.setText(R.id.calendar_date_month,
                        context.getString(R.string.calendar_date_month, date.getYear(), date.getMonth(), date.getWeek()));
                holder.setText(R.id.calendar_date_lunar, context.getString(R.string.calendar_date_lunar,
                        lunar.getMonthInChinese(), lunar.getDayInChinese(), lunar.getYearInGanZhi(), lunar.getYearShengXiao()));
                break;
            }
            case 1:
                // Data of another type, or null, leaves the views as the recycled holder had them,
                // so they may show an earlier card's text.
                if (item.getData() instanceof YellowCalendarEntity) {
                    YellowCalendarEntity data = (YellowCalendarEntity) item.getData();
                    holder.setText(R.id.calendar_almanac_date, context.getString(R.string.calendar_almanac_date,
                            data.getDate(), data.getLunarMonth(), data.getLunarDay(), data.getJieQi()));
                    holder.setText(R.id.calendar_almanac_ganzhi, context.getString(R.string.calendar_almanac_ganzhi,
                            data.getYearGanZhi(), data.getMonthGanZhi(), data.getDayGanZhi(), data.getAnimal()));
                    // The list entries are joined with spaces; for example, a list of "a" and "b"
                    // shows as "a b".
                    holder.setText(R.id.calendar_almanac_suit, TextUtils.join(" ", data.getSuit()));
                    holder.setText(R.id.calendar_almanac_avoid, TextUtils.join(" ", data.getAvoid()));
                    holder.setText(R.id.calendar_almanac_more, context.getString(R.string.calendar_almanac_more,
                            data.getChong(), data.getSha(), data.getPengZu()));
                }
                break;
            case 2:
                // The same rule as the almanac: without a LuckEntity, nothing is set.
                if (item.getData() instanceof LuckEntity) {
                    LuckEntity data = (LuckEntity) item.getData();
                    holder.setText(R.id.star_choose, data.getStarName());
                    holder.setText(R.id.calendar_luck_overall,
                            context.getString(R.string.calendar_luck_overall, data.getDate(), data.getOverall()));
                    holder.setText(R.id.calendar_luck_parts, context.getString(R.string.calendar_luck_parts,
                            data.getLove(), data.getWork(), data.getMoney(), data.getHealth()));
                    holder.setText(R.id.calendar_luck_lucky, context.getString(R.string.calendar_luck_lucky,
                            data.getLuckyColor(), data.getLuckyNumber(), data.getMatch()));
                    holder.setText(R.id.calendar_luck_summary, data.getSummary());
                }
                break;
            case 3:
                // Runs on every bind of the ad card, each time asking for the ad the item names in
                // this card's container. The result callback is empty, so the outcome changes
                // nothing here.
                AdManager.Companion.getInstance().showAd(item.getAdName(),
                        AdContainers.of((ViewGroup) holder.getView(R.id.calendar_ad_container)), fragment, result -> {
                        });
                break;
            case 4:
                // Without a KnowledgeEntity the title and content stay as they were.
                if (item.getData() instanceof KnowledgeEntity) {
                    KnowledgeEntity data = (KnowledgeEntity) item.getData();
                    holder.setText(R.id.calendar_knowledge_title, data.getTitle());
                    holder.setText(R.id.calendar_knowledge_content, data.getContent());
                }
                break;
        }
    }
}
