/*
 * Shows a notice passed in by intent: the title extra goes straight into the title view, and the
 * content extra is turned into styled text by StringUtils.getHtml before display.
 */
package com.jalvenia.yyyyghw.main

import android.os.Bundle
import android.widget.TextView

import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.utils.StringUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

class NoticeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        findViewById<TextView>(R.id.content_title).text = intent.getStringExtra("title")
        val html = intent.getStringExtra("content")
        findViewById<TextView>(R.id.content).text = StringUtils.getHtml(html)
    }
}
