/*
 * Runs a multi-page upgrade flow in which every page reads and writes the shared
 * ColorTransitionState object instead of passing values to one another. OrderUpgradeScreen picks
 * the title and body from currentPage. It also lays a bottom overlay over everything whenever
 * secondaryValue is non-zero. Page0 moves forward by setting currentPage to 1 or 2, and the
 * header's navigation action or the back key sets it back to 0 or leaves the screen. Page1 pairs a
 * three-step indicator with a HorizontalPager whose position colours it, and Page1Step0 writes the
 * long-term flag and opens the overlay through the same object.
 */
package app.ui.animation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.navigation.LocalNavigator
import app.ui.modifier.bounceClick
import app.ext.paddingStatus
import app.theme.AppFonts
import app.widget2.TextField
import app.widget2.Header

/**
 * 订单升级屏幕
 */
@Composable
fun OrderUpgradeScreen() {
    // The outer Box stacks the page column and the overlay, so the overlay, declared second, draws
    // over the header and the page body and covers the whole screen.
    Box(modifier = Modifier.fillMaxSize()) {
        // The background runs from green at the top into the page colour by 15% of the height and
        // stays flat below: light grey-blue on the entity choice (page 0), white on any other
        // page.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to Color(0xFFD4FAB2),
                        0.15f to (if (ColorTransitionState.currentPage == 0) Color(0xFFF3F7FB) else Color.White),
                        1f to (if (ColorTransitionState.currentPage == 0) Color(0xFFF3F7FB) else Color.White)
                    )
                )
        ) {
            // Read here in composition, because the onNavigationClick lambda below is not
            // composable and can't read a composition local itself.
            val navigator = LocalNavigator.current
            // Any page value other than 0, 1 or 2 yields an empty title.
            val title = when (ColorTransitionState.currentPage) {
                0 -> "升级主体"
                1 -> "个体工商户资质认证"
                2 -> "企业资质认证"
                else -> ""
            }
            // 子页面返回主体选择，否则退出当前屏幕
            Header(
                title = title,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .paddingStatus(),
                onNavigationClick = {
                    if (ColorTransitionState.currentPage != 0) {
                        ColorTransitionState.currentPage = 0
                    } else {
                        navigator.popBackStack()
                    }
                }
            )

            // Switching between Page0 and Page1 removes the other from composition, so state
            // remembered inside Page1, such as the pager position, starts fresh each time page 1
            // is chosen again; values held in ColorTransitionState are not reset by this.
            when (ColorTransitionState.currentPage) {
                0 -> Page0()
                1 -> Page1()
            }

            // Enabled only on a sub-page and does the same as the header's navigation action
            // there; on page 0 it is off, so the back key goes to whatever other callback is
            // registered.
            BackHandler(enabled = ColorTransitionState.currentPage != 0) {
                ColorTransitionState.currentPage = 0
            }
        }

        // 日期选择遮罩
        val transition = updateTransition(ColorTransitionState.secondaryValue)
        // The overlay stays composed while either end of the transition is non-zero: after
        // secondaryValue goes from 1 back to 0, currentState stays 1 until the exit animation
        // ends, so the scrim and sheet can fade out before this block is removed.
        if (transition.currentState != 0 || transition.targetState != 0) {
            // The scrim colour follows the same transition as the sheet, going from transparent to
            // half-opaque black for any non-zero value, so values 1 and 2 give the same scrim.
            val overlayColor by transition.animateColor { target ->
                if (target != 0) Color(0x80000000) else Color.Transparent
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(overlayColor)
            ) {
                // Uses the transition's own visibility, so the sheet fades and slides in when the
                // target turns non-zero and leaves when it returns to 0, in step with the scrim.
                transition.AnimatedVisibility(
                    visible = { target -> target != 0 },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(),
                    enter = fadeIn() + slideInVertically(),
                    exit = fadeOut() + slideOutVertically()
                ) {
                    // The sheet's content comes from OrderUpgradeComposables and is handed this
                    // AnimatedVisibilityScope.
                    OrderUpgradeComposables.animatedVisibilityContent(this)
                }
            }
            // Registered after the page-level handler, so while both are enabled the dispatcher
            // calls this one first: back closes the overlay before it leaves a sub-page. During
            // the exit animation secondaryValue is already 0, so this handler is off.
            BackHandler(enabled = ColorTransitionState.secondaryValue != 0) {
                ColorTransitionState.secondaryValue = 0
            }
        }
    }
}


/**
 * Page 0 shows the upgrade notice and the two entity choices. Each choice only sets
 * ColorTransitionState.currentPage, to 1 or 2.
 */
@Composable
fun Page0(){
    // The gradient and the 15dp rounded shape are applied before the inner 10dp padding, so the
    // colour fills the card to its edges while the text sits inset.
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    0f to Color(0xFFF99921),
                    1f to Color(0xFFFDD745)
                ),
                RoundedCornerShape(15.dp)
            )
            .padding(10.dp)
    ) {
        // The orange shadow is offset 2 px right and 2 px down with a 2 px blur, separating the
        // bold white text from the gradient behind it.
        Text(
            "带货达人您好，您的带货佣金已达 5000 元/月标准，根据《带货达人》主体升级规则，您须将达人主体由个人升级为个体工商户或企业。升级期间已产生但未提现的佣金暂存于账号余额，待升级通过后恢复提现。",
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(
                shadow = Shadow(
                    color = Color(0xFFFF7A00),
                    offset = Offset(2f, 2f),
                    blurRadius = 2f
                )
            )
        )
    }

    // 个体工商户
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 40.dp, end = 20.dp)
            .fillMaxWidth()
    ) {
        // The image sits in a 115dp square box and is scaled to fill its width, keeping the
        // picture's aspect ratio.
        Image(
            painter = painterResource(R.drawable.ic_individual_business),
            contentDescription = null,
            modifier = Modifier.size(115.dp),
            contentScale = ContentScale.FillWidth
        )
        // weight(1f) gives this column all the row width left after the image and the 20dp start
        // padding.
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // One line with an ellipsis, so a long label can't push the description and button
            // down.
            Text(
                "个体工商户",
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                "请准备：清晰的营业执照照片、经营者证件、个人或企业银行卡号、开户行、开户支行",
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // ButtonColors takes container, content, disabled container and disabled content
            // colours in that order, so the button is black with green text whether enabled or
            // not.
            Button(
                onClick = {
                    ColorTransitionState.currentPage = 1
                },
                modifier = Modifier.size(150.dp, 45.dp),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonColors(Color.Black, Color(0xFF9BFF2B), Color.Black, Color(0xFF9BFF2B))
            ) {
                Text("选择")
            }
        }
    }

    // 企业
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 40.dp, end = 20.dp)
            .fillMaxWidth()
    ) {
        Image(
            painter = painterResource(R.drawable.ic_enterprise),
            contentDescription = null,
            modifier = Modifier.size(115.dp),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                "企业",
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                "请准备：清晰的营业执照照片、法人证件、企业银行卡号、开户行、开户支行",
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // Same look as the individual-business button; 2 is the value OrderUpgradeScreen maps
            // to the enterprise title.
            Button(
                onClick = {
                    ColorTransitionState.currentPage = 2
                },
                modifier = Modifier.size(150.dp, 45.dp),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonColors(Color.Black, Color(0xFF9BFF2B), Color.Black, Color(0xFF9BFF2B))
            ) {
                Text("选择")
            }
        }
    }
}


/**
 * Shows a three-step indicator above a three-page HorizontalPager. The pager position is the
 * indicator's only input: each step turns black once the current page reaches its index.
 */
@Composable
fun Page1(){
    // The count of 3 must match the three indicator columns and the three when branches in the
    // pager below; a fourth page would get no content.
    val pagerState = rememberPagerState(pageCount = { 3 })
    // derivedStateOf wraps the index, so the transition below receives a new target only when the
    // current page itself changes.
    val currentPage by remember(pagerState) { derivedStateOf { pagerState.currentPage } }
    Row(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 已到达的步骤显示为黑色
        val transition = updateTransition(currentPage)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The condition step >= 0 holds for every pager page 0 to 2, so step 01 is always
            // black; it still goes through the transition like the other two steps.
            val firstStepColor by transition.animateColor { step ->
                if (step >= 0) Color.Black else Color(0xFF999999)
            }
            Text("01", color = firstStepColor, fontSize = 35.sp, fontWeight = FontWeight.Normal, fontFamily = AppFonts.fontFamily)
            Text("公司信息", color = firstStepColor, fontSize = 13.sp, fontWeight = FontWeight.Normal)
        }
        // The 40dp start padding on the second and third columns spaces the three steps inside the
        // centred row.
        Column(
            modifier = Modifier.padding(start = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Worked example: on page 1, steps 01 and 02 target black and 03 targets grey; swiping
            // to page 2 animates 03 to black, and swiping back to 0 animates 02 and 03 to grey.
            val secondStepColor by transition.animateColor { step ->
                if (step >= 1) Color.Black else Color(0xFF999999)
            }
            Text("02", color = secondStepColor, fontSize = 35.sp, fontWeight = FontWeight.Normal, fontFamily = AppFonts.fontFamily)
            Text("经营者", color = secondStepColor, fontSize = 13.sp, fontWeight = FontWeight.Normal)
        }
        Column(
            modifier = Modifier.padding(start = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Turns black only on the last page, index 2.
            val thirdStepColor by transition.animateColor { step ->
                if (step >= 2) Color.Black else Color(0xFF999999)
            }
            Text("03", color = thirdStepColor, fontSize = 35.sp, fontWeight = FontWeight.Normal, fontFamily = AppFonts.fontFamily)
            Text("对公账户", color = thirdStepColor, fontSize = 13.sp, fontWeight = FontWeight.Normal)
        }
    }
    // Fills the height left under the indicator. Swiping changes pagerState.currentPage, which
    // drives the indicator above.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        when (page) {
            0 -> Page1Step0()
            1 -> Page1Step1()
            2 -> Page1Step2()
        }
    }
}

/**
 * The company-information step has three free-text fields kept locally and a long-term toggle. It
 * also has two date fields that read and write ColorTransitionState, and a photo tile.
 */
@Composable
fun Page1Step0(){
    // The three text fields are held in rememberSaveable inside this step, so their values are kept
    // when the pager disposes this page. The long-term flag and the dates live in OrderUpgradeState instead.
    val companyName = rememberSaveable {mutableStateOf("")}
    // These saved values outlive the pager disposing this page, but not Page1 leaving composition,
    // because the pager's saved state lives inside Page1.
    val socialCreditCode = rememberSaveable {mutableStateOf("")}
    val businessAddress = rememberSaveable {mutableStateOf("")}
    // verticalScroll lets the form scroll when it is taller than the pager page.
    Column(
        modifier = Modifier
            .padding(top = 40.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            "公司名称",
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )
        // app.widget2.TextField takes a String placeholder; background, shape and inner padding
        // are supplied from outside.
        TextField(
            value = companyName.value,
            onValueChange = {companyName.value = it},
            modifier = Modifier
                .padding(start = 40.dp, top = 10.dp, end = 40.dp)
                .fillMaxWidth()
                .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp),
            placeholder = "请输入公司名称"
        )
        Text(
            "统一社会信用代码",
            modifier = Modifier
                .padding(start = 40.dp, top = 20.dp, end = 40.dp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )
        TextField(
            value = socialCreditCode.value,
            onValueChange = {socialCreditCode.value = it},
            modifier = Modifier
                .padding(start = 40.dp, top = 10.dp, end = 40.dp)
                .fillMaxWidth()
                .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp),
            placeholder = "请输入统一社会信用代码"
        )
        Row(
            modifier = Modifier
                .padding(start = 40.dp, top = 20.dp, end = 40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "营业期限",
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis
            )
            // The Spacer pushes the toggle and its 长期 label to the right end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // 长期营业期限开关
            Box(
                modifier = Modifier
                    .size(12.dp, 12.dp)
                    .background(Color(0xFFF3F7FB), CircleShape)
                    .border(1.dp, Color(0xFFB2BCC0), CircleShape)
                    .clip(CircleShape)
                    .clickable {
                        // Flipping the shared flag shows the dot below and, further down, swaps
                        // the end-date field for the 长期 text. The click sits after clip, so the
                        // tap area is the 12dp circle, and the later 2dp padding insets the dot.
                        ColorTransitionState.expandedValue = !ColorTransitionState.expandedValue
                    }
                    .padding(2.dp)
            ) {
                // Fully qualified because the Row's scope is still an implicit receiver here, and
                // the bare name would resolve to the RowScope extension; the dot fills the 12dp
                // box minus 2dp padding on each side, so it is 8dp wide.
                androidx.compose.animation.AnimatedVisibility(
                    visible = ColorTransitionState.expandedValue,
                    enter = fadeIn() + scaleIn(),
                    exit = fadeOut() + scaleOut()
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black, CircleShape)
                    )
                }
            }
            Text(
                "长期",
                modifier = Modifier.padding(start = 4.dp),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(
            modifier = Modifier
                .padding(start = 40.dp, top = 10.dp, end = 40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // indication = null turns off the press ripple; that clickable overload also needs the
            // remembered MutableInteractionSource.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The value 1 opens the overlay in OrderUpgradeScreen, which shows for any
                        // non-zero value; the end-date field's 2 opens the same overlay.
                        ColorTransitionState.secondaryValue = 1
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 日期各项为 0 表示尚未选择
                val startDateEmpty = ColorTransitionState.secondaryStates.sum() == 0
                // Joins the three entries with '/' in index order 0, 1, 2, as stored and without
                // formatting: entries summing to 0 give the grey placeholder, while entries 7, 0,
                // 0 give '7/0/0' in black.
                Text(
                    if (startDateEmpty) "请选择起始时间"
                    else "${ColorTransitionState.secondaryStates[0]}/${ColorTransitionState.secondaryStates[1]}/${ColorTransitionState.secondaryStates[2]}",
                    modifier = Modifier.weight(1f),
                    color = if (startDateEmpty) Color(0xFF999999) else Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The icon box is 20dp wide and as tall as the row; 5dp padding on each side
                // leaves the picture 10dp wide.
                Image(
                    painter = painterResource(R.drawable.ic_calendar),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .fillMaxHeight()
                        .padding(horizontal = 5.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
            Text("-", modifier = Modifier.padding(horizontal = 10.dp))
            // In long-term mode the end-date field is not rendered, but ColorTransitionState.primaryStates
            // is left as it was.
            if (ColorTransitionState.expandedValue) {
                // The 长期 box keeps weight(1f), so the start-date field has the same width whether
                // or not the end field is shown.
                Box(modifier = Modifier.weight(1f)) {
                    Text("长期")
                }
            } else {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            ColorTransitionState.secondaryValue = 2
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same emptiness rule as the start date, applied to primaryStates: a sum of 0
                    // counts as not chosen.
                    val endDateEmpty = ColorTransitionState.primaryStates.sum() == 0
                    Text(
                        if (endDateEmpty) "请选择结束时间"
                        else "${ColorTransitionState.primaryStates[0]}/${ColorTransitionState.primaryStates[1]}/${ColorTransitionState.primaryStates[2]}",
                        modifier = Modifier.weight(1f),
                        color = if (endDateEmpty) Color(0xFF999999) else Color.Black,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_calendar),
                        contentDescription = null,
                        modifier = Modifier
                            .width(20.dp)
                            .fillMaxHeight()
                            .padding(horizontal = 5.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
        Text(
            "经营地址",
            modifier = Modifier
                .padding(start = 40.dp, top = 20.dp, end = 40.dp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )
        TextField(
            value = businessAddress.value,
            onValueChange = {businessAddress.value = it},
            modifier = Modifier
                .padding(start = 40.dp, top = 10.dp, end = 40.dp)
                .fillMaxWidth()
                .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                .padding(horizontal = 10.dp, vertical = 8.dp),
            placeholder = "请选择经营地址"
        )
        Text(
            "营业执照",
            modifier = Modifier
                .padding(start = 40.dp, top = 20.dp, end = 40.dp)
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            modifier = Modifier
                .padding(start = 40.dp, top = 10.dp, end = 40.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // aspectRatio(1.6f) derives the tile's height from its weighted width, so a tile 160dp
            // wide is 100dp tall.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.6f)
                    .background(Color(0xFFF3F7FB), RoundedCornerShape(8.dp))
                    .padding(10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_upload_photo),
                    contentDescription = null,
                    modifier = Modifier.width(25.dp),
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    "营业执照照片",
                    modifier = Modifier.padding(top = 10.dp),
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            // An empty box with the same weight and ratio holds the other half of the row, keeping
            // the photo tile at half the width minus the 15dp gap.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.6f)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // 为底部导航栏留出空间
        val density = LocalDensity.current
        // getBottom returns pixels, so they are converted with the current density: a 126 px inset
        // at density 3.0 becomes a 42dp spacer.
        Spacer(modifier = Modifier.height(with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }))
        Button(
            onClick = {},
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 40.dp)
                .bounceClick()
                .size(150.dp, 45.dp),
            shape = RoundedCornerShape(15.dp),
            colors = ButtonColors(Color.Black, Color(0xFF9BFF2B), Color.Black, Color(0xFF9BFF2B))
        ) {
            Text("下一步")
        }
    }
}

/**
 * Content of pager page 1 in Page1; it fills the page and centres a label.
 */
@Composable
fun Page1Step1(){
    Box(modifier = Modifier.fillMaxSize()) {
        Text("Page 1 Step 1", modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Content of pager page 2, the last step; reaching it turns step 03 of the indicator black.
 */
@Composable
fun Page1Step2(){
    Box(modifier = Modifier.fillMaxSize()) {
        Text("Page 1 Step 2", modifier = Modifier.align(Alignment.Center))
    }
}
