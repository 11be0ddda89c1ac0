/*
 * Shows a paged list of one hospital department's doctors, with pinned doctors added through the
 * list's footer. newInstance stores the hospital id and department as arguments, and onViewCreated
 * reads them back before setting up the adapter. The first time the fragment is resumed or shown,
 * it requests page 1 and the pinned doctors; isFirst makes sure this happens only once.
 * HospitalDoctorsCallback returns each page to kRecyclerView, and HospitalRelevantCallback adds
 * the pinned doctors to relevants. Each HospitalDoctors is bound to a MyViewHolder, and tapping a
 * row opens DoctorInfoActivity.
 */
package com.jalvenia.yyyyghw.main.hospital

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.databinding.FragmentHospitalRecyclerViewBinding
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import www.linwg.org.lib.LCardView

class HospitalListFragment : BaseFragment() {
    /**
     * This is public so both callbacks can reach kRecyclerView, and they use safe calls, so
     * nothing happens while it is null.
     */
    var binding: FragmentHospitalRecyclerViewBinding? = null
    private var isFirstFragment: Boolean = false
    /**
     * This is public because HospitalDoctorsCallback compares it with 暂无科室, and onViewCreated
     * fills it from the arguments.
     */
    var department = ""
    private var hospitalId = ""
    /**
     * onHiddenChanged and onResume share this flag, so only the first of them to see the fragment
     * visible makes the initial requests, and later resumes or shows do not reload.
     */
    private var isFirst = true
    /**
     * HospitalRelevantCallback appends to this list, and nothing here clears it, so every response
     * adds to what is passed to setFooter.
     */
    val relevants = ArrayList<HospitalDoctors>()//固定的置顶的医生

    companion object {
        // The values go into the arguments Bundle rather than fields, so they are still there if
        // the fragment is recreated and are read again in onViewCreated.
        fun newInstance(isFirstFragment: Boolean, hospitalId: String, department: String): HospitalListFragment {
            return HospitalListFragment().apply {
                arguments = Bundle().apply {
                    putString("department", department)
                    putString("hospitalId", hospitalId)
                    putBoolean("isFirstFragment", isFirstFragment)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Only runs when the fragment becomes shown, not when it is hidden.
        if (hidden.not() && isFirst) {
            isFirst = false
            hospitalDoctors("1")//第一页
            hospitalRelevant()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            hospitalDoctors("1")//第一页
            hospitalRelevant()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentHospitalRecyclerViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments fall back to an empty string or false.
        hospitalId = arguments?.getString("hospitalId") ?: ""
        department = arguments?.getString("department") ?: ""
        isFirstFragment = arguments?.getBoolean("isFirstFragment", false) ?: false

        // Both getMoreData and refresh call hospitalDoctors with the page string that the list
        // supplies.
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<HospitalDoctors> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_department_doctors, parent, false)
                return MyViewHolder(view)
            }

            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: HospitalDoctors?) {
                // Holders of other types and null items are skipped.
                if (holder !is MyViewHolder || t == null) return
                // For this department only the empty view is shown, so the blank row from
                // HospitalDoctorsCallback never reaches the field binding below.
                if (department == "暂无科室") {
                    holder.emptyView.visibility = View.VISIBLE
                    return
                }
                // Holders are recycled, so every visibility is set in both branches to clear the
                // state left from an earlier row.
                holder.emptyView.visibility = View.GONE
                // userimg is appended to baseUrl. The profile placeholder shows while the image
                // loads, and the image is cropped to a circle.
                Glide.with(requireContext()).load(OKHttpUtils.baseUrl + t.userimg).placeholder(R.mipmap.profile).circleCrop().into(holder.profile)
                if (t.isTop)
                    holder.topTitle.visibility = View.VISIBLE
                else
                    holder.topTitle.visibility = View.GONE
                // A pinned doctor at position 0 shows both topTitle and zwhyTitle, but a pinned
                // doctor at position 3 shows only topTitle.
                if (position == 0 && t.isTop) holder.zwhyTitle.visibility = View.VISIBLE else holder.zwhyTitle.visibility = View.GONE
                // A docsurenum that is null, blank or "0" gives a grey "无号" label, while a value
                // such as "5" gives a main-colour "挂号" label.
                if (t.docsurenum.isNullOrBlank() || t.docsurenum == "0") {
                    holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.dividing_line_color))
                    holder.confirmTv.text = "无号"
                } else {
                    holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.main_color))
                    holder.confirmTv.text = "挂号"
                }
                holder.name.text = t.user
                holder.job.text = t.position
                holder.hospitalAndDepartment.text = "${t.hospitalname}   ${t.user_department ?: ""}"
                // A missing or "0" evaluatehnum is shown as "---".
                holder.rate.text = if (t.evaluatehnum.isNullOrBlank() || t.evaluatehnum == "0") "---" else t.evaluatehnum
                // A missing value, the text "null" or "0" is shown as "100%", and "87" is shown as
                // "87%".
                holder.ensureNum.text = if (t.hpnum.isNullOrBlank() || t.hpnum == "null" || t.hpnum == "0") "100%" else "${t.hpnum}%"//预约确认率
                // An empty price, "0.00" or "0.0" hides both the title and the value, while
                // "50.00" is shown as "¥50.00".
                if (t.price.isNullOrEmpty() || t.price == "0.00" || t.price == "0.0") {
                    holder.priceTitle.visibility = View.GONE
                    holder.price.visibility = View.GONE
                } else {
                    holder.priceTitle.visibility = View.VISIBLE
                    holder.price.visibility = View.VISIBLE
                    holder.price.text = "¥${t.price}"
                }
                // The label is in blue and the adept text in dark grey, and a null adept becomes
                // an empty span.
                holder.content.text = Html.fromHtml("<font color=\"#3B6AFF\">擅长：</font>" + "<font color=\"#333333\">${t.adept ?: ""}</font>")

                //跳转到医生信息界面
                holder.itemView.setOnClickListener {
                    // The doctor's id is passed under the key "doctorsid".
                    startActivity(Intent(context, DoctorInfoActivity::class.java)
                            .putExtra("doctorsid", t.id))
                }
            }
        }, 15, getMoreData = { hospitalDoctors(it) }, refresh = { hospitalDoctors(it) })
        binding?.kRecyclerView?.needEmptyView(false)

    }

    /**
     * Sends the department, the page and the hospital id, and HospitalDoctorsCallback receives the
     * response along with this fragment.
     */
    private fun hospitalDoctors(page: String) {
        OKHttpUtils.post(false, arrayOf("department" to department, "page" to page, "id" to hospitalId)) { api, map ->
            api?.hospitalDoctors(map)?.enqueue(HospitalDoctorsCallback(this, HospitalDoctors::class.java))
        }
    }

    //固定的置顶的医生
    private fun hospitalRelevant() {
        // Sends the hospital id and department, and HospitalRelevantCallback adds the result to
        // relevants.
        OKHttpUtils.post(false, arrayOf("id" to hospitalId, "department" to department)) { api, map ->
            api?.hospitalRelevant(map)?.enqueue(HospitalRelevantCallback(this, HospitalDoctors::class.java))
        }
    }

    //自定义的viewHolder
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up once per inflated item rather than on every bind.
         */
        val profile: ImageView = view.findViewById(R.id.profile)
        val topTitle: View = view.findViewById(R.id.top_title)
        val zwhyTitle: View = view.findViewById(R.id.zwhy_title)
        val name: TextView = view.findViewById(R.id.name)
        val job: TextView = view.findViewById(R.id.job)
        val hospitalAndDepartment: TextView = view.findViewById(R.id.hospital_and_department)
        val ensureNum: TextView = view.findViewById(R.id.ensure_num)
        val rate: TextView = view.findViewById(R.id.rate)
        val content: TextView = view.findViewById(R.id.content2)
        val confirmBg: LCardView = view.findViewById(R.id.confirm_button)//预约标签背景
        val confirmTv: TextView = view.findViewById(R.id.confirm_tv)//预约标签的text
        val emptyView: View = view.findViewById(R.id.empty_view)//空view
        val priceTitle: View = view.findViewById(R.id.price_title)//专家号文本
        val price: TextView = view.findViewById(R.id.price)//专家号
    }

    /**
     * isTop is a var so HospitalRelevantCallback can set it after parsing. The other fields are
     * nullable, which is why the bind code falls back to defaults.
     */
    data class HospitalDoctors(
            var isTop: Boolean = false,//是否为置顶医生
            val adept: String?,
            val department: String?,
            val docsurenum: String?,
            val evaluatehnum: String?,
            val h: String?,
            val hospital: String?,
            val hospitalid: String?,
            val hospitalname: String?,
            val hpnum: String?,
            val price: String?,
            val id: String?,
            val job: String?,
            val position: String?,
            val ordernum: String?,
            val status: String?,
            val tags: String?,
            val user: String?,
            val user_department: String?,
            val userimg: String?
    )
}
