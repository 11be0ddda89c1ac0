/*
 * Tests settings and the stored preferences. The first test logs in by writing preferences and
 * opens settings from the mine page. It turns the push switch off and checks that a reopened
 * screen keeps it off. It then logs out and checks that the mine page and a new settings screen
 * show the logged-out state. The second test checks SharedPreferencesUtils' defaults, a null
 * province and what logout resets.
 */
package com.jalvenia.yyyyghw

import android.view.View
import android.widget.CompoundButton
import com.jalvenia.yyyyghw.main.MineFragment
import com.jalvenia.yyyyghw.main.mine.MessageSettingsActivity
import com.jalvenia.yyyyghw.main.mine.SettingsActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class SettingsTest : MemberTest() {
    /** Settings, from the mine page: push toggle kept, version shown, log out, after which the mine page asks to log in. */
    @Test
    fun settingsFromTheMinePage() {
        val controller = mainTab(4)
        val main = controller.get()
        SharedPreferencesUtils.login(main, "98", "13800000017")
        controller.pause().resume()
        page(main, MineFragment::class.java).findViewById<View>(R.id.settings).performClick()
        val settings = next(main, SettingsActivity::class.java)
        assertTrue(texts(settings).containsAll(listOf("1.0", "退出登录")))
        settings.findViewById<View>(R.id.message_settings).performClick()
        val push = next(settings, MessageSettingsActivity::class.java).findViewById<CompoundButton>(R.id.tuisong)
        assertTrue(push.isChecked)
        push.performClick()
        assertEquals("已关闭定向推送", ShadowToast.getTextOfLatestToast())
        settings.findViewById<View>(R.id.message_settings).performClick()
        assertFalse(next(settings, MessageSettingsActivity::class.java).findViewById<CompoundButton>(R.id.tuisong).isChecked)

        settings.findViewById<View>(R.id.logout).performClick()
        // Logout finishes the settings screen during the click itself, since this is checked with
        // no wait.
        assertTrue(settings.isFinishing)
        controller.pause().resume()
        assertTrue(texts(page(main, MineFragment::class.java)).contains("去登录"))
        assertFalse(texts(open(SettingsActivity::class.java)).contains("退出登录"))
    }

    /** The stored preferences: Beijing by default, null province saved as "", logout clears everything. */
    @Test
    fun preferenceRules() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf("北京", "1"), listOf(SharedPreferencesUtils.getProvinceName(), SharedPreferencesUtils.getProvinceId()))
        // Null name and id are stored as empty strings, not turned back into the Beijing default.
        SharedPreferencesUtils.setProvinceId(app, null, null)
        assertEquals(listOf("", ""), listOf(SharedPreferencesUtils.getProvinceName(), SharedPreferencesUtils.getProvinceId()))
        SharedPreferencesUtils.setProvinceId(app, "上海", "2")
        SharedPreferencesUtils.setFirstOpenedApp(app)
        SharedPreferencesUtils.check(app, false)
        SharedPreferencesUtils.login(app, "7", "13800000018")
        // The first-open flag reads 1 once setFirstOpenedApp has run.
        assertEquals(listOf("上海", "2", 1), listOf(SharedPreferencesUtils.getProvinceName(), SharedPreferencesUtils.getProvinceId(),
            SharedPreferencesUtils.getIsFirstTimeOpenApp()))
        SharedPreferencesUtils.logout(app)
        // Logout puts the province back to Beijing and 1 and the first-open flag to 0. It turns
        // checked back to true after it was set false, turns login off and empties the phone.
        assertEquals(listOf("北京", "1", 0, true, false, ""), listOf(SharedPreferencesUtils.getProvinceName(),
            SharedPreferencesUtils.getProvinceId(), SharedPreferencesUtils.getIsFirstTimeOpenApp(),
            SharedPreferencesUtils.isChecked(app), SharedPreferencesUtils.isLogin(app), SharedPreferencesUtils.getMemberPhone(app)))
    }
}
