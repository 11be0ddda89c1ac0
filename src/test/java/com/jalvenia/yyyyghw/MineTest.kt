/*
 * Covers the mine tab in both login states. Logged out, each order shortcut opens the bookings
 * list with its status extra ("" for all, then "0", "1", "-1") and a login prompt. Both info
 * entries open the privacy URL, and the doctors and patients entries go to login. Logged in, the
 * login is written straight into preferences and the page is resumed. The header then masks the
 * phone and no longer starts an activity.
 */
package com.jalvenia.yyyyghw

import android.view.View
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.MineFragment
import com.jalvenia.yyyyghw.main.mine.MyDoctorsActivity
import com.jalvenia.yyyyghw.main.mine.MyPatientActivity
import com.jalvenia.yyyyghw.main.mine.MyRegisterActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MineTest : MemberTest() {
    /** The mine page logged out: the login prompt, the four order shortcuts with their titles, the pages, and doctors and patients behind login. */
    @Test
    fun loggedOutMinePage() {
        val main = mainTab(4).get()
        val mine = page(main, MineFragment::class.java)
        assertTrue(texts(mine).contains("去登录"))
        assertEquals(View.GONE, mine.findViewById<View>(R.id.vip).visibility)
        // Each triple is the shortcut view, the status extra expected on the list's intent, and
        // the title the list must show.
        for ((id, status, title) in listOf(Triple(R.id.quanbu, "", "全部"), Triple(R.id.daizhifu, "0", "未支付"),
            Triple(R.id.yiwancheng, "1", "已完成"), Triple(R.id.yiquxiao, "-1", "已取消"))) {
            mine.findViewById<View>(id).performClick()
            val list = next(main, MyRegisterActivity::class.java)
            assertEquals(status, list.intent.getStringExtra("status"))
            assertTrue(texts(list).containsAll(listOf(title, "登录后查看预约，去登录")))
        }
        for (id in listOf(R.id.about_us, R.id.privacy)) {
            mine.findViewById<View>(id).performClick()
            assertEquals(main.getString(R.string.privacy), next(main, WebActivity::class.java).intent.getStringExtra("url"))
        }
        for (id in listOf(R.id.btn2, R.id.btn3)) {
            mine.findViewById<View>(id).performClick()
            next(main, LoginActivity::class.java)
        }
    }

    /** The mine page logged in: the header masks the phone (maskPhone), and opens my doctors and my patients. */
    @Test
    fun loggedInMasksThePhone() {
        val controller = mainTab(4)
        val main = controller.get()
        SharedPreferencesUtils.login(main, "99", "13912345678")
        // The pause and resume make the page pick up the login stored just before.
        controller.pause().resume()
        val mine = page(main, MineFragment::class.java)
        assertTrue(texts(mine).containsAll(listOf("139*****678", "已登录")))
        mine.findViewById<View>(R.id.login).performClick()
        // A tap on the header while logged in starts nothing, so nextStartedActivity is null.
        assertNull(shadowOf(main).nextStartedActivity)
        mine.findViewById<View>(R.id.btn2).performClick()
        next(main, MyDoctorsActivity::class.java)
        mine.findViewById<View>(R.id.btn3).performClick()
        next(main, MyPatientActivity::class.java)
    }
}
