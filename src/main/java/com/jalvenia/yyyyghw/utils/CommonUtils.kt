/*
 * Forwards a view and its own context to ViewUtils.setHeight.
 */
package com.jalvenia.yyyyghw.utils

import android.view.View

object CommonUtils {
    fun setHeight(view: View?) {
        ViewUtils.setHeight(view?.context, view)
    }
}
