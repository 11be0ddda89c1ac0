/*
 * Searches hospitals by keyword into a paging list, and supplies the hospital row binder that
 * TotalFragment also uses. The query comes from the "search" argument; requests send it as "key"
 * with empty location, department and sort, the first page on the first onResume and later pages
 * when the list asks.
 */
package com.jalvenia.yyyyghw.main.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.databinding.FragmentSearchDoctorBinding
import com.jalvenia.yyyyghw.databinding.ItemSearchHospitalBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.main.HospitalFragment
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity

/**
 * Fills one item_search_hospital row; a tap opens the hospital. Shared with TotalFragment.
 */
internal fun Fragment.bindSearchHospital(b: ItemSearchHospitalBinding, t: HospitalFragment.Hospital) {
    // Hospital rows use a square default image with no circle crop, unlike doctor rows.
    Glide.with(b.profile).load(OKHttpUtils.baseUrl + t.img).placeholder(R.mipmap.default_hospital).into(b.profile)
    b.hospital.text = t.name
    b.rankName.text = t.rankname
    b.rank.text = t.typename
    // City and address are joined by a full-width bar, so city 北京 and address 东单 give 北京｜东单.
    b.content.text = "${t.cityname}｜${t.address}"
    b.root.setOnClickListener {
        startActivity(Intent(context, HospitalInfoActivity::class.java).putExtra("hospitalid", t.id))
    }
}

/**
 * Hospitals matching the query, 15 per page.
 */
class SearchHospitalFragment : BaseFragment() {
    /**
     * The binding is the doctor search one, so both search fragments share one layout holding a
     * kRecyclerView.
     */
    var binding: FragmentSearchDoctorBinding? = null
    private var search = ""
    private var isFirst = true

    companion object {
        fun newInstance(search: String) = SearchHospitalFragment().apply {
            arguments = Bundle().apply { putString("search", search) }
        }
    }

    inner class MyViewHolder(val item: ItemSearchHospitalBinding) : RecyclerView.ViewHolder(item.root)

    override fun onResume() {
        super.onResume()
        /**
         * The first page is loaded once, on the first resume, not on every return to the tab.
         */
        if (isFirst) {
            isFirst = false
            hospital("1")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchDoctorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before init so the callbacks and the first request use the query.
        search = arguments?.getString("search") ?: ""
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<HospitalFragment.Hospital> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                return MyViewHolder(ItemSearchHospitalBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: HospitalFragment.Hospital?) {
                if (holder is MyViewHolder && t != null) bindSearchHospital(holder.item, t)
            }
        }, 15, { hospital(it) }) { hospital(it) }
    }

    private fun hospital(page: String) {
        // No position is sent: lat and long go as empty strings.
        OKHttpUtils.post(
            false,
            "lat" to "",
            "long" to "",
            "department" to "",
            "key" to search,
            "page" to page,
            "sort" to ""
        ) { api, map ->
            api?.hospital(map)?.enqueue(object : MyCallback<HospitalFragment.Hospital>(HospitalFragment.Hospital::class.java) {
                // A lone object is wrapped as a one-item list; an array goes through as it is.
                override fun onSuccess(t: HospitalFragment.Hospital?) {
                    binding?.kRecyclerView?.finishLoadMore(t?.let { arrayListOf(it) })
                }

                override fun onSuccessArray(t: MutableList<HospitalFragment.Hospital>?) {
                    binding?.kRecyclerView?.finishLoadMore(t)
                }

                // On failure the list is told to finish loading before the message is shown.
                override fun onFailed(message: String?) {
                    binding?.kRecyclerView?.finishLoadMore(true)
                    showToast(message)
                }
            })
        }
    }
}
