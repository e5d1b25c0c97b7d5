/*
 * Decodes a template list from "items" alongside a separate total count; absent keys give an empty
 * list and zero.
 */
package agent.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.agent.AgentGetTemplatesResponse")
data class TemplatesResponse(
    @SerialName("items")
    val templates: List<AgentGetTemplateResponse> = emptyList(),
    val total: Int = 0
)
