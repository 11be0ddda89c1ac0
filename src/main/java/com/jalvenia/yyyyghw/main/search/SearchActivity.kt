/*
 * Turns the search field's keyboard search action into a SearchResultActivity launch, with the
 * trimmed text as the "search" extra; other editor actions do nothing.
 */
package com.jalvenia.yyyyghw.main.search

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.widget.CustomToolbar

/**
 * 搜索页面: the keyboard's search action opens the results for the typed text.
 */
class SearchActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        val search = findViewById<EditText>(R.id.search)
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Whitespace-only input is trimmed to "" and still opens the results screen.
                startActivity(
                    Intent(this, SearchResultActivity::class.java)
                        .putExtra("search", search.text.toString().trim())
                )
            }
            // Returning false leaves the action unconsumed, so the keyboard's own handling still
            // runs after the launch.
            false
        }
    }
}
