/*
 * Holds the password-reset form as LiveData, with the account prefilled from AccountModel.user,
 * and requests an SMS captcha. requestCaptcha acts only when the account passes validPhone,
 * starting a 60-second countdown in cooldown before the network call.
 */
package com.solnelor.aldania.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ext.validPhone
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.network.API
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 忘记密码
 */
class AccountResetPasswordViewModel : ViewModel() {

    private val limit = 60

    //账号
    val account = MutableLiveData(AccountModel.user.account)
    //验证码
    val captcha = MutableLiveData("")
    //重新获取验证码时间
    val cooldown = MutableLiveData(0)
    //密码
    val password = MutableLiveData("")
    //确认密码
    val confirm = MutableLiveData("")
    //布尔值切换密码是否可见
    val show = MutableLiveData(false)

    fun requestCaptcha() {
        account.value?.also {
            if (it.validPhone()) {
                viewModelScope.launch {
                    // startCountdown launches its own coroutine and returns at once, so the SMS
                    // request runs alongside the countdown, which keeps going whether or not the
                    // request succeeds.
                    startCountdown()
                    val resp = API.user.sendRegisterSMS(it)
                    if (resp.status != "ok")
                        resp.msg.toast()
                }
            }
        }
    }

    private fun startCountdown() = viewModelScope.launch {
        var count = limit
        while (count > 0) {
            // Post-decrement: with limit 60, cooldown shows 60 down to 1, one value per second,
            // and the final assignment sets 0.
            cooldown.value = count--
            delay(1000)
        }
        cooldown.value = 0
    }
}
