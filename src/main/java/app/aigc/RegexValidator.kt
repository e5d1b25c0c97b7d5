/*
 * Implements Validator with fixed regular expressions, and each pattern check returns false for
 * null input. createModule registers a factory, so every injection gets a new instance.
 */
package app.aigc

import org.koin.dsl.module

class RegexValidator : Validator {

    /**
     * Matches exactly 11 digits whose first two digits are 13 through 19.
     */
    private val phonePattern = "^(13|14|15|16|17|18|19)\\d{9}$".toRegex()
    private val captchaPattern = "^\\d{6}$".toRegex()
    /**
     * Needs 8 to 20 characters, including at least one letter, one digit and one character that is
     * not a letter or digit, such as ! or _. For example, abc12345! passes and abcdefgh fails.
     */
    private val strongPasswordPattern =
        "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[\\W_])[A-Za-z\\d\\W_]{8,20}$".toRegex()
    private val minLengthPasswordPattern = "^.{6,}$".toRegex()

    override fun isAccountValid(account: CharSequence?): Boolean {
        return account?.matches(phonePattern) == true
    }

    override fun isCaptchaValid(captcha: CharSequence?): Boolean {
        return captcha?.matches(captchaPattern) == true
    }

    override fun isPasswordValid(password: CharSequence?): Boolean {
        return password?.matches(strongPasswordPattern) == true
    }

    override fun isPasswordMinLengthValid(password: CharSequence?): Boolean {
        return password?.matches(minLengthPasswordPattern) == true
    }

    override fun isCodeValid(code: CharSequence?): Boolean {
        return true
    }

    companion object {
        fun createModule() = module {
            factory<Validator> { RegexValidator() }
        }
    }
}
