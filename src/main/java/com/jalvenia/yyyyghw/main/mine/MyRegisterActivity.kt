/*
 * Opens the booking list screen: the "status" extra picks which MyRegisterFragment goes into the
 * container, and a missing extra falls back to "".
 */
package com.jalvenia.yyyyghw.main.mine

import android.os.Bundle
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity

/**
 * Hosts MyRegisterFragment for one order status ("" all, "0", "1", "-1").
 */
class MyRegisterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_register)
        statusbar(true)
        // Adding only on a fresh start avoids a second fragment after recreation, when the manager
        // restores the first one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, MyRegisterFragment.newInstance(intent.getStringExtra("status") ?: ""))
                .commit()
        }
    }
}
