/*
 * Shows the web page whose address arrives in the "url" extra, under the shared toolbar back
 * button and a transparent status bar with dark icons; LoginActivity opens it for its user
 * agreement and privacy links.
 */
package com.jalvenia.yyyyghw

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.widget.CustomToolbar

class WebActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        findViewById<WebView>(R.id.web_view).apply {
            // Links stay inside this WebView instead of opening a browser.
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }
}
