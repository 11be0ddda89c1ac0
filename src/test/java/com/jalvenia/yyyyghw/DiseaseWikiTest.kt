/*
 * Checks the disease wiki. Its list puts names under letter headers, and a row opens
 * NoticeActivity with that disease's title and text. A failed load shows a toast naming the
 * missing path and hides the spinner.
 */
package com.jalvenia.yyyyghw

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.main.DiseaseWikiActivity
import com.jalvenia.yyyyghw.main.NoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class DiseaseWikiTest : ScreenTest() {
    @Test
    fun diseasesComeUnderLetterHeadersAndATapShowsOne() {
        val (main, home) = home()
        home.binding!!.disease.performClick()
        val wiki = open(main, DiseaseWikiActivity::class.java)
        // single() fails unless the KRecyclerView holds exactly one RecyclerView.
        val list = all(wiki.binding!!.kRecyclerView, RecyclerView::class.java).single()
        waitFor { list.adapter!!.itemCount == 12 }
        // Rows are created and bound by hand through the adapter, so all 12 are checked even if
        // only some are laid out on screen.
        val rows = (0 until 12).map {
            val holder = list.adapter!!.createViewHolder(list, 0) as DiseaseWikiActivity.MyViewHolder
            list.adapter!!.bindViewHolder(holder, it)
            holder
        }
        // A header shows only on the first name of a letter, so 鼻炎 follows "B 白内障" without a
        // second B.
        val shown = rows.map {
            (if (it.header.root.visibility == View.VISIBLE) it.header.letter.text.toString() + " " else "") + it.item.name.text
        }
        assertEquals(
            listOf("B 白内障", "鼻炎", "F 肺炎", "G 高血压", "冠心病", "骨折", "L 阑尾炎", "S 手足口病", "W 胃炎", "X 哮喘", "Y 腰椎间盘突出", "Z 子宫肌瘤"),
            shown
        )
        // Index 3 is 高血压 in the expected list above.
        rows[3].item.root.performClick()
        val notice = open(wiki, NoticeActivity::class.java)
        assertEquals("高血压", notice.findViewById<TextView>(R.id.content_title).text.toString())
        assertEquals("血压持续高于正常范围，需长期管理。", notice.findViewById<TextView>(R.id.content).text.toString().trim())
    }

    @Test
    fun aFailedLoadIsToldAndStopsTheSpinner() {
        // Pointing the client at a prefix the server does not serve makes the disease request
        // fail, as the toast text "gone/disease" shows.
        OKHttpUtils.baseUrl = server.baseUrl() + "gone/"
        val wiki = Robolectric.buildActivity(DiseaseWikiActivity::class.java).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("接口不存在：gone/disease", ShadowToast.getTextOfLatestToast())
        // The window's one ProgressBar must end GONE after the failure.
        assertEquals(View.GONE, all(wiki.window.decorView, ProgressBar::class.java).single().visibility)
    }
}
