/*
 * Tests DoctorInfoActivity as opened from the doctor tab. It checks the header figures, the two
 * "more" dialogs, one card per hospital with 14 half-day slots and what a slot tap does. The
 * helpers find a slot by its date text, so slot(card, 0, "下午") means this afternoon whatever day
 * the test runs. A bookable slot fills the static DoctorDetails fields and starts
 * CheckMsgActivity; a full or empty slot starts nothing.
 */
package com.jalvenia.yyyyghw

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalvenia.yyyyghw.main.doctors.CheckMsgActivity
import com.jalvenia.yyyyghw.main.doctors.DoctorDetails
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.main.doctors.DoctorsInfoModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The doctor page, its figures, "more" sheets and the schedule per hospital. */
class DoctorPageTest : ListScreenTest() {
    /** Opens the doctor of row [row] of the doctor tab. */
    private fun open(row: Int): DoctorInfoActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btn_2).performClick()
        // Waits until the first 15 doctors are bound so a row index is stable.
        waitFor { col(main.root, R.id.name).size == 15 }
        // bound rows are fresh views bound by the adapter, so rows beyond the visible part of the
        // list can be clicked too.
        bound(main.root)[row].performClick()
        return started(main, DoctorInfoActivity::class.java)
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString().trim()
    private fun figures(a: DoctorInfoActivity) = listOf(R.id.order_num, R.id.hp_num, R.id.satisfaction_num).map { text(a.root, it) }
    private fun cards(a: DoctorInfoActivity) = a.findViewById<ViewGroup>(R.id.content).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
    /**
     * The children of a card's guahao_content, one per slot.
     */
    private fun slots(card: View) = card.findViewById<ViewGroup>(R.id.guahao_content).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
    /** The slot of [time] (上午/下午) [day] days from today, found by its "MM月dd日/周X 上午" text. */
    private fun slot(card: View, day: Long, time: String) = slots(card).single {
        val t = text(it, R.id.content_tv)
        // For day 2 the prefix is the date two days from today in MM月dd日/ form, and the text must
        // end in a space and the half-day label.
        t.startsWith(DateTimeFormatter.ofPattern("MM月dd日/").format(LocalDate.now().plusDays(day))) && t.endsWith(" $time")
    }

    @Test
    fun listRowOpensTheDoctorWithProfileSheetsAndSchedule() {
        val a = open(0)
        // Waits for the whole page: the header figure, both cards, 14 slots in each and each
        // card's hospital name.
        waitFor { text(a.root, R.id.order_num) == "1520" && cards(a).size == 2 && cards(a).all { slots(it).size == 14 && text(it, R.id.name) != "" } }
        assertEquals(listOf("张明远", "主任医师", "北京仁和医院"), listOf(R.id.name, R.id.job, R.id.hospital).map { text(a.root, it) })
        assertEquals(listOf("1520", "412", "99%"), figures(a))
        a.findViewById<View>(R.id.more).performClick()
        // Each "more" button opens a dialog whose content view holds the full text.
        assertEquals("从事心血管内科临床工作三十年。", text(ShadowDialog.getLatestDialog().window.decorView, R.id.content))
        a.findViewById<View>(R.id.more_adept).performClick()
        assertEquals("冠心病、高血压、心律失常", text(ShadowDialog.getLatestDialog().window.decorView, R.id.content))
        assertEquals(setOf("北京仁和医院", "上海华山路医院"), cards(a).map { text(it, R.id.name) }.toSet())
        // A card with bookable slots shows the youhao image; the last test checks the wuhao image
        // for a card without them.
        assertEquals(R.mipmap.youhao, shadowOf(cards(a)[0].findViewById<ImageView>(R.id.youhao).drawable).createdFromResId)
    }

    @Test
    fun slotStatesAndABookableSlotOpensCheckMsg() {
        val a = open(0)
        waitFor { cards(a).any { text(it, R.id.name) == "北京仁和医院" && slots(it).size == 14 } }
        val card = cards(a).first { text(it, R.id.name) == "北京仁和医院" }
        // Here, this morning is full, this afternoon is bookable, and the morning five days on has
        // no slots.
        assertEquals(listOf("约满", "预约", "无号"),
            listOf(slot(card, 0, "上午"), slot(card, 0, "下午"), slot(card, 5, "上午")).map { text(it, R.id.confirm_tv) })
        // getDay of null gives the empty string.
        assertEquals("", DoctorsInfoModel.getDay(null))
        slot(card, 0, "上午").performClick()
        // A full slot starts no screen.
        assertNull(shadowOf(a).nextStartedActivity)
        // Cleared so the next check proves the tap itself set the hospital name.
        DoctorDetails.hospitalName = ""
        slot(card, 0, "下午").performClick()
        assertEquals("北京仁和医院", DoctorDetails.hospitalName)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CheckMsgActivity::class.java.name, next.component?.className)
        val today = LocalDate.now().toString()
        // The intent carries the work id and today's ISO date, while DoctorDetails.date adds the
        // half-day label to it.
        assertEquals(listOf("2", today), listOf(next.getStringExtra("workid"), next.getStringExtra("date")))
        assertEquals(listOf("1", today + "下午", "50.00", "张明远"),
            listOf(DoctorDetails.hospitalId, DoctorDetails.date, DoctorDetails.pay, DoctorDetails.doctorName))
    }

    @Test
    fun doctorWithoutSlotsOrFiguresShowsDashesAndNoSlots() {
        val first = open(0)
        waitFor { cards(first).size == 2 }
        // Each open() builds a new MainActivity, so this page is separate from the first one.
        val a = open(6)
        waitFor { text(a.root, R.id.name) == "周倩" && cards(a).size == 1 && slots(cards(a)[0]).size == 14 }
        // Missing counts show as "---" while satisfaction still reads 100%.
        assertEquals(listOf("---", "---", "100%"), figures(a))
        val card = cards(a)[0]
        assertEquals(List(14) { "无号" }, slots(card).map { text(it, R.id.confirm_tv) })
        // A card with no bookable slot shows the wuhao image.
        assertEquals(R.mipmap.wuhao, shadowOf(card.findViewById<ImageView>(R.id.youhao).drawable).createdFromResId)
        slots(card)[0].performClick()
        // Tapping a 无号 slot starts nothing.
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
