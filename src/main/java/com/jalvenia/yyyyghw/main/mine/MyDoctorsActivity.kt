/*
 * Lists the logged-in member's doctors, fetched by member id in one request and shown through
 * KRecyclerView. Each row shows the doctor's photo, post, hospital and department, specialty, and
 * a booking badge whose colour and text depend on the slots left. A tap anywhere on the row opens
 * DoctorInfoActivity with the doctor's id.
 */
package com.jalvenia.yyyyghw.main.mine

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ItemMineDoctorsBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView
import com.jalvenia.yyyyghw.main.RegisteDocFragment.DepartmentDoctors
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

/**
 * 我的医生: the doctors the member has bookings with.
 */
class MyDoctorsActivity : BaseActivity() {
    /**
     * Assigned in onCreate; the network callbacks reach the list through it.
     */
    private var kRecyclerView: KRecyclerView<DepartmentDoctors>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_doctors)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        kRecyclerView = findViewById(R.id.k_recycler_view)
        // The final lambda reruns memberDoctors, which hands the whole list to finishLoadMore
        // again.
        kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<DepartmentDoctors> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                return DoctorHolder(ItemMineDoctorsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: DepartmentDoctors?) {
                if (holder !is DoctorHolder || t == null) return
                holder.binding.apply {
                    // The image path from the reply is appended to the base URL; the placeholder
                    // shows while the image loads.
                    Glide.with(this@MyDoctorsActivity)
                        .load(OKHttpUtils.baseUrl + t.userimg)
                        .placeholder(R.mipmap.profile)
                        .circleCrop()
                        .into(profile)
                    name.text = t.user
                    job.text = t.position
                    // A null hospital or department becomes an empty string, so the line never
                    // reads "null".
                    hospital.text = "${t.hospital ?: ""}   ${t.user_department ?: ""}"
                    // The label and the specialty are coloured through HTML font tags; a null
                    // specialty leaves only the label.
                    content.text =
                        Html.fromHtml("<font color=\"#3B6AFF\">擅长：</font><font color=\"#333333\">${t.adept ?: ""}</font>")
                    // Blank or "0" slots left shows a grey "无号", as in the doctor list.
                    if (t.docsurenum.isNullOrBlank() || t.docsurenum == "0") {
                        // Example: "3" gives a main-colour 挂号 badge, while null, "", " " or "0"
                        // give 无号. Only the badge's look changes. It has no listener of its own
                        // here, so tapping it opens the doctor's page like the rest of the row.
                        confirm.setCardBackgroundColor(resources.getColor(R.color.dividing_line_color))
                        confirmTv.text = "无号"
                    } else {
                        confirm.setCardBackgroundColor(resources.getColor(R.color.main_color))
                        confirmTv.text = "挂号"
                    }
                    root.setOnClickListener {
                        startActivity(
                            Intent(this@MyDoctorsActivity, DoctorInfoActivity::class.java)
                                .putExtra("doctorsid", t.id)
                        )
                    }
                }
            }
        }, 15, { kRecyclerView?.finishLoadMore(true) }, { memberDoctors() })
        memberDoctors()
    }

    private fun memberDoctors() {
        // No loading indicator is shown for this request.
        OKHttpUtils.post(false, "memberid" to SharedPreferencesUtils.getMemberId(this)) { api, map ->
            api?.memberDoctors(map)?.enqueue(object : MyCallback<DepartmentDoctors>(DepartmentDoctors::class.java) {
                override fun onSuccess(t: DepartmentDoctors?) {
                    // A single-object reply is wrapped in a one-item list, and a null one becomes
                    // an empty list.
                    kRecyclerView?.finishLoadMore(if (t == null) arrayListOf() else arrayListOf(t))
                }

                override fun onSuccessArray(t: MutableList<DepartmentDoctors>?) {
                    // A null array is passed on unchanged.
                    kRecyclerView?.finishLoadMore(t)
                }

                override fun onFailed(message: String?) {
                    // On failure finishLoadMore gets false and the server's message is shown; the
                    // rows already listed are not cleared here.
                    kRecyclerView?.finishLoadMore(false)
                    showToast(message)
                }
            })
        }
    }

    class DoctorHolder(val binding: ItemMineDoctorsBinding) : RecyclerView.ViewHolder(binding.root)
}
