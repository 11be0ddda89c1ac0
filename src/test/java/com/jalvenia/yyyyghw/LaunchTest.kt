/*
 * Defines ScreenTest, whose helpers serve tests of many screens, and LaunchTest, which checks the
 * first-run agreement dialog of SplashActivity. The helpers take the last started intent and build
 * its screen the way the app would, tap a banner page, and collect views by type. LaunchTest
 * checks three things: agreeing saves the first-run flag and skips the dialog on later launches,
 * the two links open agreements, and cancel exits.
 */
package com.jalvenia.yyyyghw

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvenia.yyyyghw.main.MainFragment
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.youth.banner.Banner
import java.time.Duration

/** Helpers of the launch, home, search, wiki and web tests: screens opened the way the app opens them. */
abstract class ScreenTest : AppTest() {
    /** The intent `from` started last, checked to open `cls`. */
    fun started(from: Activity, cls: Class<*>): Intent {
        // nextStartedActivity takes the intent off the queue, so each started screen can be read
        // once.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return intent
    }

    /** The screen `from` started last, built and shown with that intent. */
    fun <T : Activity> open(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, started(from, cls)).setup().get()

    fun home(): Pair<MainActivity, MainFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment is the first fragment MainActivity holds.
        return main to main.supportFragmentManager.fragments[0] as MainFragment
    }

    /** Taps banner page `index` as the user would: that page's image. */
    fun tapBanner(banner: Banner<*, *>, index: Int) {
        // The banner loops, so adapter position index + 1 holds real page index.
        banner.setCurrentItem(index + 1, false) // page 0 is the loop's copy of the last one
        // Gives the page switch 100 ms of main-looper time so its view holder is bound before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // ViewPager2's first child is its inner RecyclerView.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById<View>(R.id.iv).performClick()
    }

    /** Every view of type cls under view, in order. */
    fun <V : View> all(view: View, cls: Class<V>): List<V> =
        (if (cls.isInstance(view)) listOf(cls.cast(view)!!) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), cls) } else emptyList()
}

class LaunchTest : ScreenTest() {
    @Test
    fun agreeingOpensTheFourTabsAndLaterLaunchesSkipTheDialog() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tv_agree).performClick()
        // Runs the work the agree click posted before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        // 1 records that the user agreed; after a cancel it stays 0.
        assertEquals(1, SharedPreferencesUtils.getIsFirstTimeOpenApp())
        val main = open(splash, MainActivity::class.java)
        waitFor { texts(main).isNotEmpty() }
        assertTrue(texts(main).containsAll(listOf("首页", "医生", "预约", "我的")))

        // Cleared so a dialog from the first launch cannot satisfy the next check.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With the flag saved, a second launch shows no dialog yet still opens MainActivity.
        assertNull(ShadowDialog.getLatestDialog())
        open(again, MainActivity::class.java)
    }

    @Test
    fun theLinksOpenTheAgreementsAndCancelExits() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        val tv1 = dialog.findViewById<TextView>(R.id.tv_1)
        val text = tv1.text as Spanned
        // Sorting by start pairs the spans with the expected link texts in order.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        for ((span, pair) in spans.zip(listOf("《用户协议》" to R.string.server, "《隐私协议》" to R.string.privacy))) {
            assertEquals(pair.first, text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
            span.onClick(tv1)
            // Each link starts WebActivity with the matching string resource as "url".
            assertEquals(splash.getString(pair.second), started(splash, WebActivity::class.java).getStringExtra("url"))
        }
        // zip stops at the shorter list, so the span count is checked on its own.
        assertEquals(2, spans.size)

        dialog.findViewById<TextView>(R.id.tv_cancel).performClick()
        // Cancel finishes the splash, closes the dialog, starts nothing and leaves the flag at 0.
        waitFor { splash.isFinishing }
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals(0, SharedPreferencesUtils.getIsFirstTimeOpenApp())
    }
}
