/*
 * Declares the knowledge repository contract and makes its companion a forwarding implementation.
 * Callers use KnowledgeRepository directly while the working repository sits in delegate.
 */
package repository

import app.knowledge2.KnowledgeGetQuestionResponse
import app.knowledge2.KnowledgeGetResponse
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import aldania.network.response.ApiResult

internal interface KnowledgeRepository : BaseRepository {
    suspend fun requestUploadKnowledge(knowledge: KnowledgeGetResponse.Knowledge): ApiResult<Unit>
    val knowledgeList: State<KnowledgeGetResponse>
    suspend fun requestGetKnowledge(): ApiResult<KnowledgeGetResponse>
    suspend fun requestGetKnowledgeCategories(): ApiResult<KnowledgeGetQuestionResponse>
    val categoryList: State<KnowledgeGetQuestionResponse>

    companion object : KnowledgeRepository {
        // Returns the companion itself.
        val DEFAULT: Companion get() = this

        // The delegate is held in Compose state, so assigning a new repository redirects every
        // later call and makes composables that read through it recompose.
        val delegate = mutableStateOf<KnowledgeRepository>(DefaultKnowledgeRepository)

        override suspend fun initialize() {
            delegate.value.initialize()
        }

        override suspend fun requestUploadKnowledge(knowledge: KnowledgeGetResponse.Knowledge): ApiResult<Unit> {
            return delegate.value.requestUploadKnowledge(knowledge)
        }

        // Read on each access, so after a swap this returns the new delegate's state, while a
        // State captured earlier still points at the old one.
        override val knowledgeList: State<KnowledgeGetResponse>
            get() = delegate.value.knowledgeList

        override suspend fun requestGetKnowledge(): ApiResult<KnowledgeGetResponse> {
            return delegate.value.requestGetKnowledge()
        }

        override suspend fun requestGetKnowledgeCategories(): ApiResult<KnowledgeGetQuestionResponse> {
            return delegate.value.requestGetKnowledgeCategories()
        }

        override val categoryList: State<KnowledgeGetQuestionResponse>
            get() = delegate.value.categoryList
    }
}
