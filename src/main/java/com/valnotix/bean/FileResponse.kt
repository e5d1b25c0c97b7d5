package com.valnotix.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 文件返回类
 * @property id Long
 * @property size Long
 * @property createTime Long
 * @property name String
 * @property purpose String
 */
@Serializable
data class FileResponse(
    @SerialName("file_id")
    var id: Long = 0L,
    @SerialName("bytes")
    var size: Long = 0L,
    @SerialName("created_at")
    var createTime: Long = 0L,
    @SerialName("filename")
    var name: String = "",
    @SerialName("purpose")
    var purpose: String = ""
) {
    /**
     * Replaces the generated data-class toString with one field per line, listing name before
     * size, unlike the declaration order.
     */
    override fun toString(): String {
        return "File(\nid: $id\nname: $name\nsize: $size\ncreateTime: $createTime\npurpose: $purpose\n)"
    }
}
