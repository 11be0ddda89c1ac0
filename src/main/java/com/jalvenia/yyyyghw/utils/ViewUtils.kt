package com.jalvenia.yyyyghw.utils

import android.content.Context
import android.view.View

object ViewUtils {
    /**
     * Gives a spacer view the status bar's height, so content drawn under the bar starts below it.
     */
    fun setHeight(context: Context?, view: View?) {
        val resources = context?.resources ?: return
        val params = view?.layoutParams ?: return
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        params.height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        view.layoutParams = params
    }
}
