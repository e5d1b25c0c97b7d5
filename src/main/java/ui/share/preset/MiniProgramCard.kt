/*
 * Builds a share card: a header with the app logo and a fixed name, a bold title clipped to two
 * lines, a caller-supplied content area, a divider, and a footer label. All children sit in one
 * ConstraintLayout and are chained downward, so the vertical order is logo row, title, content
 * box, divider, footer. Only the title and the content slot come from the caller. The card takes
 * its width from the incoming modifier, inside a 16dp padding.
 */
package ui.share.preset

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.solnelor.aldania.R

/**
 * 小程序卡片
 */
@Composable
fun MiniProgramCard(
    modifier: Modifier = Modifier,
    title: String = "李女士的AI智能体。可以自由对话哦，赶快收下吧！",
    content: @Composable BoxScope.() -> Unit = {}
) {
    ConstraintLayout(
        modifier = modifier
            .padding(16.dp)
    ) {
        // Seven references are created, one for each child below, and each is bound through
        // constrainAs.
        val (logo, miniProgramName, titleRef, box, line, miniProgramLogo, startCreate) = createRefs()
        // 左上角 LOGO/头像
        Image(
            painter = painterResource(R.drawable.ic_app_logo),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(logo) {
                    this.start.linkTo(parent.start)
                    this.top.linkTo(parent.top)
                }
                .size(24.dp)
        )
        // 小程序名称
        Text(
            text = "星光 AI 智能体",
            modifier = Modifier
                .constrainAs(miniProgramName) {
                    this.top.linkTo(logo.top)
                    this.bottom.linkTo(logo.bottom)
                    this.start.linkTo(logo.end, margin = 8.dp)
                },
            color = Color(0xFF999999),
            fontSize = 16.sp
        )
        // 分享内容标题
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    this.top.linkTo(logo.bottom, 16.dp)
                    // matchParent gives the title the full inner width, so the two-line ellipsis
                    // cuts at the card edge.
                    width = Dimension.matchParent
                },
            color = Color(0xFF000000),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // 内容
        BoxWithConstraints(
            modifier = Modifier
                .constrainAs(box) {
                    this.top.linkTo(titleRef.bottom, 8.dp)
                    width = Dimension.matchParent
                }
                .aspectRatio(1.25f)
        ) {
            // The 315 by 252 base has a ratio of exactly 1.25, which matches the aspectRatio
            // above, so scaling by width alone also fits the height.
            val baseWidth = 315.dp  // 基准宽度
            val baseHeight = 252.dp
            // 按实际可用宽度等比缩放内容
            val scale = maxWidth / baseWidth

            // graphicsLayer scales only when drawing, about the layer's center by default.
            // Centering the Box keeps the shrunken content in the middle of the area.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(width = baseWidth, height = baseHeight)
                    .graphicsLayer(
                        scaleX = scale,
                        scaleY = scale
                    )
            ) {
                // Callers lay out their content against the fixed base size, not the real width.
                content()
            }
        }
        // 分割线
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(line) {
                    this.top.linkTo(box.bottom, 8.dp)
                    width = Dimension.matchParent
                }
                .height(2.dp),
            color = Color(0xFFF6F6F6)
        )
        // 迷你程序 LOGO
        Image(
            painter = painterResource(id = R.drawable.ic_mini_program),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(miniProgramLogo) {
                    this.start.linkTo(parent.start)
                    // The icon links to the label declared further down. ConstraintLayout resolves
                    // references regardless of declaration order, so the icon is centered on the
                    // label's height.
                    this.top.linkTo(startCreate.top)
                    this.bottom.linkTo(startCreate.bottom)
                }
                .size(16.dp)
        )
        // 迷你程序
        Text(
            text = "小程序",
            modifier = Modifier
                .constrainAs(startCreate) {
                    this.start.linkTo(miniProgramLogo.end, 8.dp)
                    // The footer hangs off the divider, and nothing links to the parent's bottom,
                    // so the card's height wraps its content.
                    this.top.linkTo(line.bottom, 8.dp)
                },
            fontSize = 16.sp,
            color = Color(0xFF898989)
        )
    }
}
