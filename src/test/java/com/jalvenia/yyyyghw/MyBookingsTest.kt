/*
 * Tests the member's bookings list and the booking details screen against the test server. Two
 * tests log in, book a work id through book() and cancel that booking. One cancels from the list
 * row. The other cancels from the details screen and feeds its RESULT_OK back to the list. A third
 * test feeds orders straight into the fragment, in both orders, to check each row's status label
 * and visible buttons.
 */
package com.jalvenia.yyyyghw

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.doctors.BookingDetailsActivity
import com.jalvenia.yyyyghw.main.doctors.DoctorDetails
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.main.mine.MemberOrder
import com.jalvenia.yyyyghw.main.mine.MyRegisterActivity
import com.jalvenia.yyyyghw.main.mine.MyRegisterFragment
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MyBookingsTest : MemberTest() {
    private fun status(row: View) = row.findViewById<TextView>(R.id.status_tv).text.toString()

    /** The shown action buttons of a row. */
    private fun actions(row: View) = listOf(R.id.cancel_booking, R.id.book_again, R.id.pay)
        .filter { row.findViewById<View>(it).visibility == View.VISIBLE }

    /** My bookings on tab 3: a free booking shows after logging in from the list's prompt, is cancelled there, and can be booked again. */
    @Test
    fun cancelFromTheList() {
        val phone = "13800000013"
        login(phone)
        val check = book("57")
        next(check, BookingDetailsActivity::class.java)
        // Logging out after booking makes the list start logged out, so its row must come from the
        // reload after logging in through the list's own prompt.
        SharedPreferencesUtils.logout(check)
        val main = mainTab(3).get()
        val list = page(main, MyRegisterFragment::class.java)
        list.findViewById<View>(R.id.login).performClick()
        // The list reloads on the login event, without coming back to the screen.
        login(phone, next(main, LoginActivity::class.java))
        settle { rows(list).size == 1 }
        // The row must carry the number of the order held in DoctorDetails.orderCreate after
        // booking.
        val orderNo = DoctorDetails.orderCreate!!.orderNo!!
        assertTrue(texts(rows(list)[0]).containsAll(listOf(orderNo, "北京仁和医院", "赵敏 主治医师", "王五", "消化内科")))
        assertEquals("已预约", status(rows(list)[0]))
        rows(list)[0].findViewById<View>(R.id.cancel_booking).performClick()
        settle { status(rows(list)[0]) == "已取消" }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(R.id.book_again), actions(rows(list)[0]))
        rows(list)[0].findViewById<View>(R.id.book_again).performClick()
        val again = shadowOf(main).nextStartedActivity
        assertEquals(DoctorInfoActivity::class.java.name, again.component?.className)
        // Book again opens the booked doctor's page; work id 57 is expected to give doctor id 4.
        assertEquals("4", again.getStringExtra("doctorsid"))
    }

    /** My bookings from a status list: a booking opens in BookingDetailsActivity, is cancelled there, and the list reloads. */
    @Test
    fun cancelFromTheDetails() {
        login("13800000014")
        next(book("59"), BookingDetailsActivity::class.java)
        // The list is filtered by status "0". The free booking of work id 59 must be its one row,
        // and after cancelling it must move to the "-1" list.
        val controller = Robolectric.buildActivity(MyRegisterActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyRegisterActivity::class.java).putExtra("status", "0")).setup()
        val activity = controller.get()
        val list = page(activity, MyRegisterFragment::class.java)
        settle { rows(list).size == 1 }
        rows(list)[0].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val details = open(BookingDetailsActivity::class.java, intent)
        assertTrue(texts(details).containsAll(listOf("已预约", "赵敏 主治医师", "¥0.00", DoctorDetails.orderCreate!!.orderNo, "取消预约")))
        details.findViewById<View>(R.id.cancel_booking).performClick()
        waitFor { details.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(details).resultCode)
        // Activities built separately in Robolectric do not pass results to each other, so
        // RESULT_OK is delivered to the list by hand, with the intent that started the details.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        settle { rows(list).isEmpty() }
        val cancelled = open(MyRegisterActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyRegisterActivity::class.java).putExtra("status", "-1"))
        settle { rows(page(cancelled, MyRegisterFragment::class.java)).size == 1 }
    }

    /** The status and pay-type display of the order rows, and that recycled rows drop the previous row's buttons. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun orderStatusDisplay() {
        // The h2000dp height lets all four rows lay out at once, so rows() sees each of them.
        val activity = open(MyRegisterActivity::class.java)
        val fragment = activity.supportFragmentManager.fragments.first { it is MyRegisterFragment } as MyRegisterFragment
        // Builds orders that differ only in status and pay type. The order number N plus both
        // codes keeps the rows' texts apart, e.g. N01 for status 0, pay type 1.
        fun order(status: String, paytype: String) = MemberOrder("2030-01-01", "心内科", "张明远", "1", "北京仁和医院", "1", "",
            "N$status$paytype", "", "王五", paytype, "主任医师", "50.00", status, "", "上午", "", "周一")
        val orders = listOf(order("1", "1"), order("-1", "1"), order("0", "0"), order("0", "1"))
        // Status 1 shows booked successfully with cancel, and -1 shows cancelled with book again.
        // Status 0 with pay type 0 shows booked with cancel, and with pay type 1 shows unpaid with
        // pay. Pay type decides between cancel and pay only at status 0.
        val expected = listOf("预约成功" to listOf(R.id.cancel_booking), "已取消" to listOf(R.id.book_again),
            "已预约" to listOf(R.id.cancel_booking), "未支付" to listOf(R.id.pay))
        for (reversed in listOf(false, true)) {
            // On the reversed pass each row view is bound to a different status, so a button left
            // visible from the first pass would break the match.
            fragment.kRecyclerView!!.finishLoadMore(if (reversed) orders.reversed() else orders)
            // Waiting until the first row no longer requests layout makes sure the new binding is
            // laid out before it is read.
            settle { rows(fragment.requireView()).size == 4 && !rows(fragment.requireView())[0].isLayoutRequested }
            val shown = rows(fragment.requireView()).map { status(it) to actions(it) }
            assertEquals(if (reversed) expected.reversed() else expected, shown)
        }
    }
}
