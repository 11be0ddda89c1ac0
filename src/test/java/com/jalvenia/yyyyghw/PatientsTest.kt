/*
 * Manages patients from the mine page, then uses them in a booking. A blank name is refused with a
 * toast, and two patients are added. The first is edited in place to a female name, so the list
 * keeps two rows. A new CheckMsgActivity for work id 61 lists both patients with edit links.
 * Choosing the second and submitting books for that patient.
 */
package com.jalvenia.yyyyghw

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jalvenia.yyyyghw.main.MineFragment
import com.jalvenia.yyyyghw.main.doctors.BookingDetailsActivity
import com.jalvenia.yyyyghw.main.doctors.CheckMsgActivity
import com.jalvenia.yyyyghw.main.doctors.DoctorDetails
import com.jalvenia.yyyyghw.main.mine.MyPatientActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class PatientsTest : MemberTest() {
    /** Patients, from the mine page: add (a name is required) and edit patients; CheckMsgActivity offers them and books the chosen one. */
    @Test
    fun addEditAndChoosePatients() {
        login("13800000016")
        val main = mainTab(4).get()
        page(main, MineFragment::class.java).findViewById<View>(R.id.btn3).performClick()
        val patients = next(main, MyPatientActivity::class.java)
        val list = patients.findViewById<View>(R.id.k_recycler_view)
        patients.findViewById<View>(R.id.add_patient).performClick()
        // A name of one space is refused like an empty one.
        fillPatient(" ", false)
        assertEquals("请输入就诊人姓名", ShadowToast.getTextOfLatestToast())
        patients.findViewById<View>(R.id.add_patient).performClick()
        fillPatient("张三", false)
        settle { rows(list).size == 1 }
        patients.findViewById<View>(R.id.add_patient).performClick()
        fillPatient("钱七", false)
        settle { rows(list).size == 2 }
        rows(list)[0].findViewById<View>(R.id.edit_btn).performClick()
        fillPatient("李四", true)
        settle { texts(list).containsAll(listOf("李四", "女", "钱七", "男")) }
        assertFalse(texts(list).contains("张三"))

        val check = open(CheckMsgActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckMsgActivity::class.java).putExtra("workid", "61").putExtra("date", ""))
        val choices = check.findViewById<ViewGroup>(R.id.patients)
        // Each choice gives three texts, name, sex and edit, so child 1 is the second patient,
        // whom the final assertion checks.
        settle { texts(choices) == listOf("李四", "女", "编辑", "钱七", "男", "编辑") }
        choices.getChildAt(1).performClick()
        check.findViewById<View>(R.id.submit).performClick()
        waitFor { check.isFinishing }
        next(check, BookingDetailsActivity::class.java)
        assertEquals("钱七", DoctorDetails.orderCreate!!.patientuser)
    }
}
