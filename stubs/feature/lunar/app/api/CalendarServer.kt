// Stand-in for the calendar's content server (not rebuilt): answers a star sign's luck for a day
// and the knowledge entries from the data file res/raw/calendar_content.json. A sign's luck on a
// day is drawn from the file's pools with the sign and the day as the seed, so it stays the same
// for that sign and day.
package feature.lunar.app.api

import android.content.Context
import com.google.gson.Gson
import com.test.calendar.R
import com.tool.calendar.data.entity.KnowledgeEntity
import com.tool.calendar.data.entity.LuckEntity
import java.util.Random

class CalendarServer(context: Context) {
    private class Content(
        val stars: List<String>,
        val colors: List<String>,
        val summaries: List<String>,
        val knowledge: List<KnowledgeEntity>
    )

    private val content: Content = context.resources.openRawResource(R.raw.calendar_content)
        .reader().use { Gson().fromJson(it, Content::class.java) }

    /** The star signs, each its name and its dates. */
    val starNames: List<String> get() = content.stars

    fun luck(starName: String, date: String): LuckEntity {
        val sign = content.stars.indexOfFirst { it.startsWith(starName) }
        require(sign >= 0) { "unknown star sign $starName" }
        val random = Random(sign * 1_000_003L + date.hashCode())
        val parts = IntArray(4) { random.nextInt(5) + 1 }
        return LuckEntity(
            starName, date, parts.sum() * 5, parts[0], parts[1], parts[2], parts[3],
            content.colors[random.nextInt(content.colors.size)],
            random.nextInt(9) + 1,
            content.stars[random.nextInt(content.stars.size)].substring(0, 3),
            content.summaries[random.nextInt(content.summaries.size)]
        )
    }

    /** The knowledge entries in turn, from the first again after the last. */
    fun knowledge(index: Int): KnowledgeEntity = content.knowledge[index % content.knowledge.size]
}
