/*
 * Holds the state for editing one knowledge-service entry and wraps its suspend network calls.
 * requestUpdateService sends the edited text under service.type and rewrites the reply message for
 * display. requestQuestions fills questions with QuestionItem rows. requestGenerate adds the
 * signed-in user's profile to the given text and asks one of five generator endpoints for new
 * content.
 */
package com.solnelor.aldania.ui.knowledge.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solnelor.aldania.bean.GetQuestionsResponse
import com.solnelor.aldania.bean.GetServiceResponse
import com.solnelor.aldania.bean.UserProfile
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.KnowledgeServiceModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.api.GenerateKnowledgeResponse

import kotlin.Unit

class KnowledgeServiceEditViewModel: ViewModel() {

    /**
     * requestUpdateService reads type from this object, so the real service must be assigned
     * before that call.
     */
    var service = GetServiceResponse()
    val content = MutableLiveData("")

    var questions = listOf<List<QuestionItem>>()
    /**
     * Starts at -1, which is outside any valid index, and nothing in this class changes it.
     */
    var currentQuestionIndex = -1

    suspend fun requestUpdateService(content: String): CommonResponse<Unit> {
        val result = KnowledgeServiceModel.requestUpdateService(service.type, content)
        // The message is replaced on the returned object itself. Status "ok" gets a fixed success
        // text, and any other status keeps the server message after a failure prefix.
        result.msg = if (result.status == "ok") {
            "信息录入成功，正在重新训练知识库，稍后在对话中体现"
        } else {
            "信息录入失败，${result.msg}"
        }
        return result
    }

    suspend fun requestQuestions(): String {
        // If data is null or has another type, the earlier questions list stays as it is.
        val result = API.knowledge.getQuestions()
        // Uses data only when it is a GetQuestionsResponse. Each question starts with an empty
        // answer and unchecked.
        questions = (result.data as? GetQuestionsResponse)?.questions?.map { it.map(::QuestionItem) } ?: questions
        // Gives "" on success and the server message, or "" if it is null, on failure.
        return result.msg.takeIf { result.status != "ok" }.orEmpty()
    }

    suspend fun requestGenerate(type: Int, information: String): String {
        val prompt = generatePrompt(information)
        // Types 1 to 5 each pick one endpoint. Any other value returns "" without a request.
        val response = when(type) {
            1 -> API.generator.generateKnowledgePersonalInfo(prompt)
            2 -> API.generator.generateKnowledgeProductOverview(prompt)
            3 -> API.generator.generateKnowledgePeoplePortrait(prompt)
            4 -> API.generator.generateKnowledgePurchaseMethod(prompt)
            5 -> API.generator.generateKnowledgeSaleService(prompt)
            else -> return ""
        }
        // Empty when data isn't a GenerateKnowledgeResponse or information is null.
        return (response.data as? GenerateKnowledgeResponse)?.information.orEmpty()
    }

    private fun generatePrompt(information: String): String {
        // For the anonymous user the whole prompt is "", so the given information is dropped too.
        val user =  AccountModel.user.takeIf { it != UserProfile.anonymous } ?: return ""
        val sb = StringBuilder(information)
        // Each present field adds one sentence. For example, "info" with nickname "A" and hobbies
        // [x, y] gives "info你叫A。你喜欢x、y。".
        user.nickname.takeIf { !it.isNullOrBlank() }?.also {
            sb.append("你叫").append(it).append("。")
        }
        user.telephone.takeIf { !it.isNullOrBlank() }?.also {
            sb.append("你的联系方式是").append(it).append("。")
        }
        user.character.takeIf { !it.isNullOrBlank() }?.also {
            sb.append("你的性格是").append(it).append("。")
        }
        user.hobbies.takeIf { it.isNotEmpty() }?.also {
            sb.append("你喜欢").append(it.joinToString("、")).append("。")
        }
        return sb.toString()
    }

}
