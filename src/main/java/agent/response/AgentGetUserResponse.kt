/*
 * Describes an agent record as a nested kotlinx.serialization model, with image, flow-step and tag
 * objects nested inside the agent. Every property has a default, so a missing key decodes to that
 * default instead of failing.
 */
package agent.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.solnelor.aldania.network.response.agent.AgentGetUserResponse")
data class AgentGetUserResponse(
    val id: Long = 0L,
    val name: String = "",
    val prompt: String = "",
    val state: Long = 1L,
    @SerialName("desc") val description: String = "",
    @SerialName("imgs") val images: Images = Images(),
    @SerialName("flow") val flow: Flow = Flow(),
    @SerialName("model_id") val modelId: String = "",
    @SerialName("sub_agents") val subAgents: List<Long> = emptyList(),
    @SerialName("tags") val tags: List<Tag> = emptyList(),
    @SerialName("create_time") val createTime: Long = 0L,
    @SerialName("update_time") val updateTime: Long = 0L,
) {
    /**
     * The "background" key fills widget and the "profile_picture" key fills avatar.
     */
    @Serializable
    @SerialName("com.solnelor.aldania.network.response.agent.AgentGetUserResponse.Images")
    data class Images(
        @SerialName("background") val widget: String = "",
        @SerialName("profile_picture") val avatar: String = "",
    )

    /**
     * The step list is read from the "service_steps" key.
     */
    @Serializable
    @SerialName("com.solnelor.aldania.network.response.agent.AgentGetUserResponse.Flow")
    data class Flow(
        val query: String = "",
        @SerialName("service_steps") val steps: List<Step> = emptyList(),
    ) {
        @Serializable
        @SerialName("com.solnelor.aldania.network.response.agent.AgentGetUserResponse.Flow.Step")
        data class Step(
            val step: Long = 0L,
            val name: String = "",
            val desc: String = "",
        )
    }

    /**
     * The "c_id" and "c_name" keys fill id and name, and this tag id is a String while the agent
     * id is a Long.
     */
    @Serializable
    @SerialName("com.solnelor.aldania.network.response.agent.AgentGetUserResponse.Tag")
    data class Tag(
        @SerialName("c_id") val id: String = "",
        @SerialName("c_name") val name: String = "",
    )
}
