/*
 * Shows the signed-in member's appointment orders in a paged list, filtered by a status string
 * that newInstance puts in the arguments. Each page is fetched by memberOrder into the shared data
 * list, which is then handed back to KRecyclerView as a whole. Row binding picks the status label
 * and a single action button from each order's status and paytype. Cancelling a booking, returning
 * from the details screen or a login event all reload page 1. The isFirst flag makes the first of
 * onResume and onHiddenChanged to run start the initial load, so it happens once.
 */
package com.jalvenia.yyyyghw.main.mine

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvenia.yyyyghw.MainActivity
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.base.EventBusFragment
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.krecyclerview.KAdapter
import com.jalvenia.yyyyghw.krecyclerview.KRecyclerView
import com.jalvenia.yyyyghw.login.EventSelectContent
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.doctors.BookingDetailsActivity
import com.jalvenia.yyyyghw.main.doctors.DoctorDetails
import com.jalvenia.yyyyghw.main.doctors.DoctorInfoActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import com.jalvenia.yyyyghw.utils.ViewUtils

import java.text.SimpleDateFormat
import java.util.Locale

import org.greenrobot.eventbus.Subscribe

class MyRegisterFragment : EventBusFragment() {

    /**
     * Assigned in onViewCreated; nullable because network callbacks and lifecycle methods may
     * touch it before the view exists.
     */
    var kRecyclerView: KRecyclerView<MemberOrder>? = null
    private var loginView: View? = null
    /**
     * Shared by onResume and onHiddenChanged so that only the first of them to run triggers the
     * initial page-1 load.
     */
    private var isFirst = true
    /**
     * Holds every order loaded so far across pages; page 1 clears it and later pages add to it.
     */
    val data = ArrayList<MemberOrder>()

    private val requestFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /**
     * Reloads page 1 when an EventSelectContent tagged "login" arrives, so orders show up after
     * signing in without leaving this screen.
     */
    @Subscribe
    fun onRefresh(event: EventSelectContent) {
        if (event.myTag == "login") {
            memberOrder("1")
        }
    }

    /**
     * Fires when the fragment is shown or hidden in a transaction, where onResume may not run
     * again, so it also has to be able to start the first load.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isFirst) {
                isFirst = false
                memberOrder("1")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty stored phone counts as signed out: the login view stays visible and memberOrder
        // will not send any request.
        if (SharedPreferencesUtils.getMemberPhone(context).isEmpty()) {
            loginView?.visibility = View.VISIBLE
        } else {
            loginView?.visibility = View.GONE
        }
        // The listener is set again on every resume, which replaces the previous one rather than
        // adding to it.
        loginView?.setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
        }

        if (isFirst) {
            isFirst = false
            memberOrder("1")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_register, container, false)
    }

    /**
     * Request code 555 matches the startActivityForResult call in the row click handler, so the
     * list refreshes after the booking details screen closes, whatever its resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            555 -> {
                memberOrder("1")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loginView = view.findViewById(R.id.login)
        // A null status (no arguments) keeps the default title, and an empty string selects a
        // separate title; the same value is sent as the status filter in memberOrder.
        val status = arguments?.getString("status")
        var statusStr = "我的预约"
        when (status) {
            "" -> statusStr = "全部"
            "0" -> statusStr = "未支付"
            "1" -> statusStr = "已完成"
            "-1" -> statusStr = "已取消"
        }
        // When hosted directly in MainActivity, the title is always the default one, whatever
        // status was passed.
        if (activity is MainActivity) {
            statusStr = "我的预约"
        }
        view.findViewById<TextView>(R.id.title).text = statusStr

        ViewUtils.setHeight(context, view.findViewById(R.id.bar))
        kRecyclerView = view.findViewById(R.id.k_recycler_view)
        // Both callbacks passed after the adapter hand KRecyclerView's page string straight to
        // memberOrder.
        kRecyclerView?.init(object : KAdapter.OnCreateViewHolder<MemberOrder> {
            override fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.item_member_order, parent, false)
                return MyViewHolder(view)
            }

            override fun onBindMyViewHolder(
                position: Int,
                holder: RecyclerView.ViewHolder,
                t: MemberOrder?
            ) {
                // Inside apply, unqualified names such as hospitalname resolve to the order's
                // properties; the position parameter still shadows the order's own field, hence
                // this.position below.
                t?.apply {
                    if (holder is MyViewHolder) {
                        holder.hospitalname.text = hospitalname
                        holder.billId.text = orderNo
                        holder.date.text = "$date $timeslot"
                        holder.patient.text = patientuser
                        // The price is wrapped in an HTML font tag so only the amount is drawn in
                        // red; the currency sign is part of the markup.
                        holder.registFee.text = Html.fromHtml("<font color=\"#FF1919\"> ¥$price</font>")
                        holder.department.text = department
                        holder.doctorName.text = "$doctors ${this.position}"
                        // Every action view is hidden first because holders are recycled: without
                        // this, a row would keep the buttons a previous order had made visible.
                        holder.registSucceed.visibility = View.GONE
                        holder.cancelled.visibility = View.GONE
                        holder.pay.visibility = View.GONE
                        holder.cancelRegist.visibility = View.GONE
                        holder.outOfDate.visibility = View.GONE
                        holder.bookAgain.visibility = View.GONE
                        holder.cancelBooking.visibility = View.GONE
                        holder.content.visibility = View.GONE
                        holder.address.text = address
                        // The clicked order is handed over through the static
                        // DoctorDetails.orderCreate rather than the Intent, so
                        // BookingDetailsActivity reads whatever row was clicked last.
                        holder.itemView.setOnClickListener {
                            DoctorDetails.orderCreate = this
                            startActivityForResult(
                                Intent(
                                    context,
                                    BookingDetailsActivity::class.java
                                ), 555
                            )
                        }
                        // Example: status "0" with paytype "0" shows the booked label and a cancel
                        // button, while status "0" with any other paytype shows the unpaid label
                        // and the pay view.
                        when (this.status) {
                            "1" -> {
                                holder.status.text = "预约成功"
                                holder.status.setTextColor(resources.getColor(R.color.pay_succeed))
                                holder.cancelBooking.visibility = View.VISIBLE
                                holder.cancelBooking.setOnClickListener {
                                    // A null orderNo is sent as an empty string.
                                    cancelBook(orderNo ?: "")
                                }
                            }
                            "-1" -> {
                                holder.status.text = "已取消"
                                holder.status.setTextColor(resources.getColor(R.color.text_color_999))
                                holder.bookAgain.visibility = View.VISIBLE
                                holder.bookAgain.setOnClickListener {
                                    // Opens the doctor's page with the order's doctorsuserid under
                                    // the "doctorsid" extra so the member can book again.
                                    startActivity(
                                        Intent(
                                            activity,
                                            DoctorInfoActivity::class.java
                                        ).putExtra("doctorsid", doctorsuserid)
                                    )
                                }

                            }
                            "0" -> {
                                if (paytype == "0") {
                                    holder.status.text = "已预约"
                                    holder.status.setTextColor(resources.getColor(R.color.yiyuyue))
                                    holder.cancelBooking.visibility = View.VISIBLE
                                    holder.cancelBooking.setOnClickListener {
                                        cancelBook(orderNo ?: "")
                                    }
                                } else {
                                    holder.status.text = "未支付"
                                    holder.status.setTextColor(resources.getColor(R.color.out_of_date))
                                    holder.pay.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }, 10, { memberOrder(it) }, { memberOrder(it) })
    }


    /**
     * page is a 1-based page number as a string; "1" means start over, and the next call replaces
     * the whole list.
     */
    fun memberOrder(page: String) {
        // Without a stored phone nothing is requested, and finishLoadMore is not called either.
        if (SharedPreferencesUtils.getMemberPhone(context).isEmpty()) {
            return
        }
        OKHttpUtils.post(
            false,
            "memberid" to SharedPreferencesUtils.getMemberId(requireContext()),
            "status" to (arguments?.getString("status") ?: ""),
            "page" to page
        ) { api, map ->
            api?.memberOrder(map)?.enqueue(object : MyCallback<MemberOrder>(MemberOrder::class.java) {
                // The response may be parsed either as a single object or as an array, so both
                // callbacks do the same work; a single order is added as one row.
                override fun onSuccess(t: MemberOrder?) {
                    if (page == "1") {
                        data.clear()
                    }
                    t?.apply {
                        data.add(this)
                    }
                    // The full accumulated list, not just the new page, is passed so the view
                    // shows every page loaded so far.
                    kRecyclerView?.finishLoadMore(data)
                }

                override fun onSuccessArray(t: MutableList<MemberOrder>?) {
                    if (page == "1") {
                        data.clear()
                    }
                    t?.apply {
                        data.addAll(this)
                    }
                    kRecyclerView?.finishLoadMore(data)
                }

                override fun onFailed(message: String?) {
                    // On failure the list is passed back unchanged and the server message is
                    // shown.
                    kRecyclerView?.finishLoadMore(data)
                    showToast(message)
                }
            })

        }

    }


    /**
     * Shows a loading state for the whole request; every callback path clears it before doing
     * anything else.
     */
    private fun cancelBook(orderNo: String) {
        showLoading(true)
        OKHttpUtils.post(
            false, "orderNo" to orderNo,
            "memberid" to SharedPreferencesUtils.getMemberId(requireContext()),
        ) { api, map ->
            api?.orderCancel(map)?.enqueue(object : MyCallback<String>(String::class.java) {
                override fun onSuccess(t: String?) {
                    showLoading(false)
                    // Reloads from page 1 because the cancelled order's status changed on the
                    // server, then scrolls the list back to the top.
                    memberOrder("1")
                    kRecyclerView?.setPosition(0)

                    showToast("取消成功")
                }

                override fun onSuccessArray(t: MutableList<String>?) {
                    showLoading(false)
                    memberOrder("1")
                    kRecyclerView?.setPosition(0)

                    showToast("取消成功")
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }

            })
        }
    }


    /**
     * Inner so it can use the fragment's context; fields are looked up once per inflated row and
     * reused across binds.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val hospitalname: TextView = itemView.findViewById(R.id.hospital)
        val billId: TextView = itemView.findViewById(R.id.bill_id)
        val doctorName: TextView = itemView.findViewById(R.id.doctor_name)
        val registFee: TextView = itemView.findViewById(R.id.regist_fee)
        val date: TextView = itemView.findViewById(R.id.date)
        val patient: TextView = itemView.findViewById(R.id.patient)
        val pay: View = itemView.findViewById(R.id.pay)
        val cancelRegist: View = itemView.findViewById(R.id.regist_canceled)
        val registSucceed: View = itemView.findViewById(R.id.regist_succeed)
        val cancelled: View = itemView.findViewById(R.id.regist_canceled)
        val cancelBooking: View = itemView.findViewById(R.id.cancel_booking)
        val bookAgain: View = itemView.findViewById(R.id.book_again)
        val outOfDate: View = itemView.findViewById(R.id.out_of_date)
        val content: View = itemView.findViewById(R.id.content)
        val department: TextView = itemView.findViewById(R.id.department)
        val address: TextView = itemView.findViewById(R.id.address)
        val status: TextView = itemView.findViewById(R.id.status_tv)

    }

    companion object {
        /**
         * status is kept in the arguments so it survives fragment recreation and is read by both
         * onViewCreated and memberOrder.
         */
        @JvmStatic
        fun newInstance(status: String) =
            MyRegisterFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
    }
}
