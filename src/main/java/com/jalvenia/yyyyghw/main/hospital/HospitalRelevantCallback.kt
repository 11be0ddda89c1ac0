/*
 * Adds pinned doctors to the fragment's relevants list and passes the whole list to setFooter. It
 * flags a single result as isTop, or only the first item of an array; a failure just shows a
 * toast.
 */
package com.jalvenia.yyyyghw.main.hospital

import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.main.hospital.HospitalListFragment.HospitalDoctors

class HospitalRelevantCallback(private val fragment: HospitalListFragment, c: Class<HospitalDoctors>)
    :
        MyCallback<HospitalDoctors>(c) {
    override fun onSuccess(t: HospitalDoctors?) {
        t?.let {
            it.isTop = true
            fragment.relevants.add(it)
            fragment.binding?.kRecyclerView?.setFooter(fragment.relevants)
        }
    }

    override fun onSuccessArray(t: MutableList<HospitalDoctors>?) {
        t?.let {
            // Only index 0 is flagged, so the other items in the array keep isTop false.
            if (t.size > 0) t[0]?.isTop = true
            fragment.relevants.addAll(it)
            fragment.binding?.kRecyclerView?.setFooter(fragment.relevants)
        }
    }

    override fun onFailed(message: String?) {
        fragment.showToast(message)
    }
}
