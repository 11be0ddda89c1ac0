/*
 * Delivers the results of a doctor page request to the fragment's list. When the department is
 * 暂无科室 it substitutes one blank row, and when the request fails it ends loading and shows a toast.
 */
package com.jalvenia.yyyyghw.main.hospital

import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.main.hospital.HospitalListFragment.HospitalDoctors

class HospitalDoctorsCallback(private val fragment: HospitalListFragment, c: Class<HospitalDoctors>)
    : MyCallback<HospitalDoctors>(c) {
    override fun onSuccess(t: HospitalDoctors?) {
        fragment.binding?.kRecyclerView?.finishLoadMore(arrayListOf(t))
    }

    override fun onSuccessArray(t: MutableList<HospitalDoctors>?) {
        if (fragment.department == "暂无科室") {
            // A single item whose fields are all empty gives the adapter one row to bind, and
            // onBindMyViewHolder shows only emptyView for this department.
            fragment.binding?.kRecyclerView?.finishLoadMore(arrayListOf(HospitalDoctors(false, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")))
        } else {
            fragment.binding?.kRecyclerView?.finishLoadMore(t)
        }
    }

    override fun onFailed(message: String?) {
        fragment.binding?.kRecyclerView?.finishLoadMore(true)
        fragment.showToast(message)
    }
}
