/*
 * Gson-mapped upgrade-check payload whose JSON keys differ from its property names; the initial
 * values stay in place when a key is missing.
 */
package com.solnelor.aldania.bean

import com.google.gson.annotations.SerializedName

class CheckUpgradeResponse {
    @SerializedName("version_code")
    val versionCode: Long = -1

    @SerializedName("version_name")
    val versionName: String = ""

    @SerializedName("version_content")
    val changelog: String = ""

    @SerializedName("download_url")
    val url: String = ""

    /**
     * Private setters leave these two fields writable only through reflection-based
     * deserialization.
     */
    @SerializedName("is_force_update")
    var isForceUpgrade: Boolean = false
        private set

    @SerializedName("create_time")
    var createTime: Long = 0
        private set
}
