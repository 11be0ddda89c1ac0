/*
 * Drives the SMS-code login from the mine tab. The two agreement links each start a web page with
 * the server or privacy URL. A code is requested and confirming is refused until the agreement
 * tick is set. A wrong code keeps the screen open and the member logged out. The right code
 * finishes the screen and stores the phone. The mine page is then paused and resumed so its header
 * shows the masked phone.
 */
package com.jalvenia.yyyyghw

import android.view.View
import android.widget.EditText
import com.jalvenia.yyyyghw.login.LoginActivity
import com.jalvenia.yyyyghw.main.MineFragment
import com.jalvenia.yyyyghw.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : MemberTest() {
    /** Login, from the mine page's header: the agreement tick, a wrong code (server's message), then the right one. */
    @Test
    fun loginWithTheSmsCode() {
        val main = mainTab(4)
        page(main.get(), MineFragment::class.java).findViewById<View>(R.id.login).performClick()
        val login = next(main.get(), LoginActivity::class.java)
        login.findViewById<View>(R.id.login_agreement_btn2).performClick()
        assertEquals(login.getString(R.string.server), next(login, WebActivity::class.java).intent.getStringExtra("url"))
        login.findViewById<View>(R.id.login_agreement_btn3).performClick()
        assertEquals(login.getString(R.string.privacy), next(login, WebActivity::class.java).intent.getStringExtra("url"))

        val phone = "13800000012"
        login.findViewById<EditText>(R.id.tel_no).setText(phone)
        login.findViewById<View>(R.id.sms_btn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        val code = server.lastCode(phone)
        login.findViewById<EditText>(R.id.sms_et).setText(code)
        login.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("请先阅读并同意《用户协议》与《隐私协议》", ShadowToast.getTextOfLatestToast())
        login.findViewById<View>(R.id.login_agreement_btn).performClick()
        // Types a code sure to differ from the real one: if the server sent 000000 the test types
        // 111111, otherwise 000000.
        login.findViewById<EditText>(R.id.sms_et).setText(if (code == "000000") "111111" else "000000")
        login.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(SharedPreferencesUtils.isLogin(login))

        login.findViewById<EditText>(R.id.sms_et).setText(code)
        login.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { login.isFinishing }
        assertTrue(SharedPreferencesUtils.isLogin(login))
        assertEquals(phone, SharedPreferencesUtils.getMemberPhone(login))
        // The header is read only after a pause and resume so the page rereads the stored login.
        // 13800000012 must show as 138*****012, with the first and last three digits kept.
        main.pause().resume()
        assertTrue(texts(page(main.get(), MineFragment::class.java)).contains("138*****012"))
    }
}
