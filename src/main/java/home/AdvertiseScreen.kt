/*
 * Builds a full-screen white page with a header, a banner, a scrollable list of three numbered
 * steps and a black rounded button fixed to the bottom that navigates to "/review". The button is
 * drawn over the scroll column, so after each layout it records the distance from its top edge to
 * the window bottom in `spacing`. That value sizes the closing Spacer of the list, so the last
 * step can scroll out from under the button. Step draws a two-digit index beside a title and
 * subtitle.
 */
package home

import com.solnelor.aldania.R
import com.solnelor.aldania.ui.MainActivity
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.theme.AppFonts
import app.widget2.Header
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun HomeAdvertiseScreen() {
    Box(Modifier.fillMaxSize().background(Color.White)) {
        // Starts at 0.dp, so the first frame gets only a 10.dp spacer. Once the button is
        // positioned, writing this state recomposes the list with the measured gap.
        var spacing by remember { mutableStateOf(0.dp) }
        Column {

            // 提示
            Header(
                title = "什么是喵呜AI带货达人专享价？",
                modifier = Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth()
            )
            Image(
                painterResource(R.drawable.advertise_banner),
                contentDescription = null,
                modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // weight(1f) gives this column only the height left below the header and banner, so
            // those stay fixed and just the steps scroll.
            Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
                Step(1, "平台最低价购入", "成本价入手，品牌服务直接享，省钱省心",
                    Modifier.padding(start = 30.dp, top = 30.dp, end = 30.dp).fillMaxWidth())
                Step(2, "智能体自动带货", "认证达人身份，专属 AI 帮带货",
                    Modifier.padding(start = 30.dp, top = 30.dp, end = 30.dp).fillMaxWidth())
                Step(3, "海量品牌商品", "精选供应链入驻，品质保障，带货无忧",
                    Modifier.padding(start = 30.dp, top = 30.dp, end = 30.dp).fillMaxWidth())
                // Keeps the last step clear of the bottom button
                Spacer(Modifier.height(spacing + 10.dp))
            }
        }

        // 底部区域
        val density = LocalDensity.current
        // containerSize and positionInRoot are both in pixels, so they are subtracted first and
        // the result is converted to dp once.
        val windowInfo = LocalWindowInfo.current
        // background comes before clip and clickable so the fill and the touch ripple share the
        // rounded shape. onGloballyPositioned sits before the inner padding, so it measures the
        // whole button. For example, a 2400 px window with the button top at 2200 px and a density
        // of 2.75 gives 200 / 2.75 ≈ 72.7.dp, which makes the list's spacer about 82.7.dp.
        Text(
            "申请成为带货达人",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .paddingNavigation()
                .background(Color.Black, RoundedCornerShape(15.dp))
                .clip(RoundedCornerShape(15.dp))
                .clickable { MainActivity.instance.navigationState.navigate("/review") }
                .onGloballyPositioned {
                    // Distance from the button's top edge to the bottom of the window
                    spacing = with(density) {
                        (windowInfo.containerSize.height - it.positionInRoot().y).toDp()
                    }
                }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            color = Color(0xFF9BFF2B),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun Step(index: Int, title: String, subtitle: String, modifier: Modifier = Modifier) {
    Row(modifier) {
        // "%02d" pads to at least two digits, so 1 becomes "01". A three-digit index is wider and
        // is cut by the single-line ellipsis.
        Text(
            "%02d".format(index),
            color = Color.Black,
            fontSize = 35.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.numberFont,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // weight(1f) gives the texts the row width left beside the index. The title is limited to
        // one ellipsized line, while the subtitle wraps freely.
        Column(Modifier.align(Alignment.CenterVertically).padding(start = 10.dp).weight(1f)) {
            Text(
                title,
                color = Color.Black,
                fontSize = 15.sp,
                fontFamily = AppFonts.titleFont,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                subtitle,
                Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
