/*
 * Shows search results for the query passed in the launching Intent under "search", split into
 * three pages of a ViewPager, each a fragment built from that same query. A MagicIndicator
 * CommonNavigator draws the tab titles with an underline indicator, and ViewPagerHelper.bind keeps
 * the tabs and the pager in step. A page can also be selected from elsewhere over EventBus: an
 * EventSelectContent tagged "pager" carries the page index as text. onCreate must read the query
 * before calling initMagicIndicator, because the fragments are created from searchText.
 */
package com.jalvenia.yyyyghw.main.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.EventBusActivity
import com.jalvenia.yyyyghw.databinding.ActivitySearchResultBinding
import com.jalvenia.yyyyghw.login.EventSelectContent
import com.jalvenia.yyyyghw.main.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.Subscribe

/**
 * 搜索结果页面
 */
class SearchResultActivity : EventBusActivity() {
    /**
     * Set in onCreate and always read through safe calls.
     */
    var binding: ActivitySearchResultBinding? = null

    /**
     * Stays empty when the Intent has no "search" extra.
     */
    private var searchText = ""

    @Subscribe
    fun event(event: EventSelectContent) {
        //切换到事件内容指定的页
        if (event.myTag == "pager") {
            // content is parsed with toInt, so non-numeric text throws NumberFormatException; for
            // example "2" selects the third page with a smooth scroll.
            binding?.viewPager?.setCurrentItem(event.content.toInt(), true)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        statusbar(true)


        intent?.apply {

            searchText = getStringExtra("search") ?: ""
        }

        binding?.apply {
            back(toolbar)

            searchTv.text = searchText

            // Tapping the search field closes this screen instead of starting a new search here.
            search.setOnClickListener {
                finish()
            }

        }

        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)

        // fragments and titles must stay in the same order and length, because index i of titles
        // labels fragments[i] and the navigator counts titles while the pager counts fragments.
        val fragments = ArrayList<Fragment>()
        val titles = arrayOf("综合", "医院", "医生")
        fragments.add(TotalFragment.newInstance(searchText))
        fragments.add(SearchHospitalFragment.newInstance(searchText))
        fragments.add(SearchDoctorFragment.newInstance(searchText))

        binding?.viewPager?.apply {
            // With this behavior only the visible fragment is resumed; the other pages are held at
            // STARTED.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItemPosition(`object`: Any): Int {
                    return (`object` as View).getTag() as Int
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                }
            }
        }

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The badge wrapper hosts the scaling title; auto-cancel is off so a badge stays
                // when its tab is selected.
                val titleView = BadgePagerTitleView(context)
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.toFloat())
                simplePagerTitleView.setNormalColor(Color.BLACK)
                // Normal and selected colours are both black, so colour does not change on
                // selection.
                simplePagerTitleView.setSelectedColor(Color.BLACK)
                // A tab tap jumps without animation, unlike the EventBus path, which animates.
                simplePagerTitleView.setOnClickListener { binding?.viewPager?.setCurrentItem(index, false) }

                titleView.innerPagerTitleView = simplePagerTitleView
                titleView.setAutoCancelBadge(false)

                return titleView
            }

            override fun getCount(): Int {
                return titles.size
            }

            // Equal weights with adjust mode give each of the three tabs a third of the width.
            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1.0f
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY fixes the underline at 14dp whatever the title width; dip2px
                // converts dp to pixels, e.g. 14dp at density 2.0 gives 28px.
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 14.toDouble()).toFloat()
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.yOffset = UIUtil.dip2px(context, 2.toDouble()).toFloat()
                linePagerIndicator.setColors(resources.getColor(R.color.main_color))
                return linePagerIndicator
            }
        }

        commonNavigator.isAdjustMode = true
        binding?.tabLayout?.navigator = commonNavigator

        // Read only after the navigator is attached to tabLayout, because the navigator creates
        // its title container when attached.
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        val l = UIUtil.dip2px(this, 9.toDouble())
        val t = UIUtil.dip2px(this, 6.toDouble())
        val r = UIUtil.dip2px(this, 6.toDouble())
        val b = UIUtil.dip2px(this, 6.toDouble())
        titleContainer.setPadding(l, t, r, b)
        // With SHOW_DIVIDER_MIDDLE this drawable appears only between titles, so three tabs get
        // two dividers.
        titleContainer.dividerDrawable = resources.getDrawable(R.drawable.simple_splitter)
        // Forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(binding?.tabLayout, binding?.viewPager)
    }
}
