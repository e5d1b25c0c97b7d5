package app.knowledge2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's knowledge base (GET article/info): one text per type.
 */
@Serializable
data class KnowledgeGetResponse(
    @SerialName("articles")
    val knowledges: List<Knowledge> = emptyList(),
) {
    @Serializable
    data class Knowledge(
        @SerialName("type")
        val type: KnowledgeType = KnowledgeType.Unknown,
        @SerialName("text")
        val text: String = "",
    )

    /** The entry of that type, or an empty one. */
    fun getKnowledge(type: KnowledgeType): Knowledge =
        knowledges.firstOrNull { it.type == type } ?: Knowledge(type)

    /** A copy with knowledge put in place of the entry of its type. */
    fun withKnowledge(knowledge: Knowledge): KnowledgeGetResponse =
        copy(knowledges = knowledges.filter { it.type != knowledge.type } + knowledge)

    /** True when every editable type has text. */
    fun isComplete(): Boolean = KnowledgeType.entries
        .filter { it != KnowledgeType.Unknown && it != KnowledgeType.Other }
        .all { getKnowledge(it).text.isNotBlank() }
}
