/*
 * Drives the area picker from home: MainActivity loads a three-page banner, the area button opens
 * ChooseAreaActivity, and a tap on its second row closes it and saves province "2". After a pause
 * and resume, home shows 上海, and a new banner adapter replaces the old one, whose first page opens
 * hospital "3".
 */
package com.jalvenia.yyyyghw

import android.widget.ListView
import com.jalvenia.yyyyghw.activity.ChooseAreaActivity
import com.jalvenia.yyyyghw.main.MainFragment
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ChooseAreaTest : ScreenTest() {
    @Test
    fun choosingAProvinceSavesItAndHomeShowsItsNameAndBanners() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments[0] as MainFragment
        val banner = home.binding!!.banner
        waitFor { banner.adapter?.realCount == 3 }
        // Kept so the later wait can tell the reloaded banner adapter from this first one by
        // identity.
        val beijing = banner.adapter
        home.binding!!.area.performClick()
        val area = open(main, ChooseAreaActivity::class.java)
        assertTrue(texts(area).containsAll(listOf("北京", "上海", "广东")))
        // Row 1 is the second entry; tapping it must save id "2" and finish the picker.
        shadowOf(area.findViewById<ListView>(R.id.list_view)).performItemClick(1)
        assertTrue(area.isFinishing)
        assertEquals("2", SharedPreferencesUtils.getProvinceId())

        // The pause-resume cycle stands in for coming back from the picker, so home shows the
        // newly saved province.
        controller.pause().resume()
        assertEquals("上海", home.binding!!.areaName.text.toString())
        // Both conditions are needed: a new adapter object and three pages, so a reload still in
        // progress is not tapped.
        waitFor { banner.adapter !== beijing && banner.adapter?.realCount == 3 }
        tapBanner(banner, 0) // 上海's first banner: hospital 3
        assertEquals("3", started(main, HospitalInfoActivity::class.java).getStringExtra("hospitalid"))
    }
}
