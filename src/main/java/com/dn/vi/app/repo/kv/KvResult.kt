package com.dn.vi.app.repo.kv

/**
 * The outcome of writing one value to the key-value store.
 */
data class KvResult(val key: String, val success: Boolean)
