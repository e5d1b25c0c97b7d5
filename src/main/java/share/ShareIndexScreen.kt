/*
 * Draws the share landing screen, with a pink backdrop, a header image, a back-arrow title bar, a
 * scrollable white card of five share entries and a footer link, plus a second image painted on
 * top. Each entry is a ShareMenu row whose click calls one top-level function. Those functions
 * either navigate through MainActivity.instance or launch a ShareIndexScreenVM call on the
 * activity's loadingScope(). The screen also hands its own coroutine scope to
 * ShareIndexScreenVM.onLaunch once it enters composition. Values such as title and greeting are
 * read from ShareIndexScreenVM at click time.
 */
package share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.solnelor.aldania.R
import app.ext.appendClickable
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.loading.loadingScope
import com.solnelor.aldania.R as MainR
import app.navigation.LocalNavigator
import app.navigation.NavController
import com.solnelor.aldania.ui.MainActivity

@Composable
fun ShareIndexScreen() {
    val navController = LocalNavigator.current
    // Box stacks its children in declaration order, so each later child is drawn over the earlier
    // ones: the background image, then the title bar, then the card column, then the overlay
    // image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFFFB1ED))
    ) {
        // Height follows the drawable's aspect ratio because FillWidth scales it to the screen
        // width; the card below relies on a fixed 235dp offset rather than this measured height.
        Image(
            painter = painterResource(R.drawable.share_top_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // paddingStatus() is applied before height(42.dp), so the 42dp bar sits below the status
        // bar instead of the inset eating into it.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .paddingStatus()
                .height(42.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the arrow pops the navigator's back stack; the white tint overrides whatever
            // colour the drawable has.
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { popBack(navController) },
                colorFilter = ColorFilter.tint(Color.White)
            )
            // weight(1f) lets the title take the rest of the row; it is a RowScope modifier, which
            // is why this Text must stay a direct child of the Row.
            Text(
                text = "分享",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .weight(1f),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The 235dp top padding places the card under the header artwork, and fillMaxSize lets the
        // weighted card and footer split the remaining height.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, top = 235.dp, end = 20.dp)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the card all the height the footer does not need, and
            // verticalScroll inside that bound makes the entries scroll instead of pushing the
            // footer off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                ShareMenu(
                    R.drawable.ic_share_mini_program, "小程序",
                    "微信好友 / 群里发，点开聊天就能用",
                    onClick = { openMiniProgramPage() }
                )
                ShareMenu(
                    R.drawable.ic_share_copy_link,
                    "复制小程序短链接",
                    "微信朋友圈/好友/群发送,直接链接您的智能体",
                    onClick = {
                        copyMiniProgramLink()
                    }
                )
                ShareMenu(
                    R.drawable.ic_share_official_account, "公众号",
                    "绑定您的公众号，粉丝点击即用",
                    onClick = { openOfficialAccount() }
                )
                ShareMenu(
                    R.drawable.ic_share_sun_code, "保存太阳码",
                    "存张图，发朋友圈、印传单，扫码即用",
                    onClick = { saveSunCode() }
                )
                // The trailing true is the isLast argument, so this last entry draws no divider
                // beneath it.
                ShareMenu(
                    R.drawable.ic_share_h5, "H5",
                    "手机电脑都能宣传，不限平台（不支持下单）",
                    onClick = { openH5Page() }, true
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
            // Sits outside the scrolling card, so the help link stays visible at the bottom
            // whatever the card's scroll position.
            Text(
                text = buildAnnotatedString {
                    append("了解分享的全部玩法，")
                    // The clickable span's callback receives a String, which is forwarded to
                    // openQaPage together with the navigator.
                    appendClickable(
                        "如何分享？",
                        onClick = { openQaPage(navController, it) },
                        textDecoration = TextDecoration.Underline
                    )
                },
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .paddingNavigation(0.dp),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
        // Declared last so it paints over the header and card; paddingStatus keeps its 70dp
        // offset below the status bar.
        Image(
            painter = painterResource(R.drawable.share_bottom_bg),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp, top = 70.dp)
                .paddingStatus()
                .width(122.dp),
            contentScale = ContentScale.FillWidth
        )
    }
    // A Unit key makes this run once when the screen enters composition. The scope passed on is
    // cancelled when the screen leaves, so work started through it ends with the screen.
    LaunchedEffect(Unit) {
        ShareIndexScreenVM.onLaunch(this)
    }
}

/**
 * The bundle is built when the entry is tapped, so it carries ShareIndexScreenVM's current title
 * and greeting; the greeting goes under the "bundle.key.agent" key.
 */
fun openMiniProgramPage() {
    val activity = MainActivity.instance
    activity.navigateTo(
        MainR.id.share_mini_program, bundleOf(
            "bundle.key.title" to ShareIndexScreenVM.title,
            "bundle.key.agent" to ShareIndexScreenVM.greeting
        )
    )
}

/**
 * Launched on the activity's loadingScope() rather than the LaunchedEffect scope, so the copy is
 * not tied to this composable's lifetime.
 */
fun copyMiniProgramLink() {
    MainActivity.instance.loadingScope().launch {
        ShareIndexScreenVM.copy()
    }
}

fun openOfficialAccount() {
    MainActivity.instance.navigateTo(MainR.id.share_official_account)
}

/**
 * Same pattern as copyMiniProgramLink: suncode() runs in a coroutine from the activity's
 * loadingScope().
 */
fun saveSunCode() {
    MainActivity.instance.loadingScope().launch {
        ShareIndexScreenVM.suncode()
    }
}

/**
 * Passes only the title, unlike the mini-program page, which also receives the greeting.
 */
fun openH5Page() {
    MainActivity.instance.navigateTo(
        MainR.id.share_h5,
        bundleOf("bundle.key.title" to ShareIndexScreenVM.title)
    )
}

/**
 * Uses the Compose navigator route "/share/qa", whereas the share entries navigate through
 * MainActivity ids.
 */
fun openQaPage(navController: NavController, it: String) {
    navController.navigate("/share/qa")
}

fun popBack(navController: NavController) {
    navController.popBackStack()
}

/** A share entry; [isLast] hides the divider below it. */
@Composable
fun ShareMenu(
    iconId: Int,
    title: String,
    desc: String,
    onClick: () -> Unit,
    isLast: Boolean = false
) {
    // A remembered interaction source with a null indication makes the whole row tappable without
    // any ripple or press highlight.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The fixed 20dp height, with one line and an ellipsis, keeps every row the same
            // height however long the title is.
            Text(
                text = title,
                modifier = Modifier.height(20.dp),
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = desc,
                modifier = Modifier.padding(top = 5.dp),
                color = Color(0xFFB2BCC0),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The 5dp top padding roughly centres the 6dp-wide arrow against the title line, because
        // the Row uses the default top alignment.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 5.dp)
                .width(6.dp),
            contentScale = ContentScale.FillWidth
        )
    }
    // The divider is emitted as a sibling after the Row, so it lands in the caller's Column
    // between entries.
    if (!isLast) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFF3F7FB))
        )
    }
}
