/*
 * Caches the disease department list in process memory: the first call fetches it with an unsigned
 * post request, and later calls get the cached list back at once without a request.
 */
package com.jalvenia.yyyyghw.main

import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils

object RegistDocUtils {
    private val titles = ArrayList<DiseaseDepartment>()

    fun getTitles(result: (success: Boolean, titles: ArrayList<DiseaseDepartment>?) -> Unit) {
        // An empty response leaves the cache empty, so the next call requests the list again.
        if (titles.isNotEmpty()) {
            result.invoke(true, titles)
        } else {
            OKHttpUtils.post(isSign = false) { api, request ->
                val call = api?.diseaseClass(request)
                call?.enqueue(object : MyCallback<DiseaseDepartment>(DiseaseDepartment::class.java) {
                    override fun onSuccess(t: DiseaseDepartment?) {
                        result.invoke(true, null)
                    }

                    override fun onSuccessArray(t: List<DiseaseDepartment>?) {
                        t ?: return
                        // Cleared first so that a second completed request replaces the list
                        // rather than appending to it.
                        titles.clear()
                        for (department in t) {
                            titles.add(department ?: DiseaseDepartment("", ""))
                        }
                        result.invoke(true, titles)
                    }

                    override fun onFailed(message: String) {
                        result.invoke(false, null)
                    }
                })
            }
        }
    }
}
