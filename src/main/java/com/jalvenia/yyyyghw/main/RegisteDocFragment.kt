/*
 * Shows a paged list of doctors that can be filtered by department, by a typed search key and by
 * one of four sort orders, and opens a doctor's detail screen on tap. Every filter control writes
 * its choice into a fragment field (department, key or sort) and then asks the list to refresh,
 * and each refresh or page request goes through departmentDoctors, which sends all those fields
 * together. The department and sort panels share one container, selectItemContent, so opening one
 * hides the other and any close resets both header buttons. The first load, and any reload after
 * the stored province id changes, is started from onResume or onHiddenChanged.
 */
package com.jalvenia.yyyyghw.main

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.activity.ChooseDoctorActivity
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.databinding.FragmentRegisteDocBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.utils.ViewUtils
import www.linwg.org.lib.LCardView

class RegisteDocFragment : BaseFragment() {

    var binding: FragmentRegisteDocBinding? = null
    /**
     * Set from RegistDocUtils.getTitles; while it is false, pressing the department button fetches
     * the titles again before opening the panel.
     */
    var isSuccess = false
    private var selectedIndex2 = 0
    private var type = 0
    var department = ""
    private var sort = ""
    /**
     * Shared by onResume and onHiddenChanged, so whichever event comes first does the first load
     * and the other only reloads on a province change.
     */
    private var isFirst = true

    /**
     * When a hidden fragment is shown again, it reloads only if the province id in
     * SharedPreferencesUtils differs from the one last saved; otherwise the current list is kept.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isFirst) {
                isFirst = false
                provinceId = SharedPreferencesUtils.getProvinceId()
                init()
            } else {
                if (SharedPreferencesUtils.getProvinceId() != provinceId) {
                    provinceId = SharedPreferencesUtils.getProvinceId()
                    init()
                }
            }
        }
    }

    /**
     * Requests page "1" with the current filters; the page number is sent as a string.
     */
    fun init() {
        departmentDoctors("1")
    }

    /**
     * Runs after onViewCreated, so the department taken from the arguments is already in the field
     * when this first request is built.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            provinceId = SharedPreferencesUtils.getProvinceId()
            init()
        } else {
            if (SharedPreferencesUtils.getProvinceId() != provinceId) {
                provinceId = SharedPreferencesUtils.getProvinceId()
                init()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return FragmentRegisteDocBinding.inflate(inflater, container, false).apply {
            // Kept in a nullable field so the callbacks and the other methods reach the views
            // through binding?.
            binding = this
        }.root
    }

    /**
     * Puts both header labels back to the normal text color and the black triangle icon, undoing
     * the highlight set when a panel opens.
     */
    fun unselected() {
        binding?.apply {
            sort1Tv.setTextColor(resources.getColor(R.color.text_color_333))
            sort1Iv.setImageResource(R.mipmap.black_tri)
            sort2Tv.setTextColor(resources.getColor(R.color.text_color_333))
            sort2Iv.setImageResource(R.mipmap.black_tri)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setHeight(context, binding?.bar)
        binding?.apply {
            if (activity is ChooseDoctorActivity) {
                back.visibility = View.VISIBLE
                back.setOnClickListener { activity?.finish() }
            } else {
                back.visibility = View.GONE
            }
            // Loads the department titles once when the view is created; choosing an entry sets
            // the filter, refreshes the list from the top and closes the panel.
            RegistDocUtils.getTitles { isSuccess, t ->
                this@RegisteDocFragment.isSuccess = isSuccess
                if (isSuccess) {
                    selectorContent.init(context, t) {
                        department = it
                        sort1Tv.text = it
                        kRecyclerView.autoRefresh {
                            departmentDoctors(it)
                        }
                        // Jumps back to the first row so the new department's results are not
                        // shown from the old scroll position.
                        kRecyclerView.setPosition(0)
                        showLoading(true)
                        selectItemContent.visibility = View.GONE
                        unselected()
                    }
                }
            }
            // Comes from newInstance; a blank value keeps the header's default label but is still
            // copied into the field, so the request sends an empty department.
            val department = arguments?.getString("department") ?: ""
            if (department.isNotBlank()) {
                sort1Tv?.text = department
            }
            this@RegisteDocFragment.department = department
            sort1Btn.setOnClickListener {
                if (!isSuccess) {
                    RegistDocUtils.getTitles { isSuccess, t ->
                        this@RegisteDocFragment.isSuccess = isSuccess
                        showLoading(false)
                        if (isSuccess) {
                            selectorContent.init(context, t) {
                                this@RegisteDocFragment.department = it
                                sort1Tv.text = it
                                kRecyclerView.autoRefresh {
                                    departmentDoctors(it)
                                }
                                kRecyclerView.setPosition(0)
                                showLoading(true)
                                selectItemContent.visibility = View.GONE
                                unselected()
                            }
                        }
                    }
                }
                // Tapping the button while either panel is open just closes it, even if the open
                // panel is the sort panel.
                if (selectItemContent.visibility == View.VISIBLE) {
                    selectItemContent.visibility = View.GONE
                    unselected()
                } else {
                    // type records which panel is open: 0 is the department selector and 1 is the
                    // sort options. The spinner shows only while the titles are fetched again.
                    type = 0
                    showLoading(!isSuccess)
                    selectItemContent.visibility = View.VISIBLE
                    selectorContent.visibility = View.VISIBLE
                    sortContent.visibility = View.GONE
                    sort1Tv.setTextColor(resources.getColor(R.color.main_color))
                    sort1Iv.setImageResource(R.mipmap.up_tri_blue)
                }
            }
            // The key stays in its field after the search, so later department or sort changes
            // still filter by it until a new search replaces it.
            search.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    key = search.text.toString()
                    selectItemContent.visibility = View.GONE
                    unselected()
                    kRecyclerView.autoRefresh {
                        departmentDoctors(it)
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // search key still runs.
                false
            }
            sort2Btn.setOnClickListener {
                // As with the department button, this closes whatever panel is open instead of
                // switching to the sort panel.
                if (selectItemContent.visibility == View.VISIBLE) {
                    selectItemContent.visibility = View.GONE
                    unselected()
                } else {
                    type = 1
                    sortContent.visibility = View.VISIBLE
                    selectorContent.visibility = View.GONE
                    selectItemContent.visibility = View.VISIBLE
                    sort2Tv.setTextColor(resources.getColor(R.color.main_color))
                    sort2Iv.setImageResource(R.mipmap.up_tri_blue)
                }
            }
            // Each sort option stores its label in sort; departmentDoctors maps that exact label
            // to the server field, so changing a label here requires changing the mapping too. An
            // empty sort sends "".
            zonghe.setOnClickListener {
                sort = ""
                sort2Tv.text = "综合排序"
                kRecyclerView.autoRefresh {
                    departmentDoctors(it)
                }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }
            guahao.setOnClickListener {
                sort = "挂号量排序"
                sort2Tv.text = "挂号量排序"
                kRecyclerView.autoRefresh {
                    departmentDoctors(it)
                }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }
            manyidu.setOnClickListener {
                sort = "满意度排序"
                sort2Tv.text = "满意度排序"
                kRecyclerView.autoRefresh {
                    departmentDoctors(it)
                }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }
            haoping.setOnClickListener {
                sort = "评价数排序"
                sort2Tv.text = "评价数排序"
                kRecyclerView.autoRefresh {
                    departmentDoctors(it)
                }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }
            // Tapping the dimmed area outside the panel closes it without changing any filter.
            background.setOnClickListener {
                selectItemContent.visibility = View.GONE
                unselected()
            }
        }
        // Both trailing callbacks pass the page the list asks for straight to departmentDoctors,
        // so paging and refreshing use the same filters.
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<DepartmentDoctors> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return MyViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_department_doctors, parent, false)
                )
            }

            override fun onBindMyViewHolder(
                position: Int,
                holder: RecyclerView.ViewHolder,
                t: DepartmentDoctors?
            ) {
                if (holder is MyViewHolder && t != null) {
                    // The avatar URL is the server base URL with the relative userimg path
                    // appended.
                    Glide.with(this@RegisteDocFragment)
                        .load(OKHttpUtils.baseUrl + t.userimg)
                        .placeholder(R.mipmap.profile)
                        .circleCrop()
                        .into(holder.profile)
                    // A blank or "0" docsurenum shows a grey "无号" button; any other value shows
                    // the main-color "挂号" button.
                    if (t.docsurenum.isNullOrBlank() || t.docsurenum == "0") {
                        holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.dividing_line_color))
                        holder.confirmTv.text = "无号"
                    } else {
                        holder.confirmBg.setCardBackgroundColor(resources.getColor(R.color.main_color))
                        holder.confirmTv.text = "挂号"
                    }
                    holder.name.text = t.user
                    holder.job.text = t.position
                    holder.hospitalAndDepartment.text = "${t.hospital}   ${t.user_department ?: ""}"
                    // Counts arrive as strings, so zero is matched as text; for example ordernum
                    // "0" shows "---" and "12" shows "12".
                    holder.rate.text = if (t.ordernum.isNullOrBlank() || t.ordernum == "0") {
                        "---"
                    } else {
                        t.ordernum
                    }
                    // A missing, "null" or "0" hpnum is shown as "100%"; for example "95" becomes
                    // "95%".
                    holder.satisfaction.text =
                        (if (t.hpnum.isNullOrBlank() || t.hpnum == "null" || t.hpnum == "0") "100" else t.hpnum) + "%"
                    // The price row is hidden only for an empty value or the spellings "0.00" and
                    // "0.0"; for example "25.00" shows "¥25.00".
                    if (t.price.isNullOrEmpty() || t.price == "0.00" || t.price == "0.0") {
                        holder.priceTitle.visibility = View.GONE
                        holder.price.visibility = View.GONE
                    } else {
                        holder.priceTitle.visibility = View.VISIBLE
                        holder.price.visibility = View.VISIBLE
                        holder.price.text = "¥" + t.price
                    }
                    // Renders the "擅长：" label and the text after it in two colors through an HTML
                    // font tag; a null adept gives an empty second part.
                    holder.content.text =
                        Html.fromHtml("<font color=\"#3B6AFF\">擅长：</font><font color=\"#333333\">${t.adept ?: ""}</font>")
                    // Opens the detail screen with the doctor's id under the "doctorsid" extra.
                    holder.itemView.setOnClickListener {
                        startActivity(
                            Intent(
                                activity,
                                DoctorInfoActivity::class.java
                            ).putExtra("doctorsid", t.id)
                        )
                    }
                }
            }
        }, 15, {
            departmentDoctors(it)
        }) {
            departmentDoctors(it)
        }
    }

    /**
     * Looks up each row's views once when the holder is created, so binding a row only sets
     * values.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val profile: ImageView = view.findViewById(R.id.profile)
        val name: TextView = view.findViewById(R.id.name)
        val job: TextView = view.findViewById(R.id.job)
        val hospitalAndDepartment: TextView = view.findViewById(R.id.hospital_and_department)
        val rate: TextView = view.findViewById(R.id.rate)
        val satisfaction: TextView = view.findViewById(R.id.ensure_num)
        val confirmBg: LCardView = view.findViewById(R.id.confirm_button)
        val confirmTv: TextView = view.findViewById(R.id.confirm_tv)
        val priceTitle: TextView = view.findViewById(R.id.price_title)
        val content: TextView = view.findViewById(R.id.content2)
        val price: TextView = view.findViewById(R.id.price)
    }

    var provinceId = ""
    private var key = ""
    val data = ArrayList<DepartmentDoctors>()
    private var selectedIndex1 = -1

    /**
     * Builds one request from the current department, key and sort fields plus the given page, and
     * passes the results to the list.
     */
    fun departmentDoctors(
        page: String
    ) {
        OKHttpUtils.post(
            false,
            "department" to department,
            "page" to page,
            "key" to key,
            "sort" to when (sort) {
                "挂号量排序" -> "ordernum"
                "满意度排序" -> "hpnum"
                "评价数排序" -> "evaluatehnum"
                else -> ""
            }
        ) { api, map ->
            api?.departmentDoctors(map)?.let { call ->
                call.enqueue(object : MyCallback<DepartmentDoctors>(DepartmentDoctors::class.java) {
                    override fun onSuccess(t: DepartmentDoctors) {
                        showLoading(false)
                    }

                    // data is cleared before adding, so it holds only the most recently received
                    // page, while the list gets the same items through finishLoadMore.
                    override fun onSuccessArray(t: MutableList<DepartmentDoctors>?) {
                        showLoading(false)
                        // Saves the province id at the time of a successful load, so a later
                        // resume or show compares against the province this list was loaded for.
                        provinceId = SharedPreferencesUtils.getProvinceId()
                        if (t != null) {
                            data.clear()
                            data.addAll(t)
                            binding?.kRecyclerView?.finishLoadMore(t)
                        }
                    }

                    // Hides the spinner and ends the list's pending load before showing the server
                    // message.
                    override fun onFailed(message: String?) {
                        showLoading(false)
                        binding?.kRecyclerView?.finishLoadMore(true)
                        showToast(message)
                    }
                })
            }
        }
    }

    /**
     * Every field is a nullable string, including counts and price, which is why the binding code
     * compares against text such as "0".
     */
    data class DepartmentDoctors(
        val adept: String?,
        val department: String?,
        val docsurenum: String?,
        val evaluatehnum: String?,
        val h: String?,
        val hospital: String?,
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

    companion object {

        @JvmStatic
        fun newInstance(department: String?) =
            RegisteDocFragment().apply {
                arguments = Bundle().apply {
                    putString("department", department ?: "")
                }
            }
    }

}
