/*
 * Knowledge repository that answers every request at once with a success result and never calls
 * the network. The knowledge and category states hold empty responses that nothing here changes,
 * and initialize only defers to the interface's default.
 */
package repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.knowledge2.KnowledgeGetQuestionResponse
import app.knowledge2.KnowledgeGetResponse
import aldania.network.response.ApiResult

/**
 * 默认数字人设备的素材信息
 */
object DefaultKnowledgeRepository : KnowledgeRepository {

    override suspend fun initialize() {
        super.initialize()
    }

    /**
     * Accepts any knowledge item and reports success without storing it, so knowledgeList keeps
     * its empty value.
     */
    override suspend fun requestUploadKnowledge(knowledge: KnowledgeGetResponse.Knowledge): ApiResult<Unit> {
        return ApiResult.success(Unit)
    }

    override val knowledgeList: MutableState<KnowledgeGetResponse>
        get() = knowledgeState

    override suspend fun requestGetKnowledge(): ApiResult<KnowledgeGetResponse> {
        return ApiResult.success(KnowledgeGetResponse())
    }

    override val categoryList: MutableState<KnowledgeGetQuestionResponse>
        get() = productState

    override suspend fun requestGetKnowledgeCategories(): ApiResult<KnowledgeGetQuestionResponse> {
        return ApiResult.success(KnowledgeGetQuestionResponse())
    }


    /**
     * The getters above return these states, while the request methods hand back fresh empty
     * responses instead of these values.
     */
    private val knowledgeState = mutableStateOf(KnowledgeGetResponse())
    private val productState = mutableStateOf(KnowledgeGetQuestionResponse())
}
