/*
 * Builds a share dialog: a bottom sheet with a title bar, a caller-supplied content slot and a row
 * of channel buttons, shown inside a full-screen Compose Dialog. BasicShareDialog only wraps
 * ShareDialogFramework in a Dialog. ShareDialogFramework draws a full-size transparent layer that
 * closes on tap, with the sheet anchored at its bottom. The channel row measures its own width and
 * shares it with every ShareChannelButton through one remembered itemWidth state, so the buttons
 * split the space evenly. Every close path ends in the one onClickClose callback.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solnelor.aldania.R
import assistant.ShareChannel
import app.ext.paddingNavigation

/**
 * Back press and outside taps are off by default, so only the sheet's own scrim and cancel icon
 * close it. Edge-to-edge drawing is why the sheet adds paddingNavigation.
 */
@Composable
fun BasicShareDialog(
    channels: List<ShareChannel>,
    onClickClose: () -> Unit,
    title: String = "选择分享样式",
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = false
    ),
    content: @Composable () -> Unit,
) {
    // If a caller passes properties that allow back-press or outside dismissal, that request also
    // goes to onClickClose, so the caller handles closing the same way as a scrim or cancel-icon
    // tap.
    Dialog(
        onDismissRequest = onClickClose,
        properties = properties
    ) {
        ShareDialogFramework(title, channels, onClickClose, content)
    }
}

/**
 * Draws one channel as an icon in a black circle with its title below it. The click handler and
 * width come from the caller's modifier.
 */
@Composable
fun ShareChannelButton(
    channel: ShareChannel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 40dp circle minus 10dp padding on each side leaves a 20dp square for the icon.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(Color.Black)
                .padding(10.dp)
        ) {
            Image(
                painter = painterResource(channel.icon),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // With one line and ellipsis, a long title is cut off rather than widening a button whose
        // width the row has already fixed.
        Text(
            text = channel.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 5.dp),
            color = Color(0xFFB2BCC0),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Lays out the sheet in order: title bar, content slot, a label, then the channel row. State is
 * local, so a new Dialog composition starts measuring again.
 */
@Composable
fun ShareDialogFramework(
    title: String,
    channels: List<ShareChannel>,
    onClickClose: () -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val itemSpacing = 15.dp
    // Starts at 0.dp, so buttons have zero width until the first onSizeChanged callback writes a
    // measured value and triggers recomposition.
    var itemWidth by remember { mutableStateOf(0.dp) }
    // This full-size layer is the scrim: any tap that the sheet does not consume closes the
    // dialog. Passing indication = null means no ripple appears.
    Box(modifier = Modifier
        .fillMaxSize()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClickClose
        )
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Bottom)
                .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                // 拦截点击，避免触发外层的关闭
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
                .padding(top = 15.dp)
                .paddingNavigation(15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // IntrinsicSize.Max makes the row as tall as its tallest child, so the title box's
            // fillMaxHeight can centre the text against the 25dp icon.
            Row(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Matches the 25dp cancel icon on the right, so the weighted title box stays
                // centred across the full sheet width.
                Spacer(modifier = Modifier.size(25.dp))
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Image(
                    painter = painterResource(R.drawable.ic_cancel),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .clickable(onClick = onClickClose),
                    contentScale = ContentScale.FillWidth
                )
            }
            // Caller content is placed between the title bar and the label and gets the column's
            // 10dp spacing.
            content.invoke()
            Text(
                text = "分享至",
                modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
            // The width reported to onSizeChanged is shared out among the channels. With a 300dp
            // width and 4 channels: (300 − 15 × 3) / 4 = 63.75dp each.
            Row(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .onSizeChanged { size ->
                        val width = with(density) { size.width.toDp() }
                        // With zero or one channel the else branch is taken, so the list size is
                        // never used as a divisor when it is 0.
                        itemWidth = if (channels.size > 1) {
                            (width - itemSpacing * (channels.size - 1)) / channels.size
                        } else {
                            width
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable comes before padding, so each button's 10dp padding is inside its tap
                // area.
                for (channel in channels) {
                    ShareChannelButton(
                        channel,
                        modifier = Modifier
                            .width(itemWidth)
                            .clickable(onClick = channel.callback)
                            .padding(10.dp)
                    )
                }
            }
        }
    }
}
