package com.jalvenia.yyyyghw.activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

/**
 * 选择省份. Each item of R.array.provinces is "areaid,name"; the areaid is what the banners are
 * kept under.
 */
class ChooseAreaActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_area)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        val provinces = resources.getStringArray(R.array.provinces).map { it.split(",") }
        findViewById<ListView>(R.id.list_view).apply {
            adapter = ArrayAdapter(this@ChooseAreaActivity, R.layout.item_area, provinces.map { it[1] })
            // MainFragment.onResume shows the new name and reloads when the id changed.
            setOnItemClickListener { _, _, position, _ ->
                SharedPreferencesUtils.setProvinceId(this@ChooseAreaActivity, provinces[position][1], provinces[position][0])
                finish()
            }
        }
    }
}
