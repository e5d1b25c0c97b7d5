/*
 * Draws a 245×196 dp promo card: color2 fills the background, a pill badge with a headset icon
 * sits at the top-right, and a bottom bar holds a thumbnail made from color, the label, and a
 * button-styled box. On every draw pass, the card's content is recorded into a remembered
 * GraphicsLayer and then painted from that layer. The layer therefore always holds the latest
 * rendering. The same layer is handed once to block after composition, so a caller can keep it; by
 * default nothing is done with it.
 */
package widget.compose.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.uri.BitmapDefaults
import com.solnelor.aldania.R

/**
 * color2 is only painted as the cropped full-size background, and color only as the 24 dp
 * thumbnail in the bottom bar.
 */
@Composable
fun Program01(
    label: String = "",
    color: ImageBitmap = BitmapDefaults.placeholderImage(),
    color2: ImageBitmap = BitmapDefaults.placeholderImage(),
    block: (GraphicsLayer) -> Unit = ::applyLayer
){
    // Remembered across recompositions, so the LaunchedEffect key below stays the same and block
    // is not re-run.
    val graphicsLayer = rememberGraphicsLayer()
    Box(
        modifier = Modifier
            .size(245.dp, 196.dp)
            // Records the content into the layer so it can be handed out for capture.
            .drawWithContent {
                drawContentWithLayer(graphicsLayer)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = BitmapPainter(color2),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Padding before background gives a 4 dp outer margin, and padding after it spaces the
        // content inside the pill. RoundedCornerShape(100) means 100 percent corners, which
        // produces the pill ends.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 4.dp)
                .background(Color(0x80000000), RoundedCornerShape(100))
                .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_headset),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            Text(
                text = "火热咨询中",
                modifier = Modifier.padding(start = 4.dp),
                color = Color.White,
                fontSize = 12.sp,
            )
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(Color(0x80000000), RoundedCornerShape(4.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes after size, so the 2 dp rounding applies to the 24 dp image area and not
            // to the padding.
            Image(
                painter = BitmapPainter(color),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(2.dp)),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
            // weight(1f) takes all width left over by the thumbnail and the button, which pushes
            // the button to the row's end.
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = 4.dp).weight(1f),
                color = Color.White,
                fontSize = 14.sp,
            )
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .background(Color(0xFF50C48E), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The child's own align(Center) overrides the box's TopStart alignment.
                Text(
                    text = "立即咨询",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 12.sp,
                )
            }
        }
    }
    // Runs once after the first composition. The layer is only filled when a draw pass records
    // into it, so a caller reading it inside block may find nothing recorded yet.
    LaunchedEffect(key1 = graphicsLayer) {
        block(graphicsLayer)
    }
}

private fun applyLayer(layer: GraphicsLayer){

}


/**
 * record only captures the drawing into the layer without putting it on screen. Without the
 * following drawLayer, the card would not be visible.
 */
private fun ContentDrawScope.drawContentWithLayer(layer: GraphicsLayer) {
    layer.record {
        drawContentInRecord(this@drawContentWithLayer)
    }
    drawLayer(layer)
}

/**
 * Inside record the receiver is the layer's own DrawScope. Because of that, drawContent has to be
 * called on the captured ContentDrawScope that is passed in here.
 */
private fun drawContentInRecord(scope: ContentDrawScope) {
    scope.drawContent()
}
