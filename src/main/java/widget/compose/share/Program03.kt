/*
 * Draws a fixed 245×196dp product card. The image appears twice: once blurred and cropped as a
 * backdrop, and once scaled to full height on top of it. A bottom bar drawable and the price texts
 * are layered over the image. Every draw pass records the card into a remembered GraphicsLayer,
 * and that same layer object is passed once to onLayer. The caller can then use the layer's
 * recorded content from outside this composable.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.uri.BitmapDefaults

@Composable
fun Program03(
    price: String = "",
    originalPrice: String = "",
    image: ImageBitmap = BitmapDefaults.placeholderImage(),
    onLayer: (GraphicsLayer) -> Unit = { layer -> },
) {
    val graphicsLayer = rememberGraphicsLayer()
    // The card is drawn only into the layer, and then the layer is drawn to the screen. Without
    // drawLayer, the card would be recorded but would not appear on screen.
    Box(
        Modifier
            .size(245.dp, 196.dp)
            .drawWithContent {
                // Record the card into the layer so it can be handed out via onLayer
                graphicsLayer.record {
                    this@drawWithContent.drawContent()
                }
                drawLayer(graphicsLayer)
            }
    ) {
        // The blurred copy uses Crop, so it always covers the whole box. When the sharp FillHeight
        // copy is narrower than 245dp, the blurred copy fills the side strips.
        Image(
            painter = BitmapPainter(image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(20.dp),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = BitmapPainter(image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillHeight
        )
        Image(
            painter = painterResource(R.drawable.program03_bottom),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth
        )
        // The text is placed by padding from the top-left corner. A top of 167dp in the 196dp-high
        // box puts it over the bottom bar. The 64dp width with one line and an ellipsis cuts off
        // long prices. An empty price shows only "¥".
        Text(
            text = "¥$price",
            modifier = Modifier
                .padding(start = 28.dp, top = 167.dp)
                .width(64.dp),
            color = Color(0xFFFA6400),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A blank or whitespace-only original price is skipped. Otherwise it is struck through,
        // starting at 92dp, which is 28dp + 64dp, just past the price column.
        if (originalPrice.isNotBlank()) {
            Text(
                text = "¥$originalPrice",
                modifier = Modifier
                    .padding(start = 92.dp, top = 174.dp)
                    .width(40.dp),
                color = Color(0xFF999999),
                fontSize = 10.sp,
                textDecoration = TextDecoration.LineThrough,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
    // rememberGraphicsLayer keeps the same layer across recompositions, so this effect is keyed on
    // an unchanging value. onLayer runs once when the card enters composition, not on every
    // redraw.
    LaunchedEffect(graphicsLayer) {
        onLayer(graphicsLayer)
    }
}
