/*
 * Opens department registration from home and taps a department group, then one department in it.
 * The doctor list that opens must show that department's two doctors and its name in the filter
 * label.
 */
package com.jalvenia.yyyyghw

import android.widget.TextView
import com.jalvenia.yyyyghw.activity.ChooseDoctorActivity
import com.jalvenia.yyyyghw.activity.SeekActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Register by department, from home's 科室挂号. */
class SeekTest : ListScreenTest() {
    @Test
    fun choosingADepartmentListsItsDoctors() {
        val seek = fromHome(R.id.keshiGuahao, SeekActivity::class.java)
        tap(seek.root, "外科")
        tap(seek.root, "骨科")
        val list = started(seek, ChooseDoctorActivity::class.java)
        waitFor { col(list.root, R.id.name) == listOf("刘洋", "马丽") }
        assertEquals("骨科", list.findViewById<TextView>(R.id.sort1_tv).text.toString())
    }
}
