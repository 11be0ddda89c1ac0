/*
 * Entry screen that sends a returning user straight to MainActivity and otherwise shows a
 * first-launch consent dialog. The dialog text carries two clickable spans, each of which opens
 * WebActivity with a URL taken from resources. Agreeing records the launch through
 * SharedPreferencesUtils and opens MainActivity. Refusing cancels the dialog and calls MyApp's
 * exit.
 */
package com.jalvenia.yyyyghw

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jalvenia.yyyyghw.base.BaseActivity
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils

class SplashActivity : BaseActivity() {
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusbar(true)
        // Only a stored value of 1 skips the dialog; any other value shows it.
        if (SharedPreferencesUtils.getIsFirstTimeOpenApp() == 1) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startDialog()
        }
    }

    private fun startDialog() {
        // The dialog is shown first and its window is then given the custom layout.
        // setCancelable(false) stops the back key and outside touches from dismissing it, so it
        // closes only through the cancel() calls below.
        dialog = AlertDialog.Builder(this).create().apply {
            show()
            setCancelable(false)
            setOnCancelListener { MyApp.getInstance().exit() }
        }
        // Nothing below can be set up without a window, so the method stops here if there is none.
        val window = dialog?.window ?: return
        window.setContentView(R.layout.first_dialog)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        val layoutParams = window.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning flags replaces all existing window flags with just FLAG_DIM_BEHIND, which with
        // dimAmount 0.5 darkens the screen behind the dialog by half.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        window.attributes = layoutParams
        val tv1 = window.findViewById<TextView>(R.id.tv_1)
        val tv_cancel = window.findViewById<TextView>(R.id.tv_cancel)
        val tv_agree = window.findViewById<TextView>(R.id.tv_agree)
        window.findViewById<TextView>(R.id.content).text =
            "欢迎使用${resources.getString(R.string.app_name)}，你可以使用本应用实现预约挂号等功能。在使用过程中，我们将联网并向您申请以下权限:"
        tv_cancel.setOnClickListener {
            //取消退出软件
            startFinish()
        }
        //同意协议进入APP
        tv_agree.setOnClickListener { enterApp() }
        val s = "您可以随时前往权限管理调整所有权限的授权情况。请您阅读并同意我们的《用户协议》与《隐私协议》。"
        tv1.text = s
        // The plain string set above is replaced by this spanned copy at the end of the method.
        val style = SpannableStringBuilder()
        style.append(s)
        // The first 《 starts the first title; start + 6 spans its six characters, both brackets
        // included.
        val start = s.indexOf("《")
        style.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            WebActivity::class.java
                        ).putExtra("url", resources.getString(R.string.server))
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.main_color)
                    ds.isUnderlineText = false
                }
            },
            start,
            start + 6,
            0
        )
        // lastIndexOf finds the second title, which is also six characters long.
        val index = s.lastIndexOf("《")
        style.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    startActivity(
                        Intent(
                            this@SplashActivity,
                            WebActivity::class.java
                        ).putExtra("url", resources.getString(R.string.privacy))
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.main_color)
                    ds.isUnderlineText = false
                }
            },
            index,
            index + 6,
            0
        )
        // Without LinkMovementMethod, taps would not reach the ClickableSpan onClick handlers.
        tv1.movementMethod = LinkMovementMethod.getInstance()
        tv1.setText(style, TextView.BufferType.SPANNABLE)
    }

    private fun enterApp() {
        SharedPreferencesUtils.setFirstOpenedApp(this)
        startActivity(Intent(this, MainActivity::class.java))
        // cancel() also runs the cancel listener set in startDialog, so exit is called right after
        // MainActivity is started.
        dialog?.cancel()
    }

    // 取消退出软件
    private fun startFinish() {
        dialog?.cancel()
        // exit runs here directly and also through the cancel listener triggered by the line
        // above.
        MyApp.getInstance().exit()
    }
}
