/*
 * Builds a day from a Calendar. The zero-based MONTH field is shifted by one, and the weekday text
 * comes from converting the solar day to its lunar form. dateText is zero-padded with a US locale
 * so its digits are ASCII; month 3 and day 7, for example, become 03 and 07.
 */
package feature.lunar.app.data

import com.nlf.calendar.Solar
import java.util.Calendar
import java.util.Locale

/** A day: month 1-12, week the weekday's Chinese numeral, dateText yyyy-MM-dd. */
data class DateInfo(val year: Int, val month: Int, val day: Int, val week: String, val dateText: String) {
    companion object {
        @JvmStatic
        fun from(calendar: Calendar): DateInfo {
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            return DateInfo(
                year, month, day, Solar.fromYmd(year, month, day).lunar.weekInChinese,
                String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
            )
        }
    }
}
