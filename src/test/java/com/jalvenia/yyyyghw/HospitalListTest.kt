/*
 * Tests ChooseHospitalActivity opened from home. With location denied it still lists all six
 * hospitals; with a simulated position it shows distances and sorts. It also checks the department
 * filter, the search box, how a row's tag string becomes coloured tags and the fragment's
 * isNumeric rule. Expected orders are written as digit strings that order() maps onto names.
 */
package com.jalvenia.yyyyghw

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.jalvenia.yyyyghw.activity.ChooseHospitalActivity
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView
import com.jalvenia.yyyyghw.main.HospitalFragment
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hospital list (ChooseHospitalActivity from home's 医院 button). */
class HospitalListTest : ListScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val names = listOf("北京仁和医院", "北京安康儿童医院", "上海华山路医院", "上海长乐妇幼保健院", "广州中山路医院", "深圳南海社区医院")
    /**
     * Maps each digit to names by position: "213" gives 北京安康儿童医院, 北京仁和医院, 上海华山路医院.
     */
    private fun order(ids: String) = ids.map { names[it - '1'] }

    @Test
    fun deniedLocationStillListsHospitalsAndATapOpensOne() {
        val a = fromHome(R.id.hospital, ChooseHospitalActivity::class.java)
        // The screen asks for location by itself; the wait ends once that request is recorded.
        waitFor { shadowOf(a).lastRequestedPermission != null }
        val ask = shadowOf(a).lastRequestedPermission
        assertTrue(ACCESS_FINE_LOCATION in ask.requestedPermissions)
        // Answers every requested permission as denied.
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { PERMISSION_DENIED })
        waitFor { col(a.root, R.id.hospital) == names }
        // Without a location the address has no distance, only a leading space before the city.
        assertEquals(" 北京｜东城区东单北大街1号", col(a.root, R.id.address)[0])
        rows(a.root)[0].performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(HospitalInfoActivity::class.java.name, next.component?.className)
        assertEquals("1", next.getStringExtra("hospitalid"))
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun grantedLocationShowsDistanceAndSortsSendTheirKeys() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Puts the device at a fixed point so the distances to the first two hospitals come out as
        // expected below.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9361; longitude = 116.354; time = System.currentTimeMillis() })
        val a = fromHome(R.id.hospital, ChooseHospitalActivity::class.java)
        waitFor { col(a.root, R.id.address).take(2) == listOf("5.95km 北京｜东城区东单北大街1号", "3.46km 北京｜西城区南礼士路56号") }
        // Each sort button with its expected order in digits; zonghe gives back the default order
        // 1 to 6.
        for ((button, ids) in listOf(R.id.juli to "213456", R.id.guahao to "153246", R.id.yibao to "123546", R.id.zonghe to "123456")) {
            a.findViewById<View>(R.id.sort2_btn).performClick()
            a.findViewById<View>(button).performClick()
            waitFor { col(a.root, R.id.hospital) == order(ids) }
        }
    }

    @Test
    fun departmentSearchNumbersAndTagColours() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val a = fromHome(R.id.hospital, ChooseHospitalActivity::class.java)
        waitFor { col(a.root, R.id.hospital) == names }
        // Opens and closes the selector once and waits for any spinner to go before the real
        // department choice.
        a.findViewById<View>(R.id.sort1_btn).run { performClick(); performClick() }
        waitFor { !spinning(a) }
        a.findViewById<View>(R.id.sort1_btn).performClick()
        tap(a.root, "心内科")
        // 心内科 keeps hospitals 1, 3 and 5; searching 上海 within it leaves only 3.
        waitFor { col(a.root, R.id.hospital) == order("135") }
        val box = a.findViewById<EditText>(R.id.search)
        box.setText("上海")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { col(a.root, R.id.hospital) == order("3") }

        val f = a.supportFragmentManager.fragments.filterIsInstance<HospitalFragment>().single()
        // A made-up hospital is passed to finishLoadMore so its tag string can be checked, and
        // single() below requires that the list then holds only that row; the cast is unchecked
        // because KRecyclerView is generic.
        @Suppress("UNCHECKED_CAST")
        (f.binding!!.kRecyclerView as KRecyclerView<HospitalFragment.Hospital>).finishLoadMore(
            listOf(HospitalFragment.Hospital("路", "城", "9", "", "院", "a,,b,c,d,e,f,g,h,i", "", "", "", "0", "0")))
        val tags = bound(a.root).single().findViewById<ViewGroup>(R.id.tags_content)
        val shown = (0 until tags.childCount).map { tags.getChildAt(it) }
        // The empty item between a and b shows no tag, and only eight tags show, so i is left out.
        assertEquals("abcdefgh".map { "$it" }, shown.map { it.findViewById<TextView>(R.id.tv).text.toString() })
        val colours = listOf("#FFA559", "#92D25E", "#AB68FF").map { Color.parseColor(it) }
        // Tag backgrounds cycle through the three colours: tag 0 #FFA559, 1 #92D25E, 2 #AB68FF, 3
        // #FFA559 again.
        assertEquals((0 until 8).map { colours[it % 3] }, shown.map { (it.background as GradientDrawable).color!!.defaultColor })

        // isNumeric accepts whole numbers, a trailing dot, a fraction and even "2d"; it rejects
        // null, empty, a minus sign, a leading dot, an exponent and two dots.
        assertTrue(listOf("3.46", "12", "3.", "2d").all { f.isNumeric(it) })
        assertFalse(listOf(null, "", "-1", ".5", "1e3", "1.2.3").any { f.isNumeric(it) })
    }
}
