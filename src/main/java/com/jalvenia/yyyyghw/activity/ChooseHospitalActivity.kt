/*
 * Hosts HospitalFragment in R.id.content as a screen of its own, under a transparent status bar
 * with dark icons.
 */
package com.jalvenia.yyyyghw.activity

import android.os.Bundle
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.main.HospitalFragment

class ChooseHospitalActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_hospital)
        statusbar(true)
        // A recreated activity gets the fragment back from the fragment manager; adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, HospitalFragment.newInstance())
                .commit()
        }
    }
}
