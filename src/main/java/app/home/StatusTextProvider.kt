/*
 * Chooses the status line from HomeState.primaryStatus, and in state 0 also from sessionCount.
 */
package app.home

/** 计算底部状态文本 provider */
object StatusTextProvider : Function0<String> {

    override fun invoke(): String {
        // For example, primaryStatus 0 with sessionCount 1 gives the first welcome text, while 0
        // with sessionCount 2 gives the second. Values 2, 3, 4 and any unlisted value return an
        // empty string.
        return when (HomeState.primaryStatus.intValue) {
            0 -> if (HomeState.sessionCount == 1) "欢迎来到星途，我是您的星途小助手-喵喵" else "欢迎来到星途，我是您的星途小助手-米多多"
            1 -> "现在请选择形象性别后点击+号创建按钮开始创建您的星途顾问智能体形象"
            5 -> "形象正在生成中，整个过程可能需要1-3分钟，请耐心等待"
            6 -> "恭喜您创建成功，您可以选择智能体类型开始带货啦～"
            else -> ""
        }
    }
}
