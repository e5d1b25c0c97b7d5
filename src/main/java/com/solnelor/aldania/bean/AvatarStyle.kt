/*
 * Immutable avatar style with numeric id, name, comment text and Params.
 */
package com.solnelor.aldania.bean

data class AvatarStyle(
    val comment: String,
    val id: Int,
    val name: String,
    val params: Params
)
