/*
 * Reads and writes one private SharedPreferences file, "user_info", which holds the login state
 * (member id and phone), the chosen province, a check flag and a first-launch marker. Most writers
 * use commit(), which writes synchronously; logout instead clears every key with apply(), province
 * and first-launch marker included. Some getters use MyApp's application context and others take a
 * Context; writers given a null context return without writing.
 */
package com.jalvenia.yyyyghw.room

import android.content.Context

import com.jalvenia.yyyyghw.MyApp

object SharedPreferencesUtils {
    private var USER_INFO = "user_info"
    private val MEMBER_ID = "memberid"

    //province
    private val PROVINCE_ID = "provinceid"
    private val PROVINCE_NAME = "provincename"

    private val PHONE = "phone"

    private val CHECK = "check"

    /**
     * Stored as an int, 0 or 1, not as a boolean.
     */
    private val APP_FIRST_TIME_OPENED = "app_first_time_opened" // 是否是第一次打开APP

    /**
     * Returns 0 until setFirstOpenedApp writes 1, and 0 again after logout, because clear removes
     * this key too.
     */
    fun getIsFirstTimeOpenApp(): Int {
        return MyApp.myApplicationContext.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).getInt(APP_FIRST_TIME_OPENED, 0)
    }

    fun setFirstOpenedApp(context: Context?) {
        if (context == null) {
            return
        }
        val mEditor = context?.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)?.edit()
        mEditor?.putInt(APP_FIRST_TIME_OPENED, 1)
        mEditor?.commit()
    }


    /**
     * A blank or whitespace-only member id counts as logged out.
     */
    fun isLogin(context: Context): Boolean {
        return !context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).getString(MEMBER_ID, "").isNullOrBlank()
    }

    fun getMemberPhone(context: Context?): String {
        return context?.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)?.getString(PHONE, "") ?: ""
    }


    /**
     * Returns true both for a null context and for a key that was never written.
     */
    fun isChecked(context: Context?): Boolean {
        if (context == null) {
            return true
        }
        return context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).getBoolean(CHECK, true)
    }

    fun check(context: Context?, check: Boolean): Unit {
        if (context == null) {
            return
        }
        val mEditor = context?.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)?.edit()
        mEditor?.putBoolean(CHECK, check)
        mEditor?.commit()
    }


    /**
     * The default applies only when the key is absent; a province name stored as an empty string
     * is returned as is.
     */
    fun getProvinceName(): String {
        return (MyApp.myApplicationContext.getSharedPreferences(USER_INFO,
            Context.MODE_PRIVATE)?.getString(PROVINCE_NAME, "北京") ?: "北京")
    }

    fun getProvinceId(): String {
        return (MyApp.myApplicationContext.getSharedPreferences(USER_INFO,
            Context.MODE_PRIVATE)
            ?.getString(PROVINCE_ID, "1")
            ?: "1")
    }
    /**
     * Null arguments are stored as empty strings rather than removed, so the getters then return
     * "" instead of their defaults.
     */
    fun setProvinceId(context: Context?,provinceName: String?, provinceId: String?) {
        if (context == null) {
            return
        }
        val mEditor = context?.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)?.edit()
        mEditor?.putString(PROVINCE_ID, provinceId ?: "")
        mEditor?.putString(PROVINCE_NAME, provinceName ?: "")
        mEditor?.commit()
    }

    fun getMemberId(context: Context): String {
        return (context?.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)?.getString(MEMBER_ID, "")
            ?: "")
    }


    /**
     * 保存登录数据
     */
    fun login(context: Context, memberId: String, phone: String) {
        // Only the member id and phone are overwritten; the other keys keep their values.
        val mEditor = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).edit()
        mEditor?.putString(MEMBER_ID, memberId)
        mEditor?.putString(PHONE, phone)
        mEditor?.commit()
    }

    /**
     * 清除Data数据
     */
    fun logout(context: Context?) {
        // clear removes every key in the file, not only the login data; apply updates the
        // in-memory values at once and writes to disk in the background.
        val mEditor = context?.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE)?.edit()
        mEditor?.clear()?.apply()
    }
}
