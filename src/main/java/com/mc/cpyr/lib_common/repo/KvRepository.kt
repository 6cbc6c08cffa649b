package com.mc.cpyr.lib_common.repo

import com.dn.vi.app.repo.kv.KvResult
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/**
 * Reward-game records kept as JSON in the key-value store, one key each. A key never saved loads
 * as an error.
 */
object KvRepository {
    private val gson = Gson()

    private val store: MMKV get() = MMKV.mmkvWithID("game_kv")

    fun <T : Any> load(key: String, type: Class<T>): Single<T> = Single.fromCallable {
        val json = store.decodeString(key, null) ?: throw NoSuchElementException("no value for $key")
        gson.fromJson(json, type)
    }

    fun save(key: String, value: Any?): Single<KvResult> = Single.fromCallable {
        KvResult(key, store.encode(key, gson.toJson(value)))
    }
}
