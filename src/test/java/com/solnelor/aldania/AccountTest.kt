package com.solnelor.aldania

import android.widget.TextView
import com.solnelor.aldania.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import repository.AccountRepository2
import repository.ProfileRepository

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /** Sign in with phone + SMS code: request the code, type it, confirm the agreement, signed in and back. */
    @Test
    fun signsInWithAnSmsCode() {
        val phone = "13800138000"
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        settle()
        click(activity, "验证码登录")
        type(activity, 0, phone)
        click(activity, "获取验证码")
        settle(2000)
        val code = server.lastSmsCode(phone)!!
        type(activity, 1, code)
        click(activity, "登录")
        // the agreement confirmation: tapping the confirm text signs in
        find<TextView>(activity, R.id.text_message).performClick()
        settle(3000)
        assertTrue(AccountRepository2.tokenStore.value.isNotBlank())
        assertEquals(phone, ProfileRepository.profile.phone)
        assertTrue(activity.isFinishing)
    }

    /** A code that was not sent is refused: the screen stays and says why. */
    @Test
    fun refusesACodeThatWasNotSent() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        click(activity, "验证码登录")
        type(activity, 0, "13800138001")
        type(activity, 1, "000000")
        click(activity, "登录")
        find<TextView>(activity, R.id.text_message).performClick()
        settle(2000)
        assertFalse(activity.isFinishing)
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    /** The fields are checked before anything is sent: a too short password is refused on the spot. */
    @Test
    fun refusesATooShortPassword() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        click(activity, "密码登录")
        type(activity, 0, "13800138002")
        type(activity, 1, "12345")
        click(activity, "登录")
        assertEquals("请输入有效的密码", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
