/*
 * Holds sign-up form state as LiveData, all starting empty or false, and requests an SMS captcha
 * for a phone-valid account while counting cooldown down from 60 to 0.
 */
package com.solnelor.aldania.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ext.validPhone
import com.solnelor.aldania.network.API
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountSignUpNewViewModel : ViewModel() {

    private val limit = 60

    val account = MutableLiveData("")
    val captcha = MutableLiveData("")
    val cooldown = MutableLiveData(0)
    val invitation = MutableLiveData("")
    val password = MutableLiveData("")
    val confirm = MutableLiveData("")
    val show = MutableLiveData(false)

    /**
     * Does nothing when account is null or fails validPhone; otherwise it starts the countdown
     * first, so cooldown runs even when the response status is not "ok" and its msg goes to toast.
     */
    fun requestCaptcha() {
        account.value?.also {
            if (it.validPhone()) {
                viewModelScope.launch {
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
            // Post-decrement: cooldown takes 60, 59, … 1, each held for one second, before the
            // loop exits and 0 is set.
            cooldown.value = count--
            delay(1000)
        }
        cooldown.value = 0
    }
}
