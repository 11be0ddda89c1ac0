/*
 * Searches doctors by keyword into a paging list, and supplies the row binder that TotalFragment
 * reuses for its doctor preview. The query comes from the "search" argument and each request sends
 * it as "key" with empty department and sort. The first page is requested on the first onResume,
 * later pages through the list's callbacks with a page string, and every reply or failure is
 * handed to finishLoadMore.
 */
package com.jalvenia.yyyyghw.main.search

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.databinding.FragmentSearchDoctorBinding
import com.jalvenia.yyyyghw.databinding.ItemSearchDoctorBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.main.RegisteDocFragment.DepartmentDoctors
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity

/**
 * Fills one item_search_doctor row the way the doctor list does; a tap opens the doctor. Shared
 * with TotalFragment.
 */
internal fun Fragment.bindSearchDoctor(b: ItemSearchDoctorBinding, t: DepartmentDoctors) {
    // The image path is appended to the server base URL; the placeholder shows while it loads.
    Glide.with(b.profile).load(OKHttpUtils.baseUrl + t.userimg).placeholder(R.mipmap.profile).circleCrop().into(b.profile)
    // Blank or "0" slots left: grey "无号", else "挂号".
    if (t.docsurenum.isNullOrBlank() || t.docsurenum == "0") {
        b.confirm.setCardBackgroundColor(resources.getColor(R.color.dividing_line_color))
        b.confirmTv.text = "无号"
    } else {
        b.confirm.setCardBackgroundColor(resources.getColor(R.color.main_color))
        b.confirmTv.text = "挂号"
    }
    b.name.text = t.user
    b.job.text = t.position
    b.hospitalAndDepartment.text = "${t.hospital ?: ""}   ${t.user_department ?: ""}"
    b.rate.text = if (t.ordernum.isNullOrBlank() || t.ordernum == "0") "---" else t.ordernum
    // Blank, the literal text "null" and "0" all read as 100%; any other value gets a percent
    // sign, so "98" shows "98%".
    b.satisfaction.text = if (t.hpnum.isNullOrBlank() || t.hpnum == "null" || t.hpnum == "0") "100%" else "${t.hpnum}%"
    b.ensureNum.text = if (t.evaluatehnum.isNullOrBlank() || t.evaluatehnum == "0") "---" else t.evaluatehnum
    // A zero price hides the fee views.
    if (t.price.isNullOrEmpty() || t.price == "0.00" || t.price == "0.0") {
        b.registrationGroup.visibility = View.GONE
    } else {
        b.registrationGroup.visibility = View.VISIBLE
        b.registrationFee.text = t.price
    }
    // Two font tags colour the label blue and the specialty dark grey within one TextView.
    b.content.text = Html.fromHtml("<font color=\"#3B6AFF\">擅长：</font><font color=\"#333333\">${t.adept ?: ""}</font>")
    b.root.setOnClickListener {
        startActivity(Intent(context, DoctorInfoActivity::class.java).putExtra("doctorsid", t.id))
    }
}

/**
 * Doctors matching the query, 15 per page.
 */
class SearchDoctorFragment : BaseFragment() {
    var binding: FragmentSearchDoctorBinding? = null
    private var search = ""
    private var isFirst = true

    companion object {
        fun newInstance(search: String) = SearchDoctorFragment().apply {
            arguments = Bundle().apply { putString("search", search) }
        }
    }

    inner class MyViewHolder(val item: ItemSearchDoctorBinding) : RecyclerView.ViewHolder(item.root)

    /**
     * isFirst limits this to the first resume, so returning from a doctor page does not request
     * page 1 again.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            departmentDoctors("1")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchDoctorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The query must be set here, before init wires the callbacks and before onResume sends
        // the first request with it.
        search = arguments?.getString("search") ?: ""
        // Rows are bound only when the holder is ours and the item is non-null; 15 is passed as
        // the page size and both lambdas load the page string they are given.
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<DepartmentDoctors> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return MyViewHolder(ItemSearchDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: DepartmentDoctors?) {
                if (holder is MyViewHolder && t != null) bindSearchDoctor(holder.item, t)
            }
        }, 15, { departmentDoctors(it) }) { departmentDoctors(it) }
    }

    private fun departmentDoctors(page: String) {
        OKHttpUtils.post(false, "department" to "", "page" to page, "key" to search, "sort" to "") { api, map ->
            api?.departmentDoctors(map)?.enqueue(object : MyCallback<DepartmentDoctors>(DepartmentDoctors::class.java) {
                // A single-object reply is wrapped into a one-item list so it takes the same path
                // as an array; null stays null.
                override fun onSuccess(t: DepartmentDoctors?) {
                    binding?.kRecyclerView?.finishLoadMore(t?.let { arrayListOf(it) })
                }

                override fun onSuccessArray(t: MutableList<DepartmentDoctors>?) {
                    binding?.kRecyclerView?.finishLoadMore(t)
                }

                // finishLoadMore(true) is called on failure so the pending load is closed even
                // though no items arrived.
                override fun onFailed(message: String?) {
                    binding?.kRecyclerView?.finishLoadMore(true)
                    showToast(message)
                }
            })
        }
    }
}
