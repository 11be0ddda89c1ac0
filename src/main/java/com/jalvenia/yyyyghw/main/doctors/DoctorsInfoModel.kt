/*
 * Holds the shared state of a doctor-info screen and builds its hospital and schedule views from
 * two network calls. `getDoctorsHospital` loads the doctor's hospital list once after each `init`.
 * Both `setMainPageView` and `setDoctorsWorkView` render rows from that list. `setDoctorsWorkView`
 * keeps its cards in `docWorksViews` so that `initViews` can fill each one by index. `initViews`
 * fills a card with cached hospital info from `getHospitalInfo` and with schedule slots from
 * `doctorsWork`. Details and adept text pass through a store-or-wait pair of setters and getters.
 * `init` must run before views are built, because `release` sets the lists and the cache to null
 * and drops the activity.
 */
package com.jalvenia.yyyyghw.main.doctors

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import www.linwg.org.lib.LCardView

object DoctorsInfoModel {
    /**
     * Sent as the "id" parameter when the hospital list is requested; set by `init` and emptied by
     * `release`.
     */
    private var docId: String = ""
    var activity: DoctorInfoActivity?=null
    var doctHospital: ArrayList<DoctHospital>?=null
    private var docDetails: String? = null
    private var adept: String? = null
    /**
     * Holds at most one waiting callback. A second `getDocDetails` call made before any value
     * arrives replaces the first, and the slot is not cleared once it fires.
     */
    private var getDocDetails: ((String) -> Unit)? = null
    private var getAdept: ((String) -> Unit)? = null
    /**
     * Cache keyed by hospital id. It can store null values, so a hit is decided by `containsKey`
     * and not by `get`.
     */
    var hospitalInfos: HashMap<String, HospitalInfo?>?=null

    /**
     * Call this before anything else on each screen open. It recreates docWorksViews and the
     * hospital cache, which release() sets to null, and drops another doctor's hospitals.
     */
    fun init(activity: DoctorInfoActivity, docId: String) {
        DoctorsInfoModel.activity=activity
        docWorksViews = arrayListOf<LCardView>()
        hospitalInfos = hashMapOf()
        doctHospital = null
        DoctorsInfoModel.docId = docId
    }

    fun release() {
        docId = ""
        activity=null
        docDetails = null
        adept = null
        getAdept=null
        getDocDetails=null
        hospitalInfos?.clear()
        hospitalInfos = null
        doctHospital?.clear()
        doctHospital=null
        docWorksViews?.clear()
        docWorksViews = null
    }

    fun setDocDetails(docDetails: String) {
        DoctorsInfoModel.docDetails = docDetails
        // Stores the value first, so callers arriving later get it at once, then notifies a
        // callback registered earlier; that callback fires again on every later set.
        getDocDetails?.invoke(docDetails)
    }

    fun getDocDetails(getDocDetails: (String) -> Unit) {
        // Answers synchronously when the text is already known; otherwise the callback waits for
        // `setDocDetails`.
        if (docDetails == null) {
            DoctorsInfoModel.getDocDetails = getDocDetails
        } else {
            getDocDetails.invoke(docDetails!!)
        }
    }

    fun setAdept(adept: String) {
        DoctorsInfoModel.adept = adept
        getAdept?.invoke(adept)
    }

    /**
     * Same store-or-wait pattern as `getDocDetails`, with its own single waiting slot filled by
     * `setAdept`.
     */
    fun getAdept(getAdept: (String) -> Unit) {
        if (adept == null) {
            DoctorsInfoModel.getAdept = getAdept
        } else {
            getAdept.invoke(adept!!)
        }
    }

    /**
     * A cached entry, even a null one, returns without a request. When the map is null (after
     * `release`), every call goes to the network, and the answer cannot be stored.
     */
    fun getHospitalInfo(hospitalId: String, result: (HospitalInfo?) -> Unit) {
        if (hospitalInfos == null || !hospitalInfos!!.containsKey(hospitalId)) {
            hospitalInfo(hospitalId, result)
        } else {
            result.invoke(hospitalInfos!![hospitalId])
        }
    }

    private fun hospitalInfo(hospitalid: String, result: (HospitalInfo?) -> Unit) {
        // If `OKHttpUtils.post` hands back a null api, nothing is enqueued and `result` is never
        // called.
        OKHttpUtils.post(false, "hospitalid" to hospitalid) { api, map ->
            api?.hospitalInfo(
                map
            )?.let {
                it.enqueue(object : MyCallback<HospitalInfo>(HospitalInfo::class.java) {
                    override fun onSuccess(t: HospitalInfo?) {
                        // Only a single-object success is cached, including a null body, so that
                        // hospital is not requested again until `init` makes a new map.
                        hospitalInfos?.put(hospitalid, t)
                        result.invoke(t)
                    }

                    // An array response counts as no info and is not cached, so the next lookup
                    // requests again.
                    override fun onSuccessArray(t: MutableList<HospitalInfo>?) {
                        result.invoke(null)
                    }

                    // Failures are not cached either; the caller gets null and a later call
                    // retries.
                    override fun onFailed(message: String?) {
                        result.invoke(null)
                    }
                })
            }
        }
    }

    fun setMainPageView(parent: ViewGroup) {
        getDoctorsHospital {
            // Clearing `parent` before adding makes repeated calls replace the rows instead of
            // appending to them.
            parent.removeAllViews()
            doctHospital?.forEachIndexed { index, hospital ->
                val view = LayoutInflater.from(activity).inflate(R.layout.item_layout_main_page, parent, false)
                parent.addView(view)
                val tv_title = view.findViewById<TextView>(R.id.title)
                val tv_num = view.findViewById<TextView>(R.id.no_tv)
                val view_bg = view.findViewById<LCardView>(R.id.no_bg)
                tv_title.text = hospital?.name ?: ""
                // Even positions get the first badge color and odd ones the second. The badge
                // number is one-based: index 0 shows "1" and index 1 shows "2".
                if (index % 2 == 0) {
                    view_bg.setCardBackgroundColor(Color.parseColor("#FE983B"))
                } else {
                    view_bg.setCardBackgroundColor(Color.parseColor("#5AD6D8"))
                }
                tv_num.text = (index + 1).toString()
            }
        }
    }

    data class HospitalInfo(
        val address: String,
        val name: String,
        val tags: String?,
        val tel: String
    )

    /**
     * Cards are added in the same order as `doctHospital`, which lets `initViews` find a hospital
     * and its card with one shared index.
     */
    var docWorksViews: ArrayList<LCardView>?=null
    fun setDoctorsWorkView(parent: ViewGroup) {
        getDoctorsHospital {
            parent.removeAllViews()
            doctHospital?.forEachIndexed { index, hospital ->
                val view =
                    LayoutInflater.from(activity).inflate(R.layout.doc_content, parent, false)
                val cardView: LCardView = view as LCardView
                val layoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                // A raw int layout margin is in pixels, not dp.
                layoutParams.bottomMargin = 12
                cardView.layoutParams = layoutParams
                cardView.findViewById<TextView>(R.id.num)
                    .text = (index + 1).toString()
                parent.addView(cardView)
                // The card is stored before `initViews(index)` runs, so `docWorksViews[index]`
                // already exists when it is looked up.
                docWorksViews?.add(cardView)
                initViews(index)
            }
        }
    }

    var lastIndex=0
    fun initViews(index: Int) {
        // The list is already loaded here, so this wrapper, like the inner one, runs its block at
        // once.
        getDoctorsHospital {
            val view = docWorksViews?. get(index)
            if (view != null) {
                val hospital = doctHospital?.get(index)
                val contentLayout: LinearLayout = view.findViewById(R.id.guahao_content)
                val youhao = view.findViewById<ImageView>(R.id.youhao)
                val address = view.findViewById<TextView>(R.id.address)
                // A null, blank or "0" `worknum` shows the `wuhao` image. Any other text, such as
                // "3", shows `youhao`.
                if (hospital?.worknum.isNullOrBlank() || hospital?.worknum == "0") {
                    youhao.setImageResource(R.mipmap.wuhao)
                } else {
                    youhao.setImageResource(R.mipmap.youhao)
                }
                lastIndex=index
                getDoctorsHospital {
                    // A missing hospital id becomes "", which is used both as the cache key and as
                    // the request parameter.
                    getHospitalInfo(hospital?.hospitalid ?: "") {
                        address.text =
                            Html.fromHtml("<font color=\"#3B6AFF\">医院地址：</font><font color=\"#333333\">${it?.address
                                ?: ""}</font>")
                        val name = view.findViewById<TextView>(R.id.name)
                        val rank_name_1 = view.findViewById<TextView>(R.id.rank_name_1)
                        val rank_name_2 = view.findViewById<TextView>(R.id.rank_name_2)
                        val rank_name_3 = view.findViewById<TextView>(R.id.rank_name_3)
                        val rank_name_4 = view.findViewById<TextView>(R.id.rank_name_4)
                        name.text = it?.name
                        // Tags are comma-separated and only the first four fit. For "a,b,c,d,e",
                        // four labels show "a" to "d" and "e" is dropped. Null tags leave all four
                        // hidden.
                        val ranks = it?.tags?.split(",")
                        val tvs = arrayOf(rank_name_1, rank_name_2, rank_name_3, rank_name_4)
                        // All four labels are hidden first, so a card being refreshed keeps no
                        // labels from an earlier fill.
                        for (count in 0 until tvs.size) {
                            tvs[count]?.visibility = View.GONE
                        }
                        ranks?.forEachIndexed { index, s ->
                            if (index <= tvs.size - 1) {
                                tvs[index]?.text = s
                                tvs[index]?.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The schedule request starts right after the hospital-info lookup without
                    // waiting for it, so the two callbacks can finish in either order.
                    doctorsWork(
                        hospital?.doctorsid ?: "",
                        hospital?.hospitalid ?: ""
                    ) { works ->
                        contentLayout.removeAllViews()
                        works?.forEach { model ->
                            if (model == null) {
                                // Null entries from the response are skipped instead of drawn as
                                // empty rows.
                                return@forEach
                            }
                            val itemView = LayoutInflater.from(activity)
                                .inflate(R.layout.item_doc_hos_content, null)
                            // `addView` gives the row default `LinearLayout` params. This must
                            // come before reading `itemView.layoutParams`, which would otherwise
                            // be null.
                            contentLayout.addView(itemView)
                            val layoutParams = itemView.layoutParams
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            layoutParams.height =
                                view.resources.getDimensionPixelSize(R.dimen.dp_50)
                            itemView.layoutParams = layoutParams
                            val content_tv = itemView.findViewById<TextView>(R.id.content_tv)
                            val confirm = itemView.findViewById<LCardView>(R.id.confirm)
                            val confirm_tv = itemView.findViewById<TextView>(R.id.confirm_tv)
                            val fee = itemView.findViewById<TextView>(R.id.fee)
                            // `getDay` turns the "yyyy-MM-dd" date into month/day form, followed
                            // by the week and the timeslot text.
                            content_tv.text = "${getDay(
                                model.date
                            )}/${model.week} ${model.timeslot}"
                            fee.text = "  ${model.price}元"
                            var canOpen = false
                            // Status "-1", "0" and null all show a `dividing_line_color` button
                            // that cannot be tapped. Any other status, including unexpected text,
                            // shows a `main_color` button that can.
                            when (model.status) {
                                "-1" -> {
                                    confirm.setCardBackgroundColor(view.resources.getColor(R.color.dividing_line_color))
                                    confirm_tv.text = "约满"
                                }
                                "0" -> {
                                    confirm.setCardBackgroundColor(view.resources.getColor(R.color.dividing_line_color))
                                    confirm_tv.text = "无号"
                                }
                                null -> {
                                    confirm.setCardBackgroundColor(view.resources.getColor(R.color.dividing_line_color))
                                    confirm_tv.text = "无号"
                                }
                                else -> {
                                    confirm.setCardBackgroundColor(view.resources.getColor(R.color.main_color))
                                    confirm_tv.text = "预约"
                                    canOpen = true
                                }
                            }
                            // Each row captures its own `canOpen` and `model`, so a tap acts only
                            // on that row's slot.
                            itemView.setOnClickListener {
                                if (canOpen) {
                                    DoctorDetails.hospitalId = hospital?.hospitalid?:""
                                    // With a cached hospital the name and address are set before
                                    // `startActivity`. Otherwise they are filled in whenever the
                                    // request returns, which may be after the new screen starts.
                                    getHospitalInfo(DoctorDetails.hospitalId){
                                        DoctorDetails.hospitalName = it?.name?:""
                                        DoctorDetails.hospitalAddress = it?.address ?: ""
                                    }
                                    // Plain concatenation of the date and timeslot, with no
                                    // separator between them.
                                    DoctorDetails.date = model.date + model.timeslot

                                    DoctorDetails.pay = model.price?:""
                                    activity?.startActivity(
                                        Intent(
                                            activity,
                                            CheckMsgActivity::class.java
                                        ).putExtra("workid", model.workid)
                                            .putExtra("date", model.date)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list means it has not been requested since `init`. Setting it to an empty list before
     * the request means that a second call made while the request is in flight runs its block at
     * once against a list that may still be empty.
     */
    fun getDoctorsHospital( result: () -> Unit) {
        if(doctHospital==null){
            doctHospital=arrayListOf<DoctHospital>()
        }else{
            result.invoke()
            return
        }
        OKHttpUtils.post(false, "id" to docId) { api, map ->
            api?.doctorsHospital(map)?.let {
                it.enqueue(object :MyCallback<DoctHospital>(DoctHospital::class.java){
                    override fun onSuccess(t: DoctHospital?) {
                        if(t!=null){
                            // A single-object response becomes a one-element list; a null body
                            // leaves the list empty.
                            doctHospital?.add(t)
                        }
                        result.invoke()
                    }

                    override fun onSuccessArray(t: MutableList<DoctHospital>?) {
                        if(t!=null){
                            doctHospital?.addAll(t)
                            // Larger worknum first; a blank or non-numeric worknum counts as 0,
                            // as the no-slots badge reads it
                            doctHospital?.sortWith(Comparator { t1, t2 ->
                                (t2?.worknum?.toIntOrNull()?:0)-(t1?.worknum?.toIntOrNull()?:0)
                            })
                        }
                        result.invoke()
                    }

                    override fun onFailed(message: String?) {
                        // After a failure the list stays empty but non-null, so no new request is
                        // made until `init` resets it.
                        result.invoke()
                    }
                })
            }
        }
    }

    data class DoctHospital(
        val doctorsid: String?,
        val hospitalid: String?,
        val name: String?,
        val worknum: String?
    )

    data class DoctorsWork(
        val date: String?,
        val price: String?,
        val status: String?,
        val timeslot: String?,
        val week: String?,
        val workid: String?
    )

    /**
     * Returns "" for null. Text that does not match "yyyy-MM-dd" makes `parse` throw
     * `ParseException`, which is not caught here.
     */
    fun getDay(content: String?): String {
        if (content == null) {
            return ""
        }
        val s = requestFormatter.parse(content)
        if (s != null) {
            return requestFormatter2.format(s)
        }
        return ""
    }

    /**
     * True only when `content` equals `tempDate` written as "yyyy-MM-dd"; a null `content` is
     * false.
     */
    private fun dayIsEqual(content: String?, tempDate: Date): Boolean {
        if (content == null) {
            return false
        }
  Log.d("555",content+" ---- "+(requestFormatter.format(tempDate)))
        return (content == requestFormatter.format(tempDate))
    }
    private val requestFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val requestFormatter2 = SimpleDateFormat("MM月dd日", Locale.CHINA)
    /**
     * Always hands back a list or null. A single object is wrapped into a one-element list, an
     * array passes through as is, and a failure gives null, which leaves the cleared schedule
     * layout empty.
     */
    fun doctorsWork(docId: String, hospitalid: String, result: (List<DoctorsWork?>?) -> Unit) {
        OKHttpUtils.post(
            false,
            "doctorsid" to docId,"hospitalid" to hospitalid
        ) { api, map ->
            Log.d("555", Gson().toJson(map))
            api?.doctorsWork(map)
                ?.enqueue(object : MyCallback<DoctorsWork>(DoctorsWork::class.java) {
                    override fun onSuccess(t: DoctorsWork?) {
                        result.invoke(arrayListOf(t))
                    }

                    override fun onSuccessArray(t: MutableList<DoctorsWork>?) {
                        result.invoke(t)
                    }

                    override fun onFailed(message: String?) {
                        result.invoke(null)
                    }
                })
        }
    }
}
