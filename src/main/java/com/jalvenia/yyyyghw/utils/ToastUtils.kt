/*
 * Turns failures into short user-facing messages and shows text through Toaster. getErrorMessage
 * chooses a message by the throwable's type, and showToast displays it. showToast skips null or
 * blank text, so callers can pass any result straight through.
 */
package com.jalvenia.yyyyghw.utils

import android.net.ParseException
import com.bumptech.glide.load.HttpException
import com.google.gson.JsonParseException
import com.hjq.toast.Toaster
import java.io.IOException
import java.util.concurrent.TimeoutException
import org.json.JSONException

object ToastUtils {

    fun showToast(content:String?){
        if (!content.isNullOrBlank()){
            Toaster.show(content)
        }
    }

    // 未授权
    var UNAUTHORIZED = 401
    // 权限被禁
    var FORBIDDEN = 403
    // 找不到服务器资源
    var NOT_FOUND = 404
    // 请求超时
    var REQUEST_TIMEOUT = 408
    // 内部错误
    var INTERNAL_SERVER_ERROR = 500
    // 错误网关
    var BAD_GATEWAY = 502
    // 服务不可用
    var SERVICE_UNAVAILABLE = 503
    // 网关超时
    var GATEWAY_TIMEOUT = 504
    /**
     * Starts from the generic network-error text, so a null throwable returns it unchanged. Every
     * HttpException also ends with that text, because the listed status codes set the same value
     * again and other codes leave it as is. TimeoutException is not an IOException, so it gets its
     * own timeout message; any other type gets the same text as IOException.
     */
    fun getErrorMessage(e: Throwable?): String {
        var errorMessage = "网络错误"
        if (null == e) {
            return errorMessage
        }
        e.printStackTrace()
        when (e) {
            is HttpException -> {
                when (e.getStatusCode()) {
                    INTERNAL_SERVER_ERROR, UNAUTHORIZED, FORBIDDEN, NOT_FOUND, REQUEST_TIMEOUT, BAD_GATEWAY, SERVICE_UNAVAILABLE, GATEWAY_TIMEOUT -> errorMessage = "网络错误"
                }
            }
            is JsonParseException, is JSONException, is ParseException ->
                errorMessage="解析错误"
            is IOException ->
                errorMessage="网络不给力，请检查网络设置"
            is TimeoutException ->
                errorMessage="网络请求超时，请稍后重试"
            else ->
                errorMessage="网络不给力，请检查网络设置"
        }
        return errorMessage
    }
}
