package core

import kotlinx.serialization.Serializable

/** A web page the app opens in WebkitActivity, with the title shown above it. */
@Serializable
enum class WebPage(val title: String, val url: String) {
    Website("", "https://www.website.example"),
    Service("用户服务协议", "https://agreements.example/agreement/user_service.html"),
    Privacy("隐私政策", "https://agreements.example/agreement/user_privacy_policy.html"),
    Tips("温馨提示", "https://agreements.example/agreement/tips.html"),
    Agent("带货协议", "https://agreements.example/agreement/agent_agreement.html"),
}
