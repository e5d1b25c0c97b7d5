/*
 * Declares checks on nullable input for the account, captcha, password strength, minimum password
 * length and code, each returning true or false.
 */
package app.aigc

interface Validator {

    fun isAccountValid(account: CharSequence?): Boolean

    fun isCaptchaValid(captcha: CharSequence?): Boolean

    fun isPasswordValid(password: CharSequence?): Boolean

    fun isPasswordMinLengthValid(password: CharSequence?): Boolean

    fun isCodeValid(code: CharSequence?): Boolean
}
