/*
 * Draws a fixed 245x196 dp share card: a blurred, cropped copy of the image as a backdrop, the
 * unblurred image fitted to the height with a green border, a bottom overlay drawable, and one or
 * two ¥ price texts. Every draw records the box's content into a remembered GraphicsLayer and then
 * draws that layer. The same layer is passed once to blockBlock after the composable enters
 * composition, so the caller holds a layer that each later draw refills.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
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
import app.uri.BitmapDefaults
import com.solnelor.aldania.R

@Composable
fun Program04(
    text1: String = "",
    text2: String = "",
    image: ImageBitmap = BitmapDefaults.placeholderImage(),
    blockBlock: (GraphicsLayer) -> Unit = {}
) {
    // Remembered across recompositions, so this layer object stays the same, and that is why the
    // LaunchedEffect below doesn't restart.
    val graphicsLayer = rememberGraphicsLayer()

    // Fixed size. Box aligns children to TopStart by default, so the text paddings below act as
    // absolute offsets from the card's top-left corner.
    Box(
        modifier = Modifier
            .size(245.dp, 196.dp)
            .drawWithContent {
                // Record the content into the layer so it can be handed out, then draw it
                graphicsLayer.record { this@drawWithContent.drawContent() }
                drawLayer(graphicsLayer)
            }
    ) {
        // Children draw in declaration order, so this blurred, cropped copy fills the whole box
        // behind everything else.
        Image(
            painter = BitmapPainter(image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(20.dp),
            contentScale = ContentScale.Crop
        )
        // FillHeight scales the image to the box height and centres it horizontally. A wide image
        // is clipped at the sides, and a narrow one leaves the blurred backdrop visible. The
        // border follows the full box bounds, not the image.
        Image(
            painter = BitmapPainter(image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .border(2.dp, Color(0xFF50C48E)),
            contentScale = ContentScale.FillHeight
        )
        // Anchored to the bottom at full width, so it draws over both images and under the texts.
        Image(
            painter = painterResource(R.drawable.program_card_overlay),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth
        )

        // The struck-through second price appears only when text2 has a non-whitespace character.
        // A blank value removes it entirely rather than showing a lone ¥.
        if (text2.isNotBlank())
            Text(text = "¥$text2", color = Color.White, fontSize = 14.sp, textDecoration = TextDecoration.LineThrough,
                overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier
                .padding(start = 108.dp, top = 168.dp)
                .width(56.dp))

        // text1 is always drawn, so an empty value still shows ¥. In the 64 dp width, a long value
        // is cut with an ellipsis on one line.
        Text(text = "¥$text1", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier
            .padding(start = 44.dp, top = 165.dp)
            .width(64.dp))
    }

    // Keyed on the remembered layer, so it runs once on entering composition with the blockBlock
    // from that first composition. Lambdas passed in later are not called.
    LaunchedEffect(key1 = graphicsLayer) {
        blockBlock(graphicsLayer)
    }
}
