package com.jalvenia.yyyyghw.main.doctors

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.main.mine.MyRegisterActivity
import com.jalvenia.yyyyghw.widget.CustomToolbar

/**
 * Shown after PayActivity. Payment is a billing service not rebuilt here: no charge is made and the
 * order is not marked paid.
 */
class PaySuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        findViewById<View>(R.id.my_register).setOnClickListener {
            startActivity(Intent(this, MyRegisterActivity::class.java).putExtra("status", ""))
            finish()
        }
    }
}
