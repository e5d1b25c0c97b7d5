/*
 * Builds the main screen: a horizontal pager with a bottom gradient and, when MainScreenState
 * allows it, a floating capsule menu whose items widen to show their label when selected. The
 * pager, the menu and the tabs stay in step through the shared MainScreenState instance. A menu
 * tap changes its current page, an effect watching that page scrolls the pager, and the pager's
 * current page feeds back into the menu's highlighted item. Other effects copy a statistics total
 * into one tab's badge, pick the order tab's label from the profile role, and mark which tab's
 * page has settled.
 */
package app.ui.main

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import assistant.MenuItemState
import app.ext.paddingNavigation
import home.FilterPart
import response.UserProfile
import repository.ProfileRepository
import repository.StatisticsRepository
import app.widget2.BottomGradient
import kotlinx.coroutines.launch

/**
 * Lays out one MenuItem per entry on a black capsule. Only the item whose position equals
 * selectedIndex is highlighted, so an index outside the list highlights none. A tap reports the
 * item's position, not the item itself.
 */
@Composable
fun BottomMenu(
    items: List<MenuItemState>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onSelect: (Int) -> Unit = {}
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(Color.Black, CircleShape)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEachIndexed { index, item ->
            MenuItem(item, selected = index == selectedIndex, onClick = { onSelect(index) })
        }
    }
}

@Composable
fun MainScreen() {
    val vm = MainScreenState.instance
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    val scope = rememberCoroutineScope()
    var contentWidth = 360.dp
    Box(modifier = Modifier.width(contentWidth)) {
        // Swiping is disabled while the state reports busy. The page bodies come from a shared
        // lambda held in MainScreenSingletons.
        HorizontalPager(state = vm.animatedOffsetState, userScrollEnabled = !vm.isBusy, pageContent = MainScreenSingletons.pagerPageLambda)
        BottomGradient(modifier = Modifier.align(Alignment.BottomCenter))
        if (vm.isVisible) {
            // Example: in a 2400 px tall window at density 3, a menu whose top sits at y = 2100 px
            // gives 300 px, which is stored as 100 (dp).
            BottomMenu(
                items = vm.tabs,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .paddingNavigation()
                    // Stores the distance from the menu's top edge to the bottom of the window
                    .onGloballyPositioned { size ->
                        vm.setScrollFraction(with(density) { (windowInfo.containerSize.height - size.positionInWindow().y).toDp().value })
                    },
                selectedIndex = vm.animatedOffsetState.currentPage,
                onSelect = {
                    if (it == vm.currentPage) {
                        // Tapping the tab that is already the current page leaves currentPage
                        // unchanged, so the snapshotFlow below would not emit. The pager is
                        // scrolled directly instead, for example after the user swiped away
                        // without tapping the menu.
                        scope.launch { vm.animatedOffsetState.animateScrollToPage(it) }
                    } else {
                        // A different tab only updates the state; the effect collecting
                        // currentPage then performs the scroll.
                        vm.setCurrentPage(it)
                    }
                }
            )
            // Reading the repository's current state here keys the effect below to that object, so
            // the collector restarts only when a different object is returned.
            val statistics = StatisticsRepository.instance.current
            // Shows the statistics count as the badge of the "mine" tab
            LaunchedEffect(statistics) {
                // The badge count is written onto the tab found by comparing names with a fixed
                // literal. first throws NoSuchElementException if no tab carries that name.
                snapshotFlow { StatisticsRepository.instance.current.value.getTotalIncrease() }
                    .collect { count -> vm.tabs.first { it.name == "\u6211\u7684" }.tag = count }
            }
        } else {
            // With the menu hidden, the stored distance drops to 0 because no menu occupies the
            // bottom of the window.
            vm.setScrollFraction(0f)
        }
    }
    // This is emitted after the Box, in the caller's layout rather than inside the Box.
    FilterPart()
    // Scrolls the pager to the page chosen in the bottom menu
    LaunchedEffect(vm.animatedOffsetState) {
        // snapshotFlow emits only when the value read changes, so setting the same page twice
        // triggers one scroll.
        snapshotFlow { vm.currentPage }
            .collect { page -> vm.animatedOffsetState.animateScrollToPage(page) }
    }
    // Renames the order tab depending on the user's role
    LaunchedEffect(vm.animatedOffsetState) {
        // UNDEFINED, DISTRIBUTOR and KOL share one label, while UNVERIFIED and MERCHANT share
        // another. The label is written onto the state's orderTab.
        snapshotFlow { ProfileRepository.profile.role }
            .collect { role ->
                when (role) {
                    UserProfile.RoleType.UNDEFINED -> vm.orderTab.name = "\u8ba2\u5355"
                    UserProfile.RoleType.DISTRIBUTOR -> vm.orderTab.name = "\u8ba2\u5355"
                    UserProfile.RoleType.UNVERIFIED -> vm.orderTab.name = "\u5546\u5bb6"
                    UserProfile.RoleType.MERCHANT -> vm.orderTab.name = "\u5546\u5bb6"
                    UserProfile.RoleType.KOL -> vm.orderTab.name = "\u8ba2\u5355"
                }
            }
    }
    // Flags only the tab of the settled page
    LaunchedEffect(vm.animatedOffsetState) {
        // settledPage changes only once a scroll comes to rest, unlike the currentPage used for
        // the menu highlight. During a swipe, the highlight can therefore move before these flags
        // do.
        snapshotFlow { vm.animatedOffsetState.settledPage }
            .collect { page ->
                vm.tabs.forEachIndexed { i, tab ->
                    tab.isVisible = i == page
                }
            }
    }
}

@Composable
fun MenuItem(item: MenuItemState, selected: Boolean, onClick: () -> Unit = {}) {
    // One transition keyed on selected drives the width, fill, border, tint and label, so they all
    // animate together.
    val transition = updateTransition(targetState = selected)
    // Width goes from 42 dp, a circle since the height is also 42 dp, to 108 dp to make room for
    // the label.
    val animatedSize by transition.animateDp { if (it) 108.dp else 42.dp }
    val backgroundColor by transition.animateColor { if (it) Color(0xFF9BFF2B) else Color.Transparent }
    // Selected items use the same green for fill and border so the border blends in. Unselected
    // items keep a transparent fill with a faint border.
    val borderColor by transition.animateColor { if (it) Color(0xFF9BFF2B) else Color(0x28F3F7FB) }
    val tintColor by transition.animateColor { if (it) Color.Black else Color(0xFFF3F7FB) }
    // A clickable with a null indication and its own remembered interaction source shows no ripple
    // on tap.
    Box(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .size(animatedSize, 42.dp)
                .background(backgroundColor, CircleShape)
                .border(1.dp, borderColor, CircleShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint flips from light to black so the icon stays visible on the green fill.
            Image(
                painter = painterResource(item.icon),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(tintColor)
            )
            // The label is only shown while the item is selected
            transition.AnimatedContent { isVisible ->
                if (isVisible) {
                    // The font weight reads selected from the enclosing call, not isVisible. While
                    // the old label animates out, it may already render in Normal weight.
                    Text(
                        text = item.name,
                        modifier = Modifier.padding(start = 4.dp),
                        fontSize = 13.sp,
                        color = Color.Black,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
        // Any non-zero tag draws the badge, including negative values, which TagNum shows as a red
        // dot with no text.
        if (item.tag != 0) {
            TagNum(item.tag, Modifier.align(Alignment.TopEnd))
        }
    }
}

@Composable
fun TagNum(count: Int, modifier: Modifier = Modifier) {
    // Example: 150 shows "99+" at 6 sp to fit the 12 dp circle, 7 shows "7" at 8 sp, and 0 or
    // below leaves the text empty.
    Box(modifier = modifier.size(12.dp).background(Color.Red, CircleShape)) {
        Text(
            text = if (count > 99) "99+" else if (count > 0) "${count.toString()}" else "",
            modifier = Modifier.align(Alignment.Center),
            fontSize = if (count > 99) 6.sp else 8.sp,
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
