package com.jalvenia.yyyyghw

import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (see README): launches the launcher activity on the stub server and prints
 * what the screen shows.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        println("Stub server: " + server.baseUrl())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Screen: " + splash.javaClass.simpleName)
        ShadowDialog.getLatestDialog()?.let { println(texts(it.window.decorView).joinToString("\n")) }
            ?: println(texts(splash).joinToString("\n"))
    }
}
