package agent.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Summary of GET agents/user-tags: the tags the current agent holds for the user. An absent list
 * decodes empty.
 */
@Serializable
data class AgentGetUserTagResponse(
    @SerialName("tags") val tags: List<AgentGetUserResponse.Tag> = emptyList(),
)
