/*
 * Loads one hospital by the hospitalid extra, fills the header views, and builds a tab strip and
 * pager from the comma-separated departments in the reply. Each department gets a
 * HospitalListFragment built up front. The MagicIndicator navigator is bound to the ViewPager, so
 * page scrolls drive the title colour and scale from ScaleTransitionPagerTitleView. The pager and
 * tabs are set up only after a single-object success reply.
 */
package com.jalvenia.yyyyghw.main.hospital

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.bumptech.glide.Glide
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ActivityHospitalInfoBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.main.ScaleTransitionPagerTitleView
import com.jalvenia.yyyyghw.utils.StringUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 医院详情: the hospital's details, then one tab of doctors per department.
 */
class HospitalInfoActivity : BaseActivity() {
    var binding: ActivityHospitalInfoBinding? = null
    /**
     * Empty when the extra is missing; it is sent as is and is also passed to every page fragment.
     */
    private var hospitalId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHospitalInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        hospitalId = intent.getStringExtra("hospitalid") ?: ""
        binding?.apply {
            back(toolbar)
        }
        hospitalInfo()
    }

    private fun hospitalInfo() {
        showLoading(true)
        OKHttpUtils.post(false, "hospitalid" to hospitalId) { api, map ->
            api?.hospitalInfo(map)?.enqueue(object : MyCallback<HospitalDetails>(HospitalDetails::class.java) {
                override fun onSuccess(t: HospitalDetails?) {
                    showLoading(false)
                    binding?.apply {
                        // The reply may be null, in which case the texts are cleared and no tags
                        // show.
                        name.text = t?.name
                        Glide.with(this@HospitalInfoActivity)
                            .load(OKHttpUtils.baseUrl + t?.img)
                            .placeholder(R.mipmap.default_hospital)
                            .into(profile)
                        address.text = t?.address
                        rankTv.text = t?.rankname
                        propertyTv.text = t?.typename
                        // At most four tags show; the rest are dropped.
                        val tags = t?.tags?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
                        // Example: "a,b,,c,d,e" gives five tags after the blank one is dropped; a
                        // to d show, and e is dropped.
                        arrayOf(rankName1, rankName2, rankName3, rankName4).forEachIndexed { index, tv ->
                            tv.visibility = if (index < tags.size) View.VISIBLE else View.GONE
                            // getOrNull gives the hidden views null text instead of throwing past
                            // the end of tags.
                            tv.text = tags.getOrNull(index)
                        }
                        content1.text = StringUtils.getHtml(t?.content)
                    }
                    // Departments are parsed like tags: blank entries are dropped, but spaces
                    // around a name stay in its title.
                    initMagicIndicator(t?.departments?.split(",")?.filter { it.isNotBlank() } ?: emptyList())
                }

                override fun onSuccessArray(t: MutableList<HospitalDetails>?) {
                    showLoading(false)
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }

    /**
     * A hospital without departments gets one "暂无科室" page, which HospitalListFragment shows empty.
     */
    private fun initMagicIndicator(departments: List<String>) {
        // titles and fragments are built from the same list, so a tab index always matches its
        // page.
        val titles = if (departments.isEmpty()) listOf("暂无科室") else departments
        // Only the first page is created with true as its first argument.
        val fragments = titles.mapIndexed { index, department ->
            HospitalListFragment.newInstance(index == 0, hospitalId, department)
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the other pages go no further than started.
        binding?.viewPager?.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    // The same prebuilt instance is returned each time rather than a new fragment.
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                // Pages stay attached, so a department's list is loaded once.
                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                }
            }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.text = titles[index]
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.toFloat())
                titleView.setNormalColor(Color.BLACK)
                titleView.setSelectedColor(resources.getColor(R.color.main_color))
                // Tapping a title jumps straight to its page without a scroll animation.
                titleView.setOnClickListener { binding?.viewPager?.setCurrentItem(index, false) }
                return titleView
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY keeps the line at this fixed 14dp width whatever the title's width.
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 14.toDouble()).toFloat()
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.yOffset = UIUtil.dip2px(context, 2.toDouble()).toFloat()
                linePagerIndicator.setColors(resources.getColor(R.color.main_color))
                return linePagerIndicator
            }
        }
        binding?.tabLayout?.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events to the navigator, which is what
        // calls onEnter and onLeave on the titles.
        ViewPagerHelper.bind(binding?.tabLayout, binding?.viewPager)
    }

    /**
     * tags and departments arrive as single comma-separated strings and are split in hospitalInfo.
     */
    data class HospitalDetails(
        val id: String?,
        val name: String?,
        val address: String?,
        val tel: String?,
        val tags: String?,
        val img: String?,
        val rankname: String?,
        val typename: String?,
        val content: String?,
        val departments: String?
    )
}
