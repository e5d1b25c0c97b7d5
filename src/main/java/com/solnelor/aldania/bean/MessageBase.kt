/*
 * Base chat message; reading msgId or msg before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.solnelor.aldania.bean

open class MessageBase {

    lateinit var msgId: String

    lateinit var msg: String

    var msgTime: Long = 0

    var parentMessageId: String? = null

    //是否是自己的消息
    var isMe: Boolean = true

    var status: Int = 0

}
