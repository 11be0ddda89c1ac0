/*
 * Checks the main screen's bottom tabs and its back-key exit. The tab test recreates MainActivity
 * and expects four fragments. It clicks the tabs out of order, so each click must show its own
 * fragment and also undo the previous tab's highlight. The back test spaces two presses more than
 * two seconds apart, then presses twice quickly.
 */
package com.jalvenia.yyyyghw

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainTabsTest : ScreenTest() {
    @Test
    fun eachTabShowsItsFragmentAndAloneIsHighlighted() {
        // Counting after recreate() means a recreation that added fragments again would fail the
        // size check of 4.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        assertEquals(4, main.supportFragmentManager.fragments.size)
        // Each row holds the tab button, icon view, label view, selected icon and gray icon, read
        // below by index 0 to 4.
        val ids = listOf(
            listOf(R.id.btn_1, R.id.btn1_iv, R.id.btn1_tv, R.mipmap.home, R.mipmap.home_gray),
            listOf(R.id.btn_2, R.id.btn2_iv, R.id.btn2_tv, R.mipmap.regist, R.mipmap.regist_gray),
            listOf(R.id.btn_3, R.id.btn3_iv, R.id.btn3_tv, R.mipmap.baike, R.mipmap.baike_gray),
            listOf(R.id.btn_4, R.id.btn4_iv, R.id.btn4_tv, R.mipmap.mine, R.mipmap.mine_gray)
        )
        for (i in listOf(1, 3, 2, 0)) {
            main.findViewById<View>(ids[i][0]).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val fragments = main.supportFragmentManager.fragments
            for (j in 0..3) {
                // Only the clicked tab's fragment may be visible; this relies on the fragment
                // manager listing the fragments in tab order.
                assertEquals("tab $i fragment $j", i != j, fragments[j].isHidden)
                val icon = shadowOf(main.findViewById<ImageView>(ids[j][1]).drawable).createdFromResId
                assertEquals("tab $i icon $j", if (i == j) ids[j][3] else ids[j][4], icon)
                val color = main.findViewById<TextView>(ids[j][2]).currentTextColor
                assertEquals(main.getColor(if (i == j) R.color.main_color else R.color.text_color_333), color)
            }
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsMovesTheTaskBack() {
        val main = home().first
        // Returns onKeyDown's result, which must be true on each press, meaning the key was
        // consumed.
        fun back() = main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(back())
        assertEquals("再按一次退出预约挂号", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(main).isTaskMovedToBack)
        // The sleep puts the next press outside the first press's two-second window, so it shows
        // the toast again instead of leaving. The reset makes the next toast check see a new
        // toast.
        Thread.sleep(2100) // the app reads the wall clock
        ShadowToast.reset()
        assertTrue(back())
        assertEquals("再按一次退出预约挂号", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(main).isTaskMovedToBack)
        assertTrue(back())
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertFalse(main.isFinishing)
    }
}
