/*
 * Holds the password-reset form as LiveData and requests an SMS code. requestCaptcha starts the
 * countdown before calling getSMS, so the timer keeps running even when the request fails; a
 * failure only shows a toast. Both coroutines run in viewModelScope, so they end when the
 * ViewModel is cleared.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ServiceLocator
import app.uri.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.ProfileRepository

class AccountResetPasswordViewModel : ViewModel() {

    // 手机号
    val phone = MutableLiveData(ProfileRepository.DEFAULT.profile.phone)

    // 验证码
    val verificationCode = MutableLiveData("")

    //倒计时
    val countdownSeconds = 60
    val countdown = MutableLiveData(0)

    val password = MutableLiveData("")

    val confirmPassword = MutableLiveData("")

    //登录状态
    val loading = MutableLiveData(false)

    fun requestCaptcha(phone: String) = viewModelScope.launch {
        startCountdown()
        val result = ServiceLocator.instance.getAccountApi().getSMS(phone)
        if (result.isError()) {
            showToast(result.message())
        }
    }

    /**
     * Counts down from countdownSeconds once per second, e.g. 60, 59, …, 1, then sets 0 about 60 s
     * later.
     */
    private fun startCountdown() = viewModelScope.launch {
        var current = countdownSeconds
        while (current > 0) {
            countdown.value = current
            delay(1000)
            current--
        }
        countdown.value = 0
    }
}
