/*
 * Immutable knowledge entry pairing a question with its answer, plus owner, signature and id.
 */
package com.solnelor.aldania.bean

data class UserKnowledgeInfo(
    val content: String, //答案
    val comment: String, //特征
    val name: String, //问题
    val owner: String,
    val sha1_sig: String,
    val id:Int
)
