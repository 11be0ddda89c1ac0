/*
 * Provides identity values for the app and device, read through MyApp's application context: the
 * installed version name, the current process name and a device ID. deviceId joins the Android ID,
 * the build serial and a UUID derived from Build fields, separated by "|", and hashes the result
 * with EncryptUtils.sha1. When nothing was collected or hashing throws, it returns a fresh random
 * UUID instead, so the value can differ between reads. The helpers catch their own exceptions and
 * return an empty value rather than throwing.
 */
package com.jalvenia.yyyyghw.room

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

import com.jalvenia.yyyyghw.MyApp
import com.jalvenia.yyyyghw.utils.EncryptUtils

import java.security.MessageDigest
import java.util.UUID

object DeviceData {

    /**
     * Falls back to a fixed string when the package lookup fails.
     */
    fun versionName(): String {
        val appContext = MyApp.myApplicationContext
        val packageManager = appContext.packageManager
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager?.getPackageInfo(appContext.packageName ?: "com.cm.cashmarket", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return if (packageInfo != null) packageInfo.versionName else "11"
    }


    /**
     * Returns the entry whose pid matches this process, or an empty string when none matches.
     */
    fun getAppProcessName(context: Context): String {
        val pid = android.os.Process.myPid()
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        mActivityManager.runningAppProcesses.forEach {
            if (it.pid == pid) {
                return it.processName
            }
        }
        return ""
    }

    /**
     * Recomputed on every read; nothing is cached.
     */
    val deviceId: String
        get() {

            var resultStr: StringBuilder = appendStr(MyApp.myApplicationContext)

            if (resultStr.isNotEmpty()) {
                try {
                    return EncryptUtils.sha1(resultStr.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A random UUID without dashes is 32 hex characters.
                return UUID.randomUUID().toString().replace("-", "")
            }
            return UUID.randomUUID().toString().replace("-", "")
        }

    /**
     * For example, Android ID "a1" and serial "S" give "a1|S|" followed by the 32-character UUID;
     * a part that is null or empty is left out together with its separator.
     */
    private fun appendStr(context: Context): StringBuilder {
        val resultStr = StringBuilder()

        val androidId = getAndroidId(context)

        val SERIAL = getSERIAL()

        // getDeviceUUID returns an empty string on failure, and that part is then skipped.
        val deviceUuid = getDeviceUUID().replace("-", "")

        if (!androidId.isNullOrEmpty()) {
            resultStr.append(androidId).append("|")
        }

        if (!SERIAL.isNullOrEmpty()) {
            resultStr.append(SERIAL).append("|")
        }

        if (deviceUuid.isNotEmpty()) {
            resultStr.append(deviceUuid)
        }
        return resultStr
    }

    private fun getSERIAL(): String? {
        try {
            return Build.SERIAL
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    private fun getAndroidId(context: Context?): String? {
        try {
            return Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }

    private fun getDeviceUUID(): String {
        try {
            // Each Build field contributes one digit, the last digit of its length; a BOARD 12
            // characters long adds "2".
            val dev = "3883756" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.DEVICE.length % 10 + Build.HARDWARE.length % 10 + Build.ID.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.SERIAL.length % 10
            // The high 64 bits come from the digit string's hashCode and the low 64 bits from the
            // serial's hashCode, each sign-extended from Int to Long.
            return UUID(dev.hashCode().toLong(), Build.SERIAL.hashCode().toLong()).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    private fun getHashByString(s: String): ByteArray {
        try {
            val digest = MessageDigest.getInstance("SHA1")
            digest.reset()
            return digest.digest(s.toByteArray(charset("UTF-8")))
        } catch (e: Exception) {
            return "".toByteArray()
        }

    }
}
