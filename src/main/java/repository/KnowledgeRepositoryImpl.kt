/*
 * Holds knowledge entries and question categories in Compose state, and exposes each through an
 * overriding property that is the same state object. Each request checks isResultAvailable on its
 * result: on success the matching state is updated, and on failure the message is logged and the
 * state is left as it was. The result is returned either way. Fetching knowledge depends on the
 * membership level in the profile state at call time, and fetching categories is skipped once the
 * held value reports allFilled.
 */
package repository

import androidx.compose.runtime.mutableStateOf
import app.knowledge2.KnowledgeGetQuestionResponse
import app.knowledge2.KnowledgeGetResponse
import app.knowledge2.KnowledgeType
import app.network.ServiceLocator
import logging.Logger
import aldania.network.response.ApiResult

/**
 * 知识库Repository，提供知识库信息查询service
 */
class KnowledgeRepositoryImpl internal constructor() : KnowledgeRepository {

    internal val knowledgeState = mutableStateOf(KnowledgeGetResponse())
    override val knowledgeList = knowledgeState

    internal val questionState = mutableStateOf(KnowledgeGetQuestionResponse())
    override val categoryList = questionState

    override suspend fun requestUploadKnowledge(
        knowledge: KnowledgeGetResponse.Knowledge,
    ): ApiResult<Unit> {
        // Unknown types are rejected before any API call, returning status "error" with Unit data.
        if (knowledge.type == KnowledgeType.Unknown) {
            return ApiResult(status = "error", message = "不支持的类型哦~", data = Unit)
        }
        val result = ServiceLocator.getKnowledgeApi().update(knowledge.type, knowledge.text)
        when {
            // On success the current list is updated locally through withKnowledge instead of
            // being fetched again.
            result.isResultAvailable -> knowledgeList.value = knowledgeList.value.withKnowledge(knowledge)
            else -> Logger.e("KnowledgeRepository", result.message)
        }
        return result
    }

    override suspend fun requestGetKnowledge(): ApiResult<KnowledgeGetResponse> {
        // Reads whatever profile value is held when the call is made.
        val agentGetUserResponse = ProfileRepository.DEFAULT.profileState.value
        // For example, a level of 1 calls the API, while a level of 3 or -1 builds an "ok" result
        // holding an empty KnowledgeGetResponse. That built result then goes through the same
        // isResultAvailable check below.
        val result = when (agentGetUserResponse.membership.level) {
            in 0..2 -> ServiceLocator.getKnowledgeApi().get()
            else -> ApiResult(
                data = KnowledgeGetResponse(),
                status = "ok",
                message = "您可以查看服务信息样例",
            )
        }
        when {
            result.isResultAvailable -> knowledgeList.value = result.data()
            else -> Logger.e("KnowledgeRepository", result.message)
        }
        return result
    }

    override suspend fun requestGetKnowledgeCategories(): ApiResult<KnowledgeGetQuestionResponse> {
        // Once every category is filled, the held value is returned through fromCache with no
        // network call.
        if (categoryList.value.allFilled()) return ApiResult.fromCache(categoryList.value)
        val result = ServiceLocator.getKnowledgeApi().getQuestion()
        when {
            result.isResultAvailable -> categoryList.value = result.data()
            else -> Logger.e("KnowledgeRepository", result.message)
        }
        return result
    }
}
