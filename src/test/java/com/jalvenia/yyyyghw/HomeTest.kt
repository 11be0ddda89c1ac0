/*
 * Tests the home fragment of MainActivity. It checks the four hospital rows and the id a row
 * passes, the buttons that open other screens, and the banner pages that open a hospital or a
 * doctor. It also checks that pull-to-refresh builds new rows and a new banner and then stops the
 * spinner.
 */
package com.jalvenia.yyyyghw

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvenia.yyyyghw.activity.ChooseDoctorActivity
import com.jalvenia.yyyyghw.activity.ChooseHospitalActivity
import com.jalvenia.yyyyghw.activity.SeekActivity
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

class HomeTest : ScreenTest() {
    @Test
    fun homeShowsTheServersHospitalsAndItsRowsAndButtonsOpenTheirScreens() {
        val (main, home) = home()
        val b = home.binding!!
        waitFor { b.hospitalContent.childCount == 4 }
        val names = (0 until 4).map { b.hospitalContent.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("北京仁和医院", "广州中山路医院", "上海华山路医院", "北京安康儿童医院"), names)
        assertEquals("北京", b.areaName.text.toString())
        b.hospitalContent.getChildAt(1).performClick()
        // The second row's hospital passes "5" as "hospitalid".
        assertEquals("5", started(main, HospitalInfoActivity::class.java).getStringExtra("hospitalid"))
        // area, search and disease: see ChooseAreaTest, SearchTest, DiseaseWikiTest
        for ((button, screen) in listOf<Pair<View, Class<*>>>(
            b.zhuanjia to ChooseDoctorActivity::class.java, b.keshiGuahao to SeekActivity::class.java,
            b.hospital to ChooseHospitalActivity::class.java, b.moreDepartments to SeekActivity::class.java
        )) {
            button.performClick()
            // started checks the class and takes the intent off the queue, so each button is
            // checked against the screen it started.
            started(main, screen)
        }
    }

    @Test
    fun bannerTapsOpenTheHospitalAndTheDoctor() {
        val (main, home) = home()
        val banner = home.binding!!.banner
        waitFor { banner.adapter?.realCount == 3 }
        // Page 0 opens hospital "1" and page 1 opens doctor "1".
        tapBanner(banner, 0)
        assertEquals("1", started(main, HospitalInfoActivity::class.java).getStringExtra("hospitalid"))
        tapBanner(banner, 1)
        assertEquals("1", started(main, DoctorInfoActivity::class.java).getStringExtra("doctorsid"))
        // the article banner: see WebTest
    }

    @Test
    fun pullToRefreshReplacesBannerAndRowsAndStopsTheSpinner() {
        val (_, home) = home()
        val b = home.binding!!
        waitFor { b.hospitalContent.childCount == 4 && b.banner.adapter != null }
        val row = b.hospitalContent.getChildAt(0)
        val adapter = b.banner.adapter
        b.refreshLayout.isRefreshing = true // as a pull leaves it
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, standing in for a swipe gesture.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(b.refreshLayout, "mListener").onRefresh()
        // Identity checks: the refresh must build new row views and a new banner adapter, not
        // reuse the old ones.
        waitFor { b.hospitalContent.getChildAt(0) !== row && b.banner.adapter !== adapter }
        assertEquals(4, b.hospitalContent.childCount)
        // Runs the main-thread work queued within the next 100 ms before checking that the spinner
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(b.refreshLayout.isRefreshing)
    }
}
