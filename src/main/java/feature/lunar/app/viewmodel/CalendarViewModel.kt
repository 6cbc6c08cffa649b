/*
 * Holds the calendar page's data for one day, kept as yyyy-MM-dd text. Each day published on
 * CalendarBus is stored first, and then requestData runs. requestData computes the almanac from
 * the lunar library and asks the server for the selected sign's luck. Knowledge entries are
 * fetched one at a time from an increasing index. The bus observer is added in init and removed in
 * onCleared, so the bus stops holding this model once it is cleared.
 */
package feature.lunar.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.nlf.calendar.Solar
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import com.tool.calendar.data.entity.YellowCalendarEntity
import com.vellafen.baselib.base.mvvm.BaseViewModel
import feature.lunar.app.api.CalendarServer
import feature.lunar.app.data.CalendarBus
import feature.lunar.app.data.DateInfo
import java.util.Calendar

/**
 * The calendar's data for the day it shows: the almanac, computed, and the chosen star sign's
 * luck and the knowledge entries, from the content server. A day selected on [CalendarBus]
 * becomes the shown day and its data is requested.
 */
class CalendarViewModel(private val server: CalendarServer) : BaseViewModel() {
    val starNames: List<String> = server.starNames
    /**
     * Starts with the first three characters of the first star name. Construction throws if
     * starNames is empty or that name is shorter than three characters.
     */
    val selectedStarName = MutableLiveData(starNames[0].substring(0, 3))
    val yellowCalendarData = MutableLiveData<YellowCalendarEntity>()
    val luckData = MutableLiveData<LuckEntity>()
    val knowledgeData = MutableLiveData<KnowledgeEntity>()
    val knowledgeLoading = MutableLiveData<Boolean>()

    private var date = DateInfo.from(Calendar.getInstance()).dateText
    private var knowledgeIndex = 0
    private val dateObserver = Observer<DateInfo> {
        updateDate(it.dateText)
        requestData()
    }

    init {
        // selectedDate always holds a value (today until another day is picked). Registering
        // therefore fires the observer at once, so the first day's data is requested during
        // construction, on the main thread.
        CalendarBus.selectedDate.observeForever(dateObserver)
    }

    fun updateDate(dateText: String) {
        date = dateText
    }

    fun requestData() {
        // The date must be three dash-separated numbers, as DateInfo writes it; any other text
        // throws here.
        val (year, month, day) = date.split("-").map { it.toInt() }
        val lunar = Solar.fromYmd(year, month, day).lunar
        yellowCalendarData.value = YellowCalendarEntity(
            date,
            lunar.monthInChinese, lunar.dayInChinese,
            lunar.yearInGanZhi, lunar.monthInGanZhi, lunar.dayInGanZhi,
            lunar.yearShengXiao,
            lunar.dayYi, lunar.dayJi,
            lunar.dayChongDesc, lunar.daySha,
            lunar.pengZuGan + " " + lunar.pengZuZhi,
            lunar.jieQi
        )
        // selectedStarName must hold a value here, or the !! throws.
        luckData.value = server.luck(selectedStarName.value!!, date)
    }

    /** Shows the next knowledge entry. */
    fun loadKnowledge() {
        // The post-increment asks for index 0 on the first call, then 1, and so on.
        knowledgeData.value = server.knowledge(knowledgeIndex++)
        knowledgeLoading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        CalendarBus.selectedDate.removeObserver(dateObserver)
    }
}
