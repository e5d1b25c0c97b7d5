/*
 * A single shared object holds the login form in Compose snapshot state, so composables that read
 * these properties recompose when they change. requestCaptcha checks the phone with the
 * RegexValidator, starts the countdown and then requests the SMS code, all in the app-wide scope,
 * so the work outlives any one screen.
 */
package app.login

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import app.aigc.RegexValidator
import app.coroutines.AppScope
import app.network.ServiceLocator
import app.uri.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 全局共享的登录视图模型
object LoginVM {

    val phoneFocus = FocusRequester()
    val codeFocus = FocusRequester()

    // Validators
    var captchaService = RegexValidator()

    // Login state
    var phoneValid by mutableStateOf(true)
    var phone by mutableStateOf("")
    var code by mutableStateOf("")
    //倒计时
    private val countdownState = mutableIntStateOf(0)
    /**
     * Backed by int state. The private setter means only startCountdown writes it.
     */
    var countdown: Int
        get() = countdownState.intValue
        private set(value) { countdownState.intValue = value }
    private var passwordInput by mutableStateOf("")
    /**
     * Read-only from outside; it changes only through updatePassword.
     */
    val password: String
        get() = passwordInput
    var loading by mutableStateOf(false)
        private set
    // 倒计时状态
    var countdownActive by mutableStateOf(false)

    // 密码是否明文显示
    var passwordVisible by mutableStateOf(false)

    //发送验证码
    fun requestCaptcha() = AppScope.getAppScope().launch {
        if (!captchaService.isAccountValid(phone)) {
            showToast("请输入有效的手机号码")
            // Returning here skips both the countdown and the SMS request when the number is
            // invalid.
            return@launch
        }
        startCountdown()
        val result = ServiceLocator.instance.getAccountApi().getSMS(phone)
        if (result.isError()) {
            showToast(result.message())
        }
    }

    // Login actions
    fun updatePassword(value: String) { passwordInput = value }

    /**
     * Ticks 60, 59, …, 1 at one-second intervals, then sets 0.
     */
    private fun startCountdown() = AppScope.getAppScope().launch {
        var current = 60
        while (current > 0) {
            countdown = current
            delay(1000)
            current--
        }
        countdown = 0
    }
}
