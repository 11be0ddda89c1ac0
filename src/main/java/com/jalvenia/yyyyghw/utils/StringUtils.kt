/*
 * Renders nullable HTML as styled text, null as empty, and builds random strings from 62 letters
 * and digits; length 0 gives "".
 */
package com.jalvenia.yyyyghw.utils

import androidx.core.text.HtmlCompat

object StringUtils {
    fun getHtml(html: String?): CharSequence =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun getRandomString(length: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length).map { chars.random() }.joinToString("")
    }
}
