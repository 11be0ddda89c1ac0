package com.jalvenia.yyyyghw.http

/**
 * type is hospital, doctors or article; tid is the id of that target.
 */
data class Banner(val img: String?, val type: String?, val tid: String?)
