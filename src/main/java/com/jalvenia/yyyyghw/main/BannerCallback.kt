/*
 * Turns a banner list response into the home page's image carousel. Each entry's img path is
 * appended to a fixed host to form one image URL, and a tap on slide i looks up entry i in the
 * same list to choose which screen to open. The adapter and a circle indicator are installed on
 * the fragment's banner view, which is also tied to the fragment's lifecycle. A single-object
 * success does nothing, and a failure is only logged.
 */
package com.jalvenia.yyyyghw.main

import android.content.Intent
import android.util.Log
import com.youth.banner.indicator.CircleIndicator
import com.jalvenia.yyyyghw.WebActivity
import com.jalvenia.yyyyghw.http.Banner
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import com.jalvenia.yyyyghw.widget.BannerImageAdapter

class BannerCallback(private val fragment: MainFragment, c: Class<Banner>) : MyCallback<Banner>(c) {

    override fun onSuccess(t: Banner?) {

    }

    /**
     * One URL is added per list element, null elements included, so image index i always matches
     * list index i, which the click handler below relies on.
     */
    override fun onSuccessArray(t: MutableList<Banner>?) {
        val images = ArrayList<String>()
        t?.forEach {
            images.add("http://api.booking.example" + it?.img)
        }

        // The listener closes over t, so a click reads the same list the images were built from.
        val adapter = BannerImageAdapter(
            fragment.context,
            images,
            object : BannerImageAdapter.OnClickListener {
                override fun onItemClicked(index: Int) {
                    // Open the target the banner points to, depending on its type
                    t?.get(index)?.run {
                        // Types other than these three do nothing. For "article" with tid "42",
                        // the page loaded is .../article/42.html, and a null tid gives
                        // .../article/.html.
                        when (type) {
                            "hospital" -> {
                                fragment.startActivity(
                                    Intent(
                                        fragment.activity,
                                        HospitalInfoActivity::class.java
                                    )
                                        .putExtra("hospitalid", tid ?: "")
                                )
                            }
                            "doctors" -> {
                                fragment.startActivity(
                                    Intent(
                                        fragment.activity,
                                        DoctorInfoActivity::class.java
                                    )
                                        .putExtra("doctorsid", tid)
                                )
                            }
                            "article" -> {
                                fragment.startActivity(
                                    Intent(
                                        fragment.activity,
                                        WebActivity::class.java
                                    ).putExtra(
                                        "url",
                                        "https://m.booking.example/article/${tid ?: ""}.html"
                                    )
                                )
                            }
                        }
                    }
                }

            })
        // If the view has been destroyed and binding is null, nothing is installed and the
        // response is dropped.
        fragment.binding?.banner?.run {
            addBannerLifecycleObserver(fragment)
            setAdapter(adapter)
            setIndicator(CircleIndicator(fragment.context))
        }
    }

    override fun onFailed(message: String?) {
        Log.d("555", "" + message)
    }

}
