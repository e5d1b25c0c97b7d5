/*
 * Models a decoded system message that falls back to -1 for id and time, 1 for state and empty
 * strings for text when keys are absent, with equality and hash over all five fields.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SystemMessageResponse(
    /**
     * 消息ID
     */
    @SerialName("id")
    val id: Int = -1,
    /**
     * 消息内容
     */
    @SerialName("content")
    val content: String = "",
    /**
     * 创建时间
     */
    @SerialName("create_t")
    var time: Long = -1,
    /**
     * 状态
     */
    @SerialName("state")
    var state: Int = 1,
    /**
     * 额外信息
     */
    @SerialName("extend_data")
    val extend: String = ""
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SystemMessageResponse) return false
        if (id != o.id) return false
        if (content != o.content) return false
        if (time != o.time) return false
        if (state != o.state) return false
        if (extend != o.extend) return false
        return true
    }

    /**
     * Mixes the five fields in order, multiplying by 31 at each step, to match equals; time and
     * state are var, so changing them alters the hash of an instance already stored in a hash set
     * or map.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + extend.hashCode()
        return result
    }


    override fun toString(): String {
        return "GetSystemMessageResponse(id=$id, content=$content, time=$time, state=$state, extend=$extend)"
    }
}
