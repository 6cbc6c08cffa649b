// Stand-in for the calendar's event tracker (analytics are not rebuilt): hands each event on to
// the app's event sink.
package feature.lunar.app.stat.event

import com.tz.gg.appproxy.EventReporter

object CalendarStat {
    fun onCoverShow() = EventReporter.INSTANCE.report("calendar_cover_show")
    fun onDateClick() = EventReporter.INSTANCE.report("calendar_date_click")
    fun onStarClick() = EventReporter.INSTANCE.report("calendar_star_click")
    fun onKnowledgeClick() = EventReporter.INSTANCE.report("calendar_knowledge_change_click")
    fun onConstellationClick() = EventReporter.INSTANCE.report("calendar_constellation_click")
    fun onAboutClick() = EventReporter.INSTANCE.report("calendar_about_click")
}
