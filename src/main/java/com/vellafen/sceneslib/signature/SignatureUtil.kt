/*
 * Computes the SHA-1 fingerprint of the app's signing certificate as colon-separated uppercase hex
 * and compares it with a fixed expected string. getSha1 reads the first APK content signer through
 * PackageManager, parses it as an X.509 certificate, digests the encoded form and formats the
 * result with bytesToHex. checkSha1 logs both strings and returns whether they match.
 */
package com.vellafen.sceneslib.signature

import android.os.Build
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Locale
import com.dn.vi.app.base.app.AppHolder
import com.vellafen.openlib.util.LogUtil

object SignatureUtil {
    private fun bytesToHex(bytes: ByteArray): String {
        val builder = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // For a negative byte the result is sign-extended, so -1 gives "ffffffff" and is cut
            // to its last two characters, "ff"; byte 10 gives "a" and is padded to "0a".
            var hex = Integer.toHexString(bytes[i].toInt())
            var length = hex.length
            if (length == 1) {
                hex = "0$hex"
            }
            if (length > 2) {
                hex = hex.substring(length - 2, length)
            }
            builder.append(hex.uppercase(Locale.getDefault()))
            // Separators go only between bytes, so a 20-byte digest becomes 59 characters.
            if (i < bytes.size - 1) {
                builder.append(':')
            }
        }
        return builder.toString()
    }

    fun checkSha1():Boolean {
        var ret = true
        // The signing certificate is only compared where SigningInfo is available (API 28+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val sha1 = getSha1()
            LogUtil.INSTANCE.log("SignatureUtil","checkSha1: sha1:$sha1")
            val build = "5B:CB:81:A1:F8:6C:5F:A3:7C:2A:F2:2A:69:AD:2C:8D:FE:32:2C:BC"
            LogUtil.INSTANCE.log("SignatureUtil","checkSha1: SHA1:$build")
            // This is an exact string comparison, so a null from getSha1 makes it false.
            ret = build == sha1
        }
        return ret
    }

    fun getSha1(): String? {
        try {
            val application = AppHolder.getContext()
            // GET_SIGNING_CERTIFICATES and signingInfo need API 28, which checkSha1 guarantees
            // before calling.
            val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val signingInfo = info.signingInfo
            // Only the first signer is read. A missing signingInfo or an empty signer array throws
            // here and ends in the null return.
            val signs: ByteArray = signingInfo.apkContentsSigners[0].toByteArray()
            val input: InputStream = ByteArrayInputStream(signs)
            val cf: CertificateFactory = CertificateFactory.getInstance("X509")
            val c: Certificate = cf.generateCertificate(input)
            val instance: MessageDigest = MessageDigest.getInstance("SHA1")
            // The digest covers the whole encoded certificate, not only its public key.
            val publicKey: ByteArray = instance.digest(c.encoded)
            return bytesToHex(publicKey)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
