/*
 * Shows a marketing tools screen whose two-tab switcher picks between a poster page and a copy
 * page. The single boolean expanded holds the selection: each tab's click handler sets it, the
 * animated highlight offset reads it, and the final if chooses which page to compose. The tab bar
 * stores its measured inner width in dp, so the white highlight, half that width, can slide by
 * exactly half to cover the second tab.
 */
package app.marketing.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ext.paddingStatus
import app.marketing2.renderMarketingContentPage
import app.theme.AppFonts
import app.widget2.Header
import marketing.poster.MarketingPosterPage

@Composable
fun MarketingScreen() {
    // Starts true, so the 海报 tab is selected and the poster page is shown on first display.
    var expanded by remember { mutableStateOf(true) }
    // Zero until the first onSizeChanged callback; while it is zero the highlight offset is 0.dp
    // whichever tab is selected.
    var leftWidthDp by remember { mutableStateOf(0.dp) }
    // Read here during composition because the onSizeChanged lambda runs outside it and cannot
    // read LocalDensity itself.
    val density = LocalDensity.current

    // 选中背景的左偏移：选中“海报”时为 0，否则为宽度的一半
    val animatedLeft by animateDpAsState(
        targetValue = if (expanded) 0.dp else (leftWidthDp / 2)
    )
    // 背景渐变
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colorStops = arrayOf(
                        0.0f to Color(0xFF9BFF2B),
                        0.1f to Color.White,
                        1.0f to Color.White
                    )
                )
            )
    ) {
        // 顶部标题，左右边距
        Header(
            "营销工具",
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .paddingStatus(),
        )
        // Modifier order matters: the outer padding sets margins, the background fills the 60dp
        // bar, then the 5dp inner padding shrinks the area before onSizeChanged measures it. On a
        // 400dp wide screen the bar is 360dp and the measured width is 350dp, so the highlight is
        // 175dp wide and slides 175dp.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                .fillMaxWidth()
                .height(60.dp)
                .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                .padding(5.dp)
                .onSizeChanged {
                    // it.width is in pixels; at density 3 a width of 1050px becomes 350dp, the
                    // value the highlight offset halves.
                    leftWidthDp = with(density) { (it.width).toDp() }
                }
        ) {
            // 选中背景：宽度为总宽度一半，随动画移动
            Box(
                Modifier
                    .fillMaxWidth(0.5f)
                    .fillMaxHeight()
                    .offset(x = animatedLeft)
                    .background(Color.White, RoundedCornerShape(8.dp))
            ) {
                // 底部指示条
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 10.dp)
                        .size(40.dp, 10.dp)
                        .background(Color(0xFF9BFF2B))
                )
            }
            // Declared after the highlight Box, so Box stacks it on top and the labels draw over
            // the white background; its two weight(1f) children split the width equally, matching
            // the highlight's half width.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // indication = null, with its own remembered interaction source, means a tap shows
                // no ripple; only the sliding highlight marks the selection.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { expanded = true }
                ) {
                    Text(
                        "海报",
                        color = Color.Black,
                        fontFamily = AppFonts.fontFamily,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.align(Alignment.Center),
                        maxLines = 1
                    )
                }
                // Sets expanded to false, which moves the highlight to leftWidthDp / 2 and swaps
                // the page below.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { expanded = false }
                ) {
                    Text(
                        "文案",
                        color = Color.Black,
                        fontFamily = AppFonts.fontFamily,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.align(Alignment.Center),
                        maxLines = 1
                    )
                }
            }
        }
        // Only one page is in the composition at a time; switching tabs removes the other page, so
        // any state it keeps with remember is dropped.
        if (expanded) {
            MarketingPosterPage()
        } else {
            renderMarketingContentPage()
        }
    }
}
