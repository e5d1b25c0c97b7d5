/*
 * Open, mutable command with a numeric id, a name and text content, which subclasses can extend.
 */
package com.solnelor.aldania.bean

open class Command(
    var cId: Long,
    var name: String,
    var content: String
)
