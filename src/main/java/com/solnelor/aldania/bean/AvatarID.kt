/*
 * Wraps a single integer avatar identifier as an immutable value.
 */
package com.solnelor.aldania.bean

data class AvatarID(
    val avatar_id: Int
)
