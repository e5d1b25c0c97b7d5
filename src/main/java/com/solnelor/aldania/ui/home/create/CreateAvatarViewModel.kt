/*
 * Holds the state of the avatar-creation screen: the chosen gender, the loaded avatar and speaker
 * style lists, and the selected index in each. The two style requests fetch their lists from
 * API.media, keep only the entries that match the current gender and select the first one, so
 * gender must be set before they run. requestCreateAvatar needs both lists loaded first. It checks
 * both selections, submits the chosen ids through AvatarModel and reports the outcome to its
 * callback as a number.
 */
package com.solnelor.aldania.ui.home.create

import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel

import com.solnelor.aldania.model.AvatarModel
import com.solnelor.aldania.network.API

class CreateAvatarViewModel : ViewModel() {
    var image: Uri? = null

    var gender = Gender.UNKNOWN
    var avatarItems: List<AvatarStyleItem> = emptyList()
    /**
     * -1 means nothing is selected. The style requests set this to 0 only when their filtered list
     * is not empty.
     */
    var selectedAvatar : Int = -1

    var speakerItems: List<SpeakerStyleItem> = emptyList()
    var selectedSpeaker : Int = -1

    suspend fun requestGetAvatarStyles() {
        val response = API.media.getAvatarStyles()
        // 过滤
        val genderString = when (gender) {
            Gender.UNKNOWN -> null
            Gender.MALE -> "男"
            Gender.FEMALE -> "女"
        }
        if (genderString == null) {
            // 展示空
            avatarItems = emptyList()
            return
        }
        // An avatar style is kept when its name contains the gender label as a substring, so the
        // naming of styles drives the match.
        avatarItems = response.data.takeIf { it.isNotEmpty() }?.filter {
            it.name.contains(genderString)
        }?.map {
            AvatarStyleItem(it)
        }?.takeIf {
            it.isNotEmpty()
        }?.apply {
            // 默认选中第一个
            selectedAvatar = 0
        } ?: emptyList()
    }

    suspend fun requestGetSpeakerStyles() {
        val response = API.media.getSpeakerStyles()

        // 过滤
        val genderString = when (gender) {
            Gender.UNKNOWN -> null
            Gender.MALE -> "male"
            Gender.FEMALE -> "female"
        }

        if (genderString == null) {
            // 展示空
            speakerItems= emptyList()
            return
        }

        speakerItems = response.data.takeIf {
            it.isNotEmpty()
        }?.filter {
            // Speakers match on an exact gender field, not on a substring of the name.
            it.gender == genderString
        }?.map {
            SpeakerStyleItem(it)
        }?.takeIf {
            it.isNotEmpty()
        }?.apply {
            // 默认选中第一个
            selectedSpeaker = 0
        } ?: emptyList()
    }

    /**
     * Callback codes: 1 means no valid avatar selection, 2 means no valid speaker selection, 3
     * means the server status was not "ok", and 4 means success. The avatar is checked first, so
     * when both are missing only 1 is reported.
     */
    suspend fun requestCreateAvatar(block: ((index: Int) -> Unit)? = null) {
        val selectedAvatarIndex = selectedAvatar.takeIf {
            !it.equals(-1) && it >= 0 && it < avatarItems.size
        } ?: run {
            block?.invoke(1)
            return
        }
        val selectedAvatarItem = avatarItems[selectedAvatarIndex].data ?: run {
            block?.invoke(1)
            return
        }

        val selectedSpeakerIndex = selectedSpeaker.takeIf {
            !it.equals(-1) && it >= 0 && it < speakerItems.size
        } ?: run {
            block?.invoke(2)
            return
        }
        val selectedSpeakerItem = speakerItems[selectedSpeakerIndex].data ?: run {
            block?.invoke(2)
            return
        }

        val createResponse = AvatarModel.requestCreateTask(selectedAvatarItem.id, selectedSpeakerItem.id)
        if (createResponse.status == "ok") {
            // Only a successful task stores the speaker's template_id.
            AvatarModel.setSpeaker(selectedSpeakerItem.template_id)
            block?.invoke(4)
        } else {
            block?.invoke(3)
            Log.w("requestCreateAvatar", createResponse.msg)
        }
    }
}
