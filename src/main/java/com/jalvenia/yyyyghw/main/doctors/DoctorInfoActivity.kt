/*
 * Shows one doctor's profile page: onCreate binds the layout, hands this activity and the doctor
 * id to DoctorsInfoModel, writes a fixed notice into hint and builds the schedule cards, then
 * posts a request for the doctor's details. When the reply arrives, doctorsContent copies its
 * fields into the views, into the shared DoctorDetails fields and into DoctorsInfoModel.
 * DoctorsInfoModel is init-ed in onCreate and released in onDestroy, so it stays tied to this
 * activity for its whole lifetime.
 */
package com.jalvenia.yyyyghw.main.doctors

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.EventBusActivity
import com.jalvenia.yyyyghw.databinding.ActivityDoctorInfoBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.login.EventSelectContent
import com.jalvenia.yyyyghw.utils.StringUtils
import java.util.Date
import org.greenrobot.eventbus.Subscribe

class DoctorInfoActivity : EventBusActivity() {
    private var docId = ""
    /**
     * Random 8-character tag made once per instance; goToRegist only acts on events carrying this
     * same tag, so events meant for other screens are ignored.
     */
    private val myTags = StringUtils.getRandomString(8)
    var binding: ActivityDoctorInfoBinding? = null
    /**
     * Releases the model before the activity is torn down, undoing the init done in onCreate.
     */
    override fun onDestroy() {
        DoctorsInfoModel.release()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        // If the extra is missing, the id is empty and the request below is posted with an empty
        // id.
        docId = intent.getStringExtra("doctorsid") ?: ""
        // Init runs before setDoctorsWorkView and before the request, so the model holds this
        // activity and id first.
        DoctorsInfoModel.init(this, docId)
        binding?.run {
            back(toolbar)
            hint.text = "1、挂号费和收费标准与医院现场挂号相同，本平台不额外收取任何费用。\n" +
                    "2、请您持有效证件（身份证/就诊卡/医保卡等）实名就医，提前30分钟到医院完成取号，不能按时就诊请提前一天网上自行取消。\n" +
                    "3、因专家号源紧缺，国家提倡专家多点执业，本平台提供尽量多的专家号源，您可自行选择就诊机构。\n" +
                    "4、特殊原因可能会有医生临时停诊，本平台获悉后会第一时间通知您，请您谅解。"
            // Fills content with one schedule card per hospital of this doctor.
            DoctorsInfoModel.setDoctorsWorkView(content)
        }
        // Runs after the views and schedule cards exist, because the reply writes straight into
        // them.
        doctorsContent()
    }

    @Subscribe
    fun goToRegist(event: EventSelectContent) {
        if (event.myTag == myTags) {
        }
    }

    private fun doctorsContent() {
        // The loading indicator is hidden again in onSuccess, onSuccessArray and onFailed.
        showLoading(true)
        OKHttpUtils.post(false, "id" to docId) { api, map ->
            api?.doctorsContent(map)
                ?.enqueue(object : MyCallback<DoctorContent>(DoctorContent::class.java) {
                    override fun onSuccess(t: DoctorContent?) {
                        showLoading(false)
                        if (t != null) {
                            // Null fields become empty strings in the shared DoctorDetails, so
                            // later readers never get null.
                            DoctorDetails.department = t.user_department ?: ""
                            DoctorDetails.userimg = t.userimg ?: ""
                            DoctorDetails.doctorJob = t.position ?: ""
                            DoctorDetails.doctorName = t.user ?: ""
                            binding?.apply {
                                name.text = t.user
                                // 头像
                                Glide.with(this@DoctorInfoActivity)
                                    .load(OKHttpUtils.baseUrl + t.userimg)
                                    .placeholder(R.mipmap.profile)
                                    .circleCrop()
                                    .into(profile)
                                // The click handler captures this reply; each click builds a new
                                // bottom sheet showing the full introduction as HTML.
                                more.setOnClickListener {
                                    val dialog = BottomSheetDialog(
                                        this@DoctorInfoActivity,
                                        R.style.bottom_sheet_dialog
                                    )
                                    dialog.setContentView(R.layout.dialog_bottom_sheet)
                                    dialog.findViewById<TextView>(R.id.content)?.text =
                                        StringUtils.getHtml(t.content)
                                    dialog.show()
                                }
                                // Same as the introduction sheet, but shows the full specialty
                                // text.
                                moreAdept.setOnClickListener {
                                    val dialog = BottomSheetDialog(
                                        this@DoctorInfoActivity,
                                        R.style.bottom_sheet_dialog
                                    )
                                    dialog.setContentView(R.layout.dialog_bottom_sheet)
                                    dialog.findViewById<TextView>(R.id.content)?.text =
                                        StringUtils.getHtml(t.adept)
                                    dialog.show()
                                }
                                // The blue label and grey text are built as HTML; a null value
                                // leaves only the label.
                                adept.text =
                                    Html.fromHtml("<font color=\"#3B6AFF\">擅长：</font><font color=\"#333333\">${t.adept ?: ""}</font>")
                                info.text =
                                    Html.fromHtml("<font color=\"#3B6AFF\">简介：</font><font color=\"#333333\">${t.content ?: ""}</font>")
                                // The model receives the same specialty and introduction text
                                // shown here.
                                DoctorsInfoModel.setAdept(t.adept ?: "")
                                DoctorsInfoModel.setDocDetails(t.content ?: "")
                                job.text = t.position
                                hospital.text = t.hospital
                                DoctorDetails.firstHospitalName = t.hospital ?: ""
                                // Null, blank or "0" shows "---"; for example "0" gives "---" and
                                // "12" gives "12".
                                orderNum.text =
                                    t.ordernum.takeUnless { it.isNullOrBlank() || t.ordernum == "0" }
                                        ?: "---"
                                hpNum.text =
                                    t.evaluatehnum.takeUnless { it.isNullOrBlank() || t.evaluatehnum == "0" }
                                        ?: "---"
                                // Null, blank, the literal "null" or "0" falls back to 100; for
                                // example "95" gives "95%" and "0" gives "100%".
                                satisfactionNum.text =
                                    (if (!t.hpnum.isNullOrBlank() && t.hpnum != "null" && t.hpnum != "0") t.hpnum else "100") + "%"
                            }
                        }
                    }

                    override fun getDate(date: Date?) {
                    }

                    // A list reply is not shown; it only ends the loading state.
                    override fun onSuccessArray(t: MutableList<DoctorContent>?) {
                        showLoading(false)
                    }


                    // On failure the server or client message is shown as a toast.
                    override fun onFailed(message: String?) {
                        showLoading(false)
                        showToast(message)
                    }

                })
        }
    }

    /**
     * Reply body parsed by MyCallback from the class given to it; every field is a nullable
     * String, counts included.
     */
    data class DoctorContent(
        val adept: String?,
        val content: String?,
        val department: String?,
        val evaluatehnum: String?,
        val hospital: String?,
        val hospitalname: String?,
        val hpnum: String?,
        val job: String?,
        val position: String?,
        val ordernum: String?,
        val tags: String?,
        val user: String?,
        val user_department: String?,
        val userimg: String?
    )
}
