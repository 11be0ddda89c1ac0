/*
 * Fills the home screen's hospital list from a response and ends the pull-to-refresh spinner on
 * every outcome. Each hospital gets one inflated row showing its name and an image loaded by Glide
 * from OKHttpUtils.baseUrl plus img, centre-cropped with rounded corners. Tapping a row opens
 * HospitalInfoActivity with that entry's typeid as "hospitalid". Rows are appended in list order
 * to the fragment's hospitalContent container.
 */
package com.jalvenia.yyyyghw.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import com.jalvenia.yyyyghw.widget.RoundCornersTransformation

class HomeHospitalCallback(private val fragment: MainFragment, c: Class<MainFragment.Hospital>) :
    MyCallback<MainFragment.Hospital>(c) {

    override fun onSuccess(t: MainFragment.Hospital?) {
        // Only the spinner is stopped here, so a non-array response leaves the existing rows
        // unchanged.
        fragment.binding?.refreshLayout?.finishRefresh()
    }

    override fun onSuccessArray(t: MutableList<MainFragment.Hospital>?) {
        fragment.binding?.refreshLayout?.finishRefresh()
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        fragment.binding?.hospitalContent?.removeAllViews()
        t?.forEach {
            val view =
                LayoutInflater.from(fragment.context).inflate(R.layout.item_hospital_main, null)
            val params =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            view.layoutParams = params
            val title = view.findViewById<TextView>(R.id.title)
            val profile = view.findViewById<ImageView>(R.id.profile)
            title.text = it?.name ?: ""
            // The image is loaded only while the fragment has a context; otherwise the row keeps
            // its default image.
            fragment.context?.run {
                Glide.with(fragment.context!!)
                    .load(OKHttpUtils.baseUrl + it?.img)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundCornersTransformation(
                                fragment.context,
                                resources.getDimensionPixelSize(R.dimen.dp_8),
                                RoundCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .into(profile)
            }

            // The lambda captures the current hospital as it, so each row opens its own entry; its
            // view parameter shadows the row variable.
            view.setOnClickListener { view ->
                fragment.startActivity(
                    Intent(
                        fragment.context,
                        HospitalInfoActivity::class.java
                    ).putExtra(
                        "hospitalid", it?.typeid ?: ""
                    )
                )
            }
            fragment.binding?.hospitalContent?.addView(view)
        }
    }

    override fun onFailed(message: String?) {
        // On failure the spinner stops and the previous rows stay on screen.
        fragment.binding?.refreshLayout?.finishRefresh()
    }

}
