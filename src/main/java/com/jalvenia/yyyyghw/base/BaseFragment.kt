/*
 * Gives fragments the host activity's spinner and the shared toast helper; showLoading does
 * nothing when there is no host or the host is not a BaseActivity, and hideKeyboard does nothing
 * without a context.
 */
package com.jalvenia.yyyyghw.base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.jalvenia.yyyyghw.utils.ToastUtils

open class BaseFragment : Fragment() {

    fun showLoading(show: Boolean) {
        (activity as? BaseActivity)?.showLoading(show)
    }

    fun showToast(msg: String?) {
        ToastUtils.showToast(msg)
    }

    fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
