package feature.lunar.app.data

import androidx.lifecycle.MutableLiveData
import java.util.Calendar

/** The calendar's shared choices: the selected day (today until one is picked) and the selected star sign. */
object CalendarBus {
    /**
     * Today as of the object's first use; it does not move on by itself when the day changes.
     */
    val selectedDate = MutableLiveData(DateInfo.from(Calendar.getInstance()))
    val selectedStar = MutableLiveData<String>()
}
