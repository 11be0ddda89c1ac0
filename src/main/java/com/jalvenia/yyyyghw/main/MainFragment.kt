/*
 * Home tab fragment that loads a banner carousel and a hospital list and reloads them when the
 * stored province changes. init() fires two independent requests whose callbacks write into the
 * public binding. The isFirst flag makes the first load run once, from whichever of
 * onHiddenChanged (shown) or onResume comes first. Later loads come from a pull-to-refresh or from
 * onResume noticing a province change. The buttons in the layout each start a search or selection
 * screen.
 */
package com.jalvenia.yyyyghw.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvenia.yyyyghw.activity.ChooseAreaActivity
import com.jalvenia.yyyyghw.activity.ChooseDoctorActivity
import com.jalvenia.yyyyghw.activity.ChooseHospitalActivity
import com.jalvenia.yyyyghw.activity.SeekActivity
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.databinding.FragmentMainBinding
import com.jalvenia.yyyyghw.http.Banner
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.main.search.SearchActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.utils.CommonUtils

class MainFragment : BaseFragment() {

    /**
     * Public so the callbacks can reach the views; it is null until onCreateView runs.
     */
    var binding: FragmentMainBinding? = null
    /**
     * True until the first load has been started.
     */
    private var isFirst = true
    /**
     * Province id that the current content was loaded for; onResume compares it with the stored
     * value.
     */
    private var provinceId = ""

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {

        } else {
            // A show before the first resume starts the load here, and clearing the flag stops
            // onResume from loading a second time.
            if (isFirst) {
                isFirst = false
                provinceId = SharedPreferencesUtils.getProvinceId()
                init()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            MainFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * The two requests are not ordered, and only the hospital callback stops the refresh spinner.
     */
    private fun init() {
        banner()
        homeHospital()
    }

    override fun onResume() {
        super.onResume()
        // The area label is refreshed on every resume, even when no reload follows.
        binding?.areaName?.text = SharedPreferencesUtils.getProvinceName()
        if (isFirst) {
            isFirst = false
            provinceId = SharedPreferencesUtils.getProvinceId()
            init()
        } else if (SharedPreferencesUtils.getProvinceId() != provinceId) {
            // The selected province changed elsewhere, reload its content
            provinceId = SharedPreferencesUtils.getProvinceId()
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container; the framework attaches the returned root.
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        CommonUtils.setHeight(binding?.bar)

        binding?.run {

            refreshLayout.setOnRefreshListener {
                init()
            }

            area.setOnClickListener {
                startActivity(Intent(context, ChooseAreaActivity::class.java))
            }

            search.setOnClickListener {
                startActivity(Intent(activity, SearchActivity::class.java))
            }

            zhuanjia.setOnClickListener {
                startActivity(Intent(activity, ChooseDoctorActivity::class.java))
            }
            keshiGuahao.setOnClickListener {
                startActivity(Intent(activity, SeekActivity::class.java))
            }
            hospital.setOnClickListener {
                startActivity(Intent(activity, ChooseHospitalActivity::class.java))
            }
            disease.setOnClickListener {
                startActivity(Intent(activity, DiseaseWikiActivity::class.java))
            }
            moreDepartments.setOnClickListener {
                startActivity(Intent(activity, SeekActivity::class.java))
            }

        }
    }

    /**
     * Reads the province id from preferences at call time, not from the provinceId field. If api
     * is null, no request is sent and no callback runs.
     */
    private fun banner() {
        OKHttpUtils.post(
            false,
            arrayOf(
                "areatype" to "province",
                "areaid" to SharedPreferencesUtils.getProvinceId(),
                "app" to "1"
            )
        ) { api, request ->
            api?.adver(request)?.run {
                enqueue(BannerCallback(this@MainFragment, Banner::class.java))
            }
        }
    }

    private fun homeHospital() {
        // The hospital list is requested with a fixed typeid of "1", so unlike the banner request
        // it does not depend on the province.
        OKHttpUtils.post(false, arrayOf("typeid" to "1")) { api, request ->
            api?.homeHospital(request)?.run {
                enqueue(HomeHospitalCallback(this@MainFragment, Hospital::class.java))
            }
        }
    }

    /**
     * HomeHospitalCallback uses name for the row title, img as a path after baseUrl and typeid as
     * the "hospitalid" extra. It substitutes "" for a null name or typeid.
     */
    data class Hospital(
        val typeid: String?,
        val name: String?,
        val img: String?,
    )

}
