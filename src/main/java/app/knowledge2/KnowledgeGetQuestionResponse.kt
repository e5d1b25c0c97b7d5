package app.knowledge2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Guide questions per knowledge type (GET article_question/info), used to generate knowledge text.
 */
@Serializable
data class KnowledgeGetQuestionResponse(
    @SerialName("questions")
    val questions: List<Question> = emptyList(),
) {
    @Serializable
    data class Question(
        @SerialName("type")
        val type: KnowledgeType = KnowledgeType.Unknown,
        @SerialName("question")
        val questionText: String = "",
        /** 1 必填，其他 选填 */
        @SerialName("option")
        val option: Int = 0,
        @SerialName("prompt")
        val prompt: String = "",
    )

    fun getQuestionsByType(type: KnowledgeType): List<Question> = questions.filter { it.type == type }

    /** True once the questions have been loaded. */
    fun allFilled(): Boolean = questions.isNotEmpty()
}
