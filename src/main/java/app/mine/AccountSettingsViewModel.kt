/*
 * Exposes the signed-in profile's message and phone settings to the account settings screen, and
 * sends changes to those toggles back to the profile repository. Four private read functions pull
 * fields from ProfileRepository.DEFAULT.profile. Each is wrapped in derivedStateOf and surfaced
 * through a plain getter, so a composable that calls a getter subscribes to that derived state.
 * The toggle handlers launch an update on the main activity's loading scope and only act on
 * failure, by showing a toast. The displayed values change only through what the read functions
 * return afterwards.
 */
package app.mine

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.loading.loadingScope
import app.uri.showToast
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.login.AccountResetPasswordActivity
import repository.ProfileRepository

object AccountSettingsViewModel {
    /**
     * True when denyFeedback is false, because the stored flag is the inverse of what the switch
     * shows.
     */
    private fun readMessageAccepted(): Boolean {
        return !ProfileRepository.DEFAULT.profile.denyFeedback
    }

    private fun readPhone(): String {
        return ProfileRepository.DEFAULT.profile.phone
    }

    private fun readAccountName(): String {
        return ProfileRepository.DEFAULT.profile.name
    }

    private fun readPhoneBound(): Boolean {
        return !ProfileRepository.DEFAULT.profile.hidePhone
    }

    /**
     * derivedStateOf caches this result and recomputes only when snapshot state read inside
     * readMessageAccepted changes; reading a plain field is not tracked.
     */
    private val messageAccepted: State<Boolean> = derivedStateOf {
        readMessageAccepted()
    }

    private val phone: State<String> = derivedStateOf {
        readPhone()
    }

    private val accountName: State<String> = derivedStateOf {
        readAccountName()
    }

    private val phoneBound: State<Boolean> = derivedStateOf {
        readPhoneBound()
    }

    private val messageAcceptedValue: Boolean get() = messageAccepted.value

    private val phoneValue: String get() = phone.value

    private val accountNameValue: String get() = accountName.value

    private val phoneBoundValue: Boolean get() = phoneBound.value

    fun getMessageAccepted(): Boolean {
        return messageAcceptedValue
    }

    fun getPhone(): String {
        return phoneValue
    }

    fun getAccountName(): String {
        return accountNameValue
    }

    fun getPhoneBound(): Boolean {
        return phoneBoundValue
    }


    fun onClickResetPassword() {
        MainActivity.instance.openActivity(
            AccountResetPasswordActivity::class.java
        )
    }

    fun onClickAcceptMessage(value: Boolean) {
        MainActivity.instance.loadingScope().launch {
            val result = ProfileRepository.DEFAULT.requestUpdateProfile(acceptMessage = value)
            if (result.isError) {
                result.message.showToast()
            }
        }
    }

    fun onClickShowPhone(value: Boolean) {
        MainActivity.instance.loadingScope().launch {
            val result = ProfileRepository.DEFAULT.requestUpdateProfile(showPhone = value)
            if (result.isError) {
                result.message.showToast()
            }
        }
    }

}
