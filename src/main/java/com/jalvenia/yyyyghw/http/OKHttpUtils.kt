package com.jalvenia.yyyyghw.http

import com.jalvenia.yyyyghw.utils.EncryptUtils
import com.jalvenia.yyyyghw.utils.StringUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OKHttpUtils {
    private var api: Api? = null

    /**
     * Server address, ending in "/". Changing it makes the next call build a new client.
     */
    var baseUrl = "http://api.booking.example/"
        set(value) {
            field = value
            api = null
        }

    private fun api(): Api? {
        if (api == null) {
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api::class.java)
        }
        return api
    }

    fun post(isSign: Boolean, vararg pairs: Pair<String, String>, block: (Api?, Map<String, String>) -> Unit) {
        post(isSign, arrayOf(*pairs), block)
    }

    /**
     * Hands the api and the fields to block, which makes the call. A signed request also carries a
     * nonce and the SHA-1 of all its fields in key order.
     */
    @JvmName("postArray")
    fun post(isSign: Boolean, array: Array<Pair<String, String>>, block: (Api?, Map<String, String>) -> Unit) {
        val map = sortedMapOf(*array)
        if (isSign) {
            map["nonce"] = StringUtils.getRandomString(16)
            map["sign"] = EncryptUtils.sha1(map.entries.joinToString("&"))
        }
        block(api(), map)
    }
}
