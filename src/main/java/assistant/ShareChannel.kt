/*
 * One share target: an icon resource, a title and a click callback, with a factory for the WeChat
 * friend entry.
 */
package assistant

import com.solnelor.aldania.R

data class ShareChannel(
    val icon: Int,
    val title: String,
    val callback: () -> Unit
) {
    companion object {
        fun forWeChatFriend(callback: () -> Unit): ShareChannel {
            return ShareChannel(
                R.drawable.w3,
                "微信好友",
                callback
            )
        }
    }
}
