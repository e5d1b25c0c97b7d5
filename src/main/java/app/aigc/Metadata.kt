/*
 * Wraps a single Aigc record under the JSON key AIGC.
 */
package app.aigc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.helper.AigcHelper.Metadata")
data class Metadata(
    @SerialName("AIGC")
    var aigc: Aigc = Aigc(),
)
