/*
 * Draws the agent home tab as one ConstraintLayout. A white card starts 120dp below the top, with
 * a header picture, an async assistant picture and a banner stacked on its top edge. Below the
 * banner, AvatarRepository state picks one of two panels: CreateAvatar, a gender picker with an
 * onboarding button, or CreatedAvatar, with shortcuts, the avatar view and a column of round
 * actions. HomeState, HomeScreenVM.screenState and MainScreenState.scrollFractionState are shared
 * across the panels and steer what is shown, what is enabled and how much bottom space the lower
 * blocks keep. Effects after the layout log and refresh the status bar when visible, rerun
 * screenInitCoroutine per user id, and run AgentScreenDisposable when the screen leaves
 * composition.
 */
package app.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.aigc.WXHelper
import app.widget2.BottomGradient
import repository.AgentRepository
import repository.AvatarRepository
import repository.ReviewRepository
import repository.ProfileRepository
import app.mine.AgentScreenDisposable
import app.mine.WelcomeMessageProvider
import logging.Logger
import app.ui.main.MainScreenState
import app.navigation.LocalNavigator
import com.solnelor.aldania.R
import app.theme.AppFonts
import ui.button.PrimaryButton
import coil3.compose.AsyncImage
import coil3.gif.repeatCount
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.solnelor.aldania.dialog.InvitationInputDialog
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.login.LoginActivity
import com.solnelor.aldania.widget.view.AvatarView
import kotlinx.coroutines.launch

@Composable
fun AgentScreen(isVisible: Boolean = true) {
    // The backdrop fades from white to the pale blue over the first 30% of the height and stays
    // pale blue to the bottom.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0f to Color.White,
                    0.3f to Color(0xFFF4F8FC),
                    1f to Color(0xFFF4F8FC)
                )
            )
    ) {
        // There are thirteen references, shared by both avatar panels; each branch below only
        // attaches the ones it draws, and the others stay unused for that pass.
        val (card, headerImage, assistantImage, banner, assistantName, tipBox, industry, genderRow, createButton,
            shortcutRow, avatarBox, actionColumn, inputBar) = createRefs()

        // The card spans the full width from 120dp below the top to the bottom. Every later block
        // is placed against it or against the banner on its top edge.
        Box(
            modifier = Modifier
                .constrainAs(card) {
                    top.linkTo(parent.top, 120.dp)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(Color.White)
        )

        // With its bottom on the card top and a 160dp height, the header's top edge lands at 120 -
        // 160 = -40dp, that is 40dp above the layout's own top, on the right side.
        Image(
            painter = painterResource(R.drawable.agent_header_bg),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(headerImage) {
                    end.linkTo(card.end)
                    bottom.linkTo(card.top)
                }
                .size(160.dp)
                .background(Color.Transparent),
            contentScale = ContentScale.Crop
        )

        // This call sits directly in the composition body, so it runs each time this scope
        // recomposes while the flag is true.
        if (HomeState.isAgentEnabled) {
            HomeState.openMerchantPage()
        }

        // The model is rebuilt on each recomposition. onState hands every load state to
        // HomeState.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(HomeState.pageType)
                .allowHardware(false)
                .repeatCount(0)
                .build(),
            contentDescription = null,
            modifier = Modifier.constrainAs(assistantImage) {
                // Start/end and top/bottom both match the header's edges, because the banner top
                // equals the card top, which is the header's bottom. The picture is centred over
                // the header at its own wrapped size.
                start.linkTo(headerImage.start)
                end.linkTo(headerImage.end)
                top.linkTo(headerImage.top)
                bottom.linkTo(banner.top)
            },
            onState = HomeState::onPictureCompleted,
            contentScale = ContentScale.Fit
        )

        Image(
            painter = painterResource(R.drawable.agent_banner),
            contentDescription = null,
            modifier = Modifier.constrainAs(banner) {
                top.linkTo(card.top)
                start.linkTo(card.start)
                end.linkTo(card.end)
                width = Dimension.fillToConstraints
            },
            contentScale = ContentScale.Crop
        )

        // The name row and the tip box both sit 20dp in from the banner's start, at 15dp and 40dp
        // below its top. The tip box's width runs only up to the header picture's start, so the
        // greeting never runs under it.
        Row(
            modifier = Modifier.constrainAs(assistantName) {
                top.linkTo(banner.top, 15.dp)
                start.linkTo(banner.start, 20.dp)
            },
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_assistant),
                contentDescription = null,
                modifier = Modifier.height(13.dp),
                contentScale = ContentScale.Fit
            )
            // Only a sessionCount of exactly 1 picks the first name; 0, 2 or any other value shows
            // the second.
            Text(
                text = if (HomeState.sessionCount == 1) "喵呜AI小助手 - 喵喵" else "喵呜AI小助手 - 米多多",
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }

        Box(
            modifier = Modifier.constrainAs(tipBox) {
                top.linkTo(banner.top, 40.dp)
                start.linkTo(banner.start, 20.dp)
                end.linkTo(headerImage.start)
                width = Dimension.fillToConstraints
            }
        ) {
            // With no keys, remember keeps this derived state for the life of the Box.
            // WelcomeMessageProvider is re-read only when state it reads changes, not on every
            // recomposition.
            val greeting by remember { derivedStateOf { WelcomeMessageProvider() } }
            Text(
                text = greeting,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis
            )
        }

        // A blank idle URL, including an empty one, swaps the industry row for a two-line prompt.
        // Both variants use the same industry reference and anchor 15dp above the banner's bottom.
        if (AvatarRepository.state.value.idleUrl.isBlank()) {
            Text(
                text = "您还未创建智能体形象，还无法带货哦～\n...请随着小助手的指引创建角色",
                modifier = Modifier.constrainAs(industry) {
                    start.linkTo(banner.start, 20.dp)
                    end.linkTo(banner.end, 20.dp)
                    bottom.linkTo(banner.bottom, 15.dp)
                    width = Dimension.fillToConstraints
                },
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            Row(
                modifier = Modifier
                    .constrainAs(industry) {
                        start.linkTo(banner.start, 20.dp)
                        end.linkTo(banner.end, 20.dp)
                        bottom.linkTo(banner.bottom, 15.dp)
                        width = Dimension.fillToConstraints
                    }
                    .background(Color(0xFFF3F7FB), RoundedCornerShape(15.dp))
                    .padding(horizontal = 20.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text and the button test the name in different ways: the label falls back to
                // the prompt on a blank name, while the button caption switches on an empty one.
                val industryName = AgentRepository.detailState.value.name
                Text(
                    text = if (industryName.isBlank()) "选择智能体顾问行业类型" else industryName,
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                val navigator = LocalNavigator.current
                // The button is enabled only from onboarding step 4 upward. At steps 0 to 3 it
                // stays disabled, and the create button in CreateAvatar handles those steps
                // instead.
                PrimaryButton(
                    text = if (AgentRepository.detailState.value.name.isEmpty()) "选择" else "修改",
                    enabled = HomeScreenVM.screenState >= 4,
                    onClick = { navigator.navigate("/agent/select") }
                )
            }
        }

        val hasAvatar by remember {
            derivedStateOf {
                // An avatar counts as present when both the idle and the talk file are there, or
                // while a creation task runs. One file alone still leads to the create flow.
                (AvatarRepository.state.value.idleFile != null && AvatarRepository.state.value.talkFile != null) || AvatarRepository.state.value.task
            }
        }
        // Only one panel is composed at a time. When hasAvatar flips, the other panel's
        // composables and their remembered state are dropped.
        if (hasAvatar) {
            CreatedAvatar(card, banner, shortcutRow, avatarBox, actionColumn)
        } else {
            CreateAvatar(card, banner, genderRow, createButton)
        }

        // The gradient is pinned full width to the parent's bottom, and it is declared last so it
        // draws over the panels above it.
        BottomGradient(
            modifier = Modifier.constrainAs(inputBar) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        )
    }

    // The effect is keyed on Unit but nested in the if, so it runs each time isVisible turns true.
    // Going false then true again leaves and re-enters composition and logs and refreshes again.
    if (isVisible) {
        LaunchedEffect(Unit) {
            Logger.d("AgentScreen", "pageName == 智能体")
            MainActivity.instance.refreshStatusBar()
        }
    }

    // Keyed on the user id, this cancels any running screenInitCoroutine and starts a new one
    // whenever the id changes, and once on first composition.
    LaunchedEffect(ProfileRepository.profile.userId) {
        screenInitCoroutine()
    }

    // HomeState is a fixed key, so onDispose fires only when AgentScreen itself leaves
    // composition. A new AgentScreenDisposable is built and disposed at that moment.
    DisposableEffect(HomeState) {
        onDispose {
            AgentScreenDisposable().dispose()
        }
    }
}

/**
 * Draws the no-avatar panel: a two-way image picker bound to HomeState.isChatEnabled, and below it
 * a create button whose action depends on the onboarding step.
 */
@Composable
private fun ConstraintLayoutScope.CreateAvatar(
    card: ConstrainedLayoutReference,
    banner: ConstrainedLayoutReference,
    genderRow: ConstrainedLayoutReference,
    createButton: ConstrainedLayoutReference
) {
    Row(
        modifier = Modifier.constrainAs(genderRow) {
            start.linkTo(card.start, 20.dp)
            end.linkTo(card.end, 20.dp)
            top.linkTo(banner.bottom, 20.dp)
            width = Dimension.fillToConstraints
        },
        horizontalArrangement = Arrangement.spacedBy(30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One transition drives all four colours, so the two boxes always animate as mirror
        // images. When the flag is true the female box goes black with white text and the male box
        // goes pale with black text, and the reverse when false.
        val transition = updateTransition(HomeState.isChatEnabled)
        val femaleBackground by transition.animateColor { if (it) Color.Black else Color(0xFFF3F7FB) }
        val femaleTextColor by transition.animateColor { if (it) Color.White else Color.Black }
        Box(
            modifier = Modifier
                .weight(1f)
                .background(femaleBackground, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .clickable { HomeState.setChatEnabled(true) }
        ) {
            Text(
                text = "形象 - 女",
                modifier = Modifier.align(Alignment.Center),
                color = femaleTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }

        val maleBackground by transition.animateColor { if (it) Color(0xFFF3F7FB) else Color.Black }
        val maleTextColor by transition.animateColor { if (it) Color.Black else Color.White }
        Box(
            modifier = Modifier
                .weight(1f)
                .background(maleBackground, RoundedCornerShape(8.dp))
                .padding(10.dp)
                .clickable { HomeState.setChatEnabled(false) }
        ) {
            Text(
                text = "形象 - 男",
                modifier = Modifier.align(Alignment.Center),
                color = maleTextColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    Box(
        modifier = Modifier.constrainAs(createButton) {
            start.linkTo(card.start, 55.dp)
            end.linkTo(card.end, 55.dp)
            top.linkTo(genderRow.bottom, 20.dp)
            // The bottom margin is read from scrollFractionState on each layout pass, so the space
            // left under the button changes with that value.
            bottom.linkTo(parent.bottom, MainScreenState.scrollFractionState.value)
            width = Dimension.fillToConstraints
        }
    ) {
        // Flipping the flag cross-fades between the female and male button artwork with the
        // default AnimatedContent transition.
        AnimatedContent(targetState = HomeState.isChatEnabled) { female ->
            val navigator = LocalNavigator.current
            val painter = if (female) {
                painterResource(R.drawable.btn_create_avatar_female)
            } else {
                painterResource(R.drawable.btn_create_avatar_male)
            }
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The onboarding step decides where the create button leads
                        when (HomeScreenVM.screenState) {
                            // Steps outside 0 to 3 match no branch, so a click at step 4 or higher
                            // does nothing.
                            0 -> MainActivity.instance.openActivity(LoginActivity::class.java)
                            // At step 1, the review route wins when review is enabled. Otherwise
                            // the invitation dialog opens, and once it finishes the profile is
                            // re-fetched in the activity's lifecycle scope, so that request is not
                            // tied to this composable.
                            1 -> if (ReviewRepository.isEnabled()) {
                                MainActivity.instance.navigationState.navigate("/review")
                            } else {
                                InvitationInputDialog(MainActivity.instance)
                                    .setOnFinish {
                                        MainActivity.instance.lifecycleScope.launch {
                                            ProfileRepository.requestGetProfile()
                                        }
                                    }
                                    .show()
                            }
                            2 -> MainActivity.instance.navigate(R.id.nav_agent_setup)
                            3 -> navigator.navigate("/avatar/template")
                        }
                    }
            )
        }
    }
}

/**
 * Draws the avatar panel: a scrolling row of shortcut cards, an avatar area that shows the live
 * AvatarView or a placeholder, and a column of share/edit/preview actions. The actions are enabled
 * only when both avatar files exist.
 */
@Composable
private fun ConstraintLayoutScope.CreatedAvatar(
    card: ConstrainedLayoutReference,
    banner: ConstrainedLayoutReference,
    shortcutRow: ConstrainedLayoutReference,
    avatarBox: ConstrainedLayoutReference,
    actionColumn: ConstrainedLayoutReference
) {
    Row(
        modifier = Modifier
            .constrainAs(shortcutRow) {
                start.linkTo(card.start)
                end.linkTo(card.end)
                top.linkTo(banner.bottom, 10.dp)
                width = Dimension.fillToConstraints
            }
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The zero-width spacers at both ends, combined with 10dp spacedBy, give the first and
        // last cards a 10dp inset from the row edges while scrolling.
        Spacer(Modifier)

        // The background is drawn before the clip and the clickable, so the ripple stays inside
        // the rounded corners. The padding comes after the clickable, so the whole 145x48 card is
        // clickable and only the content is shifted.
        Row(
            modifier = Modifier
                .size(145.dp, 48.dp)
                .background(Color(0xFFEDF5FF), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    // Opens the marketing class destination with mode 1 in the bundle.
                    MainActivity.instance.navigate(R.id.nav_marketing_class, bundleOf("bundle.key.mode" to 1))
                }
                .padding(end = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_marketing_class),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.Fit
            )
            Text(
                text = "带货小课堂",
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        val navigator = LocalNavigator.current
        // A Box is used here instead of a Row so the badge can be overlaid at the top-end corner
        // on top of the card content.
        Box(
            modifier = Modifier
                .size(145.dp, 48.dp)
                .background(Color(0xFFFFF1FF), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { navigator.navigate("/marketing") }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_marketing_tool),
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = "营销工具",
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Only the top-end and bottom-start corners are rounded, so the badge matches the
            // card's 8dp top-right corner and shows a tab-like lower-left edge.
            val badgeShape = remember { RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp) }
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .background(
                        Brush.verticalGradient(
                            0f to Color(0xFFE36939),
                            1f to Color(0xFFD34221)
                        ),
                        badgeShape
                    )
                    .border(1.dp, Color(0xFFECD184), badgeShape)
                    .padding(horizontal = 6.dp, vertical = 4.dp)
            ) {
                Text(
                    text = "新年上新",
                    color = Color(0xFFFFEAAF),
                    fontSize = 9.sp,
                    fontFamily = AppFonts.badge
                )
            }
        }

        Row(
            modifier = Modifier
                .size(145.dp, 48.dp)
                .background(Color(0xFFE5FFE2), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .clickable { MainActivity.instance.navigate(R.id.nav_faq) }
                .padding(end = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_faq),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.Fit
            )
            Text(
                text = "常见问题解答",
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Spacer(Modifier)
    }

    // Unlike hasAvatar, this ignores the task flag. When the panel is shown only because a task is
    // running, the placeholder branch is used and all three actions stay disabled.
    val hasAvatarModel by remember {
        derivedStateOf {
            AvatarRepository.state.value.idleFile != null && AvatarRepository.state.value.talkFile != null
        }
    }

    if (hasAvatarModel) {
        Box(
            modifier = Modifier.constrainAs(avatarBox) {
                start.linkTo(card.start, 10.dp)
                end.linkTo(card.end, 10.dp)
                top.linkTo(shortcutRow.bottom, 30.dp)
                bottom.linkTo(parent.bottom, MainScreenState.scrollFractionState.value)
                // Height fills between the shortcut row and the bottom margin, and the width is
                // derived from it at 3:4. For example, a 400dp height gives a 300dp-wide box,
                // centred between the card's 10dp insets.
                width = Dimension.ratio("3:4")
                height = Dimension.fillToConstraints
            }
        ) {
            if (AvatarRepository.state.value.idleFile != null && AvatarRepository.state.value.talkFile != null) {
                // The factory builds the AvatarView once. Update calls updateSource after creation
                // and again whenever state read inside it changes.
                AndroidView(
                    factory = { context -> AvatarView(context) },
                    modifier = Modifier.fillMaxSize(),
                    update = { it.updateSource() }
                )
            }
            // While a task runs, a white-tinted spinner turns a full 360 degrees every 1000ms on
            // top of the avatar view, restarting from 0 each cycle.
            if (AvatarRepository.state.value.task) {
                val rotation by rememberInfiniteTransition().animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(tween(durationMillis = 1000), RepeatMode.Restart)
                )
                Image(
                    painter = painterResource(R.drawable.ic_loading),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(30.dp)
                        .rotate(rotation),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    } else {
        // This box has no ratio, so it wraps its image and is centred between the insets. The
        // placeholder follows the same HomeState flag as the gender picker.
        Box(
            modifier = Modifier.constrainAs(avatarBox) {
                start.linkTo(card.start, 10.dp)
                end.linkTo(card.end, 10.dp)
                top.linkTo(shortcutRow.bottom, 30.dp)
                bottom.linkTo(parent.bottom, MainScreenState.scrollFractionState.value)
                height = Dimension.fillToConstraints
            }
        ) {
            val placeholder = if (HomeState.isChatEnabled) {
                painterResource(R.drawable.avatar_placeholder_female)
            } else {
                painterResource(R.drawable.avatar_placeholder_male)
            }
            Image(
                painter = placeholder,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
            // The spinner here is always shown, untinted, 110dp down from the top of the
            // placeholder.
            val rotation by rememberInfiniteTransition().animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(durationMillis = 1000), RepeatMode.Restart)
            )
            Image(
                painter = painterResource(R.drawable.ic_loading),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 110.dp)
                    .size(30.dp)
                    .rotate(rotation),
                contentScale = ContentScale.Crop
            )
        }
    }

    // The column is declared after the avatar box, so it draws over it at the card's right edge,
    // 5dp in and 20dp below the shortcut row.
    Column(
        modifier = Modifier.constrainAs(actionColumn) {
            end.linkTo(card.end, 5.dp)
            top.linkTo(shortcutRow.bottom, 20.dp)
        },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val navigator = LocalNavigator.current
        FlowItem(
            enabled = hasAvatarModel,
            imageResId = R.drawable.ic_share,
            text = "分享",
            onClick = { navigator.navigate("/share/index") }
        )
        FlowItem(
            enabled = hasAvatarModel,
            imageResId = R.drawable.ic_edit,
            text = "编辑",
            onClick = { navigator.navigate("/avatar/edit") }
        )
        FlowItem(
            enabled = hasAvatarModel,
            imageResId = R.drawable.ic_preview,
            text = "预览",
            onClick = { WXHelper.launchMiniProgram(ProfileRepository.profile.userId) }
        )
    }
}

/**
 * Draws one 42dp round action button with an icon over a label. When disabled it uses a lighter
 * fill, and the clickable ignores taps.
 */
@Composable
fun FlowItem(
    enabled: Boolean,
    imageResId: Int,
    text: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .size(42.dp)
            .background(if (enabled) Color.Black else Color(0x28000000), CircleShape)
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(imageResId),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 2.dp),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
