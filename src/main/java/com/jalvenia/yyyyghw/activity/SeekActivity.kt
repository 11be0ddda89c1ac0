/*
 * Fetches the department titles through RegistDocUtils.getTitles while the spinner shows, then
 * fills the SelectDepartmentView with them. Picking one launches ChooseDoctorActivity with the
 * picked value as "department".
 */
package com.jalvenia.yyyyghw.activity

import android.content.Intent
import android.os.Bundle
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.main.RegistDocUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar
import com.jalvenia.yyyyghw.widget.SelectDepartmentView

/**
 * Register by department: choosing one opens the doctor list filtered by it.
 */
class SeekActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seek)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        val selector = findViewById<SelectDepartmentView>(R.id.selector_content)
        showLoading(true)
        RegistDocUtils.getTitles { isSuccess, t ->
            showLoading(false)
            // On failure the spinner just hides and the selector stays uninitialised; no message
            // is shown here.
            if (isSuccess) {
                selector.init(this, t) {
                    startActivity(Intent(this, ChooseDoctorActivity::class.java).putExtra("department", it))
                }
            }
        }
    }
}
