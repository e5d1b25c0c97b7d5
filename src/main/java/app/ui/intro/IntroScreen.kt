/*
 * Builds a full-screen introduction screen, with a swipeable pager underneath and overlay controls
 * placed by a ConstraintLayout. The pager state is IntroState.splashProgress, and every control
 * reads it: the skip link and the next button compare currentPage with the last index, while the
 * label text and the indicator dots follow settledPage. Leaving the intro always goes through
 * IntroState.navigateToMain with the navigator taken from LocalNavigator. NextButton hands its
 * taps to onNextClick, which either leaves the screen or scrolls the pager one page on inside a
 * coroutine tied to the button's composition.
 */
package app.ui.intro

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.solnelor.aldania.R
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.navigation.LocalNavigator
import app.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun Copyright(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo is 40dp high, and Crop fills that height at the cost of trimming any overflow.
        Image(
            painter = painterResource(id = R.drawable.logo),
            contentDescription = null,
            modifier = Modifier.height(40.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            text = "｜Copyright © 2026 Acme Labs. All Rights Reserved",
            color = Color.Black,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun IntroScreen() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // derivedStateOf makes readers recompose only when the boolean result flips, not on every
        // page change; with four pages it is true only when currentPage is 3.
        val isLastPage by remember {
            derivedStateOf {
                IntroState.splashProgress.currentPage == IntroState.splashProgress.pageCount - 1
            }
        }
        val (skip, label, image, nextButtonRef, indicator, copyrightRef) = createRefs()

        // Pager content
        HorizontalPager(
            state = IntroState.splashProgress,
            modifier = Modifier.fillMaxSize(),
            pageContent = IntroScreenComposables.renderPagerPage
        )

        // The same navigator is passed to navigateToMain from both the skip link and, through
        // NextButton, the next button.
        val navigator = LocalNavigator.current

        // Skip button at top
        Text(
            text = if (isLastPage) "" else "跳过",
            modifier = Modifier
                .constrainAs(skip) {
                    // The link is pinned to the top end, and paddingStatus then pushes it clear of
                    // the status bar.
                    end.linkTo(parent.end, margin = 10.dp)
                    top.linkTo(parent.top)
                }
                .paddingStatus()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = !isLastPage
                ) {
                    // On the last page the link shows empty text and its clickable is disabled, so
                    // leaving early works only before the final page.
                    IntroState.navigateToMain(navigator)
                }
                .padding(10.dp),
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Label content
        Box(
            modifier = Modifier
                .constrainAs(label) {
                    start.linkTo(parent.start, margin = 30.dp)
                    end.linkTo(parent.end, margin = 30.dp)
                    top.linkTo(skip.bottom, margin = 40.dp)
                    // fillToConstraints stretches the label across the width between the two 30dp
                    // margins, so long texts wrap inside it.
                    width = Dimension.fillToConstraints
                }
                .background(Color(0xCC9BFF2B), RoundedCornerShape(15.dp))
                .padding(20.dp)
        ) {
            // The label follows settledPage rather than currentPage, so the text changes only
            // after a swipe settles. The new text fades in over 220ms after a 90ms delay, while
            // the old text fades out in 90ms, so the two never show at once. Any page index
            // outside 0 to 3 shows empty text.
            AnimatedContent(
                targetState = IntroState.splashProgress.settledPage,
                transitionSpec = {
                    fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                        fadeOut(animationSpec = tween(90))
                }
            ) { page ->
                Text(
                    text = when (page) {
                        0 -> "你好呀👋，我是米多多，下面就由我来介绍阿克米App 3.0有哪些有意思的改变吧～"
                        1 -> "阿克米AI App 升级后，入驻了海量好商品，让你带货无忧，赶紧成为我们的带货达人吧～"
                        2 -> "在这里你可以在智能体页面轻松创建一个属于你的智能体形象，完成智能体类型设置后就可以带货啦～"
                        3 -> "要记得绑定钱包，关注你的带货收益哦～米多多祝您生意兴隆财源滚滚来～"
                        else -> ""
                    },
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }

        // Mascot below the label
        Image(
            painter = painterResource(id = R.drawable.intro_mascot),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                // The mascot hangs directly under the label, offset 80dp from the label's start,
                // so it moves when the label grows taller.
                start.linkTo(label.start, margin = 80.dp)
                top.linkTo(label.bottom)
            },
            contentScale = ContentScale.Crop
        )

        // Next button
        NextButton(
            modifier = Modifier.constrainAs(nextButtonRef) {
                start.linkTo(parent.start, margin = 20.dp)
                end.linkTo(parent.end, margin = 20.dp)
                bottom.linkTo(indicator.top, margin = 40.dp)
            },
            enabled = isLastPage
        )

        // Page indicator
        PageIndicator(
            Modifier.constrainAs(indicator) {
                start.linkTo(parent.start, margin = 20.dp)
                end.linkTo(parent.end, margin = 20.dp)
                bottom.linkTo(copyrightRef.top, margin = 45.dp)
                width = Dimension.wrapContent
            }
        )

        // Copyright at bottom
        Copyright(
            Modifier
                .constrainAs(copyrightRef) {
                    start.linkTo(parent.start, margin = 20.dp)
                    end.linkTo(parent.end, margin = 20.dp)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                }
                .paddingNavigation()
        )
    }
}

@Composable
private fun NextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()

    // The whole box is clickable whatever enabled is, so onNextClick decides between scrolling and
    // leaving. animateContentSize smooths the growth when the label text appears on the last page.
    Box(
        modifier = modifier
            .wrapContentSize()
            .animateContentSize()
            .background(Color.Black, RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .clickable {
                onNextClick(enabled, navigator, scope)
            }
            .padding(horizontal = 35.dp, vertical = 15.dp)
    ) {
        // When enabled is false the text is empty, and the arrow icon alone sizes and fills the
        // button.
        val title = if (enabled) "开启阿克米 AI" else ""
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xFF9BFF2B),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal
        )
        // The icon is hidden with alpha instead of being removed, so it still takes part in the
        // box's size when the text is shown.
        Image(
            painter = painterResource(id = R.drawable.ic_next),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .alpha(if (enabled) 0f else 1f)
        )
    }
}

/**
 * Draws one 10dp dot per pager page, spaced 10dp apart.
 */
@Composable
private fun PageIndicator(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every dot up to and including settledPage is black, so the dots fill in like a progress
        // bar; with four pages and page 2 settled, dots 0 to 2 are black and dot 3 is grey.
        repeat(IntroState.splashProgress.pageCount) { index ->
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(
                        color = if (IntroState.splashProgress.settledPage >= index)
                            Color.Black else Color(0xFFB2BCC0),
                        shape = CircleShape
                    )
            )
        }
    }
}

// On the last page leave the intro, otherwise scroll to the next page
private fun onNextClick(
    enabled: Boolean,
    navigator: NavController,
    scope: CoroutineScope
) {
    // enabled is the isLastPage value from IntroScreen, so this branch runs only on the final
    // page.
    if (enabled) {
        IntroState.navigateToMain(navigator)
    } else {
        // animateScrollToPage suspends, so it needs the composition-bound scope; that scope's
        // coroutines are cancelled if the button leaves the composition.
        scope.launch {
            // currentPage is read when the coroutine runs, not when the tap happens. Because this
            // branch runs only before the last page, currentPage + 1 stays within the page range.
            val currentPage = IntroState.splashProgress.currentPage
            IntroState.splashProgress.animateScrollToPage(currentPage + 1)
        }
    }
}
