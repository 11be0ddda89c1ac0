/*
 * Walks one booking end to end against the stub server and checks each screen's texts on the way.
 * Each next screen is taken from what the previous one started, and settle or waitFor loops until
 * asynchronous replies have been drawn. The order the server created is read back from
 * DoctorDetails.orderCreate, and its number is then looked for in the bookings list.
 */
package com.jalvenia.yyyyghw

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.doctors.CheckMsgActivity
import com.jalvenia.yyyyghw.main.doctors.DoctorDetails
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.main.doctors.PayActivity
import com.jalvenia.yyyyghw.main.doctors.PaySuccessActivity
import com.jalvenia.yyyyghw.main.mine.MyPatientActivity
import com.jalvenia.yyyyghw.main.mine.MyRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class BookingTest : MemberTest() {
    /** A bookable slot of doctor 1 → confirm, log in, add a patient, book, pay, see it unpaid in my bookings. */
    @Test
    fun bookAPaidSlotFromTheDoctorPage() {
        val doctor = open(DoctorInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DoctorInfoActivity::class.java).putExtra("doctorsid", "1"))
        val content = doctor.findViewById<ViewGroup>(R.id.content)
        // The card of hospital 1, once the profile shows; its second slot (today 下午) is workid 2.
        var card: View? = null
        // Waits for the profile name first, then for the 北京仁和医院 card to hold 14 slot views, so the
        // slot indexes below are stable.
        settle {
            if (doctor.findViewById<TextView>(R.id.name).text != "张明远") return@settle false
            card = (0 until content.childCount).map { content.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.name).text == "北京仁和医院" }
            (card?.findViewById<ViewGroup>(R.id.guahao_content)?.childCount ?: 0) == 14
        }
        val slots = card!!.findViewById<ViewGroup>(R.id.guahao_content)
        assertEquals("预约", slots.getChildAt(1).findViewById<TextView>(R.id.confirm_tv).text)
        slots.getChildAt(1).performClick()
        val checkIntent = shadowOf(doctor).nextStartedActivity
        assertEquals("2", checkIntent.getStringExtra("workid"))
        // Built by hand from the recorded intent so the test keeps the controller and can pause
        // and resume it later.
        val controller = Robolectric.buildActivity(CheckMsgActivity::class.java, checkIntent).setup()
        val check = controller.get()
        // LocalDate.toString gives the ISO year-month-day form, which the screen joins with 下午.
        val today = LocalDate.now().toString()
        assertTrue(texts(check).containsAll(listOf("张明远", "主任医师", "北京仁和医院", "东城区东单北大街1号",
            "心内科", today + "下午", "¥50.00 (在线支付)")))
        // Not logged in: the login screen opens first.
        login("13800000011", next(check, LoginActivity::class.java))
        check.findViewById<View>(R.id.add_patient).performClick()
        val patients = next(check, MyPatientActivity::class.java)
        patients.findViewById<View>(R.id.add_patient).performClick()
        fillPatient("赵六", true)
        settle { texts(patients).contains("赵六") }
        // Pause then resume makes the check screen run its resume code again before 赵六 is expected
        // on it.
        controller.pause().resume()
        settle { texts(check).containsAll(listOf("赵六", "女")) }
        check.findViewById<View>(R.id.submit).performClick()
        // Submitting finishes the check screen once the order call returns.
        waitFor { check.isFinishing }
        val order = DoctorDetails.orderCreate!!
        // Status "0", paytype "1", the patient, the price and today's date are checked against
        // what the screens showed.
        assertEquals(listOf("0", "1", "赵六", "50.00", today), listOf(order.status, order.paytype, order.patientuser, order.price, order.date))
        val pay = next(check, PayActivity::class.java)
        pay.findViewById<View>(R.id.confirm).performClick()
        val paid = next(pay, PaySuccessActivity::class.java)
        paid.findViewById<View>(R.id.my_register).performClick()
        val mine = next(paid, MyRegisterActivity::class.java)
        settle { texts(mine).contains(order.orderNo) }
        // No charge is made: the order stays unpaid.
        assertTrue(texts(mine).containsAll(listOf("全部", "未支付", "去支付", "赵六")))
    }
}
