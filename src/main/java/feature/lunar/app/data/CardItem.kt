package feature.lunar.app.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tool.calendar.data.entity.BaseEntity

/** One card of the calendar list: its type (0 date, 1 almanac, 2 luck, 3 ad, 4 knowledge). */
class CardItem(val type: Int, val adName: String? = null) : MultiItemEntity {
    var data: BaseEntity? = null

    /**
     * The type doubles as the adapter's view type, which picks the card's layout.
     */
    override val itemType: Int
        get() = type
}
