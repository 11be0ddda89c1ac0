/*
 * Hosts RegisteDocFragment in R.id.content as a screen of its own; SeekActivity opens it with the
 * chosen department.
 */
package com.jalvenia.yyyyghw.activity

import android.os.Bundle
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.main.RegisteDocFragment

/**
 * Doctor list outside the main tabs; the "department" extra ("" for all) filters it.
 */
class ChooseDoctorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_doctor)
        statusbar(true)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, RegisteDocFragment.newInstance(intent.getStringExtra("department") ?: ""))
                .commit()
        }
    }
}
