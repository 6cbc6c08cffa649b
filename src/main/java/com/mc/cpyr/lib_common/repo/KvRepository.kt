package com.mc.cpyr.lib_common.repo

import com.dn.vi.app.repo.kv.KvResult
import com.google.gson.Gson
import com.mc.cpyr.lib_common.entity.BaseEntity
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reward-game records kept as JSON in the key-value store, one key each. A key never saved loads
 * as an error; a daily record last updated before today loads reset.
 */
object KvRepository {
    private val gson = Gson()

    private val store: MMKV get() = MMKV.mmkvWithID("game_kv")

    @JvmOverloads
    fun <T : Any> load(key: String, type: Class<T>, daily: Boolean = true): Single<T> = Single.fromCallable {
        // A key that was never saved fails the Single with NoSuchElementException; no default
        // value is emitted.
        val json = store.decodeString(key, null) ?: throw NoSuchElementException("no value for $key")
        // Daily records compare calendar days in the device's time zone, so a record saved at
        // 23:59 resets when loaded at 00:01.
        gson.fromJson(json, type).also { if (daily && it is BaseEntity && dayOf(it.updateTime) != dayOf(System.currentTimeMillis())) it.reset() }
    }

    /**
     * A new formatter is made on each call because SimpleDateFormat is not thread-safe.
     */
    private fun dayOf(time: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    fun save(key: String, value: Any?): Single<KvResult> = Single.fromCallable {
        KvResult(key, store.encode(key, gson.toJson(value)))
    }
}
