package com.jalvenia.yyyyghw.utils

import android.content.Context
import android.location.LocationManager

object LocationUtils {
    /**
     * Reports the newest last-known position of any provider, or "" and "" when none is known.
     */
    fun getLocation(context: Context?, result: (lon: String, lat: String) -> Unit) {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val location = try {
            manager?.getProviders(true)?.mapNotNull { manager.getLastKnownLocation(it) }?.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        result(location?.longitude?.toString() ?: "", location?.latitude?.toString() ?: "")
    }
}
