/*
 * Works out which home page picture to show from the login token and the avatar repository's task
 * and file state, and records the chosen case as a status code (0, 1, 5, 6 or -1) that the panel
 * and agent checks reuse. The picture's load progress is kept separately as 0..3. resolvePageType
 * is what writes primaryStatus, so pageTypeState must be read before primaryStatus reflects the
 * current state.
 */
package app.home

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import com.solnelor.aldania.ui.MainActivity
import repository.AccountSession
import repository.AvatarRepository
import repository.TabSettings
import coil3.compose.AsyncImagePainter
import app.ui.main.MainScreenState

object HomeState {
    @JvmField
    val pageTypeState = derivedStateOf { resolvePageType() }

    @JvmField
    val primaryStatus = mutableIntStateOf(0)
    @JvmField
    val secondaryStatus = mutableIntStateOf(0)

    @JvmField
    val agentEnabledState = derivedStateOf { isAgentSelected() }
    val sessionCount get() = TabSettings.primaryIndex
    val pageType get() = pageTypeState.value

    fun getPrimaryStatus() = primaryStatus.intValue;
    fun getSecondaryStatus() = secondaryStatus.intValue;

    /**
     * Maps the picture's load state to 0..3; isAgentSelected treats only 2 (Done) as ready.
     */
    fun onPictureCompleted(state: AsyncImagePainter.State) {
        setSecondaryStatus(when (state) {
            AsyncImagePainter.State.Empty -> 0
            is AsyncImagePainter.State.Loading -> 1
            is AsyncImagePainter.State.Success -> 2
            is AsyncImagePainter.State.Error -> 3
        })
    }

    /**
     * The branches are tried in order, so a blank token wins over any avatar state. Example: token
     * set, task false, idleFile set and talkFile null matches no branch, so the result is -1 and
     * the status is -1.
     */
    private fun resolvePageType(): Int = when {
        AccountSession.tokenStore.value.isBlank() -> {
            primaryStatus.intValue = 0
            TabSettings.currentSettings.picture0
        }

        !(AvatarRepository.state.value.task)&& AvatarRepository.state.value.idleFile==null&& AvatarRepository.state.value.talkFile==null-> {
            primaryStatus.intValue = 1
            TabSettings.currentSettings.picture1
        }

        AvatarRepository.state.value.task-> {
            primaryStatus.intValue = 5
            TabSettings.currentSettings.picture5

        }

        !(AvatarRepository.state.value.task)&& AvatarRepository.state.value.idleFile!=null&& AvatarRepository.state.value.talkFile!=null-> {
            primaryStatus.intValue = 6
            TabSettings.currentSettings.picture6
        }

        else -> -1.also { primaryStatus.intValue = -1 }
    }

    fun openMerchantPage() {
        // Only the four codes that resolvePageType gives to a real page open the panel. A status
        // of -1, or any other value set through setPrimaryStatus, returns early.
        if (getPrimaryStatus() != 0 && getPrimaryStatus() != 1 && getPrimaryStatus() != 5 && getPrimaryStatus() != 6) {
            return
        }
        TabSettings.showPanel(MainActivity.instance, getPrimaryStatus())
    }

    fun setPrimaryStatus(status: Int) {
        primaryStatus.intValue = status
    }

    fun setSecondaryStatus(status: Int) {
        secondaryStatus.intValue = status
    }

    /**
     * This reads and writes AvatarRepository.loading directly, so it shares that flag with every
     * other user of it.
     */
    val isChatEnabled get() = AvatarRepository.loading.value
    fun setChatEnabled(enabled: Boolean) {
        AvatarRepository.loading.value = enabled
    }

    /**
     * Reading pageType first re-evaluates pageTypeState, which refreshes primaryStatus before the
     * when reads it. The when then repeats the branch test for that status against the current
     * repositories. The agent counts as enabled only when the current tab is named "智能体", the
     * picture has loaded (status 2) and the page case still holds.
     */
    private fun isAgentSelected(): Boolean {
        val tab = MainScreenState.animatedOffsetState.currentPage
        val menuItem = MainScreenState.tabs.getOrNull(tab)
        return if (menuItem?.name == "智能体"
            && pageType != -1
            && secondaryStatus.intValue == 2
        ) {
            when (primaryStatus.intValue) {
                0 -> AccountSession.tokenStore.value.isBlank()
                1 -> !AvatarRepository.state.value.task && AvatarRepository.state.value.idleFile == null && AvatarRepository.state.value.talkFile == null
                5 -> AvatarRepository.state.value.task
                6 -> !AvatarRepository.state.value.task && AvatarRepository.state.value.idleFile != null && AvatarRepository.state.value.talkFile != null
                else -> false
            }
        } else {
            false
        }
    }

    val isAgentEnabled get() = agentEnabledState.value


    fun resetChat(){
        AvatarRepository.refresh()
    }

    fun reloadSession(){
        TabSettings.hidePanel()
    }
}
