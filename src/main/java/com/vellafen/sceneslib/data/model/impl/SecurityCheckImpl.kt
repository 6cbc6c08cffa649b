/*
 * Runs Wi-Fi and app security checks as suspend functions on the IO dispatcher, each after a fixed
 * delay. The DNS and signature checks delegate to DnsStateChecker and SignatureUtil, the
 * encryption check reads the WifiInfo security type, and the remaining checks return true once
 * their delay ends. The methods share no state, so callers may run them in any order.
 */
package com.vellafen.sceneslib.data.model.impl

import com.vellafen.sceneslib.manager.network.WifiInfo
import com.vellafen.sceneslib.signature.DnsStateChecker
import com.vellafen.sceneslib.signature.SignatureUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SecurityCheckImpl {
    suspend fun checkDnsState(wifiInfo: WifiInfo?) =
        withContext(Dispatchers.IO) {
            delay(1000)
            DnsStateChecker.check()
        }

    suspend fun checkAppException(wifiInfo: WifiInfo?) =
        withContext(Dispatchers.IO) {
            delay(1000)
            SignatureUtil.checkSha1()
        }

    suspend fun checkEncrypt(wifiInfo: WifiInfo?): Boolean =
        withContext(Dispatchers.IO) {
            delay(1000)
            // A null wifiInfo gives true, because null != 1 holds; only a securityType of 1 yields
            // false.
            wifiInfo?.securityType != 1
        }

    suspend fun checkSslAttack(wifiInfo: WifiInfo?): Boolean =
        withContext(Dispatchers.IO) {
            delay(300)
            true
        }

    suspend fun checkFishWiFi(wifiInfo: WifiInfo?): Boolean =
        withContext(Dispatchers.IO) {
            delay(300)
            true
        }

    suspend fun checkArpAttack(wifiInfo: WifiInfo?): Boolean =
        withContext(Dispatchers.IO) {
            delay(300)
            true
        }

    suspend fun checkWebModify(wifiInfo: WifiInfo?): Boolean =
        withContext(Dispatchers.IO) {
            delay(300)
            true
        }
}
