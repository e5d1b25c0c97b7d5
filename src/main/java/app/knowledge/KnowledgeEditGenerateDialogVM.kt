/*
 * Holds the state of the AI generation dialog and turns its answers into a generation request.
 * Questions come from the knowledge repository's categories, filtered by the type being edited,
 * and index walks through them one confirm at a time. On the last question, confirm checks the
 * type and the login profile, builds a prompt from the non-blank answers plus profile details, and
 * launches a type-specific generate call in a loading scope. A successful non-blank result is
 * written into KnowledgeEdit with a suffix and hides the dialog, and the dialog's dispose then
 * resets index.
 */
package app.knowledge

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.knowledge2.KnowledgeGetQuestionResponse
import app.knowledge2.KnowledgeType
import app.loading.loadingScope
import app.network.ServiceLocator
import app.uri.showToast
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.launch
import logging.Logger
import response.UserProfile
import repository.KnowledgeRepository
import repository.ProfileRepository

object KnowledgeEditGenerateDialogVM {
    /**
     * Wraps a question with an answer kept in Compose state, so typing into the dialog recomposes
     * it.
     */
    class QuestionItem(val question: KnowledgeGetQuestionResponse.Question) {
        private val answerState = mutableStateOf("")
        var answer: String
            get() = answerState.value
            set(value) {
                answerState.value = value
            }
    }

    /**
     * Read by the dialog composable; setting it false removes the dialog from composition.
     */
    var visible by mutableStateOf(false)
    /**
     * Position of the current question; advanced by confirm and set back to 0 when the dialog is
     * disposed.
     */
    var index by mutableStateOf(0)
    /**
     * Recomputed when state read inside it changes; each recomputation wraps the questions in new
     * items, so previously typed answers start empty again.
     */
    val questions by derivedStateOf {
        KnowledgeRepository.DEFAULT.categoryList.value
            .getQuestionsByType(KnowledgeEdit.getType())
            .map { QuestionItem(it) }
    }
    /**
     * Recomputes whenever index or the questions list changes.
     */
    val currentQuestion by derivedStateOf {
        questions[index]
    }
    fun onClickClose() {
        visible = false
    }

    /**
     * Confirm on any question before the last only advances; for example, with three questions,
     * indices 0 and 1 step forward and index 2 submits.
     */
    fun onClickConfirm() {
        if (index < questions.lastIndex) {
            index++
            return
        }
        // Index past the end, such as 0 when the list is empty and lastIndex is -1.
        if (index > questions.lastIndex) {
            showToast("参数错误，请返回重试", false)
            return
        }
        val type = KnowledgeEdit.getType()
        // These two types have no generate branch below, so they are rejected before any request.
        if (type == KnowledgeType.Unknown || type == KnowledgeType.Other) {
            showToast("不支持的类型", false)
            return
        }
        val profile = ProfileRepository.DEFAULT.profileState.value
        // A profile equal to the empty profile is treated as logged out.
        if (profile == UserProfile.empty()) {
            showToast("当前用户未登录，请登录后再试", false)
            return
        }
        // Prompt built from the non-blank answers followed by the user's profile details
        val prompt = buildString {
            questions.forEach {
                if (!it.answer.isBlank()) {
                    append(it.question.prompt)
                    append(it.answer)
                    append("，")
                }
            }
            // Every appended answer ends with a comma, so a non-empty builder here always ends
            // with one, and it is swapped for a full stop; for example, prompts P1 and P2 with
            // answers A and blank give "P1A。".
            if (length > 0) {
                deleteCharAt(lastIndex)
                append("。")
            }
            // Each non-blank profile field adds its own sentence after the answers; hobbies are
            // joined with an enumeration comma.
            if (!profile.name.isBlank()) {
                append("你叫")
                append(profile.name)
                append("。")
            }
            if (!profile.telephone.isBlank()) {
                append("你的联系方式是")
                append(profile.telephone)
                append("。")
            }
            if (!profile.character.isBlank()) {
                append("你的性格是")
                append(profile.character)
                append("。")
            }
            if (profile.hobbies.isNotEmpty()) {
                append("你喜欢")
                append(profile.hobbies.joinToString(separator = "、"))
                append("。")
            }

        }
        Logger.log("KnowledgeServiceEditScreen", prompt)
        // Runs the request in the activity's loading scope; the branches differ only in which
        // generate endpoint they call.
        MainActivity.instance.loadingScope().launch {
            when (type) {
                KnowledgeType.Company -> {
                    val apiResult = ServiceLocator.generateApi.generateCommodity(prompt)
                    // On failure the API message is toasted and the dialog stays open; a blank
                    // result also leaves it open, with no message.
                    if (apiResult.isFailure()) {
                        showToast(apiResult.message(), false)
                        return@launch
                    }
                    if (apiResult.data().information.isBlank()) {
                        return@launch
                    }
                    // The suffix marks the content as AI-generated before hiding the dialog.
                    KnowledgeEdit.setContent(apiResult.data().information + "(AI生成)")
                    visible = false
                }

                KnowledgeType.Product -> {
                    val apiResult = ServiceLocator.generateApi.generateTextVariant(prompt)
                    if (apiResult.isFailure()) {
                        showToast(apiResult.message(), false)
                        return@launch
                    }
                    if (apiResult.data().information.isBlank()) {
                        return@launch
                    }
                    KnowledgeEdit.setContent(apiResult.data().information + "(AI生成)")
                    visible = false
                }

                KnowledgeType.User -> {
                    val apiResult = ServiceLocator.generateApi.generateText(prompt)
                    if (apiResult.isFailure()) {
                        showToast(apiResult.message(), false)
                        return@launch
                    }
                    if (apiResult.data().information.isBlank()) {
                        return@launch
                    }
                    KnowledgeEdit.setContent(apiResult.data().information + "(AI生成)")
                    visible = false
                }

                KnowledgeType.Notice -> {
                    val apiResult = ServiceLocator.generateApi.generateTextBulk(prompt)
                    if (apiResult.isFailure()) {
                        showToast(apiResult.message(), false)
                        return@launch
                    }
                    if (apiResult.data().information.isBlank()) {
                        return@launch
                    }
                    KnowledgeEdit.setContent(apiResult.data().information + "(AI生成)")
                    visible = false
                }

                KnowledgeType.Aftersale -> {
                    val apiResult = ServiceLocator.generateApi.generateTextShort(prompt)
                    if (apiResult.isFailure()) {
                        showToast(apiResult.message(), false)
                        return@launch
                    }
                    if (apiResult.data().information.isBlank()) {
                        return@launch
                    }
                    KnowledgeEdit.setContent(apiResult.data().information + "(AI生成)")
                    visible = false
                }

                else -> Unit
            }
        }
    }

    fun onConfirmed() {

    }

    /**
     * Only index is cleared; answers remain in the current question items.
     */
    fun reset() {
        index = 0
    }
}
