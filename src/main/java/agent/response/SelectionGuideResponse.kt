/*
 * Holds selection guide questions read from the "questions" key; a missing key gives an empty
 * list.
 */
package agent.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.agent.AgentGetSelectionGuideResponse")
data class SelectionGuideResponse(
    @SerialName("questions")
    val guides: List<String> = emptyList()
)
