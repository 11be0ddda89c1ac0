/*
 * Shows a short preview of both searches on one page: on the first resume it sends one hospital
 * request and one doctor request for page 1 with the same key, and each reply fills its own
 * container with at most three rows through the list fragments' binders. The two "more" buttons
 * post EventSelectContent on the default EventBus.
 */
package com.jalvenia.yyyyghw.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.databinding.FragmentTotalBinding
import com.jalvenia.yyyyghw.databinding.ItemSearchDoctorBinding
import com.jalvenia.yyyyghw.databinding.ItemSearchHospitalBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.login.EventSelectContent
import com.jalvenia.yyyyghw.main.HospitalFragment
import com.jalvenia.yyyyghw.main.RegisteDocFragment.DepartmentDoctors
import org.greenrobot.eventbus.EventBus

/**
 * 综合: the first few hospitals and doctors matching the query; "more" switches SearchResultActivity
 * to the full list (page 1 hospitals, page 2 doctors).
 */
class TotalFragment : BaseFragment() {
    var binding: FragmentTotalBinding? = null
    private var search = ""
    private var isFirst = true
    /**
     * Rows kept per section: a reply of 10 hospitals shows the first 3, a reply of 2 shows 2.
     */
    private val count = 3

    companion object {
        fun newInstance(search: String) = TotalFragment().apply {
            arguments = Bundle().apply { putString("search", search) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            // Both requests go out together and may finish in any order, since each only touches
            // its own container.
            hospital()
            departmentDoctors()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTotalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The query must be read here, before onResume sends the two requests.
        search = arguments?.getString("search") ?: ""
        binding?.apply {
            moreHospital.setOnClickListener { EventBus.getDefault().post(EventSelectContent("pager", "1")) }
            moreDoctor.setOnClickListener { EventBus.getDefault().post(EventSelectContent("pager", "2")) }
        }
    }

    private fun hospital() {
        OKHttpUtils.post(
            false,
            "lat" to "",
            "long" to "",
            "department" to "",
            "key" to search,
            "page" to "1",
            "sort" to ""
        ) { api, map ->
            api?.hospital(map)?.enqueue(object : MyCallback<HospitalFragment.Hospital>(HospitalFragment.Hospital::class.java) {
                // A single-object reply is ignored, so the section keeps whatever it showed
                // before.
                override fun onSuccess(t: HospitalFragment.Hospital?) {
                }

                override fun onSuccessArray(t: MutableList<HospitalFragment.Hospital>?) {
                    val parent = binding?.hospital ?: return
                    // Old rows are cleared first so a repeated reply does not stack a second set.
                    parent.removeAllViews()
                    t?.filterNotNull()?.take(count)?.forEach {
                        // Inflating with attach set to true adds each row to the container
                        // directly; null entries were dropped before taking three.
                        bindSearchHospital(ItemSearchHospitalBinding.inflate(LayoutInflater.from(parent.context), parent, true), it)
                    }
                }

                // A failure only shows the message; rows from an earlier reply stay.
                override fun onFailed(message: String?) {
                    showToast(message)
                }
            })
        }
    }

    private fun departmentDoctors() {
        OKHttpUtils.post(false, "department" to "", "page" to "1", "key" to search, "sort" to "") { api, map ->
            api?.departmentDoctors(map)?.enqueue(object : MyCallback<DepartmentDoctors>(DepartmentDoctors::class.java) {
                override fun onSuccess(t: DepartmentDoctors?) {
                }

                override fun onSuccessArray(t: MutableList<DepartmentDoctors>?) {
                    val parent = binding?.doctors ?: return
                    parent.removeAllViews()
                    t?.filterNotNull()?.take(count)?.forEach {
                        bindSearchDoctor(ItemSearchDoctorBinding.inflate(LayoutInflater.from(parent.context), parent, true), it)
                    }
                }

                override fun onFailed(message: String?) {
                    showToast(message)
                }
            })
        }
    }
}
