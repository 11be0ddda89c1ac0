/*
 * Books work id 71 for a new member, which leads to the pay screen. The doctors entry on the mine
 * page must then list just that booking's doctor with name, title, hospital and department.
 * Tapping the row must open the doctor's page with doctorsid 5.
 */
package com.jalvenia.yyyyghw

import android.view.View
import com.jalvenia.yyyyghw.main.MineFragment
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.main.doctors.PayActivity
import com.jalvenia.yyyyghw.main.mine.MyDoctorsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MyDoctorsTest : MemberTest() {
    /** The doctor of the member's booking is listed from the mine page, and a tap opens him. */
    @Test
    fun bookedDoctorIsListed() {
        login("13800000015")
        next(book("71"), PayActivity::class.java)
        val main = mainTab(4).get()
        page(main, MineFragment::class.java).findViewById<View>(R.id.btn2).performClick()
        val doctors = next(main, MyDoctorsActivity::class.java)
        // The list view is found by its k_recycler_view id, and rows() searches inside it for the
        // RecyclerView.
        settle { rows(doctors.findViewById(R.id.k_recycler_view)).size == 1 }
        val row = rows(doctors.findViewById(R.id.k_recycler_view))[0]
        assertTrue(texts(row).containsAll(listOf("陈刚", "主任医师", "北京仁和医院   普外科", "挂号")))
        row.performClick()
        val intent = shadowOf(doctors).nextStartedActivity
        assertEquals(DoctorInfoActivity::class.java.name, intent.component?.className)
        assertEquals("5", intent.getStringExtra("doctorsid"))
    }
}
