/*
 * Reads the bundled JSON array of idioms in full as UTF-8 and turns each object into a
 * PhraseEntity, keeping file order.
 */
package com.mc.cpyr.module_phrase.db

import android.content.Context
import com.mc.cpyr.module_phrase.R
import com.mc.cpyr.module_phrase.db.entity.PhraseEntity
import org.json.JSONArray

/**
 * The idioms the game asks, read from the data file shipped with the app (res/raw/phrase_data.json).
 */
object PhraseRepository {
    fun load(context: Context): List<PhraseEntity> {
        val text = context.resources.openRawResource(R.raw.phrase_data).bufferedReader(Charsets.UTF_8).use { it.readText() }
        val array = JSONArray(text)
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // id and phrase are required and throw JSONException when absent; the other fields
            // fall back to an empty string.
            PhraseEntity(o.getLong("id"), o.getString("phrase"), o.optString("pinyin"), o.optString("meaning"),
                    o.optString("example"), o.optString("source"), o.optString("level"))
        }
    }
}
