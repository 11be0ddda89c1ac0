/*
 * Lists the member's patients and offers a dialog to add or edit one. editPatient lives in the
 * companion so CheckMsgActivity can open the same dialog. It checks the name, then savePatient
 * posts to patientAdd or patientEdit depending on whether a patient was given, and calls done only
 * after a success reply. Both screens pass a done that reloads their own list.
 */
package com.jalvenia.yyyyghw.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ItemPatientBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

/**
 * 就诊人: the member's patients, added and edited through a dialog.
 */
class MyPatientActivity : BaseActivity() {
    private var kRecyclerView: KRecyclerView<Patient>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_patient)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        findViewById<View>(R.id.add_patient).setOnClickListener {
            // Passing null makes the dialog add a new patient; done reloads the list so the new
            // one shows.
            editPatient(this, null) { patientList() }
        }
        kRecyclerView = findViewById(R.id.k_recycler_view)
        kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<Patient> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return PatientHolder(ItemPatientBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: Patient?) {
                if (holder !is PatientHolder || t == null) return
                holder.binding.name.text = t.name
                holder.binding.sex.text = t.sex
                // The listener is replaced on every bind, so a recycled row edits the patient now
                // bound to it.
                holder.binding.editBtn.setOnClickListener {
                    editPatient(this@MyPatientActivity, t) { patientList() }
                }
            }
        }, 15, { kRecyclerView?.finishLoadMore(true) }, { patientList() })
        patientList()
    }

    private fun patientList() {
        OKHttpUtils.post(false, "memberid" to SharedPreferencesUtils.getMemberId(this)) { api, map ->
            api?.patientList(map)?.enqueue(object : MyCallback<Patient>(Patient::class.java) {
                override fun onSuccess(t: Patient?) {
                    // A single patient is wrapped in a one-item list, and a null reply gives an
                    // empty list.
                    kRecyclerView?.finishLoadMore(if (t == null) arrayListOf() else arrayListOf(t))
                }

                override fun onSuccessArray(t: MutableList<Patient>?) {
                    kRecyclerView?.finishLoadMore(t)
                }

                override fun onFailed(message: String?) {
                    // On failure the rows already shown are not cleared here, and the server's
                    // message is shown.
                    kRecyclerView?.finishLoadMore(false)
                    showToast(message)
                }
            })
        }
    }

    class PatientHolder(val binding: ItemPatientBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Asks for name and sex, then adds a patient (patient null) or edits it; done runs after the
         * server has saved it.
         */
        fun editPatient(activity: BaseActivity, patient: Patient?, done: () -> Unit) {
            // Inflated with no parent because the view is handed to the dialog, which places it.
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_patient, null)
            val name = view.findViewById<EditText>(R.id.patient_name)
            val female = view.findViewById<RadioButton>(R.id.sex_female)
            name.setText(patient?.name ?: "")
            // Only 女 checks the female button. Any other sex, or a new patient, leaves it
            // unchecked, and an unchecked female button is saved as 男.
            female.isChecked = patient?.sex == "女"
            AlertDialog.Builder(activity)
                .setTitle(if (patient == null) "添加就诊人" else "编辑就诊人")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    if (name.text.toString().isBlank()) {
                        // An AlertDialog button closes the dialog once its listener returns, so
                        // after this toast the dialog is gone and must be opened again.
                        activity.showToast("请输入就诊人姓名")
                    } else {
                        // The name is trimmed before saving; the blank check above already rejects
                        // a name made only of spaces.
                        savePatient(activity, patient, name.text.toString().trim(), if (female.isChecked) "女" else "男", done)
                    }
                }
                .show()
        }

        private fun savePatient(activity: BaseActivity, patient: Patient?, name: String, sex: String, done: () -> Unit) {
            val memberId = SharedPreferencesUtils.getMemberId(activity)
            // A new patient carries the member's stored phone. An edit also sends the patient's id
            // and keeps the patient's own phone, sent empty if it is null.
            val pairs = if (patient == null) {
                arrayOf("memberid" to memberId, "name" to name, "sex" to sex,
                    "phone" to SharedPreferencesUtils.getMemberPhone(activity))
            } else {
                arrayOf("id" to (patient.id ?: ""), "memberid" to memberId, "name" to name, "sex" to sex,
                    "phone" to (patient.phone ?: ""))
            }
            activity.showLoading(true)
            // The call follows the same null test as the fields: patientAdd for a new patient,
            // patientEdit otherwise.
            OKHttpUtils.post(false, pairs) { api, map ->
                val call = if (patient == null) api?.patientAdd(map) else api?.patientEdit(map)
                call?.enqueue(object : MyCallback<Patient>(Patient::class.java) {
                    override fun onSuccess(t: Patient?) {
                        activity.showLoading(false)
                        // done runs only after a success reply, in either shape. A failure shows
                        // the message and skips done, so the caller's list is not reloaded.
                        done()
                    }

                    override fun onSuccessArray(t: MutableList<Patient>?) {
                        activity.showLoading(false)
                        done()
                    }

                    override fun onFailed(message: String?) {
                        activity.showLoading(false)
                        activity.showToast(message)
                    }
                })
            }
        }
    }
}
