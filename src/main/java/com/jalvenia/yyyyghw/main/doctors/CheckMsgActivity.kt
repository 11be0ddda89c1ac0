/*
 * Shows the slot details kept in DoctorDetails and loads the member's patients each time the
 * screen resumes, rendering them as a single-choice list. It then books the chosen patient for the
 * workid and date received in the intent. patientId carries the choice across reloads and is empty
 * while nothing is chosen. On a booking reply the new order is stored in DoctorDetails.orderCreate
 * for PayActivity or BookingDetailsActivity to read, and this screen finishes.
 */
package com.jalvenia.yyyyghw.main.doctors

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ItemPatientChooseBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.mine.MemberOrder
import com.jalvenia.yyyyghw.main.mine.MyPatientActivity
import com.jalvenia.yyyyghw.main.mine.Patient
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

/**
 * 确认挂号信息: shows the slot held in DoctorDetails, lets the member choose a patient and books it.
 */
class CheckMsgActivity : BaseActivity() {
    /**
     * workId and date are read once in onCreate and are used only as request fields in
     * orderCreate.
     */
    private var workId = ""
    private var date = ""
    private var patientId = ""
    /**
     * The last patient list received; showPatients replaces its contents on every call.
     */
    private val patients = ArrayList<Patient>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_msg)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        workId = intent.getStringExtra("workid") ?: ""
        date = intent.getStringExtra("date") ?: ""
        findViewById<TextView>(R.id.doctor_name).text = DoctorDetails.doctorName
        findViewById<TextView>(R.id.doctor_job).text = DoctorDetails.doctorJob
        findViewById<TextView>(R.id.hospital_name).text = DoctorDetails.hospitalName
        findViewById<TextView>(R.id.hospital_address).text = DoctorDetails.hospitalAddress
        findViewById<TextView>(R.id.department).text = DoctorDetails.department
        findViewById<TextView>(R.id.date).text = DoctorDetails.date
        findViewById<TextView>(R.id.pay).text = "¥${DoctorDetails.pay}${DoctorDetails.payType}"
        findViewById<View>(R.id.add_patient).setOnClickListener {
            startActivity(Intent(this, MyPatientActivity::class.java))
        }
        findViewById<View>(R.id.submit).setOnClickListener { orderCreate() }
        // The login screen is only opened here. patientList checks the login again and sends no
        // request until the member is logged in.
        if (!SharedPreferencesUtils.isLogin(this)) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * Runs again on the way back from LoginActivity or MyPatientActivity, so new logins and
     * patients show.
     */
    override fun onResume() {
        super.onResume()
        patientList()
    }

    private fun patientList() {
        // Returns before any request, leaving the rows already shown.
        if (!SharedPreferencesUtils.isLogin(this)) {
            return
        }
        OKHttpUtils.post(false, "memberid" to SharedPreferencesUtils.getMemberId(this)) { api, map ->
            api?.patientList(map)?.enqueue(object : MyCallback<Patient>(Patient::class.java) {
                override fun onSuccess(t: Patient?) {
                    showPatients(if (t == null) listOf() else listOf(t))
                }

                override fun onSuccessArray(t: MutableList<Patient>?) {
                    showPatients(t ?: listOf())
                }

                // On failure the rows already shown stay, and the server's message is shown.
                override fun onFailed(message: String?) {
                    showToast(message)
                }
            })
        }
    }

    /**
     * The chosen patient stays chosen after a reload; otherwise the first one is chosen.
     */
    private fun showPatients(list: List<Patient>) {
        // patients is cleared before the new list is copied in, which is why callers must pass a
        // separate list.
        patients.clear()
        patients.addAll(list)
        // Example: with patients A and B and B chosen, a reload that still has B keeps B, and one
        // without B picks A. An empty reply sets patientId to empty, so submit then asks for a
        // patient.
        if (patients.none { it.id == patientId }) {
            patientId = patients.firstOrNull()?.id ?: ""
        }
        val layout = findViewById<LinearLayout>(R.id.patients)
        // Every call rebuilds all rows, so the check marks are redrawn from patientId rather than
        // changed in place.
        layout.removeAllViews()
        patients.forEach { patient ->
            ItemPatientChooseBinding.inflate(layoutInflater, layout, true).apply {
                name.text = patient.name
                sex.text = patient.sex
                selectIv.setImageResource(if (patient.id == patientId) R.mipmap.check_on else R.mipmap.check_off)
                root.setOnClickListener {
                    patientId = patient.id ?: ""
                    // A copy is passed because showPatients clears patients before adding the
                    // list; passing patients itself would leave it empty.
                    showPatients(ArrayList(patients))
                }
                edit.setOnClickListener {
                    // After an edit is saved, the list is fetched again from the server.
                    MyPatientActivity.editPatient(this@CheckMsgActivity, patient) { patientList() }
                }
            }
        }
    }

    private fun orderCreate() {
        // Login and a chosen patient are both checked before any request, each with its own
        // prompt.
        if (!SharedPreferencesUtils.isLogin(this)) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        if (patientId.isBlank()) {
            showToast("请选择就诊人")
            return
        }
        showLoading(true)
        OKHttpUtils.post(
            false,
            "memberid" to SharedPreferencesUtils.getMemberId(this),
            "workid" to workId,
            "patientid" to patientId,
            "date" to date
        ) { api, map ->
            api?.orderCreate(map)?.enqueue(object : MyCallback<MemberOrder>(MemberOrder::class.java) {
                override fun onSuccess(t: MemberOrder?) {
                    showLoading(false)
                    // Stored before either screen opens, since both read the order from
                    // DoctorDetails. Example: a price of "12.5" opens PayActivity, while "0", an
                    // empty or non-numeric price, or a null order all count as 0.0 and open
                    // BookingDetailsActivity.
                    DoctorDetails.orderCreate = t
                    // A slot with a fee goes to payment; a free one straight to the booking.
                    if ((t?.price?.toDoubleOrNull() ?: 0.0) > 0) {
                        startActivity(Intent(this@CheckMsgActivity, PayActivity::class.java))
                    } else {
                        startActivity(Intent(this@CheckMsgActivity, BookingDetailsActivity::class.java))
                    }
                    // Finishing removes this screen, so backing out of the next one does not
                    // return to the confirmation.
                    finish()
                }

                // An array reply only hides the loading indicator; nothing is stored and the
                // screen stays.
                override fun onSuccessArray(t: MutableList<MemberOrder>?) {
                    showLoading(false)
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }
}
