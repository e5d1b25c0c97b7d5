/*
 * Holds intro-flow state: a persisted flag recording that the intro was seen, and a Compose state
 * flag that switches the splash screen to the intro.
 */
package app.ui.intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.navigation.NavController
import com.tencent.mmkv.MMKV

object IntroState {

    /**
     * Order matters: the persisted flag is set before leaving, /splash is removed only after /main
     * is pushed, and then the in-memory flag is cleared.
     */
    fun navigateToMain(navigator: NavController) {
        isIntroDisplayed = true
        navigator.navigate("/main")
        navigator.removeRoute("/splash")
        isIntroDisplayedNow = false
    }

    object IntroStoreFactory : () -> MMKV {
        override fun invoke(): MMKV = MMKV.defaultMMKV()
    }

    val splashProgress = PagerState(0, pageCount = { 4 })

    /** 持久化于 MMKV 的键 "app.intro" */
    var isIntroDisplayed: Boolean by Store(Boolean::class, false, "app.intro", IntroStoreFactory)

    /**
     * Compose state, so composables that read isIntroDisplayedNow recompose whenever it is set.
     */
    private val introScopeScope: MutableState<Boolean> = mutableStateOf(false)

    var isIntroDisplayedNow: Boolean
        get() = introScopeScope.value
        set(value) {
            introScopeScope.value = value
        }

}
