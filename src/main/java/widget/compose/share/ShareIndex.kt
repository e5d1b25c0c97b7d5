/*
 * Builds a bottom share sheet in Compose: a header with a close icon, a two-tab row that switches
 * between a swipeable pager of five card styles and a single square poster, and a row of share
 * targets below. The sheet keeps no tab state of its own: selectedIndex comes from the caller, and
 * tab taps only report an index through onTabSelect, so the caller must pass the new index back
 * for the content to change. Each card page and the poster hand their GraphicsLayer up through
 * onProgramGraphicLayerChange, tagged with a page index. The pager's current page is reported
 * separately through onProgramTabSelect.
 */
package widget.compose.share

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import com.solnelor.aldania.R
import app.uri.BitmapDefaults
import kotlin.math.abs

/**
 * Shows one poster in a full-width square with a grey background, and forwards the poster's
 * GraphicsLayer to the caller unchanged.
 */
@Composable
fun PosterPage(
    title: String = "", subtitle: String = "", imageUrl: String = "",
    bitmap: ImageBitmap = BitmapDefaults.placeholderImage(), imageBitmap: ImageBitmap = BitmapDefaults.placeholderImage(),
    graphicsLayer: (GraphicsLayer) -> Unit = { layer -> },
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(Color(0xFFF6F6F6))
            .padding(vertical = 16.dp),
    ) {
        // The poster is laid out for a 368dp width and scaled to the available width
        val scale = maxWidth / 368.dp
        // Modifier.scale only changes drawing, not the measured size, so Poster00 is laid out at
        // its own size, centred, then drawn scaled around its centre. For example, a 300dp
        // maxWidth gives 300 / 368 ≈ 0.815.
        Poster00(
            Modifier.scale(scale).align(Alignment.Center),
            title, subtitle, imageUrl, bitmap, imageBitmap,
            graphicsLayer,
        )
    }
}

/**
 * Shows the five card styles in a horizontal pager with a hint line above and page dots below,
 * inside a full-width square. Only the pager takes weight(1f), so the hint and dots keep their
 * natural height and the pager gets the rest.
 */
@Composable
fun ProgramPage(
    title: String = "", subtitle: String = "",
    imageUrl: String = "", imageName: String = "", templateName: String = "", fabUrl: String = "",
    bitmap: ImageBitmap = BitmapDefaults.placeholderImage(), imageBitmap: ImageBitmap = BitmapDefaults.placeholderImage(),
    onProgramTabSelect: (Int) -> Unit = {},
    onProgramGraphicLayerChange: (Int, GraphicsLayer) -> Unit = { _, layer -> },
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(Color(0xFFF6F6F6)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "左右滑动可选择不同卡片样式",
            modifier = Modifier.padding(vertical = 12.dp),
            color = Color(0xFF999999),
            fontSize = 14.sp,
        )
        // The page count of 5 must match the page branches in the pager and the repeat(5) dot row;
        // a larger count would show blank pages and no matching dots.
        val pagerState = rememberPagerState(pageCount = { 5 })
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the current page once at start and then only when it changes to a
            // different value, so the caller gets 0 on first composition and then one call per
            // page change.
            snapshotFlow { pagerState.currentPage }.collect { onProgramTabSelect(it) }
        }
        // The 64dp side padding leaves parts of the neighbouring cards visible.
        // beyondViewportPageCount = 1 keeps one extra page composed on each side, so their layers
        // can also be reported. The key is the page index itself.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(horizontal = 64.dp),
            beyondViewportPageCount = 1,
            pageSpacing = 16.dp,
            key = { it },
        ) { page ->
            ProgramSurface(
                Modifier.graphicsLayer {
                    // This is the distance in pages between this page and the one being scrolled.
                    // For example, with currentPage 2, page 3 and a fraction of 0.3, the distance
                    // is |−1 + 0.3| = 0.7.
                    val pageOffset =
                        abs((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
                    // The distance is clamped to 0–1, so the centred card draws at full size and
                    // any card a page or more away draws at 0.85. A distance of 0.7 gives
                    // lerp(0.85, 1, 0.3) = 0.895.
                    val scale = lerp(0.85f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
                    this.scaleX = scale
                    this.scaleY = scale
                },
                title,
            ) {
                // Each branch passes its own page number with the layer, so the caller receives
                // indices 0–4 for cards. No page outside 0–4 exists, so the else branch draws
                // nothing.
                when (page) {
                    0 -> Program00(subtitle, imageUrl, imageName, bitmap, imageBitmap) {
                        onProgramGraphicLayerChange(page, it)
                    }
                    1 -> Program01(subtitle, bitmap, imageBitmap) {
                        onProgramGraphicLayerChange(page, it)
                    }
                    2 -> Program04(templateName, image = imageBitmap) {
                        onProgramGraphicLayerChange(page, it)
                    }
                    3 -> Program03(templateName, fabUrl, imageBitmap) {
                        onProgramGraphicLayerChange(page, it)
                    }
                    4 -> Program04(templateName, fabUrl, imageBitmap) {
                        onProgramGraphicLayerChange(page, it)
                    }
                    else -> {}
                }
            }
        }
        // 底部分页指示器
        Row(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The colours and shape are remembered so each recomposition of the dot row reuses the
            // same instances.
            val selectedColor = remember { Color(0xFF50C48E) }
            val unselectedColor = remember { Color(0xFFADADAD) }
            val dotShape = remember { RoundedCornerShape(4.dp) }
            // Only the dot whose index equals pagerState.currentPage is green. The highlight moves
            // when currentPage changes during a swipe, not only once the swipe settles.
            repeat(5) { i ->
                Box(
                    modifier = Modifier
                        .requiredSize(8.dp)
                        .background(
                            if (i == pagerState.currentPage) {
                                selectedColor
                            } else {
                                unselectedColor
                            },
                            dotShape
                        )
                )
            }
        }
    }
}

/**
 * Builds the whole sheet. Header and tabs come first, then the card pager or the poster depending
 * on selectedIndex, then the share targets, which also change with selectedIndex.
 */
@Composable
fun ShareIndex(
    selectedIndex: Int = 0,
    title: String = "", subtitle: String = "", imageUrl: String = "",
    imageName: String = "", templateName: String = "", fabUrl: String = "",
    posterTitle: String = "", posterSubtitle: String = "",
    bitmap: ImageBitmap = BitmapDefaults.placeholderImage(),
    imageBitmap: ImageBitmap = BitmapDefaults.placeholderImage(),
    posterBitmap: ImageBitmap = BitmapDefaults.placeholderImage(),
    onCloseAction: () -> Unit = {},
    onTabSelect: (Int) -> Unit = { _ -> },
    onProgramGraphicLayerChange: (Int, GraphicsLayer) -> Unit = { _, layer -> },
    onProgramTabSelect: (Int) -> Unit = {},
    onShareAction: () -> Unit = {},
    onFriendAction: () -> Unit = {},
    onMomentAction: () -> Unit = {},
    onSaveImageAction: () -> Unit = {},
) {
    // The white background has only the top corners rounded, so the sheet reads as rising from the
    // bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Bottom)
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text(
                "选择分享样式",
                modifier = Modifier.align(Alignment.Center),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
            // Only the close icon is clickable, not the title row. It has no content description.
            Image(
                painter = painterResource(R.drawable.ic_share_close),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .clickable(onClick = onCloseAction)
            )
        }
        HorizontalDivider(modifier = Modifier.padding(top = 16.dp), color = Color(0xFFEBEBEB))
        // The tab row only displays selectedIndex; it does not change it. The default divider is
        // replaced with an empty slot.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .background(Color.Transparent)
                .padding(vertical = 16.dp),
            containerColor = Color.White,
            contentColor = Color.Black,
            indicator = { tabPositions ->
                if (selectedIndex < tabPositions.size) {
                    // The indicator is drawn only when selectedIndex is below the tab count, so an
                    // index of 2 or more leaves the tabs without an indicator.
                    val currentTabPosition = tabPositions[selectedIndex]
                    Box(
                        modifier = Modifier
                            .composed(
                                inspectorInfo = debugInspectorInfo {
                                    // This inspector info only feeds layout-inspection tooling and
                                    // has no effect on what is drawn.
                                    name = "tabIndicatorOffset"
                                    value = currentTabPosition
                                }
                            ) {
                                val indicatorWidth = 40.dp
                                // The target width is always the constant 40dp, so this value
                                // stays 40dp and never animates.
                                val currentTabWidth by animateDpAsState(
                                    targetValue = indicatorWidth,
                                    animationSpec = tween(durationMillis = 250, easing = LinearEasing),
                                )
                                // Keeps the fixed-width indicator centered under the selected tab
                                val indicatorOffset by animateDpAsState(
                                    targetValue = currentTabPosition.left +
                                        (currentTabPosition.width - indicatorWidth) / 2,
                                    animationSpec = tween(durationMillis = 250, easing = LinearEasing),
                                )
                                // The indicator is pinned to the bottom start of its slot and then
                                // shifted horizontally by the animated offset. The offset is
                                // rounded to whole pixels.
                                wrapContentSize(Alignment.BottomStart)
                                    .offset { IntOffset(x = indicatorOffset.roundToPx(), y = 0) }
                                    .width(currentTabWidth)
                            }
                            .height(4.dp)
                            .background(
                                remember { Color(0xFF50C48E) },
                                remember { RoundedCornerShape(2.dp) }
                            )
                    )
                }
            },
            divider = {},
        ) {
            // The label order sets the indices: 0 opens the card pager and 1 opens the poster,
            // matching the branches below. Taps show no ripple because indication is null.
            listOf("小程序卡片", "海报").forEachIndexed { index, label ->
                Box(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { onTabSelect(index) }
                ) {
                    // The selected label is drawn in the same green as the indicator.
                    Text(
                        text = label,
                        modifier = Modifier.align(Alignment.Center),
                        color = if (selectedIndex == index) Color(0xFF50C48E) else Color.Black
                    )
                }
            }
        }
        // Any selectedIndex other than 0 or 1 renders no preview but still shows the share row.
        when (selectedIndex) {
            0 -> ProgramPage(
                title, subtitle, imageUrl, imageName, templateName, fabUrl,
                bitmap, imageBitmap,
                onProgramTabSelect,
                onProgramGraphicLayerChange,
            )
            // The poster reports its layer under index 5, after the five card pages
            1 -> PosterPage(posterTitle, posterSubtitle, templateName, imageBitmap, posterBitmap) {
                onProgramGraphicLayerChange(5, it)
            }
            else -> {}
        }
        Text("分享至", modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The first target's action depends on the tab: tab 0 calls onShareAction, and any
            // other index calls onFriendAction.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        if (selectedIndex == 0) {
                            onShareAction()
                        } else {
                            onFriendAction()
                        }
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_share_wechat),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
                Text(
                    "微信好友/群",
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }
            // The two extra targets appear only on the poster tab. On other tabs, the first column
            // is the only weighted child, so it takes the full row width and its icon sits
            // centred.
            if (selectedIndex == 1) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onMomentAction
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_share_moments),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp)
                    )
                    Text(
                        "朋友圈",
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
                // Each of the three targets has weight(1f), so on the poster tab they split the
                // row width equally.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onSaveImageAction
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_share_save),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp)
                    )
                    Text(
                        "保存图片",
                        modifier = Modifier.padding(top = 8.dp),
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
