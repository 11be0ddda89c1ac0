/*
 * Tests the doctor list in two places: the second tab of MainActivity and ChooseDoctorActivity
 * opened from home. The ListScreenTest helpers read rows through the list's own adapter. The tests
 * cover opening a doctor, the three sort buttons, paging on scroll, the department filter, the
 * search box, a failed search and how a row shows fee, satisfaction and a doctor without slots.
 */
package com.jalvenia.yyyyghw

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.jalvenia.yyyyghw.activity.ChooseDoctorActivity
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The doctor list (tab 2, and ChooseDoctorActivity from home). */
class DoctorListTest : ListScreenTest() {
    @Test
    fun secondTabListsDoctorsAndOpensOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_2).performClick()
        // col binds every adapter row, so this waits on loaded data rather than on laid-out views.
        waitFor { col(main.root, R.id.name).take(2) == listOf("张明远", "李静") }
        // The tab hides the back button, while ChooseDoctorActivity has one that finishes it.
        assertFalse(main.findViewById<View>(R.id.back).isShown)
        rows(main.root)[1].performClick()
        // A row tap passes the doctor's id as "doctorsid"; the second row here gives "2".
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DoctorInfoActivity::class.java.name, next.component?.className)
        assertEquals("2", next.getStringExtra("doctorsid"))
    }

    @Test
    fun sortsSendTheirKeysAndScrollingLoadsTheNextPage() {
        val a = fromHome(R.id.zhuanjia, ChooseDoctorActivity::class.java)
        waitFor { col(a.root, R.id.name).take(3) == listOf("张明远", "李静", "王海") }
        // Each pair is a sort button and the first three names the list must show after it; the
        // trailing comments name the key each sort sends.
        for ((button, first) in listOf(
            R.id.guahao to listOf("孙悦", "张明远", "朱婷"),      // ordernum
            R.id.manyidu to listOf("张明远", "孙悦", "朱婷"),     // hpnum
            R.id.haoping to listOf("孙悦", "朱婷", "张明远")      // evaluatehnum
        )) {
            // sort2_btn opens the sort choices, so it is tapped again before each choice.
            a.findViewById<View>(R.id.sort2_btn).performClick()
            a.findViewById<View>(button).performClick()
            waitFor { col(a.root, R.id.name).take(3) == first }
        }
        val rv = list(a.root)!!
        // The first page holds 15 rows; scrolling to the last one loads the next page and brings
        // the count to 22.
        assertEquals(15, rv.adapter!!.itemCount)
        rv.scrollToPosition(14)
        waitFor { rv.adapter!!.itemCount == 22 }
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun departmentSelectorAndSearchBoxFilter() {
        val a = fromHome(R.id.zhuanjia, ChooseDoctorActivity::class.java)
        waitFor { rows(a.root).isNotEmpty() }
        // Opens the department selector; tap then waits for 心内科 to show before clicking it.
        a.findViewById<View>(R.id.sort1_btn).performClick()
        tap(a.root, "心内科")
        waitFor { col(a.root, R.id.name) == listOf("张明远", "李静", "黄蓉", "唐宁") }
        assertEquals("心内科", a.findViewById<TextView>(R.id.sort1_tv).text.toString())
        // The search keeps the chosen department, so only 黄蓉 of its four doctors remains.
        search(a, "黄")
        waitFor { col(a.root, R.id.name) == listOf("黄蓉") }
        // Two taps open and close the selector, and the wait lets any load this started finish
        // before the network is cut.
        a.findViewById<View>(R.id.sort1_btn).run { performClick(); performClick() }
        waitFor { !spinning(a) }
        // Port 1 on localhost accepts no connection, so the next search fails.
        OKHttpUtils.baseUrl = "http://127.0.0.1:1/"
        // Cleared so the later toast check can only see the failed search's toast.
        ShadowToast.reset()
        search(a, "王")
        waitFor { !refreshing(a.root) }
        // After the failure the list still shows the rows of the last good search.
        assertEquals(listOf("黄蓉"), col(a.root, R.id.name))
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rowsShowPriceSatisfactionAndNoSlots() {
        val a = fromHome(R.id.zhuanjia, ChooseDoctorActivity::class.java)
        waitFor { rows(a.root).isNotEmpty() }
        search(a, "眼科")
        waitFor { col(a.root, R.id.name) == listOf("周倩", "宋雪") }
        // 周倩, the first row, is the doctor without slots; 宋雪, the second, has slots.
        val (off, on) = rows(a.root)
        // Without slots the count reads "---", no fee shows and the button reads 无号; with slots
        // the fee and 挂号 appear.
        assertEquals(listOf("周倩", "主治医师", "北京仁和医院   眼科", "挂号量 ", "---", "满意度 ", "100%",
            "擅长：近视、干眼症", "无号"), texts(off))
        assertEquals(listOf("宋雪", "副主任医师", "广州中山路医院   眼科", "挂号量 ", "520", "满意度 ", "96%",
            "擅长：白内障、青光眼", "挂号费 ", "¥30.00", "挂号"), texts(on))
    }

    /**
     * Types the key and fires the keyboard's search action, as a user pressing search would.
     */
    private fun search(a: ChooseDoctorActivity, key: String) {
        val box = a.findViewById<EditText>(R.id.search)
        box.setText(key)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }
}
