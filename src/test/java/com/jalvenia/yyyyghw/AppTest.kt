package com.jalvenia.yyyyghw

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalvenia.yyyyghw.http.OKHttpUtils
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Base of the app's tests: one stub server for the run, OKHttpUtils pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
    }

    @Before
    fun pointAtServer() {
        OKHttpUtils.baseUrl = server.baseUrl()
    }

    /** Runs the main looper until cond holds (the server answers on other threads). */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Every shown text under view, in order. */
    fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)
}
