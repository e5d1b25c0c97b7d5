/*
 * Builds a Compose screen that explains agent types and lists agent templates inside a
 * pull-to-refresh container, plus the Template card used to show one template. DradaLinScreen
 * reads its hint text and a paged list from DradaLinViewModel, and a local isRefreshing flag is
 * shared by the initial load, pull-to-refresh and load-more, so one indicator reflects whichever
 * call is running. Template draws a card in a ConstraintLayout from an AgentGetTemplateResponse,
 * falling back to defaults for blank fields. It shows an in-use badge when the template id matches
 * the id held in AgentRepository.detailState.
 */
package dradalin

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.solnelor.aldania.R
import ui.button.PrimaryButton
import coil3.compose.AsyncImage
import app.ext.appendStyled
import app.ext.paddingStatus
import repository.AgentRepository
import agent.response.AgentGetTemplateResponse
import kotlinx.coroutines.launch
import paging.loadMore
import paging.refresh
import app.theme.AppFonts
import app.widget2.Header

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DradaLinScreen() {
    // The gradient reaches its final light blue at 20% of the height, so only the top band fades
    // from white.
    Column(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to Color(0xFFFFFFFF),
                    0.2f to Color(0xFFF3F7FB),
                    1f to Color(0xFFF3F7FB)
                )
            )
    ) {
        // The header receives horizontal padding and paddingStatus before any body content is laid
        // out.
        Header(
            title = "我的智能体",
            modifier = Modifier.padding(horizontal = 10.dp)
                .paddingStatus()
        )
        Text(
            text = DradaLinViewModel.hint,
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            color = Color.Black,
            fontSize = 13.sp, // 字号
            fontWeight = FontWeight.Medium,
        )
        // IntrinsicSize.Max makes this box exactly as tall as the title text, so the 5dp bar
        // aligned to BottomStart sits under the lower part of the glyphs rather than below the
        // text.
        Box(
            Modifier
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .height(IntrinsicSize.Max)
        ) {
            // highlight bar drawn behind the lower part of the title
            Box(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(Color(0xFF9BFF2B))
            )
            Text(
                text = "为什么要选择智能体类型？",
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold, // 粗体
                fontFamily = AppFonts.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Text(
            text = buildAnnotatedString {
                // Only the label before the colon is bolded through appendStyled; the explanation
                // is appended with the text's own Medium weight.
                appendStyled("行业专长：", fontWeight = FontWeight.Bold)
                append("每类智能体深耕特定品类/场景，内置针对性销售策略，更贴合用户需求。")
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 5.dp, end = 20.dp),
            color = Color.Black,
            fontSize = 13.sp, // 字号
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = buildAnnotatedString {
                appendStyled("精准匹配：", fontWeight = FontWeight.Bold)
                append("优先推荐对应品类商品，一键选品，提升匹配度与成交率。（后续将协同您持续扩展知识库，不断优化服务与销售能力。）")
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 5.dp, end = 20.dp),
            color = Color.Black,
            fontSize = 13.sp, // 字号
            fontWeight = FontWeight.Medium,
        )
        // Same title-with-highlight pattern as the first heading; the bar colour and height must
        // match so the two headings look alike.
        Box(
            Modifier
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .height(IntrinsicSize.Max)
        ) {
            Box(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(Color(0xFF9BFF2B))
            )
            Text(
                text = "请根据您的行业选择AI顾问",
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold, // 粗体
                fontFamily = AppFonts.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // These states are remembered here, so they survive recomposition but reset when the
        // screen leaves composition.
        val refreshState = rememberPullToRefreshState()
        var isRefreshing by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Load-more reuses the pull-to-refresh flag: while the next page loads, the refresh
        // indicator state is also true, and it is cleared only after loadMore returns.
        val onLoadMore: () -> Unit = {
            scope.launch {
                isRefreshing = true
                DradaLinViewModel.page.loadMore()
                isRefreshing = false
            }
        }
        // The indicator slot is filled by DradaLinComposables.agentCardLambda with the box scope,
        // refresh state and flag, and the content slot by footerLambda with the load-more
        // callback.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                scope.launch {
                    // The flag is raised before the suspend call and lowered after it, so the
                    // indicator stays up for the whole refresh.
                    isRefreshing = true
                    DradaLinViewModel.page.refresh()
                    isRefreshing = false
                }
            },
            modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp),
            state = refreshState,
            indicator = { DradaLinComposables.agentCardLambda(this, refreshState, isRefreshing) },
            content = { DradaLinComposables.footerLambda(onLoadMore) },
        )
        // initial load of the template list
        LaunchedEffect(refreshState) {
            // Keyed on the remembered refreshState, this effect runs once on entering composition
            // and again only if that state instance changes, giving the first page load.
            isRefreshing = true
            DradaLinViewModel.page.refresh()
            isRefreshing = false
        }
    }
}

/**
 * Both parameters have defaults, so the card can be composed without data, showing the fallback
 * name and description and empty point lines.
 */
@Composable
fun Template(template: AgentGetTemplateResponse = AgentGetTemplateResponse(), onClick: () -> Unit = {}) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .drawBehind {
                // soft shadow behind the card
                val canvas = drawContext.canvas
                // The paint colour is transparent so only the shadow layer shows: an 8dp blur
                // offset 4dp downward in a near-transparent black, painted via the framework paint
                // because Compose Paint has no shadow layer setter.
                val paint = Paint()
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.color = Color.Transparent.toArgb()
                frameworkPaint.setShadowLayer(
                    8.dp.toPx(),
                    0.dp.toPx(),
                    4.dp.toPx(),
                    Color(0x05000000).toArgb()
                )
                // The rectangle spans the full card size with zero corner radius; it is drawn
                // after the 8dp rounded clip in the modifier chain.
                canvas.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    0.dp.toPx(),
                    0.dp.toPx(),
                    paint
                )
            }
            .background(Color.White)
            .clickable(onClick = onClick)
    ) {
        // Eleven references are created in one destructuring call, one per child that is
        // positioned by constraints below.
        val (cover, avatar, name, underline, description, dots, point1, point2, point3, button, badge) = createRefs()

        // The cover is declared first so it is drawn beneath later children; it is pinned to the
        // bottom-end corner at 116dp square.
        AsyncImage(
            model = template.profile.cover,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(cover) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .size(116.dp)
        )

        val avatarUrl = template.profile.avatar
        // A blank avatar URL switches the model to the bundled default drawable instead of
        // requesting an empty address.
        AsyncImage(
            model = if (avatarUrl.isBlank()) R.drawable.ic_avatar_default else avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(avatar) {
                    top.linkTo(parent.top, 8.dp)
                    start.linkTo(parent.start, 8.dp)
                }
                .size(66.dp)
                .clip(CircleShape)
        )

        // A blank template name falls back to a fixed label; the text is one line with ellipsis,
        // starting 10dp right of the avatar's top edge.
        Text(
            text = template.name.ifBlank { "AI 销售顾问" },
            modifier = Modifier.constrainAs(name) {
                width = Dimension.wrapContent
                top.linkTo(avatar.top)
                start.linkTo(avatar.end, 10.dp)
            },
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Declared after the name, this 80 by 6dp gradient bar is drawn over the bottom of the
        // name text, fading from translucent orange to fully transparent.
        Box(
            Modifier
                .constrainAs(underline) {
                    start.linkTo(name.start)
                    bottom.linkTo(name.bottom)
                }
                .size(80.dp, 6.dp)
                .background(
                    Brush.horizontalGradient(
                        0.0f to Color(0x4DFA6400),
                        1.0f to Color(0)
                    )
                )
        )

        // fillToConstraints stretches the width from the name's start to 8dp before the card end,
        // which is what lets the single-line ellipsis take effect.
        Text(
            text = template.description.ifBlank { "专业 AI 销售顾问，一对一定制方案：" },
            modifier = Modifier.constrainAs(description) {
                width = Dimension.fillToConstraints
                start.linkTo(name.start)
                end.linkTo(parent.end, 8.dp)
                top.linkTo(name.bottom, 4.dp)
            },
            color = Color(0xFF393939),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The density is captured once so dp values can be turned into pixels inside the Canvas
        // draw lambda.
        val density = LocalDensity.current
        // dashed timeline with two dots and an arrow head next to the feature points
        Canvas(
            modifier = Modifier
                .constrainAs(dots) {
                    // The canvas height fills from 8dp below the description down to the bottom of
                    // the third point, so the timeline grows with the point texts.
                    height = Dimension.fillToConstraints
                    start.linkTo(name.start)
                    top.linkTo(description.bottom, 8.dp)
                    bottom.linkTo(point3.bottom)
                }
                .width(8.dp)
        ) {
            val lineColor = Color(0xFFFA6400)
            // The vertical line is drawn at the horizontal centre with a 10px dash and 5px gap
            // pattern.
            drawLine(
                color = lineColor,
                start = Offset(size.width / 2, 0f),
                end = Offset(size.width / 2, size.height),
                strokeWidth = with(density) { 2.dp.toPx() },
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 5f))
            )
            // The first dot sits 10dp from the top of the canvas.
            val firstY = with(density) { 10.dp.toPx() }
            drawCircle(
                color = lineColor,
                radius = with(density) { 4.dp.toPx() },
                center = Offset(size.width / 2, firstY)
            )
            // The gap splits the height left after 10dp margins at both ends into two parts, so
            // the arrow begins 10dp above the bottom; for example, with a height of 100px and 10dp
            // equal to 10px, gap is 40, the second dot is at 50 and the arrow starts at 90.
            val gap = (size.height - 2 * firstY) / 2
            val secondY = firstY + gap
            drawCircle(
                color = lineColor,
                radius = with(density) { 4.dp.toPx() },
                center = Offset(size.width / 2, secondY)
            )
            val arrowY = secondY + gap
            val path = Path()
            // The triangle runs across the full canvas width at arrowY and meets at a point at the
            // bottom centre.
            path.moveTo(0f, arrowY)
            path.lineTo(size.width, arrowY)
            path.lineTo(size.width / 2, size.height)
            path.close()
            drawPath(path, lineColor)
        }

        // getOrNull returns null for a missing index, so fewer than three feature points leave the
        // extra lines empty, and points past the third are not shown.
        Text(
            text = template.feature.points.getOrNull(0)?.text ?: "",
            modifier = Modifier.constrainAs(point1) {
                top.linkTo(description.bottom, 8.dp)
                start.linkTo(dots.end, 4.dp)
            },
            color = Color(0xFF393939),
            fontSize = 12.sp
        )

        // The second and third points align to the first point's start rather than to the canvas,
        // keeping the three lines flush.
        Text(
            text = template.feature.points.getOrNull(1)?.text ?: "",
            modifier = Modifier.constrainAs(point2) {
                top.linkTo(point1.bottom, 4.dp)
                start.linkTo(point1.start)
            },
            color = Color(0xFF393939),
            fontSize = 12.sp
        )

        Text(
            text = template.feature.points.getOrNull(2)?.text ?: "",
            modifier = Modifier.constrainAs(point3) {
                // Linking the last point to the parent bottom with 8dp closes the vertical chain
                // and sets the card height from the text column.
                top.linkTo(point2.bottom, 4.dp)
                start.linkTo(point1.start)
                bottom.linkTo(parent.bottom, 8.dp)
            },
            color = Color(0xFF393939),
            fontSize = 12.sp
        )

        // The button shares the card's onClick, so tapping it or the card body runs the same
        // action; declared after the cover, it draws over the cover image.
        PrimaryButton(
            modifier = Modifier.constrainAs(button) {
                end.linkTo(parent.end, 8.dp)
                bottom.linkTo(parent.bottom, 8.dp)
            },
            text = "查看",
            fontSize = 12.sp,
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            onClick = onClick
        )

        // badge for the template currently in use
        if (AgentRepository.detailState.value.id == template.id) {
            // The badge sits at the top-end corner with rounded top-end and bottom-start corners
            // of 8dp, matching the card's clipped corner.
            Row(
                modifier = Modifier
                    .constrainAs(badge) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .background(Color(0xFF9BFF2B), RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(13.dp)
                        .background(Color.Black, CircleShape)
                ) {
                    // FillWidth scales the check icon to the 13dp circle's width while keeping its
                    // aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                }
                Text(
                    text = "使用中",
                    color = Color.Black,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
