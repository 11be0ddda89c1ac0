/*
 * Drives search from the home screen's search box into the result screen. results() types the
 * query padded with spaces, fires the search action and opens the started result activity. page()
 * picks the one fragment of a type from it. One test checks the summary page's three doctors and
 * two hospitals and that their rows open detail pages. The other follows the more links to the
 * full lists and their paging.
 */
package com.jalvenia.yyyyghw

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.main.hospital.HospitalInfoActivity
import com.jalvenia.yyyyghw.main.search.SearchActivity
import com.jalvenia.yyyyghw.main.search.SearchDoctorFragment
import com.jalvenia.yyyyghw.main.search.SearchHospitalFragment
import com.jalvenia.yyyyghw.main.search.SearchResultActivity
import com.jalvenia.yyyyghw.main.search.TotalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SearchTest : ScreenTest() {
    private fun results(query: String): SearchResultActivity {
        val (main, home) = home()
        home.binding!!.search.performClick()
        val search = open(main, SearchActivity::class.java)
        // The spaces around the query check trimming: the result screen must show the bare query.
        search.findViewById<EditText>(R.id.search).apply { setText(" $query ") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return open(search, SearchResultActivity::class.java)
    }

    /**
     * single() fails if the screen holds none or several fragments of the type.
     */
    private inline fun <reified F> SearchResultActivity.page() = supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun searchShowsTheFirstHospitalsAndDoctorsAndTheirRowsOpenThem() {
        val result = results("北京")
        assertEquals("北京", result.binding!!.searchTv.text.toString())
        val total = result.page<TotalFragment>().binding!!
        waitFor { total.doctors.childCount == 3 }
        waitFor { total.hospital.childCount == 2 }
        val doctors = (0 until 3).map { total.doctors.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("张明远", "李静", "王海"), doctors)
        total.doctors.getChildAt(2).performClick()
        assertEquals("3", started(result, DoctorInfoActivity::class.java).getStringExtra("doctorsid"))
        total.hospital.getChildAt(1).performClick()
        assertEquals("2", started(result, HospitalInfoActivity::class.java).getStringExtra("hospitalid"))
    }

    @Test
    fun moreSwitchesToTheFullListsWhichPageOnScroll() {
        val result = results("医院")
        val total = result.page<TotalFragment>().binding!!
        total.moreDoctor.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // More doctors moves the pager to page 2, and more hospitals below moves it to page 1.
        assertEquals(2, result.binding!!.viewPager.currentItem)
        val doctors = all(result.page<SearchDoctorFragment>().binding!!.root, RecyclerView::class.java).single()
        // The doctor list first holds 15 items; scrolling far past the end must load more,
        // bringing it to 19.
        waitFor { doctors.adapter!!.itemCount == 15 }
        doctors.scrollBy(0, 100000)
        waitFor { doctors.adapter!!.itemCount == 19 }

        total.moreHospital.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, result.binding!!.viewPager.currentItem)
        val hospitals = all(result.page<SearchHospitalFragment>().binding!!.root, RecyclerView::class.java).single()
        waitFor { hospitals.adapter!!.itemCount == 5 }
    }
}
