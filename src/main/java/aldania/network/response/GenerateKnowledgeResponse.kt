/*
 * Carries the "info" text of a decoded payload as information, empty when the key is absent, and
 * compares and hashes instances by that one field.
 */
package aldania.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GenerateKnowledgeResponse(
    @SerialName("info")
    val information: String = ""
) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GenerateKnowledgeResponse) return false

        if (information != o.information) return false

        return true
    }

    override fun hashCode(): Int {
        return information.hashCode()
    }

    override fun toString(): String {
        return "GenerateKnowledgeResponse(information=$information)"
    }
}
