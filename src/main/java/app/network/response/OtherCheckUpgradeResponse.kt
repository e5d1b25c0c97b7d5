/*
 * Describes the JSON body of an upgrade check, mapping its snake_case keys onto shorter Kotlin
 * property names and nesting a service status block.
 */
package app.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional, and an
 * absent key decodes to zero, an empty string or false instead of failing.
 */
@Serializable
data class OtherCheckUpgradeResponse(
    @SerialName("version_code") val code: Long = 0,
    @SerialName("version_name") val name: String = "",
    @SerialName("download_url") val url: String = "",
    @SerialName("version_content") val changelog: String = "",
    @SerialName("is_force_update") val force: Boolean = false,
    @SerialName("create_time") val time: Long = 0,
    @SerialName("bucket") val bucket: String = "",
    @SerialName("file") val file: String = "",
    @SerialName("hash") val hash: String = "",
    @SerialName("service_status") val maintenance: Maintenance = Maintenance()
) {
    /**
     * Read from the service_status key; if that key is absent, the whole block falls back to a
     * Maintenance with status 1, empty content and zero times.
     */
    @Serializable
    data class Maintenance(
        @SerialName("status") val status: Int = 1,
        @SerialName("content") val content: String = "",
        @SerialName("start_time") val start: Long = 0,
        @SerialName("end_time") val end: Long = 0
    )
}
