/*
 * Frames any share content in a white 274x322 dp card with an app header, a two-line title, a
 * preview area, a divider and a footer label. The outer BoxWithConstraints scales the whole card
 * from the width it is offered. The inner one scales content laid out at 245x196 dp to the preview
 * height, so a fixed-size composable such as Program04 can be placed inside. Both scales affect
 * only drawing, and the layout sizes stay at the fixed dp values.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R

@Composable
fun ProgramSurface(
    modifier: Modifier = Modifier,
    title: String = "",
    content: @Composable BoxScope.() -> Unit = {}
) {
    BoxWithConstraints {
        // The card is laid out at a fixed size and scaled to the available width
        val size = maxWidth / 322.dp
        // maxWidth / 322.dp is a plain Float ratio; for example, 161 dp gives 0.5. scale changes
        // only drawing, around the centre, so the Column still measures 274x322 dp in layout. The
        // caller's modifier sits outside the scale.
        Column(
            modifier = modifier
                .scale(size)
                .size(274.dp, 322.dp)
                .background(Color.White)
                .padding(8.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header row: the 16 dp logo and the app name label are vertically centred against
            // each other.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_app_logo),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    text = "喵呜 AI",
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color(0xFF999999)
                )
            }

            // minLines and maxLines are both 2, so the title always takes two lines of height and
            // the sections below don't shift with title length.
            Text(
                text = title,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )
            // Height is the width divided by 1.25. The width is the 258 dp left inside the 8 dp
            // padding on each side of the 274 dp card.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.25f)
            ) {
                // The content is laid out at 245x196 dp and scaled to the available height
                val scale = maxHeight / 196.dp
                // The divisor is 196, so 206.4 / 196 ≈ 1.05, which draws the 245x196 content at
                // about 258x206 dp. graphicsLayer scales around the centre by default, so the
                // content stays centred. Program04 also lays itself out at 245x196.
                Box(
                    modifier = Modifier
                        .graphicsLayer(scaleX = scale, scaleY = scale)
                        .size(245.dp, 196.dp)
                        .align(Alignment.Center)
                ) {
                    // Runs in the inner Box's scope, so the content can use align within the
                    // 245x196 dp area.
                    content()
                }
            }
            HorizontalDivider(color = Color(0xFFF5F5F5))
            // Footer mirrors the header row: an icon, then a label after an 8 dp gap. Here the
            // icon is 12 dp and the label is not bold.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_mini_program),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
                Text(
                    text = "小程序",
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 12.sp,
                    color = Color(0xFF898989)
                )
            }
        }
    }
}
