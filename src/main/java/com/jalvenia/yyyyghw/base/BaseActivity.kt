/*
 * Common base of the app's screens: each one is handed to MyApp's addActivity as it is created,
 * and gets helpers for the status bar, the toolbar back button, toasts and a loading spinner. The
 * spinner view is created on first use and is then only shown or hidden.
 */
package com.jalvenia.yyyyghw.base

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.jalvenia.yyyyghw.MyApp
import com.jalvenia.yyyyghw.utils.ToastUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

open class BaseActivity : AppCompatActivity() {
    private var loadingView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApp.getInstance().addActivity(this)
    }

    /**
     * Draws the content under a transparent status bar; dark asks for dark status bar icons.
     */
    fun statusbar(dark: Boolean) {
        window.statusBarColor = Color.TRANSPARENT
        // Example: dark = false gives only LAYOUT_FULLSCREEN | LAYOUT_STABLE and leaves the icons
        // light; true adds LIGHT_STATUS_BAR.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                if (dark) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    }

    fun back(toolbar: CustomToolbar?) {
        // A null toolbar or a null backBtn leaves the button without a listener.
        toolbar?.backBtn?.setOnClickListener { finish() }
    }

    fun showToast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * A spinner over the content that does not block touches.
     */
    fun showLoading(show: Boolean) {
        if (loadingView == null) {
            loadingView = ProgressBar(this)
            // Added to the content frame after the layout, so it draws centred on top of it.
            findViewById<FrameLayout>(android.R.id.content).addView(
                loadingView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
        // The first call creates the spinner even when show is false, leaving it hidden.
        loadingView?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
