/*
 * Content draws a campaign dialog as layers stacked in one full-width Box: a background image that
 * sets the height, a round close control in the top-right corner, a bold message, and a gradient
 * pill button. Both callbacks default to no-ops, so the dialog renders even when the caller wires
 * neither. dismissAction fires from the close control and confirmAction from the pill.
 */
package app.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import com.solnelor.aldania.R
import app.theme.AppFonts

@Composable
internal fun Content(
    dismissAction: () -> Unit = {},
    confirmAction: () -> Unit = {},
) {
    // Box draws its children in order, so later children sit on top of earlier ones. The
    // background image alone sets the Box's size, because the text and the pill use
    // matchParentSize, which takes no part in measuring.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

            // FillWidth scales the artwork to the dialog width and keeps its aspect ratio, so the
            // artwork's height decides the height of the whole dialog.
            Image(
                painter = painterResource(R.drawable.campaign_dialog_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // 关闭按钮
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 20.dp, end = 20.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFFFF3CE))
                    .clickable(onClick = dismissAction)
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // The surrounding Box gives a 35 dp circle: this 15 dp icon plus 10 dp of inner
                // padding on each side. clickable comes before that inner padding, so the whole
                // circle responds to a tap.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(15.dp),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(Color(0xFFD93E1B))
                )
            }

            // The message fills the parent's size minus fixed insets of 60 dp at each side, 265 dp
            // at the top and 125 dp at the bottom. Its position is therefore an absolute offset
            // over the artwork, and it has room only if the background is taller than 390 dp.
            Text(
                text = "年货节限时开启！\n" +
                        "星禾精选优质年货爆品！\n" +
                        "无需囤货，带货达人一键配置即可自动参与活动！",
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFD8330E),
                modifier = Modifier
                    .padding(start = 60.dp, top = 265.dp, end = 60.dp, bottom = 125.dp)
                    .matchParentSize()
            )

            // matchParentSize, then 380 dp top and 40 dp bottom padding, fixes the pill's height
            // at the parent height minus 420 dp. For a 480 dp tall background that gives 60 dp.
            // The fixed constraints from matchParentSize bound the later height(60.dp).
            Box(Modifier
                .padding(start = 60.dp, top = 380.dp, end = 60.dp, bottom = 40.dp)
                .matchParentSize()
                .height(60.dp)
                .clip(CircleShape)
                .background(
                    Brush.verticalGradient(
                        0.0F to Color(0xFFEE723A),
                        1.0F to Color(0xFFD93E1B)
                    )
                )
                .clickable(onClick = confirmAction),contentAlignment = Alignment.Center){
            // The label is centred in the pill and uses the shared button font family.
            Text(
                text = "了解详情",
                fontSize = 19.sp,
                lineHeight = 24.sp,
                fontFamily = AppFonts.buttonFontFamily,
                color = Color(0xFFFFE7BA),
                modifier = Modifier.align(Alignment.Center)
            )}
    }
}
