package com.solnelor.aldania

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.network.ServiceLocator
import app.userprefs.AppVersion
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.WebkitActivity
import com.solnelor.aldania.ui.login.AccountResetPasswordActivity
import com.solnelor.aldania.ui.login.LoginActivity
import core.WebPage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.AccountSession
import repository.ProfileRepository
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import java.security.Permission

// a phone-sized screen, so the settings list shows whole
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    @Before
    fun newScreens() = reviveComposeDispatcher()

    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { launched += it }.setup().get()

    /** Sign in with phone + SMS code: request the code, type it, confirm the agreement, signed in and back. */
    @Test
    fun signsInWithAnSmsCode() {
        val phone = "13900060000"
        val activity = launch(LoginActivity::class.java)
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
        assertTrue(AccountSession.tokenStore.value.isNotBlank())
        assertEquals(phone, ProfileRepository.profile.phone)
        assertTrue(activity.isFinishing)
    }

    /** A code that was not sent is refused: the screen stays and says why. */
    @Test
    fun refusesACodeThatWasNotSent() {
        val activity = launch(LoginActivity::class.java)
        settle()
        click(activity, "验证码登录")
        type(activity, 0, "13900060001")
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
        val activity = launch(LoginActivity::class.java)
        settle()
        click(activity, "密码登录")
        type(activity, 0, "13900060002")
        type(activity, 1, "12345")
        click(activity, "登录")
        assertEquals("请输入有效的密码", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    /** A missing or malformed phone, or a code that is not six digits, is refused before anything is sent (a code is not even asked for). */
    @Test
    fun refusesAMalformedPhoneOrCode() {
        val activity = launch(LoginActivity::class.java)
        settle()
        click(activity, "验证码登录")
        type(activity, 0, "")
        type(activity, 1, "123456")
        click(activity, "登录")
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast())
        type(activity, 0, "2390006000")
        click(activity, "登录")
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast())
        type(activity, 0, "13900060003")
        type(activity, 1, "12345")
        click(activity, "登录")
        assertEquals("请输入有效的验证码", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // 获取验证码 asks for no code for a malformed phone, and says why
        type(activity, 0, "1571234")
        click(activity, "获取验证码")
        assertEquals("请输入有效的手机号码", toast())
        assertNull(server.lastSmsCode("1571234"))
    }

    /** Sign in with phone + password: the fields, the agreement confirmation, signed in and back. */
    @Test
    fun signsInWithAPassword() {
        val phone = "13900060010"
        withPassword(phone, "abc12345")
        val activity = launch(LoginActivity::class.java)
        settle()
        click(activity, "密码登录")
        type(activity, 0, phone)
        type(activity, 1, "abc12345")
        click(activity, "登录")
        find<TextView>(activity, R.id.text_message).performClick()
        settle(3000)
        assertTrue(AccountSession.tokenStore.value.isNotBlank())
        assertEquals(phone, ProfileRepository.profile.phone)
        assertTrue(activity.isFinishing)
    }

    /** Nothing is sent before the agreement is confirmed; a wrong password is then refused and the screen stays. */
    @Test
    fun refusesAWrongPassword() {
        val phone = "13900060011"
        withPassword(phone, "abc12345")
        val activity = launch(LoginActivity::class.java)
        settle()
        click(activity, "密码登录")
        type(activity, 0, phone)
        type(activity, 1, "abc99999")
        ShadowToast.reset()
        click(activity, "登录")
        val confirm = find<TextView>(activity, R.id.text_message)
        assertNull(ShadowToast.getTextOfLatestToast())
        confirm.performClick()
        settle(2000)
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(AccountSession.tokenStore.value.isBlank())
        assertFalse(activity.isFinishing)
    }

    /** Sign up: a number the server does not know is sent from password to code sign-in, which opens the account. */
    @Test
    fun sendsAnUnknownNumberToCodeSignIn() {
        val activity = launch(LoginActivity::class.java)
        settle()
        click(activity, "密码登录")
        type(activity, 0, "13900060012")
        type(activity, 1, "abc12345")
        click(activity, "登录")
        find<TextView>(activity, R.id.text_message).performClick()
        settle(2000)
        assertEquals("账号未注册，请使用验证码登录", ShadowToast.getTextOfLatestToast())
        val shown = texts(activity)
        assertTrue("$shown", shown.any { it == "获取验证码" || it.startsWith("重新获取") })
        assertFalse(activity.isFinishing)
    }

    /** Account and security: name and phone shown; the two privacy switches are stored on the server. */
    @Test
    fun showsTheAccountAndSetsThePrivacySwitches() {
        val phone = "13900060030"
        signIn(phone)
        val activity = main()
        open(activity, "/mine/settings")
        click(activity, "账号与安全")
        drawn(activity)
        assertTrue("${texts(activity)}", texts(activity).contains(phone))
        assertFalse(ProfileRepository.profile.hidePhone)
        assertFalse(ProfileRepository.profile.denyFeedback)
        click(activity, "展示手机号")
        click(activity, "接收留言")
        settle(2000)
        runBlocking { ProfileRepository.requestGetProfile() }
        assertTrue(ProfileRepository.profile.hidePhone)
        assertTrue(ProfileRepository.profile.denyFeedback)
    }

    /** Change password from account settings: the reset screen sends a code; the new password then signs in. */
    @Test
    fun resetsThePasswordBySms() {
        val phone = "13900060031"
        signIn(phone)
        val activity = main()
        open(activity, "/mine/settings")
        click(activity, "账号与安全")
        drawn(activity)
        click(activity, "修改密码")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AccountResetPasswordActivity::class.java.name, intent.component!!.className)
        val reset = launch(AccountResetPasswordActivity::class.java, intent)
        settle()
        assertEquals(phone, reset.findViewById<EditText>(R.id.accountEdit).text.toString())
        tapText(reset, "获取验证码")
        settle(2000)
        assertTrue(reset.findViewById<TextView>(R.id.titleText).text.startsWith("重新获取 "))
        reset.findViewById<EditText>(R.id.codeEdit).setText(server.lastSmsCode(phone)!!)
        reset.findViewById<EditText>(R.id.passwordEdit).setText("new12345")
        reset.findViewById<EditText>(R.id.confirmPasswordEdit).setText("new12345")
        tapText(reset, "确认修改")
        settle(2000)
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        assertTrue(reset.isFinishing)
        assertTrue(runBlocking { AccountSession.requestSignInWithPassword(phone, "new12345") }.isSuccess)
    }

    /** Sign out from settings behind its confirm dialog: the session ends and the main screen is back. */
    @Test
    fun signsOutFromSettings() {
        signIn("13900060020")
        val activity = main()
        open(activity, "/mine/settings")
        click(activity, "退出登录")
        find<Button>(activity, android.R.id.button1).performClick()
        settle(2000)
        assertTrue(AccountSession.tokenStore.value.isBlank())
        assertEquals("", ProfileRepository.profile.phone)
        assertTrue("${texts(activity)}", texts(activity).contains("主页"))
    }

    /** Close (delete) the account from settings behind its confirm dialog: signed out, and the server no longer knows it. */
    @Test
    fun closesTheAccountFromSettings() {
        val phone = "13900060021"
        signIn(phone)
        val activity = main()
        open(activity, "/mine/settings")
        click(activity, "注销")
        find<Button>(activity, android.R.id.button1).performClick()
        settle(2000)
        assertTrue(AccountSession.tokenStore.value.isBlank())
        assertTrue("${texts(activity)}", texts(activity).contains("主页"))
        val again = runBlocking { AccountSession.requestSignInWithPassword(phone, "abc12345") }
        assertEquals("用户 $phone 不存在", again.errorMessage())
    }

    /** First start: agreeing stores it, starts push, crash reporting and WeChat, and the start goes on. */
    @Test
    fun agreeingAtFirstStartStoresItAndStartsTheServices() {
        AppVersion.latest.agreement = false
        val receivers = wechatReceivers()
        val activity = launch(MainActivity::class.java)
        settle(3000)
        assertTrue("${texts(activity)}", texts(activity).contains("用户协议和隐私政策概要"))
        click(activity, "同意")
        settle(2000)
        assertTrue(AppVersion.latest.agreement)
        assertTrue(wechatReceivers() > receivers)
        assertFalse(texts(activity).contains("用户协议和隐私政策概要"))
    }

    /** First start: disagreeing closes the app (ends the process) and stores nothing. */
    @Test
    fun disagreeingAtFirstStartLeaves() {
        val agreed = AppVersion.latest.agreement
        AppVersion.latest.agreement = false
        try {
            val activity = launch(MainActivity::class.java)
            settle(3000)
            assertEquals(0, exitStatus { click(activity, "不同意") })
            assertTrue(activity.isFinishing)
            assertFalse(AppVersion.latest.agreement)
        } finally {
            AppVersion.latest.agreement = agreed
        }
    }

    /** In-app web pages: tips from settings opens in the web screen with its title; back walks the page history. */
    @Test
    fun opensTipsInTheAppAndWalksBackThroughThePages() {
        val activity = main()
        open(activity, "/mine/settings")
        click(activity, "使用小技巧")
        val intent = shadowOf(activity).nextStartedActivity
        val web = launch(WebkitActivity::class.java, intent)
        settle()
        assertEquals(WebPage.Tips.title, web.findViewById<TextView>(R.id.title_view).text.toString())
        val view = shadowOf(web.findViewById<WebView>(R.id.web_view))
        assertEquals(WebPage.Tips.url, view.lastLoadedUrl)
        // a link followed inside the page
        view.pushEntryToHistory(WebPage.Tips.url)
        view.pushEntryToHistory("https://agreements.example/agreement/faq.html")
        web.onBackPressedDispatcher.onBackPressed()
        assertFalse(web.isFinishing)
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
    }

    /** The main screen as a person reaches it (the agreement agreed where asked). */
    private fun main(): MainActivity {
        val activity = launch(MainActivity::class.java)
        settle(2000)
        if ("用户协议和隐私政策概要" in texts(activity)) click(activity, "同意")
        return activity
    }

    /** Opens [route] as the app's own buttons do. */
    private fun open(activity: MainActivity, route: String) {
        activity.navigationState.navigate(route)
        settle()
        drawn(activity)
    }

    /** An account whose password is [password] (opened by SMS, password set by SMS), signed out again. */
    private fun withPassword(phone: String, password: String) = runBlocking {
        signIn(phone)
        val api = ServiceLocator.instance.getAccountApi()
        api.getSMS(phone)
        assertTrue(api.resetPassword(phone, password, server.lastSmsCode(phone)!!, password).isSuccess)
        AccountSession.requestSignOut()
    }

    private fun wechatReceivers(): Int = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP") }
}

private class Exit(val status: Int) : SecurityException()

/** The status [block] ends the process with, the exit itself stopped; null if it does not exit. */
@Suppress("DEPRECATION", "removal")
private fun exitStatus(block: () -> Unit): Int? {
    val previous = System.getSecurityManager()
    System.setSecurityManager(object : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) = throw Exit(status)
    })
    return try {
        block()
        null
    } catch (e: Exit) {
        e.status
    } finally {
        System.setSecurityManager(previous)
    }
}
