/*
 * Shows a paged list of hospitals from the server that the user can filter, sort and search,
 * inside either MainActivity or ChooseHospitalActivity. The host decides where the first load
 * starts: onResume or onHiddenChanged calls init, which gets location permission and coordinates
 * and then calls departmentDoctors. The filter, sort, search and paging actions all call
 * departmentDoctors too. The fields department, sort, key, lat and lon are the query state it
 * reads, so each handler sets them before starting a refresh. Replies go to kRecyclerView, and the
 * adapter built in onViewCreated binds each row's image, name, tag chips and distance text.
 */
package com.jalvenia.yyyyghw.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jalvenia.yyyyghw.MainActivity
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.activity.ChooseHospitalActivity
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.databinding.FragmentRegisterBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.utils.LocationUtils
import com.jalvenia.yyyyghw.utils.ViewUtils
import com.jalvenia.yyyyghw.widget.FlowLayout
import com.jalvenia.yyyyghw.widget.RoundCornersTransformation
import java.util.regex.Matcher
import java.util.regex.Pattern
import www.linwg.org.lib.LCardView

class HospitalFragment : BaseFragment() {
    /**
     * One row of the hospital list as the server returns it; tags is a comma-separated string and
     * positions a distance that may be absent or non-numeric.
     */
    data class Hospital(
        val address: String,
        val cityname: String,
        val id: String,
        val img: String,
        val name: String,
        val tags: String?,
        val positions: String?,//距离
        val rankname: String,
        val typename: String,
        val x: String,
        val y: String,
    )

    /**
     * Set in onCreateView; every use goes through ?. so callbacks that arrive without a view do
     * nothing.
     */
    var binding: FragmentRegisterBinding? = null
    /**
     * Whether the department titles loaded; while false, the department tab fetches them again.
     */
    var isSuccess = false
    private var type = 0 //0:科室 1:排序
    var department = ""
    private var sort = ""
    /**
     * Ensures the first load runs once per instance, whichever lifecycle callback reaches it
     * first.
     */
    private var isFirst = true
    /**
     * Stay empty when location permission is denied, and are sent to the server as empty strings.
     */
    var lon = ""
    var lat = ""
    /**
     * Province seen at the last load, compared in onHiddenChanged to decide whether to reload.
     */
    var provinceId = ""
    /**
     * Search text, updated only when the keyboard's search action fires.
     */
    private var key = ""

    /**
     * Asks for fine and coarse location before the first page loads. Page "1" is requested whether
     * or not permission is granted, so the list still fills without coordinates.
     */
    fun init() {
        XXPermissions.with(this)
            .permission(
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
                    // The page request waits for the location callback so the first query carries
                    // the coordinates.
                    LocationUtils.getLocation(context) { lon, lat ->
                        this@HospitalFragment.lon = lon
                        this@HospitalFragment.lat = lat
                        departmentDoctors("1")
                    }
                }

                override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
                    departmentDoctors("1")
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Inside ChooseHospitalActivity the fragment is never hidden or shown, so the first load
        // starts here. For MainActivity it starts in onHiddenChanged instead.
        if (activity is ChooseHospitalActivity && isFirst) {
            isFirst = false
            provinceId = SharedPreferencesUtils.getProvinceId()
            init()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Under MainActivity the fragment is shown and hidden as a tab. It reloads on first show
        // or when the stored province differs from the one last loaded.
        if (!hidden && activity is MainActivity) {
            if (isFirst) {
                isFirst = false
                provinceId = SharedPreferencesUtils.getProvinceId()
                init()
            } else if (SharedPreferencesUtils.getProvinceId() != provinceId) {//改变省份更新数据
                provinceId = SharedPreferencesUtils.getProvinceId()
                init()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = FragmentRegisterBinding.inflate(inflater, container, false)
        binding = inflate
        return inflate.root
    }

    /**
     * Background colours cycled across the tag chips of one row.
     */
    private val colors = arrayOf(
        "#FFA559", "#92D25E", "#AB68FF"
    )

    /**
     * Caches the row views; tese holds the text with id search, which shows the raw tags string.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val profile = view.findViewById<ImageView>(R.id.profile)
        val tese = view.findViewById<TextView>(R.id.search)
        val hospital = view.findViewById<TextView>(R.id.hospital)
        val address = view.findViewById<TextView>(R.id.address)
        val tagsContent = view.findViewById<FlowLayout>(R.id.tags_content)
    }

    /**
     * Returns both tab headers to the default text colour and arrow. It is called whenever the
     * dropdown panel closes.
     */
    internal fun unselected() {
        binding?.apply {
            sort1Tv.setTextColor(resources.getColor(R.color.text_color_333))
            sort1Iv.setImageResource(R.mipmap.black_tri)

            sort2Tv.setTextColor(resources.getColor(R.color.text_color_333))
            sort2Iv.setImageResource(R.mipmap.black_tri)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setHeight(context, binding?.bar)
        binding?.apply {

            if (activity is ChooseHospitalActivity) {
                back.visibility = View.VISIBLE
                back.setOnClickListener { activity?.finish() }
            } else {
                back.visibility = View.GONE
            }

            // Fetches the department titles once when the view is created. Picking one stores it
            // in department, relabels the tab and restarts the list at the top.
            RegistDocUtils.getTitles { success, arr ->
                isSuccess = success
                if (success) {
                    selectorContent.init(context, arr) {
                        department = it
                        sort1Tv.text = it
                        kRecyclerView.autoRefresh { page -> departmentDoctors(page) }
                        kRecyclerView.setPosition(0)
                        showLoading(true)
                        selectItemContent.visibility = View.GONE
                        unselected()
                    }
                }
            }

            // Department tab. If the first title fetch failed, it tries again in the background
            // while the panel opens at once below, so the selector fills in when the reply
            // arrives.
            sort1Btn.setOnClickListener {
                if (!isSuccess) {
                    RegistDocUtils.getTitles { success, arr ->
                        isSuccess = success
                        showLoading(false)
                        if (success) {
                            selectorContent.init(context, arr) {
                                department = it
                                sort1Tv.text = it
                                kRecyclerView.autoRefresh { departmentDoctors(it) }
                                kRecyclerView.setPosition(0)
                                showLoading(true)
                                selectItemContent.visibility = View.GONE
                                unselected()
                            }
                        }
                    }

                }
                // A second tap on either tab closes the shared panel, whichever section it was
                // showing.
                if (selectItemContent.visibility == View.VISIBLE) {
                    selectItemContent.visibility = View.GONE
                    unselected()
                } else {
                    type = 0
                    // The spinner shows only while the titles are fetched again.
                    showLoading(!isSuccess)
                    selectItemContent.visibility = View.VISIBLE
                    selectorContent.visibility = View.VISIBLE
                    sortContent.visibility = View.GONE

                    sort1Tv.setTextColor(resources.getColor(R.color.main_color))
                    sort1Iv.setImageResource(R.mipmap.up_tri_blue)
                }
            }

            // Sort tab. It uses the same panel but shows only the sort section.
            sort2Btn.setOnClickListener {
                if (selectItemContent.visibility == View.VISIBLE) {
                    selectItemContent.visibility = View.GONE
                    unselected()
                } else {
                    type = 1
                    sortContent.visibility = View.VISIBLE
                    selectorContent.visibility = View.GONE
                    selectItemContent.visibility = View.VISIBLE

                    sort2Tv.setTextColor(resources.getColor(R.color.main_color))
                    sort2Iv.setImageResource(R.mipmap.up_tri_blue)
                }
            }

            // Each sort option stores a label that departmentDoctors maps to a server key. An
            // empty label is the default order and sends an empty sort.
            zonghe.setOnClickListener {
                sort = ""
                sort2Tv.text = "综合排序"
                kRecyclerView.autoRefresh { departmentDoctors(it) }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }

            guahao.setOnClickListener {
                sort = "挂号量排序"
                sort2Tv.text = "挂号量排序"
                kRecyclerView.autoRefresh { departmentDoctors(it) }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }
            juli.setOnClickListener {
                sort = "距离排序"
                sort2Tv.text = "距离排序"
                kRecyclerView.autoRefresh { departmentDoctors(it) }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }
            yibao.setOnClickListener {
                sort = "医保"
                sort2Tv.text = "医保"
                kRecyclerView.autoRefresh { departmentDoctors(it) }
                showLoading(true)
                selectItemContent.visibility = View.GONE
                unselected()
            }

            // Returns false, so the editor action is not marked as consumed.
            search.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    key = search.text.toString()
                    selectItemContent.visibility = View.GONE
                    unselected()
                    kRecyclerView.autoRefresh { departmentDoctors(it) }
                }
                false
            }
            // Tapping the dimmed area outside the panel closes it without changing the query.
            background.setOnClickListener {
                selectItemContent.visibility = View.GONE
                unselected()
            }
        }
        // Connects the adapter and passes departmentDoctors, which receives the page value, as
        // both trailing loaders. The meaning of 15 is not set here.
        binding?.kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<Hospital> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val inflate =
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_register_hospital, parent, false)
                return MyViewHolder(inflate)
            }

            override fun onBindMyViewHolder(
                position: Int,
                holder: RecyclerView.ViewHolder,
                t: Hospital?
            ) {
                if (holder is MyViewHolder && t != null) {
                    // The image path is relative and gets baseUrl prepended. The image is
                    // centre-cropped first and then given rounded corners of dp_8.
                    Glide.with(this@HospitalFragment)
                        .load(OKHttpUtils.baseUrl + t.img)
                        .placeholder(R.mipmap.default_hospital)
                        .transform(MultiTransformation(CenterCrop(), RoundCornersTransformation(context,resources.getDimensionPixelSize(R.dimen.dp_8), RoundCornersTransformation.CornerType.ALL)))
                        .into(holder.profile)

                    holder.hospital.text = t.name

                    // The first font span is empty, so only the tags text, in grey, is visible.
                    holder.tese.text =
                        Html.fromHtml("<font color=\"#3B6AFF\"></font><font color=\"#333333\">${t.tags ?: ""}</font>")


                    /**
                     * 标签
                     */
                    val tags = t.tags?.split(",")
                    // Rows are recycled, so chips from the row's previous hospital must be removed
                    // before new ones are added.
                    holder.tagsContent.removeAllViews()
                    // Colour counter kept apart from index because blank tags are skipped without
                    // using a colour. For "a,,b,c,d", a gets colour 0, b 1, c 2, and d wraps back
                    // to 0.
                    var i = 0
                    tags?.forEachIndexed { index, s ->
                        if (s.isBlank()) return@forEachIndexed
                        // Only indices 0 to 8 are considered, so a row has at most nine chips,
                        // fewer when some are blank.
                        if (index > 8) return@forEachIndexed
                        val itemTags =
                            (layoutInflater.inflate(R.layout.hospital_tags, holder.tagsContent, false) as LCardView)
                                .apply {
                                    val layoutMarginStyle =
                                        ViewGroup.MarginLayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            marginEnd = this@HospitalFragment.resources.getDimensionPixelSize(R.dimen.dp_5)
                                        }

                                    layoutParams = layoutMarginStyle
                                    // Resets the counter when it reaches colors.size so colors[i]
                                    // stays in range.
                                    if (i % colors.size == 0) i = 0
                                    //背景色
                                    setCardBackgroundColor(Color.parseColor(colors[i]))
                                    findViewById<TextView>(R.id.tv).text = s
                                }
                        holder.tagsContent.addView(itemTags)
                        i++
                    }
                    // Opens the detail screen with the hospital id under the extra key
                    // "hospitalid".
                    holder.itemView.setOnClickListener {
                        startActivity(
                            Intent(
                                activity,
                                HospitalInfoActivity::class.java
                            ).putExtra(
                                "hospitalid",
                                t.id
                            )
                        )
                    }

                    // A numeric distance such as "1.234" becomes "1.23km". Anything else leaves it
                    // empty, and the text then starts with a space before the city.
                    val distance = if (isNumeric(t.positions)) {
                        t.positions?.toDoubleOrNull()?.let { String.format("%.2f", it) + "km" } ?: ""
                    } else {
                        ""
                    }
                    val positions = "$distance ${t.cityname}｜${t.address}"

                    holder.address.text = positions
                }
            }

        }, 15, { page -> departmentDoctors(page) }) {
            departmentDoctors(it)
        }
    }


    /**
     * Accepts digits, an optional dot, more digits and an optional d or D. "12.5" and "3" pass,
     * but ".5", "-1" and blank strings fail.
     */
    fun isNumeric(str: String?): Boolean{
        if (str == null || str.isBlank()) return false
        val pattern: Pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}")
        val isNum: Matcher = pattern.matcher(str)
        return isNum.matches()
    }
    internal fun departmentDoctors(page: String) {
        // Shadows the field: it turns the Chinese label from the sort options into the server's
        // sort value, with empty for the default order.
        val sort = when (sort) {
            "距离排序" -> "positions"
            "挂号量排序" -> "ordernum"
            "医保" -> "insurance"
            else -> ""
        }
        // Sends the current query state plus the requested page. The reply comes back through
        // MyCallback typed to Hospital.
        OKHttpUtils.post(
            false,
            "lat" to lat,
            "long" to lon,
            "department" to department,
            "key" to key,
            "page" to page,
            "sort" to sort
        ) { api, map ->
            api?.hospital(map)?.enqueue(object : MyCallback<Hospital>(Hospital::class.java) {
                override fun onSuccess(t: Hospital?) {
                    showLoading(false)
                    // A single object reply is wrapped in a one-item list so the list handles it
                    // like an array. A null reply passes null.
                    t?.let { binding?.kRecyclerView?.finishLoadMore(arrayListOf(it)) } ?: binding?.kRecyclerView?.finishLoadMore(
                        null
                    )
                }

                override fun onSuccessArray(t: MutableList<Hospital>?) {
                    showLoading(false)
                    // Records the province used for a successful load, which onHiddenChanged later
                    // compares against.
                    provinceId = SharedPreferencesUtils.getProvinceId()
                    binding?.kRecyclerView?.finishLoadMore(t)
                }

                override fun onFailed(message: String) {
                    // Ends the pending load with true instead of a list, and hides the spinner.
                    binding?.kRecyclerView?.finishLoadMore(true)
                    showLoading(false)
                }
            })
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            HospitalFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
