package app.network.api

import app.form.FormBuilder
import app.form.add
import app.network.RequestHelper
import api.service.ChatApi
import aldania.network.response.ApiResult
import aldania.network.response.GetDistributorStatisticsResponse
import aldania.network.response.GetStatisticsChartResponse
import aldania.network.response.GetStatisticsMessageResponse
import aldania.network.response.GetStatisticsResponse
import aldania.network.response.GetStatisticsSubscriberResponse
import aldania.network.response.GetStatisticsVisitorResponse
import aldania.network.response.StatisticsSessionBehaviorResponse
import aldania.network.response.StatisticsSessionDetailResponse
import aldania.network.response.StatisticsSessionExtendResponse
import aldania.network.response.StatisticsSessionResponse
import aldania.network.response.SystemMessageResponse
import retrofit2.Retrofit
import app.uri.toJsonBody

// 统计相关接口
class StatisticsApi(retrofit: Retrofit) {
    /**
     * Retrofit builds one ChatApi implementation when StatisticsApi is constructed, and every
     * method below calls through this single instance.
     */
    private val service: ChatApi = retrofit.create(ChatApi::class.java)

    suspend fun getDistributorStatistics(): ApiResult<GetDistributorStatisticsResponse> {
        // Each method hands RequestHelper.request a freshly built empty value of its result type,
        // together with the service call to run.
        return RequestHelper.request(GetDistributorStatisticsResponse()) {
            service.getDistributorData()
        }
    }

    suspend fun getStatistics(): ApiResult<GetStatisticsResponse> {
        return RequestHelper.request(GetStatisticsResponse()) {
            service.getStatistics()
        }
    }

    /**
     * The empty listOf() takes its element type from the declared return type, and this call sends
     * no paging arguments.
     */
    suspend fun getStatisticsChart(): ApiResult<List<GetStatisticsChartResponse>> {
        return RequestHelper.request(listOf()) {
            service.getVisitorInfo()
        }
    }

    suspend fun getStatisticsMessage(
        page: Int,
        count: Int
    ): ApiResult<List<GetStatisticsMessageResponse>> {
        return RequestHelper.request(listOf()) {
            // apply returns the same response object, so the time rewrite below happens in place
            // before RequestHelper.request gets the result; page and count are passed through
            // unchecked.
            service.getFeedbackList(page, count).apply {
                // the server sends seconds, convert to milliseconds
                if (isSuccess()) {
                    // For example, a creation time of 90 becomes 90000, while failed responses
                    // keep their data untouched.
                    data.forEach { it.setCreationTime(it.getCreationTime() * 1000) }
                }
            }
        }
    }

    suspend fun getStatisticsSession(
        page: Int,
        count: Int
    ): ApiResult<List<StatisticsSessionResponse>> {
        // Unlike the feedback and system message lists, this result is passed on without rewriting
        // any field.
        return RequestHelper.request(listOf()) { service.getChatRecords(page, count) }
    }

    suspend fun getStatisticsSessionBehavior(
        id: String
    ): ApiResult<StatisticsSessionBehaviorResponse> {
        return RequestHelper.request(StatisticsSessionBehaviorResponse()) {
            service.getChatUserConduct(
                id
            )
        }
    }

    suspend fun getStatisticsSessionDetail(
        id: Int
    ): ApiResult<List<StatisticsSessionDetailResponse>> {
        return RequestHelper.request(listOf()) { service.getChatDetails(id) }
    }

    suspend fun getStatisticsSessionExtend(
        id: Int
    ): ApiResult<StatisticsSessionExtendResponse> {
        // The id is forwarded unchanged, as in getStatisticsSessionDetail, and the empty
        // StatisticsSessionExtendResponse is built before the call runs.
        return RequestHelper.request(StatisticsSessionExtendResponse()) { service.getChatUserInfo(id) }
    }

    suspend fun getStatisticsSubscriber(
        page: Int,
        count: Int
    ): ApiResult<List<GetStatisticsSubscriberResponse>> {
        return RequestHelper.request(listOf()) { service.getFollowRecords(page, count) }
    }

    suspend fun getStatisticsVisitor(
        page: Int,
        count: Int
    ): ApiResult<List<GetStatisticsVisitorResponse>> {
        return RequestHelper.request(listOf()) { service.getVisitorRecords(page, count) }
    }

    suspend fun getSystemMessage(
        page: Int,
        count: Int
    ): ApiResult<List<SystemMessageResponse>> {
        return RequestHelper.request(listOf()) {
            service.getSystemMessages(page, count).apply {
                // the server sends seconds, convert to milliseconds
                if (isSuccess()) {
                    // time is changed in place with *=, so a value of 45 becomes 45000.
                    data.forEach { it.time *= 1000 }
                }
            }
        }
    }

    /**
     * markType both goes into the form and chooses which id key is added; for values other than 2,
     * 5 and 6, only mark_type is sent and id is not used.
     */
    suspend fun markStatistics(markType: Int, id: Int): ApiResult<Unit> {
        return RequestHelper.request(Unit) {
            val builder = FormBuilder()
            builder.add("mark_type", markType)
            // the id key depends on the kind of record being marked
            when (markType) {
                // For example, markStatistics(5, 42) builds mark_type=5 plus feedback_id=42.
                2 -> builder.add("chat_id", id)
                5 -> builder.add("feedback_id", id)
                6 -> builder.add("system_msg_id", id)
            }
            // build is called only after all keys are added, and toJsonBody turns the resulting
            // params into the request body for markStatistics.
            val params = builder.build()
            val body = toJsonBody(params)
            service.markStatistics(body)
        }
    }
}
