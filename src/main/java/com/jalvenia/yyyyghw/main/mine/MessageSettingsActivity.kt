/*
 * Shows a settings screen with one switch bound to a stored boolean preference. On create it
 * inflates the binding, sets the status bar and toolbar, then loads the saved value into the
 * switch before listening for changes. Each toggle toasts and saves the new state.
 */
package com.jalvenia.yyyyghw.main.mine

import android.os.Bundle
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ActivityMessageSettingsBinding
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils

class MessageSettingsActivity : BaseActivity() {
    private var binding: ActivityMessageSettingsBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageSettingsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.apply {
            back(toolbar)
            // The saved state is applied before the listener is attached, so opening the screen
            // shows no toast and causes no write.
            tuisong.isChecked = SharedPreferencesUtils.isChecked(this@MessageSettingsActivity)
            tuisong.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    showToast("已开启定向推送")
                    SharedPreferencesUtils.check(this@MessageSettingsActivity,true)
                } else {
                    showToast("已关闭定向推送")
                    SharedPreferencesUtils.check(this@MessageSettingsActivity,false)
                }
            }
        }
    }
}
