/*
 * Builds the voice-selection list. After templates are fetched, it splits them into the user's own
 * voices (source 2) and presets. Own voices whose voiceId also appears among the presets are
 * dropped. A header goes before each non-empty group, and the voice matching the profile's voiceId
 * is marked selected. Saving and previewing pass straight to VoiceModel, and previews use a fixed
 * greeting text.
 */
package app.voice

import androidx.lifecycle.ViewModel
import com.solnelor.aldania.ui.home.voice.bean.HeaderItem
import com.solnelor.aldania.ui.home.voice.bean.Voice
import model.upload.VoiceModel
import repository.ProfileRepository

class HomeVoiceSelectViewModel: ViewModel() {
    private val greetingText = "你好，这就是我的声音，您可以在生成形象时选择使用哦"
    private val myVoiceItem = HeaderItem("我的声音")
    private val presetVoiceItem = HeaderItem("预设声音")
    /**
     * Mixed HeaderItem and Voice entries in display order, cleared and rebuilt on each fetch.
     */
    val items = mutableListOf<Any>()

    /**
     * 获取模板列表
     */
    suspend fun requestGetTemplates() =
        VoiceModel.requestGetTemplates()
            .also { response ->
                items.clear()
                val presetList = mutableListOf<Voice>()
                val myList = mutableListOf<Voice>()
                // Reads VoiceModel.templates, not response; also returns the response unchanged.
                VoiceModel.templates.onEach {
                    // 来源为 2 的是我的声音
                    if (it.source == 2) {
                        myList.add(Voice(it))
                    } else {
                        presetList.add(Voice(it))
                    }
                }
                // 去重
                myList.filter {
                    // Own voices A and B with preset B leave only A.
                    !presetList.any { e ->
                        e.voice.voiceId == it.voice.voiceId
                    }
                }.also {
                    // filter made a new list, so clearing myList first is safe.
                    myList.clear()
                    myList.addAll(it)
                }

                // 展示到列表中
                if (myList.isNotEmpty()) {
                    items.add(myVoiceItem)
                    items.addAll(myList)
                }
                // Presets follow own voices.
                if (presetList.isNotEmpty()) {
                    items.add(presetVoiceItem)
                    items.addAll(presetList)
                }
                // 选中默认
                items.filterIsInstance<Voice>()
                    .firstOrNull { it.voice.voiceId == ProfileRepository.profile.voiceId }
                    ?.isSelected = true
            }

    suspend fun requestSave(id: String) =  VoiceModel.requestSave(id)

    /**
     * 试听
     */
    suspend fun requestTalk(id: String) = VoiceModel.requestTalk(greetingText, id)
    /**
     * Streaming variant of requestTalk with the same greeting.
     */
    suspend fun requestTalkStream(id: String) = VoiceModel.requestTalkStream(greetingText, id)
}
