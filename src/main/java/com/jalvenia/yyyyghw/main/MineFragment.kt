/*
 * Shows the account page: on each resume it reads the stored member phone, shows it masked or a
 * login prompt, and toggles the VIP view; in onViewCreated it wires every row to an activity. The
 * two text views are looked up once in onViewCreated and then rewritten by onResume, which the
 * fragment lifecycle calls afterwards. Several entries check the login state at click time and
 * send the user to LoginActivity instead when it is false.
 */
package com.jalvenia.yyyyghw.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.WebActivity
import com.jalvenia.yyyyghw.base.BaseFragment
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.mine.MyDoctorsActivity
import com.jalvenia.yyyyghw.main.mine.MyPatientActivity
import com.jalvenia.yyyyghw.main.mine.MyRegisterActivity
import com.jalvenia.yyyyghw.main.mine.SettingsActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils

class MineFragment : BaseFragment() {

    /**
     * Held between onViewCreated, which finds it, and onResume, which sets the phone or the prompt
     * text.
     */
    private var telTv: TextView? = null
    private var vipTv: View? = null

    companion object {
        @JvmStatic
        fun newInstance() = MineFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    /**
     * Keeps the first three and last three characters around five asterisks, so 13812345678
     * becomes 138*****678; null or blank input gives an empty string.
     */
    private fun maskPhone(phone: String?): String {
        return if (phone.isNullOrBlank()) {
            ""
        } else {
            phone.substring(0, 3) + "*****" + phone.substring(
                phone.length - 3,
                phone.length
            )
        }
    }

    /**
     * Runs every time the fragment returns to the foreground, so after LoginActivity finishes, the
     * masked number and the VIP view reflect the newly stored phone.
     */
    override fun onResume() {
        super.onResume()
        val phone = SharedPreferencesUtils.getMemberPhone(context)
        telTv?.text = if (phone.isEmpty()) "去登录" else maskPhone(phone)
        if (phone.isEmpty())
            vipTv?.visibility = View.GONE
        else
            vipTv?.visibility = View.VISIBLE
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
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        telTv = view.findViewById(R.id.tel)
        vipTv = view.findViewById<View>(R.id.vip)
        // Only opens the login screen when no user is logged in; a tap while logged in does
        // nothing.
        view.findViewById<View>(R.id.login).setOnClickListener {
            if (!SharedPreferencesUtils.isLogin(requireContext()))
                startActivity(Intent(activity, LoginActivity::class.java))
        }
        // All four order buttons open the same MyRegisterActivity and differ only in the status
        // extra they pass.
        view.findViewById<View>(R.id.quanbu).setOnClickListener {
            startActivity(Intent(context, MyRegisterActivity::class.java).putExtra("status", ""))
        }
        view.findViewById<View>(R.id.yiwancheng).setOnClickListener {
            startActivity(Intent(context, MyRegisterActivity::class.java).putExtra("status", "1"))
        }
        view.findViewById<View>(R.id.daizhifu).setOnClickListener {
            startActivity(Intent(context, MyRegisterActivity::class.java).putExtra("status", "0"))
        }
        view.findViewById<View>(R.id.yiquxiao).setOnClickListener {
            startActivity(Intent(context, MyRegisterActivity::class.java).putExtra("status", "-1"))
        }
        view.findViewById<View>(R.id.about_us).setOnClickListener {
            startActivity(
                Intent(context, WebActivity::class.java).putExtra(
                    "url",
                    resources.getString(R.string.privacy)
                )
            )
        }
        view.findViewById<View>(R.id.privacy).setOnClickListener {
            startActivity(
                Intent(context, WebActivity::class.java).putExtra(
                    "url",
                    resources.getString(R.string.privacy)
                )
            )
        }

        // Glide loads the bundled profile image, cropped to a circle, into this view.
        view.findViewById<ImageView>(R.id.profile).apply {
            Glide.with(this).load(R.mipmap.profile).circleCrop().into(this)
        }
        view.findViewById<View>(R.id.settings).setOnClickListener {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }
        // Login is checked on each click, so a user who logs in elsewhere reaches
        // MyDoctorsActivity on the next tap.
        view.findViewById<View>(R.id.btn2).setOnClickListener {
            if (SharedPreferencesUtils.isLogin(requireContext())) {
                startActivity(Intent(activity, MyDoctorsActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
        view.findViewById<View>(R.id.btn3).setOnClickListener {
            if (SharedPreferencesUtils.isLogin(requireContext())) {
                startActivity(Intent(activity, MyPatientActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }
}
