/*
 * Logs a member in by phone and SMS code. smsBtn posts the trimmed phone to sendSms.
 * confirmButton, once the agreement tick is on, posts phone and code to login; a Member with a
 * non-blank id is then stored with SharedPreferencesUtils.login and announced on EventBus, and the
 * screen closes. Both requests are unsigned and keep the spinner up until their callback.
 */
package com.jalvenia.yyyyghw.login

import android.content.Intent
import android.os.Bundle
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.WebActivity
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.databinding.ActivityLoginBinding
import com.jalvenia.yyyyghw.http.MyCallback
import com.jalvenia.yyyyghw.http.OKHttpUtils
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity() {
    private var binding: ActivityLoginBinding? = null
    // The agreement tick starts off and must be on before logging in.
    private var agreed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        statusbar(true)
        binding?.run {
            back(toolbar)
            loginAgreementBtn.setOnClickListener {
                agreed = !agreed
                // The tick image always follows agreed, which only this click changes.
                loginAgreementIv.setImageResource(if (agreed) R.mipmap.check_on else R.mipmap.check_off)
            }
            loginAgreementBtn2.setOnClickListener {
                // Both links open WebActivity with an address from the string resources, server
                // and privacy respectively.
                startActivity(
                    Intent(this@LoginActivity, WebActivity::class.java)
                        .putExtra("url", resources.getString(R.string.server))
                )
            }
            loginAgreementBtn3.setOnClickListener {
                startActivity(
                    Intent(this@LoginActivity, WebActivity::class.java)
                        .putExtra("url", resources.getString(R.string.privacy))
                )
            }
            // No local check: an empty phone is posted as it is, and any rejection comes back as
            // the server's msg in onFailed.
            smsBtn.setOnClickListener { sendSms(telNo.text.toString().trim()) }
            confirmButton.setOnClickListener {
                // The agreement is checked only here, not before sending the code.
                if (!agreed) {
                    showToast("请先阅读并同意《用户协议》与《隐私协议》")
                } else {
                    login(telNo.text.toString().trim(), smsEt.text.toString().trim())
                }
            }
        }
    }

    private fun sendSms(phone: String) {
        showLoading(true)
        OKHttpUtils.post(false, "phone" to phone) { api, map ->
            api?.sendSms(map)?.enqueue(object : MyCallback<String>(String::class.java) {
                // Either success shape counts as sent; the data itself is not read.
                override fun onSuccess(t: String?) {
                    showLoading(false)
                    showToast("验证码已发送")
                }

                override fun onSuccessArray(t: MutableList<String>?) {
                    showLoading(false)
                    showToast("验证码已发送")
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }

    private fun login(phone: String, code: String) {
        showLoading(true)
        OKHttpUtils.post(false, "phone" to phone, "code" to code) { api, map ->
            api?.login(map)?.enqueue(object : MyCallback<Member>(Member::class.java) {
                override fun onSuccess(t: Member?) {
                    showLoading(false)
                    val memberId = t?.id
                    // A null t, from absent or JSON null data, counts as a failure, as does a
                    // blank id.
                    if (memberId.isNullOrBlank()) {
                        showToast("登录失败")
                        return
                    }
                    // The login is saved first; the event that follows carries no member data,
                    // only its tag.
                    SharedPreferencesUtils.login(this@LoginActivity, memberId, phone)
                    // MyRegisterFragment reloads its orders on this event.
                    EventBus.getDefault().post(EventSelectContent("login", ""))
                    finish()
                }

                // An array in data is not a member, so it counts as a failed login.
                override fun onSuccessArray(t: MutableList<Member>?) {
                    showLoading(false)
                    showToast("登录失败")
                }

                override fun onFailed(message: String?) {
                    showLoading(false)
                    showToast(message)
                }
            })
        }
    }

    /**
     * Gson fills id and phone by name from data; fields absent from the JSON stay null, so both
     * may be null.
     */
    data class Member(val id: String?, val phone: String?)
}
