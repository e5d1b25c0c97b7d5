/*
 * Lists the four avatar states: None, Create, Download and Cache.
 */
package com.solnelor.aldania.model

enum class AvatarStatus {
    None,
    Create,
    Download,
    Cache
}
