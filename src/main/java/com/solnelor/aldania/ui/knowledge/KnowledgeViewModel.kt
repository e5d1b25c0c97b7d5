/*
 * Holds the state of a profile-editing screen. selectEdit records which field is being edited and
 * preloads its current text from AccountModel.user. requestUpload sends the chosen uri through
 * UploadModel and turns the response into a message string.
 */
package com.solnelor.aldania.ui.knowledge

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.UploadModel
import com.solnelor.aldania.ui.knowledge.profile.KnowledgeEditType
import com.solnelor.aldania.ui.knowledge.profile.KnowledgeEditType.*

class KnowledgeViewModel : ViewModel() {

    var isMore = false
    var editType = KnowledgeEditType.NICKNAME
    var editContent = ""
    var uri: Uri = Uri.EMPTY

    fun selectEdit(type: KnowledgeEditType) {
        val user = AccountModel.user
        editType = type
        editContent = when(type) {
            // Media, poster and announcement types have no profile text, so their edit content
            // starts empty.
            EMPTY, VIDEO, SERVICE, PRODUCT, INVITE_POSTER, WECHAT_QRCODE, ANNOUNCEMENT -> ""
            NICKNAME -> user.nickname
            COMPANY -> user.company
            DESIGNATION -> user.designation
            CHARACTER -> user.character
            WEBSITE -> user.website
            TELEPHONE -> user.telephone
            // Blank tags are dropped and the rest are joined with single spaces, e.g. ["a", " ",
            // "b"] becomes "a b".
            TAGS -> user.tags.filter{it.isNotBlank()}.joinToString(" ")
            INTRODUCTION -> user.introduction
            HOBBIES -> user.hobbies.filter{it.isNotBlank()}.joinToString(" ")
        }
    }

    /**
     * 请求上传数字人介绍视频
     * @return msg or empty
     */
    suspend fun requestUpload(): String {
        // Uri.EMPTY marks that no file was chosen, so no upload is attempted until uri is
        // assigned.
        if (uri == Uri.EMPTY) return "请选择图片"
        val resp = UploadModel.requestUploadIntroductionVideo(uri)
        // Any status other than "ok" yields the server message; an empty result means success.
        if (resp.status != "ok") return resp.msg
        return ""
    }

}
