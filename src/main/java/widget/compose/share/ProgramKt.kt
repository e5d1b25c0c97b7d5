/*
 * Builds a fixed-size share card in Compose and gives its drawn pixels to the caller as a
 * GraphicsLayer. Program00 places four things inside a ConstraintLayout: a cropped background
 * image, a top-left pill with an icon and the title, a column of two Slogan labels, and a
 * full-width green bar at the bottom. Each draw pass records the card into one remembered layer
 * and then draws that layer. The same pixels therefore show on screen and stay in the layer. After
 * composition, an effect passes that layer to onLayer.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.uri.BitmapDefaults

@Composable
fun Program00(
    title: String = "",
    subtitle: String = "",
    footer: String = "",
    icon: ImageBitmap = BitmapDefaults.placeholderImage(),
    backgroundImage: ImageBitmap = BitmapDefaults.placeholderImage(),
    onLayer: (GraphicsLayer) -> Unit = {},
) {
    // Remembered so recompositions reuse one layer; it is also the effect key, so onLayer runs
    // again only for a new layer.
    val graphicsLayer = rememberGraphicsLayer()

    // Asks for a 245 by 196 dp card.
    ConstraintLayout(
        modifier = Modifier
            .size(245.dp, 196.dp)
            .drawWithContent {
                // 把内容录制到图层中，再把图层绘制出来
                graphicsLayer.record {
                    this@drawWithContent.drawContent()
                }
                // Recording alone paints nothing; this call puts the recorded content back on
                // screen.
                drawLayer(graphicsLayer)
            }
    ) {
        // 引用容器
        val (logo, zyq, arrow) = createRefs()

        // Declared first so every later child draws above it; Crop fills the card and cuts off
        // overflow.
        Image(
            painter = BitmapPainter(backgroundImage),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // RoundedCornerShape(100) means 100 percent corners, which gives a fully rounded pill on a
        // half-transparent black fill.
        Row(
            modifier = Modifier
                .constrainAs(logo) {
                    top.linkTo(parent.top, margin = 6.dp)
                    start.linkTo(parent.start, margin = 4.dp)
                }
                .background(remember { Color(0x80000000) }, remember { RoundedCornerShape(100) })
                .padding(start = 2.dp, top = 2.dp, end = 6.dp, bottom = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clip and border use the same circle, so the white 1 dp ring follows the cropped
            // icon's edge.
            Image(
                painter = BitmapPainter(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clip(remember { RoundedCornerShape(100) })
                    .border(1.dp, Color.White, remember { RoundedCornerShape(100) }),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }
        Column(
            modifier = Modifier.constrainAs(zyq) {
                top.linkTo(logo.bottom, margin = 8.dp)
                start.linkTo(parent.start, margin = 4.dp)
                bottom.linkTo(arrow.top, margin = 8.dp)
                alpha = 1.0f
                // The column's height is the space left between 8 dp below the pill and 8 dp above
                // the bar. Bottom-aligned spacedBy stacks the two labels at its foot, 8 dp apart,
                // with any slack above them.
                height = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Bottom)
        ) {
            // An empty subtitle or footer still draws a pill that holds only the quotation marks.
            Slogan(subtitle)
            Slogan(footer)
        }
        Box(
            modifier = Modifier
                .constrainAs(arrow) {
                    // Only the bottom edge is linked. fillMaxWidth spans the card, and the height
                    // is the text plus 8 dp above and below.
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .background(remember { Color(0xFF50C48E) })
                .padding(vertical = 8.dp)
        ) {
            // A fixed label, centered in the bar, not taken from any parameter.
            Text(
                text = "\u7acb\u5373\u67e5\u770b",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }

    // Runs after composition; the layer gets its pixels during draw passes, which happen
    // separately from this effect.
    LaunchedEffect(graphicsLayer) { onLayer(graphicsLayer) }
}

/**
 * 标签
 */
@Composable
fun Slogan(
    text: String = "",
) {
    Box(
        modifier = Modifier
            .background(Color(0x80000000), RoundedCornerShape(100))
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        // The given text is wrapped in curly quotation marks, on the same half-transparent pill
        // style as the title row.
        Text(
            text = "“$text”",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 12.sp
        )
    }
}
