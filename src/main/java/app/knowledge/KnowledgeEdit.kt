/*
 * Holds the state behind the knowledge editor: the chosen type and the typed text, from which the
 * stored item, title, hint and save flag are derived. A caller sets the type first (the navigator
 * does this before opening the edit route), then edits the text through setContent. Saving and
 * opening the generator both check the team count and roles before acting. Saving uploads the
 * stored item with the new text, and reset returns the type to Unknown with empty text.
 */
package app.knowledge

import app.knowledge2.KnowledgeType
import app.loading.loadingScope
import app.uri.showToast
import app.util.ClipboardHelper
import com.solnelor.aldania.dialog.InvitationLimitDialog
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.launch
import response.UserProfile
import repository.KnowledgeRepository
import repository.ProfileRepository
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

object KnowledgeEdit {
    private val typeState = mutableStateOf(KnowledgeType.Unknown)
    private val content = mutableStateOf("")
    /**
     * Derived values are recomputed when the states they read change, so a new typeState refreshes
     * item, title, hint and canSave without extra calls.
     */
    private val item = derivedStateOf { loadItem() }
    private val title = derivedStateOf { buildTitle() }
    private val hint = derivedStateOf { buildHint() }
    private val canSave = derivedStateOf { hasItems() }

    /**
     * Backs canSave: true when the category list holds at least one question for the current type.
     */
    fun hasItems() = KnowledgeRepository.DEFAULT.categoryList.value.getQuestionsByType(getType()).isNotEmpty()

    fun loadItem() = KnowledgeRepository.DEFAULT.knowledgeList.value.getKnowledge(getType())

    fun buildHint() = when (getType()) {
        KnowledgeType.Company -> {
            if (ProfileRepository.DEFAULT.profile.role == UserProfile.RoleType.DISTRIBUTOR) "请简述您的人设，包括所属行业领域，体现专业性。"
            else "请简述您的企业，包括口碑与荣誉等。分享您的品牌故事，有助于更生动地宣传您的产品。确保内容贴合您所在行业的特点哦。"
        }
        KnowledgeType.Product -> "请介绍一下您的产品优势，注意产品内容与所选智能体行业相符。"
        KnowledgeType.User -> "请简要描述您的私域用户群体特征，包括性别、年龄、职位、消费水平，以及他们主要面临的问题或需求。"
        KnowledgeType.Notice -> "请介绍一下您的产品应该在哪里怎么购买，购买前需要提供什么信息或者如有其他注意事项请说明。"
        KnowledgeType.Aftersale -> "请介绍一下购买您的产品之后如果有产品质量或者其他问题需要咨询或者退换货等，应该怎么操作。"
        KnowledgeType.Other -> "若您有之前模块未覆盖的内容，请填写。"
        KnowledgeType.Unknown -> ""
    }

    fun buildTitle() = when (getType()) {
        KnowledgeType.Company -> if (ProfileRepository.DEFAULT.profile.role == UserProfile.RoleType.DISTRIBUTOR) "人设信息" else "企业信息"
        KnowledgeType.Product -> "产品优势"
        KnowledgeType.User -> "用户特征"
        KnowledgeType.Notice -> "注意事项"
        KnowledgeType.Aftersale -> "售后政策"
        KnowledgeType.Other -> "其他"
        KnowledgeType.Unknown -> "知识库编辑"
    }

    fun getContent() = content.value
    fun getItem() = item.value
    fun getHint() = hint.value
    fun getTitle() = title.value
    fun getType() = typeState.value
    fun getCanSave() = canSave.value

    fun copyContent() {
        val text = getContent()
        // Blank or whitespace-only text shows a toast and copies nothing.
        if (text.isBlank()) return showToast("请输入内容")
        showToast(if (ClipboardHelper.copyText(text)) "已成功复制到剪贴板" else "复制失败")
    }

    fun openEditor() {
        val profile = ProfileRepository.DEFAULT
        // Only allowed while the team count is below the limit; otherwise the invitation limit dialog is shown
        if (profile.profile.teamInfo.count in 0..2) {
            // Passes only if teamRole or captainRole equals 1; otherwise a toast is shown and the
            // dialog is not opened.
            if (profile.profile.teamRole != 1 && profile.profile.captainRole != 1) return showToast("您已加入团队，此操作仅队长支持")
            KnowledgeEditGenerateDialogVM.visible = true
        } else {
            // Reached for any count outside 0..2, for example 3, and also for a negative count.
            InvitationLimitDialog(MainActivity.instance).showWithConfig()
        }
    }

    fun onClickSave() {
        val profile = ProfileRepository.DEFAULT
        if (profile.profile.teamInfo.count in 0..2) {
            if (profile.profile.teamRole != 1 && profile.profile.captainRole != 1) return showToast("您已加入团队，此操作仅队长支持")
            // Checks run in order (role, blank text, unchanged text), so an item whose stored text
            // is blank reports blank first.
            if (getContent().isBlank()) return showToast("内容不得为空，请输入相关内容")
            if (getContent() == getItem().text) return showToast("当前信息已录入，无需保存")
            MainActivity.instance.loadingScope().launch {
                // Uploads the stored item for the current type with its text replaced by the
                // editor content; getContent is read when the coroutine runs, not at the click.
                val resp = KnowledgeRepository.DEFAULT.requestUploadKnowledge(getItem().copy(text = getContent()))
                if (resp.isError()) return@launch showToast(resp.message())
                showToast("保存成功")
            }
        } else {
            InvitationLimitDialog(MainActivity.instance).showWithConfig()
        }
    }

    fun reset() {
        this.setType(KnowledgeType.Unknown)
        this.setContent("")
    }

    /**
     * Loads the stored item's text into the editor, replacing any unsaved typing, then requests
     * the knowledge categories again.
     */
    suspend fun saveItem() {
        this.setContent(getItem().text)
        KnowledgeRepository.DEFAULT.requestGetKnowledgeCategories()
    }

    fun setContent(value: String) {
        content.value = value
    }

    fun setType(value: KnowledgeType) {
        typeState.value = value
    }
}
