/*
 * Fills the booking screen from the order held in DoctorDetails.orderCreate and decides from its
 * status whether the cancel button shows. Cancelling posts the order number and the member id.
 * Only a success reply, in either shape, sets the result and closes the screen; a failure keeps it
 * open and shows the server's message.
 */
package com.jalvenia.yyyyghw.main.doctors

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.widget.CustomToolbar

/**
 * 预约详情 of DoctorDetails.orderCreate. A cancel finishes with RESULT_OK so MyRegisterFragment
 * (request code 555) reloads.
 */
class BookingDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking_details)
        back(findViewById<CustomToolbar>(R.id.toolbar))
        statusbar(true)
        // With no order held, the screen keeps its layout defaults, and no status or cancel
        // listener is set.
        val order = DoctorDetails.orderCreate ?: return
        findViewById<TextView>(R.id.hospital).text = order.hospitalname
        // Null parts become empty strings, so the text never reads "null"; the same holds for the
        // date line and the price below.
        findViewById<TextView>(R.id.doctor_name).text = "${order.doctors ?: ""} ${order.position ?: ""}"
        findViewById<TextView>(R.id.department).text = order.department
        findViewById<TextView>(R.id.date).text = "${order.date ?: ""} ${order.week ?: ""} ${order.timeslot ?: ""}"
        findViewById<TextView>(R.id.patient).text = order.patientuser
        findViewById<TextView>(R.id.price).text = "¥${order.price ?: ""}"
        findViewById<TextView>(R.id.bill_id).text = order.orderNo
        val status = findViewById<TextView>(R.id.status_tv)
        // Same status texts and colours as the rows of MyRegisterFragment.
        var canCancel = false
        // A status other than 1, -1 or 0 leaves the layout's status text and keeps canCancel
        // false, which hides the button. Example: status "0" with paytype "0" shows 已预约 and can be
        // cancelled, while status "0" with any other paytype shows 未支付 and cannot.
        when (order.status) {
            "1" -> {
                status.text = "预约成功"
                status.setTextColor(resources.getColor(R.color.pay_succeed))
                canCancel = true
            }
            "-1" -> {
                status.text = "已取消"
                status.setTextColor(resources.getColor(R.color.text_color_999))
            }
            "0" -> {
                if (order.paytype == "0") {
                    status.text = "已预约"
                    status.setTextColor(resources.getColor(R.color.yiyuyue))
                    canCancel = true
                } else {
                    status.text = "未支付"
                    status.setTextColor(resources.getColor(R.color.out_of_date))
                }
            }
        }
        findViewById<View>(R.id.cancel_booking).apply {
            visibility = if (canCancel) View.VISIBLE else View.GONE
            // A null order number is sent as an empty string.
            setOnClickListener { cancelBook(order.orderNo ?: "") }
        }
    }

    private fun cancelBook(orderNo: String) {
        showLoading(true)
        OKHttpUtils.post(
            false, "orderNo" to orderNo,
            "memberid" to SharedPreferencesUtils.getMemberId(this)
        ) { api, map ->
            api?.orderCancel(map)?.enqueue(object : MyCallback<String>(String::class.java) {
                override fun onSuccess(t: String?) {
                    showLoading(false)
                    showToast("取消成功")
                    // The result is set before finish so the caller receives it.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onSuccessArray(t: MutableList<String>?) {
                    // An array reply counts as the same success.
                    onSuccess(null)
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }
}
