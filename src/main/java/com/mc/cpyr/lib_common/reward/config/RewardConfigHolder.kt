package com.mc.cpyr.lib_common.reward.config

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlin.random.Random

/**
 * The player's cash balance in the reward games, kept in the key-value store and published as
 * LiveData, with the amounts and formatting the games use.
 */
class RewardConfigHolder private constructor() {

    /** The balance; every change is published here. */
    val moneyData = MutableLiveData<Float>()

    private val store: MMKV get() = MMKV.mmkvWithID("reward_config")

    /**
     * The balance is stored as a string; a missing or unparsable value reads as START_BALANCE.
     */
    fun getBalance(): Float = store.decodeString(KEY_BALANCE, null)?.toFloatOrNull() ?: START_BALANCE

    fun addBalance(money: Float) {
        val balance = getBalance() + money
        store.encode(KEY_BALANCE, balance.toString())
        // Setting LiveData.value must happen on the main thread, so addBalance may only be called
        // there.
        moneyData.value = balance
    }

    /** The balance as the games show it. */
    fun getMyMoney(): String = formatMoney(getBalance())

    /**
     * Locale.US keeps the dot as the decimal separator, so 1.5 becomes "1.50" on every device.
     */
    fun formatMoney(money: Float): String = String.format(Locale.US, "%.2f", money)

    /** A cash award: 0.10 to 0.50, in cents. */
    fun randomReward(): Float = Random.nextInt(10, 51) / 100f

    /** How many times the award is worth after the reward ad. */
    fun getMultiple(): Int = 2

    /** The amount at which the balance can be withdrawn in full. */
    fun getWithdrawLimit(): Int = 100

    /** Whether reward dialogs are shown at all. */
    fun isDialogEnabled(): Boolean = true

    companion object {
        private const val KEY_BALANCE = "reward:balance"
        private const val START_BALANCE = 66.01f

        val instance: RewardConfigHolder by lazy { RewardConfigHolder() }
    }
}
