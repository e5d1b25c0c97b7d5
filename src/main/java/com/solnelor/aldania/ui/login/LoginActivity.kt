/*
 * Drives the login screen: onCreate hands the UI to LoginActivityComposables, and login() reads
 * the phone, password, captcha and flags held on the shared LoginVM object. login() checks the
 * phone, then the password or captcha, then whether the agreement has been confirmed; if not, it
 * shows a ConfirmDialog instead of signing in. The dialog's agreement text carries two clickable
 * spans that open WebkitActivity through openWebPage, and tapping the dialog message sets the
 * confirmation flag and calls login() again. Sign-in and the profile fetch that follows run in
 * lifecycleScope, and the activity finishes only when both succeed.
 */
package com.solnelor.aldania.ui.login

import app.aigc.Validator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.compose.setContent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BasePopupView
import com.solnelor.aldania.databinding.DialogConfirmBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.ui.WebkitActivity
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.login.LoginActivityComposables
import app.login.LoginVM
import org.koin.android.ext.android.inject
import org.koin.mp.KoinPlatformTools
import repository.AccountSession
import repository.ProfileRepository
import app.ui.sharescreen.SharePreviewActivity
import core.WebPage
import com.solnelor.aldania.common.ext.toast
import app.util.ClickableSpanConfig
import app.util.appendClickable

class LoginActivity : SharePreviewActivity() {
    private val loginService: Validator by inject()

    private fun setupConfirmDialog(
        activity: LoginActivity,
        dialog: ConfirmDialog,
        binding: DialogConfirmBinding
    ) {
        val textAction = binding.textAction

        val builder = SpannableStringBuilder()
        builder.append("已阅读并同意")
        builder.appendClickable("《用户服务协议》") {
            bindUserAgreementLink(activity, this)
        }
        builder.append("与")
        builder.appendClickable("《隐私政策》") {
            bindPrivacyLink(activity, this)
        }

        textAction.text = builder
        // Without LinkMovementMethod the clickable spans would render but never receive taps.
        binding.textAction.movementMethod = LinkMovementMethod.getInstance()
        // Confirmation is wired to textMessage, while the spans live in textAction.
        binding.textMessage.setOnClickListener {
            onConfirmClicked(activity, dialog, it)
        }
    }

    private fun bindUserAgreementLink(activity: LoginActivity, span: ClickableSpanConfig) {
        span.onClick { view -> openServiceAgreement(activity, view) }
    }

    private fun openServiceAgreement(activity: LoginActivity, it: View) {
        activity.openWebPage(WebPage.Service)
    }

    private fun bindPrivacyLink(activity: LoginActivity, span: ClickableSpanConfig) {
        span.onClick { view -> openPrivacyPolicy(activity, view) }
    }

    private fun openPrivacyPolicy(activity: LoginActivity, it: View) {
        activity.openWebPage(WebPage.Privacy)
    }

    private fun onConfirmClicked(activity: LoginActivity, dialog: ConfirmDialog, view: View) {
        // Setting the flag first makes the repeated login() pass the agreement check and go on to
        // sign-in instead of reopening this dialog.
        LoginVM.countdownActive = true
        activity.login()
        dialog.dismiss()
    }

    fun openWebPage(url: WebPage) {
        val intent = Intent(this, WebkitActivity::class.java)
        // The WebPage is encoded with the Json instance from Koin's default context, so
        // WebkitActivity must decode "bundle.key.url" with a compatible format.
        val converter = KoinPlatformTools.defaultContext().get().get<Json>()
        startActivity(
            intent.putExtras(
                bundleOf(
                    "bundle.key.url" to converter.encodeToString(url)
                )
            )
        )
    }

    fun login() {
        LoginVM.run {
            // 校验手机号
            val phone: String = this.phone
            // Checks run in a fixed order, and each failure shows one toast and stops: account,
            // then password or captcha, then agreement.
            val isAccountInvalid = !loginService.isAccountValid(phone)
            if (isAccountInvalid) {
                "请输入有效的手机号码".toast()
                return
            }

            // 校验密码或验证码
            val isPasswordLogin = !phoneValid
            val sensitive =
                if (isPasswordLogin)
                    password
                else
                    code
            val isSensitiveInvalid =
                if (isPasswordLogin) !loginService.isPasswordMinLengthValid(sensitive)
                else !loginService.isCaptchaValid(sensitive)
            if (isSensitiveInvalid) {
                (
                    if (isPasswordLogin) "请输入有效的密码"
                    else "请输入有效的验证码"
                ).toast()
                return
            }

            // countdownActive doubles as the agreement confirmation; onConfirmClicked is the only
            // code here that sets it true.
            if (!countdownActive) {
                // 尚未确认协议时先弹出确认框
                showConfirmDialog()
                return
            }

            // 用户登录仓库方法
            val userRepositoryMethod =
                if (isPasswordLogin)
                    AccountSession::requestSignInWithPassword
                else
                    AccountSession::requestSignInWithCaptcha

            lifecycleScope
                .launch {
                    // Both repository methods are called with the same (phone, sensitive) pair;
                    // only the second value changes meaning between modes.
                    val result = userRepositoryMethod.invoke(phone, sensitive)

                    // The captcha is cleared and the confirmation flag reset whatever the result,
                    // so every attempt needs a fresh code and a new confirmation.
                    code = ""
                    countdownActive = false

                    if (result.isFailure()) {
                        val message =
                            if (phoneValid.not() &&
                                result.errorMessage() == "用户 $phone 不存在"
                            ) {
                                phoneValid = true
                                "账号未注册，请使用验证码登录"
                            } else result.errorMessage()
                        message.toast()
                        return@launch
                    }

                    // The profile is fetched only after sign-in succeeds; if it fails, the
                    // activity stays open with the error shown.
                    val profileResult = ProfileRepository.requestGetProfile()
                    if (profileResult.isFailure()) {
                        profileResult.errorMessage().toast()
                        return@launch
                    }

                    finish()
                }
        }
    }

    fun showConfirmDialog(): BasePopupView =
        ConfirmDialog(this).setOnCreate { dialog, binding ->
            setupConfirmDialog(this@LoginActivity, dialog, binding)
        }.show()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = LoginActivityComposables.contentLambda)
    }

    fun openResetPassword() {
        startActivity(Intent(this, AccountResetPasswordActivity::class.java))
    }
}
