/*
 * Draws the home page: a collapsible header showing the user's onboarding stage, a campaign
 * banner, a "我的商品" tab strip and a product grid. The header height is driven by a
 * NestedScrollConnection that takes vertical scroll before the product grid does. It updates
 * currentHeight and a 0..1 progress value, which the fading and sliding header elements read.
 * HomeScreenVM.screenState picks the card text, avatar, tip line, action button and what
 * onNextStepClick does; values 1 to 5 are stages, and any other value means not logged in. On
 * entry the screen calls HomeScreenVM.refreshAndInit, and HomeScreenVM.onUserLaunch runs again
 * whenever the profile's userId changes.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.solnelor.aldania.dialog.InvitationInputDialog
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.login.LoginActivity
import app.campaign.HomeScreenCampaignBanner
import app.theme.AppFonts
import home.HomeShareDialog
import home.HomeShareDialogVM
import cyderel.CyderelProductPart
import kotlinx.coroutines.launch
import logging.Logger
import app.ui.main.MainScreenState
import app.navigation.NavController
import app.navigation.LocalNavigator
import home.ProductPart
import repository.AgentRepository
import repository.ReviewRepository
import repository.ProfileRepository
import com.solnelor.aldania.R

/**
 * 首页内容
 */
@Composable
fun HomeScreen(showLoading: Boolean = true) {
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFF3F7FB))
    ) {
        Image(
            painter = painterResource(R.drawable.bg_home_top),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        // Status bar height in pixels; it is added to the collapsed height so that both bounds in
        // the scroll math are in pixels.
        val density = LocalDensity.current
        val statusBarTop = WindowInsets.statusBars.getTop(density)
        // Height of the user card, reused as the collapsed header height.
        val collapsedHeight = 94.dp
        // Full header height in pixels. It stays 0 until the first measurement, and while it is 0
        // the header wraps its content instead of using currentHeight.
        var maxHeight by remember { mutableFloatStateOf(0f) }
        val minHeight = with(density) { collapsedHeight.toPx() } + statusBarTop
        // Header height in pixels that is applied once maxHeight is known; the scroll connection
        // keeps it between minHeight and maxHeight.
        var currentHeight by remember { mutableFloatStateOf(0f) }
        // 1 when fully expanded and 0 when fully collapsed; used as alpha and to scale paddings.
        // Example: maxHeight 900, minHeight 400 and currentHeight 650 give (650 - 400) / (900 -
        // 400) = 0.5.
        var progress by remember { mutableFloatStateOf(1f) }
        // Passed to the product part, so the connection can check whether the grid is scrolled to
        // its very top.
        val listState = rememberLazyStaggeredGridState()

        // 头部先消费竖直滚动：列表在顶部时下拉展开，上滑时先收起到最小高度
        val headerConnection = remember(minHeight) {
            // Rebuilt when minHeight changes, for example after a new status bar inset, so the
            // lower bound stays current; heights and progress are read through state delegates on
            // each call.
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    if (available.y != 0f) {
                        // Positive y is a downward drag. The header grows only when the grid's
                        // first item sits at offset 0, so pulling down mid-list scrolls the grid
                        // first.
                        if (available.y > 0f) {
                            if (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0) {
                                currentHeight += available.y
                                if (currentHeight > maxHeight) {
                                    currentHeight = maxHeight
                                }
                                // Recomputed after clamping so that alpha and paddings match the
                                // height actually applied.
                                progress = (currentHeight - minHeight) / (maxHeight - minHeight)
                                // The whole delta is reported as consumed even when clamping used
                                // only part of it, so the grid does not move during this event.
                                return available
                            }
                            // The grid is not at its top, so the delta passes through and the grid
                            // scrolls back first.
                            return Offset.Zero
                        }
                        // Negative y is an upward drag. While the header is above minHeight it
                        // shrinks and the grid stays still; for example, at 650 with a delta of
                        // -300 and a minimum of 400, it stops at 400 and progress becomes 0.
                        if (currentHeight > minHeight) {
                            currentHeight += available.y
                            if (currentHeight < minHeight) {
                                currentHeight = minHeight
                            }
                            progress = (currentHeight - minHeight) / (maxHeight - minHeight)
                            return available
                        }
                        // The header is already collapsed, so the grid gets the whole upward
                        // scroll.
                        return Offset.Zero
                    }
                    return Offset.Zero
                }

                /**
                 * Leftover scroll after the grid has moved is not used, so the header changes only
                 * in onPreScroll.
                 */
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    return Offset.Zero
                }
            }
        }

        // The connection sits on this Column, so it sees scroll from the product grid nested
        // inside it.
        Column(
            Modifier
                .fillMaxSize()
                .nestedScroll(headerConnection)
        ) {
            Box(
                Modifier
                    .statusBarsPadding()
                    .padding(start = 4.dp, end = 4.dp)
                    .fillMaxWidth()
                    .then(
                        if (maxHeight == 0f) {
                            // 首次测量时记录头部的完整高度
                            Modifier.onSizeChanged {
                                if (maxHeight == 0f) {
                                    maxHeight = it.height.toFloat()
                                    currentHeight = maxHeight
                                }
                            }
                        } else {
                            // After the first measurement, the header is sized from currentHeight,
                            // converted from pixels to dp, rather than by its content.
                            Modifier.height(with(density) { currentHeight.toDp() })
                        }
                    )
            ) {
                // The welcome title fades out as progress falls.
                Text(
                    "o(^ω^)o 欢迎来到「星语助手」开启你的顾问电商之路！",
                    modifier = Modifier
                        .padding(start = 19.dp, top = 30.dp, end = 19.dp)
                        .fillMaxWidth()
                        .alpha(progress),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )

                Image(
                    painter = painterResource(R.drawable.bg_home_banner),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(top = 72.dp)
                        .fillMaxWidth()
                        .alpha(progress),
                    contentScale = ContentScale.FillWidth,
                )

                // User card pinned to the header bottom. Its bottom padding shrinks from 40dp to 0
                // as progress falls, so the card slides down to the header edge when collapsed.
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 25.dp, end = 25.dp, bottom = 40.dp * progress)
                        .fillMaxWidth()
                        .height(collapsedHeight)
                ) {
                    // Only the white card background fades; the row of avatar, text and button on
                    // top of it stays opaque when collapsed.
                    Box(
                        Modifier
                            .matchParentSize()
                            .alpha(progress)
                            .background(Color.White, RoundedCornerShape(15.dp))
                    )
                    Row(
                        Modifier.matchParentSize(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Any state above 3 shows the profile avatar; lower states use the bundled
                        // default image.
                        AsyncImage(
                            model = if (HomeScreenVM.screenState > 3) ProfileRepository.profile.avatar else R.drawable.ic_default_avatar,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                                .size(54.dp)
                                .shadow(10.dp, CircleShape, clip = false)
                                .background(Color.White, CircleShape)
                                .clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                        Column(
                            Modifier
                                .padding(start = 8.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Center,
                        ) {
                            // Stage line: 1 account not activated, 2 not yet a seller, 3 agent
                            // image not created, 4 agent not configured, 5 the agent's name from
                            // AgentRepository. Any other value shows the not-logged-in text.
                            Text(
                                when (HomeScreenVM.screenState) {
                                    1 -> "您的账号未激活"
                                    2 -> "您还未成为带货达人"
                                    3 -> "您的智能体形象未创建"
                                    4 -> "您的智能体未配置"
                                    5 -> AgentRepository.detailState.value.name
                                    else -> "您的账号尚未登录"
                                },
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.Black,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }

                        // Stage 5 replaces the single call-to-action with the agent and share
                        // shortcuts.
                        if (HomeScreenVM.screenState != 5) NextStepButton() else FinalStepButton()
                    }
                }

                // The badge sits 115dp above the header bottom, above the card, and fades with the
                // other decorations.
                Image(
                    painter = painterResource(R.drawable.ic_home_badge),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 16.dp, bottom = 115.dp)
                        .size(54.dp)
                        .padding(2.dp)
                        .alpha(progress),
                )

                // Tip strip below the card. Its text for each stage follows the same state values
                // as the card line and the button label.
                Row(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 27.dp, end = 27.dp, bottom = 14.dp)
                        .fillMaxWidth()
                        .height(19.dp)
                        .background(Color(0x1EF3F7FB), CircleShape)
                        .alpha(progress),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_home_tip),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .height(17.dp),
                        contentScale = ContentScale.FillHeight,
                    )
                    Text(
                        when (HomeScreenVM.screenState) {
                            1 -> "立即激活，专享好货，首单佣金马上赚！"
                            2 -> "成为带货达人，专属品牌货源，带货更专业！"
                            3 -> "打造专业形象，用户更信任，成交更轻松！"
                            4 -> "拥有星语助手顾问身份即可开始选品哦！"
                            5 -> "完善智能体配置，更懂你的用户，成交更快！"
                            else -> "立即登录，专享好货，首单佣金马上赚！"
                        },
                        modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // Read once for the banner content; the emptiness check below calls getItems again.
            val campaigns = HomeScreenVM.getItems()
            HomeScreenCampaignBanner(
                Modifier
                    .fillMaxWidth()
                    .then(
                        if (HomeScreenVM.getItems().isEmpty()) {
                            // With no campaigns, the banner slot keeps a 30dp gap while expanded
                            // and shrinks to nothing when collapsed.
                            Modifier.height(30.dp * progress)
                        } else {
                            Modifier.padding(vertical = 5.dp)
                        }
                    ),
                campaigns,
            )

            LiteTab()

            // productMode 1 selects CyderelProductPart and any other value selects ProductPart.
            // Both receive listState, which the header connection reads.
            if (HomeScreenVM.productMode() == 1) {
                CyderelProductPart(listState)
            } else {
                ProductPart(listState)
            }
        }
    }

    // Composed after the content Box as its sibling, outside the collapsing layout.
    HomeShareDialog()

    // Keyed on Unit, so it runs once when showLoading is true in composition and is cancelled if
    // showLoading turns false.
    if (showLoading) {
        LaunchedEffect(Unit) {
            Logger.d("HomeScreen", "pageName == 主页")
            MainActivity.instance.refreshStatusBar()
        }
    }
    // Runs once each time HomeScreen enters composition.
    LaunchedEffect(Unit) {
        HomeScreenVM.refreshAndInit()
    }

    // Keyed on the user id, so it runs on first composition and again whenever
    // ProfileRepository.profile.userId changes.
    LaunchedEffect(ProfileRepository.profile.userId) {
        HomeScreenVM.onUserLaunch()
    }
}

/**
 * Pill button that HomeScreen shows for every state except 5. It labels the next onboarding action
 * and passes the click, with the local navigator, to onNextStepClick.
 */
@Composable
fun NextStepButton() {
    val navigator = LocalNavigator.current
    // clickable comes after the inner padding, so the touch area is the label-and-arrow region
    // inside the black pill.
    Row(
        Modifier
            .padding(start = 8.dp, end = 16.dp)
            .background(Color.Black, CircleShape)
            .padding(horizontal = 6.dp, vertical = 4.dp)
            .clickable { onNextStepClick(navigator) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Labels by state: activate, verify, create, configure, set up, and log in for any other
        // value.
        Text(
            text = HomeScreenVM.screenState.let { step ->
                when (step) {
                    1 -> "激活"
                    2 -> "认证"
                    3 -> "创建"
                    4 -> "配置"
                    5 -> "设置"
                    else -> "登录"
                }
            },
            color = Color(0xFF9BFF2B),
            fontSize = 12.sp,
        )

        // A 12dp white circle with a 2dp inset, which leaves 8dp for the arrow icon.
        Box(
            Modifier
                .padding(start = 4.dp)
                .size(12.dp)
                .background(Color.White, CircleShape)
                .padding(2.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Stage-5 actions: two round shortcuts, one that opens agent selection and one that shows the
 * share dialog.
 */
@Composable
fun FinalStepButton() {
    val navigator = LocalNavigator.current

    Row(
        Modifier.padding(start = 8.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before background and clickable so that both the fill and the ripple stay
        // circular. The padding after clickable keeps the whole 35dp circle (15dp icon plus 10dp
        // on each side) tappable.
        Box(
            Modifier
                .clip(CircleShape)
                .background(Color.Black)
                .clickable { navigator.navigate("/agent/select") }
                .padding(10.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_final_step_agent),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                colorFilter = ColorFilter.tint(Color(0xFF9BFF2B)),
            )
        }

        // Only sets the share dialog's visible flag in HomeShareDialogVM; it does not navigate.
        Box(
            Modifier
                .clip(CircleShape)
                .background(Color.Black)
                .clickable { HomeShareDialogVM.setVisible(true) }
                .padding(10.dp)
        ) {
            Image(
                painter = painterResource(R.drawable.ic_final_step_share),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                colorFilter = ColorFilter.tint(Color(0xFF9BFF2B)),
            )
        }
    }
}

/**
 * Section header for the product list: one left-aligned tab title over a background image.
 */
@Composable
fun LiteTab() {
    Row(
        Modifier
            .fillMaxWidth()
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.fillMaxHeight()) {
            // The background and the label box are both shifted 7dp left, so they stay aligned
            // with each other.
            Image(
                painter = painterResource(R.drawable.bg_lite_tab),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .offset(x = (-7).dp),
                contentScale = ContentScale.FillHeight,
            )
            // Width follows the text's intrinsic width, so the 6dp white bar below is exactly as
            // wide as the title.
            Box(
                Modifier
                    .align(Alignment.Center)
                    .width(IntrinsicSize.Max)
                    .offset(x = (-7).dp)
            ) {
                // Drawn before the text, so it sits behind the lower part of the title as an
                // underline highlight.
                Box(
                    Modifier
                        .align(Alignment.BottomStart)
                        .height(6.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                )
                Text(
                    "我的商品",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    fontSize = 17.sp,
                    fontFamily = AppFonts.titleFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Pushes the tab to the start of the 44dp row.
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Acts on the stage current at click time. Stages 4 and 5 use the passed NavController; review
 * routes go through MainActivity.instance.navigationState; stage 3 switches pages; any other value
 * starts LoginActivity.
 */
private fun onNextStepClick(navigator: NavController) {
    when (HomeScreenVM.screenState) {
        1 -> {
            // When review is enabled, activation goes through the review page just like stage 2;
            // otherwise the user enters an invitation code in a dialog.
            if (ReviewRepository.isEnabled()) {
                MainActivity.instance.navigationState.navigate("/review")
            } else {
                // 填写邀请码后刷新用户资料
                InvitationInputDialog(MainActivity.instance).setOnFinish {
                    // Launched in the activity's lifecycleScope rather than a composition scope,
                    // so the profile request is not cancelled when this screen leaves composition.
                    MainActivity.instance.lifecycleScope.launch {
                        ProfileRepository.requestGetProfile()
                    }
                }.show()
            }
        }

        2 -> MainActivity.instance.navigationState.navigate("/review")
        // Switches the main screen to page index 2 instead of navigating to a route.
        3 -> MainScreenState.setCurrentPage(2)
        // Stages 4 and 5 both open agent selection.
        4 -> navigator.navigate("/agent/select")
        5 -> navigator.navigate("/agent/select")
        else -> MainActivity.instance.startActivity(LoginActivity::class.java)
    }
}
