/*
 * Payment screen: after binding and status bar setup, confirm opens the success screen.
 */
package com.jalvenia.yyyyghw.main.doctors

import android.content.Intent
import android.os.Bundle
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ActivityPayBinding

class PayActivity : BaseActivity() {
    private var binding: ActivityPayBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.run {
            back(toolbar)
            confirm.setOnClickListener {
                // This activity is not finished, so going back from the success screen returns
                // here.
                startActivity(Intent(this@PayActivity, PaySuccessActivity::class.java))
            }
        }
    }
}
