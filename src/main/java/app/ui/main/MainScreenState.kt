/*
 * Global Compose state for the main screen. It defines four tab descriptors and keeps them, in
 * display order, in an observable list. A pager's page count follows the size of that list. It
 * also holds flags for login, busy and visibility, and a scroll value, and exposes getters and
 * setters over that state. Composables that read these getters recompose when the backing state
 * changes.
 */
package app.ui.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import com.solnelor.aldania.R
import app.home.AgentScreen
import app.home.HomeScreen
import app.home.MineScreen
import assistant.MenuItemState

object MainScreenState {
    /**
     * Returns the object itself, so `MainScreenState.instance` and `MainScreenState` are the same.
     */
    val instance: MainScreenState get() = this

    val homeTab = MenuItemState(
        R.drawable.ic_tab_home, "主页",
        content = ::HomeScreen
    )
    /**
     * The order tab's content is chosen from the user's role each time it composes.
     */
    val orderTab = MenuItemState(
        R.drawable.ic_tab_order, "订单",
        content = MainScreenVmSingletons.roleLambda
    )
    val agentTab = MenuItemState(
        R.drawable.ic_tab_agent, "智能体",
        content = ::AgentScreen
    )
    val mineTab = MenuItemState(
        R.drawable.ic_tab_mine, "我的",
        content = ::MineScreen
    )

    val loggedInState = mutableStateOf(false)

    /** 当前页面索引 */
    val pagerIndexState = mutableIntStateOf(0)

    /**
     * Pager page indices follow this order, so page 1 is the order tab.
     */
    val tabs = mutableStateListOf(
        homeTab, orderTab, agentTab, mineTab
    )

    /**
     * The pager starts on page 0 with no offset. Its count lambda reads `tabs.size`, so adding or
     * removing tabs changes the number of pages.
     */
    val animatedOffsetState = PagerState(0, 0f) { tabs.size }

    val busyState = mutableStateOf(false)
    val visibleState = mutableStateOf(true)

    /**
     * Stored as `Dp`: `setScrollFraction(0.5f)` stores 0.5.dp, and `scrollFraction` reads back
     * 0.5f.
     */
    val scrollFractionState = mutableStateOf(0.dp)


    val isLoggedIn get() = loggedInState.value
    val isBusy get() = busyState.value
    fun setBusy(busy: Boolean) { busyState.value = busy }
    val scrollFraction: Float get() = scrollFractionState.value.value
    fun setScrollFraction(dp: Float) { scrollFractionState.value = dp.dp }
    /** 当前页面索引 */ val currentPage get() = pagerIndexState.intValue
    /**
     * Writes only `pagerIndexState`. It does not move `animatedOffsetState`.
     */
    fun setCurrentPage(page: Int) { pagerIndexState.intValue = page }
    val isVisible get() = visibleState.value
}
