/*
 * Shows a full-screen share dialog. The caller's content fills the space above a white bottom
 * sheet that holds a close icon and up to three share buttons. Each button appears only when its
 * callback is non-null, and each one is drawn by ShareableButton. Back press, outside taps and
 * onDismissRequest are all ignored, so the dialog stays up until the caller passes show = false.
 */
package app.campaign

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solnelor.aldania.R
import androidx.compose.foundation.layout.systemBarsPadding

@Composable
fun CampaignShareDialog(
    onClickClose: () -> Unit,
    show: Boolean = false,
    onWeChatFriend: (() -> Unit)? = null,
    onWeChatMoments: (() -> Unit)? = null,
    onDownload: (() -> Unit)? = null,
    content: @Composable BoxWithConstraintsScope.() -> Unit
) {
    // When show is false nothing is composed. usePlatformDefaultWidth = false lets the dialog span
    // the full screen width, and decorFitsSystemWindows = false is what makes the window draw
    // under the system bars.
    if (show) Dialog(
        onDismissRequest = {},
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        )
    ) {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the content all height left above the bottom sheet.
            // systemBarsPadding keeps it clear of the bars the window draws under.
            BoxWithConstraints(
                Modifier.systemBarsPadding().padding(start = 20.dp, end = 20.dp, bottom = 20.dp).weight(1f)
            ) { content() }
            // Bottom sheet with the close button and the share actions
            Column(
                Modifier.fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                    .padding(15.dp)
            ) {
                // clip comes before clickable so the touch ripple stays inside the 5dp rounded
                // corners. The tap only calls onClickClose; hiding the dialog still depends on
                // show.
                Image(
                    painterResource(R.drawable.ic_close),
                    null,
                    Modifier.align(Alignment.End)
                        .size(20.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .clickable(onClick = onClickClose)
                )
                // Every button that is present takes weight(1f), so the buttons split the row
                // width equally: two buttons get half each, and three get a third each.
                Row(Modifier.fillMaxWidth().wrapContentHeight().padding(top = 25.dp, bottom = 20.dp)) {
                    if (onWeChatFriend != null) ShareableButton(
                        R.drawable.ic_share_wechat_friend,
                        "微信好友",
                        onWeChatFriend,
                        Modifier.weight(1f)
                    )
                    if (onWeChatMoments != null) ShareableButton(
                        R.drawable.ic_share_wechat_moments,
                        "微信朋友圈",
                        onWeChatMoments,
                        Modifier.weight(1f)
                    )
                    // A null callback removes its button from the row instead of disabling it.
                    // With all three null, the row is empty but keeps its 45dp of vertical
                    // padding.
                    if (onDownload != null) ShareableButton(R.drawable.ic_share_download, "下载图片", onDownload, Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
fun ShareableButton(
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // Padding comes after clickable, so the whole 42dp circle takes taps while the icon is inset
    // to a 22dp area (42 minus 2 × 10).
    Box(
        Modifier.size(42.dp)
            .clip(CircleShape)
            .background(Color.Black)
            .clickable(onClick = onClick)
            .padding(10.dp)
    ) {
        // FillWidth scales the icon to that 22dp width and keeps its aspect ratio.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
    // Only the circle above responds to taps; the label is not clickable.
    Text(
        text = text, modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 5.dp), color = Color(0xFFB2BCC0),
        fontSize = 12.sp, fontWeight = FontWeight.Normal
    )
}
