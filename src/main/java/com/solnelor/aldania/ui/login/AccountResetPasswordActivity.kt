package com.solnelor.aldania.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.login.AccountResetPasswordViewModel
import app.network.ServiceLocator
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.databinding.ActivityAccountResetPasswordBinding
import kotlinx.coroutines.launch

/**
 * Reset the password by SMS code (from the account settings and the login screen): phone, code,
 * new password twice. The layout binds its fields to [AccountResetPasswordViewModel] and its
 * clicks to the handlers below.
 */
class AccountResetPasswordActivity : AppCompatActivity() {

    private val viewModel: AccountResetPasswordViewModel by viewModels()

    private lateinit var binding: ActivityAccountResetPasswordBinding

    private var passwordShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_reset_password)
        binding.lifecycleOwner = this
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        // the send-code trigger shows the seconds left while the countdown runs
        viewModel.countdown.observe(this) {
            binding.titleText.text = if (it > 0) "重新获取 ${it}s" else "获取验证码"
        }
    }

    fun onBlankAreaClick() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    fun onBackClick() {
        finish()
    }

    /** Sends the SMS code to the phone entered; the view model runs the 60 s countdown. */
    fun onTitleClick() {
        if ((viewModel.countdown.value ?: 0) > 0) return
        viewModel.requestCaptcha(viewModel.phone.value.orEmpty())
    }

    /** Shows or hides the two password fields. */
    fun onIconClick() {
        passwordShown = !passwordShown
        val method = if (passwordShown) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        binding.passwordEdit.transformationMethod = method
        binding.confirmPasswordEdit.transformationMethod = method
    }

    fun onSubmitClick() {
        val password = viewModel.password.value.orEmpty()
        val confirm = viewModel.confirmPassword.value.orEmpty()
        if (password != confirm) {
            "两次输入的密码不一致".toast()
            return
        }
        lifecycleScope.launch {
            viewModel.loading.value = true
            val result = ServiceLocator.instance.getAccountApi().resetPassword(
                viewModel.phone.value.orEmpty(), password, viewModel.verificationCode.value.orEmpty(), confirm
            )
            viewModel.loading.value = false
            if (result.isFailure()) {
                result.errorMessage().toast()
                return@launch
            }
            "密码修改成功".toast()
            finish()
        }
    }
}
