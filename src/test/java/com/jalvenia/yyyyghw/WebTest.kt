/*
 * Waits for the home banner to hold three articles, then taps banner item 2. The web screen that
 * opens must load that article's URL and finish when its back button is tapped.
 */
package com.jalvenia.yyyyghw

import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebTest : ScreenTest() {
    @Test
    fun theArticleBannerOpensAWebPageThatLoadsItAndGoesBack() {
        val (main, home) = home()
        val banner = home.binding!!.banner
        waitFor { banner.adapter?.realCount == 3 }
        tapBanner(banner, 2)
        val web = open(main, WebActivity::class.java)
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals("https://m.booking.example/article/101.html", url)
        web.findViewById<View>(R.id.fragment_web_back).performClick()
        assertTrue(web.isFinishing)
    }
}
