/*
 * Builds the settings screen: a row that opens message settings, the app version from DeviceData,
 * and a log-out button that clears the login through SharedPreferencesUtils and closes the screen.
 */
package com.jalvenia.yyyyghw.main.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.room.DeviceData
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        findViewById<View>(R.id.message_settings).setOnClickListener {
            startActivity(Intent(this, MessageSettingsActivity::class.java))
        }
        findViewById<TextView>(R.id.version).text = DeviceData.versionName()
        findViewById<View>(R.id.logout).apply {
            // Log out is offered only to a logged-in member; the mine page shows 去登录 afterwards.
            visibility = if (SharedPreferencesUtils.isLogin(this@SettingsActivity)) View.VISIBLE else View.GONE
            setOnClickListener {
                // The login is cleared before finish(), so whichever screen resumes next already
                // reads the logged-out state.
                SharedPreferencesUtils.logout(this@SettingsActivity)
                finish()
            }
        }
    }
}
