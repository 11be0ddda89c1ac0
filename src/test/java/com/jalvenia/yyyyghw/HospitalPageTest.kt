/*
 * Tests HospitalInfoActivity: its header texts, one tab per department and the doctor list of the
 * resumed pager page. On that page the hospital's recommended doctor is pinned first under an
 * extra heading. A failed pull-to-refresh keeps the page, and a hospital without departments shows
 * one placeholder tab and one row.
 */
package com.jalvenia.yyyyghw

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvenia.yyyyghw.activity.ChooseHospitalActivity
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import com.jalvenia.yyyyghw.main.hospital.HospitalListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The hospital page, a tab of doctors per department. */
class HospitalPageTest : ListScreenTest() {
    /** The view of the page the pager shows (only that page is resumed). */
    private fun page(a: HospitalInfoActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<HospitalListFragment>().singleOrNull { it.isResumed }?.view

    /**
     * Texts under the tab layout, one per department tab.
     */
    private fun tabs(a: HospitalInfoActivity) = texts(a.findViewById<View>(R.id.tab_layout))

    @Test
    fun homeRowOpensTheHospitalWithPinnedDoctorsFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // tap waits for the row 北京仁和医院 on home and clicks the nearest view that takes clicks.
        tap(main.root, "北京仁和医院")
        val a = started(main, HospitalInfoActivity::class.java)
        waitFor { tabs(a).isNotEmpty() }
        assertTrue(texts(a).containsAll(listOf("北京仁和医院", "东城区东单北大街1号", "三级甲等", "综合医院", "三甲", "医保定点", "专家多")))
        // The fourth rank label stays hidden for this hospital.
        assertFalse(a.findViewById<View>(R.id.rank_name_4).isShown)
        assertEquals("北京仁和医院是一所集医疗、教学、科研于一体的综合医院。", a.findViewById<TextView>(R.id.content1).text.trim().toString())
        assertEquals(listOf("心内科", "呼吸内科", "消化内科", "普外科", "骨科", "眼科"), tabs(a))
        // Falls back to the activity root until the page's view exists.
        waitFor { col(page(a) ?: a.root, R.id.name) == listOf("张明远", "李静") }
        val (pinned, other) = bound(page(a)!!)
        // The pinned row adds the 本院推荐医生 heading and the 推荐 tag; visible() skips hidden views, so
        // the other row starts with name and title.
        assertEquals(listOf("本院推荐医生", "张明远", "主任医师", "推荐", "北京仁和医院   心内科", "挂号量 ", "412", "满意度 ", "99%",
            "擅长：冠心病、高血压、心律失常", "挂号费 ", "¥50.00", "挂号"), visible(pinned))
        assertEquals(listOf("李静", "副主任医师"), visible(other).take(2))
        // Tapping the 眼科 tab switches the resumed page, which page() then follows.
        tap(a.root, "眼科")
        waitFor { col(page(a) ?: a.root, R.id.name) == listOf("周倩") }
        assertEquals(listOf("周倩", "主治医师", "北京仁和医院   眼科", "挂号量 ", "---", "满意度 ", "100%", "擅长：近视、干眼症", "无号"),
            visible(bound(page(a)!!).single()))
        OKHttpUtils.baseUrl = "http://127.0.0.1:1/"
        ShadowToast.reset()
        // The page's list sits directly in its SwipeRefreshLayout.
        val pull = list(page(a)!!)!!.parent as SwipeRefreshLayout
        pull.isRefreshing = true // as a pull leaves it
        // The private listener is called directly, standing in for a swipe, while the network is
        // unreachable.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(pull, "mListener").onRefresh()
        waitFor { !pull.isRefreshing }
        // The failed refresh leaves the 眼科 row in place and shows a toast.
        assertEquals(listOf("周倩"), col(page(a)!!, R.id.name))
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hospitalWithoutDepartmentsShowsOneEmptyPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val list = fromHome(R.id.hospital, ChooseHospitalActivity::class.java)
        waitFor { col(list.root, R.id.hospital).size == 6 }
        // Row 5 is the sixth and last hospital in the list.
        bound(list.root)[5].performClick()
        val a = started(list, HospitalInfoActivity::class.java)
        // A page with no doctors binds one row whose name is empty.
        waitFor { col(page(a) ?: a.root, R.id.name) == listOf("") }
        assertEquals(listOf("暂无科室"), tabs(a))
        // That row shows 暂无医生 in place of a doctor.
        assertTrue("暂无医生" in visible(bound(page(a)!!).single()))
    }
}
