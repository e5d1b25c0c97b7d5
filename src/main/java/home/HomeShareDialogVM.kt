/*
 * Holds the home share dialog state in one shared object: the visibility flag, the share message,
 * the captured card layer and values read from the profile, agent and avatar repositories.
 * onLaunch sets the message and starts loading data. session must hold a graphics layer before the
 * WeChat option does anything, because the tap then turns that layer into a bitmap and shares it
 * with the phone number and the current message.
 */
package home

import android.graphics.Bitmap
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.aigc.WXHelper
import app.loading.loadingScope
import app.network.ServiceLocator
import assistant.ShareChannel
import com.solnelor.aldania.ui.MainActivity
import kotlinx.coroutines.launch
import response.UserProfile
import repository.AgentRepository
import repository.ProfileRepository
import repository.AvatarRepository

object HomeShareDialogVM {
    var isLoading by mutableStateOf(false)

    /** Shows or hides the share dialog (the home screen's share button). */
    fun setVisible(visible: Boolean) {
        isLoading = visible
    }

    /**
     * The one option is bound to onClickSession by reference, so tapping it runs the share below.
     */
    val sessionOptions = mutableStateListOf(
        ShareChannel.forWeChatFriend(::onClickSession),
    )
    var session by mutableStateOf<GraphicsLayer?>(null)
    var message by mutableStateOf(String())

    fun onClickSession() {
        // If no layer has been captured, the tap does nothing.
        val s = session ?: return
        MainActivity.instance.loadingScope().launch {
            val phone = ProfileRepository.profile.phone
            val image = s.toImageBitmap().asAndroidBitmap()
            WXHelper.shareProgramToSession(phone,message,image)
        }
    }

    /**
     * Each derived value is recomputed when Compose snapshot state that it reads changes.
     */
    val qrCode: Bitmap by derivedStateOf {
        AvatarRepository.qrCode
    }

    val accountName: String by derivedStateOf {
        AgentRepository.detailState.value.name
    }

    val userName: String by derivedStateOf {
        ProfileRepository.profile.nickname
    }

    /**
     * Empty when the profile has no phone, so no bare prefix is shown.
     */
    val phoneText: String by derivedStateOf {
        if (ProfileRepository.profile.hasPhone()){
            "电话：${ProfileRepository.profile.phone}"
        }else{
            ""
        }
    }

    fun onLaunch() {
        // Only roles other than UNDEFINED and KOL load the share title and related data
        if (ProfileRepository.profile.roleType != UserProfile.RoleType.UNDEFINED
            && ProfileRepository.profile.roleType != UserProfile.RoleType.KOL){
            message = "我是${ProfileRepository.profile.nickname}智能体，您的专属顾问，随时为您服务哦！赶快点击体验吧！"
        }else{
            message = "${ProfileRepository.profile.nickname}的 AI 智能体，可以自由对话哦，赶快收下吧！"
            return
        }
        // The three requests run as concurrent child coroutines. The message set above stays as
        // the fallback if the title request does not succeed.
        MainActivity.instance.loadingScope().launch {
            launch {
                val r = ServiceLocator.getOtherApi().getShareTitle()
                if (r.isSuccess()) {
                    message = r.data.title
                }
            }
            launch {
                // getUser is called only when the remaining count is above zero, and its result is
                // not used here.
                if (ProfileRepository.profile.remainingCount  > 0L) {
                    ServiceLocator.getAgentApi().getUser()
                }
            }
            launch {
                AvatarRepository.requestGetDetail()
            }
        }
    }
}
