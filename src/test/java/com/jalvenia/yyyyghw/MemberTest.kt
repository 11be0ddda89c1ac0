package com.jalvenia.yyyyghw

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.doctors.CheckMsgActivity
import com.jalvenia.yyyyghw.main.mine.MyPatientActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Helpers of the member screens' tests. */
abstract class MemberTest : AppTest() {
    /** Like waitFor, also letting time pass so that lists lay out their rows. */
    fun settle(cond: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); cond() }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The next activity started by from, which must be of class cls, opened. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return open(cls, intent)
    }

    /** MainActivity showing tab (1 to 4). */
    fun mainTab(tab: Int): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().findViewById<View>(listOf(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4)[tab - 1]).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view of the fragment of class cls inside activity. */
    fun page(activity: FragmentActivity, cls: Class<out Fragment>): View =
        activity.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    /** Logs phone in on login (a LoginActivity) with the code the server sent. */
    fun login(phone: String, login: LoginActivity = open(LoginActivity::class.java)) {
        login.findViewById<EditText>(R.id.tel_no).setText(phone)
        login.findViewById<View>(R.id.sms_btn).performClick()
        waitFor { server.lastCode(phone) != null }
        login.findViewById<EditText>(R.id.sms_et).setText(server.lastCode(phone))
        login.findViewById<View>(R.id.login_agreement_btn).performClick()
        login.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { login.isFinishing }
    }

    /** Fills the patient dialog that is showing and confirms it. */
    fun fillPatient(name: String, female: Boolean) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.patient_name)!!.setText(name)
        dialog.findViewById<View>(if (female) R.id.sex_female else R.id.sex_male)!!.performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The rows a list shows. */
    fun rows(list: View): List<View> {
        val rv = findRecycler(list)!!
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun findRecycler(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) }
        else -> null
    }

    /** Books workid for the logged-in member through CheckMsgActivity, adding a patient first; returns it. */
    fun book(workid: String): CheckMsgActivity {
        val check = Robolectric.buildActivity(CheckMsgActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckMsgActivity::class.java).putExtra("workid", workid).putExtra("date", ""))
        val activity = check.setup().get()
        MyPatientActivity.editPatient(activity, null) { check.pause().resume() }
        fillPatient("王五", false)
        settle { activity.findViewById<ViewGroup>(R.id.patients).childCount > 0 }
        activity.findViewById<View>(R.id.submit).performClick()
        waitFor { activity.isFinishing }
        return activity
    }
}
