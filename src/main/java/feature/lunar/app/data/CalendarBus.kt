package feature.lunar.app.data

import androidx.lifecycle.MutableLiveData

/** The calendar's shared choices: the selected day and the selected star sign. */
object CalendarBus {
    val selectedDate = MutableLiveData<DateInfo>()
    val selectedStar = MutableLiveData<String>()
}
