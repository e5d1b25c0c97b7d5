/*
 * Chooses a hint string from HomeState.primaryStatus: status 0 picks one of two greetings by
 * session count, statuses 1, 5 and 6 give fixed texts, and any other value gives an empty string.
 */
package app.mine

import app.home.HomeState

internal object WelcomeMessageProvider : () -> String {

    // Hint text for the current step of the avatar creation flow
    override fun invoke(): String {
        return when (HomeState.primaryStatus.intValue) {
            0 -> {
                val sessionCount = HomeState.sessionCount
                // Only a session count of exactly 1 gives the first greeting; a count of 0, 2 or
                // more gives the second.
                if (sessionCount == 1) {
                    "欢迎来到喵呜AI，我是您的喵呜AI小助手-喵喵"
                } else {
                    "欢迎来到喵呜AI，我是您的喵呜AI小助手-米多多"
                }
            }
            1 -> "现在请选择形象性别后点击+号创建按钮开始创建您的喵呜AI顾问智能体形象"
            5 -> "形象正在生成中，整个过程可能需要1-3分钟，请耐心等待"
            6 -> "恭喜您创建成功，您可以选择智能体类型开始带货啦～"
            else -> ""
        }
    }
}
