/*
 * Draws a fixed-size share card with a background, a photo on the right, a headline built from
 * `expert`, a name, an optional phone line and a badge. The Box's draw modifier records the whole
 * card into the caller-supplied `graphicsLayer` on every draw, so a caller holding that layer can
 * capture the card while it still appears on screen. Children stack in declaration order, so later
 * ones paint over earlier ones, and each text is placed by an absolute top padding.
 */
package ui.share.preset

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import coil.compose.AsyncImage
import app.uri.BitmapDefaults

@Composable
fun MiniProgramPreset2(
    modifier: Modifier = Modifier,
    bitmap: Bitmap = BitmapDefaults.placeholder(),
    expert: String = "美妆护肤专家",
    name: String = "王女士",
    phone: String = "电话：10000000000",
    graphicsLayer: GraphicsLayer = rememberGraphicsLayer(),
) {
    Box(
        modifier = modifier
            .size(315.dp, 252.dp)
            .drawWithContent {
                // Record the content into the layer so it can be captured, then draw it as usual.
                graphicsLayer.record {
                    // Inside `record` the receiver is a plain DrawScope with no `drawContent`, so
                    // the call must be qualified to reach the outer content scope.
                    this@drawWithContent.drawContent()
                }
                // Without this second call the layer would hold the card but nothing would be
                // drawn on screen.
                drawContent()
            }
    ) {
        Image(
            painter = painterResource(R.drawable.mini_program_preset_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        // At 130x228 dp, centered vertically in the 252 dp box, the image leaves (252-228)/2 = 12
        // dp above and below; FillBounds stretches it and ignores aspect ratio.
        AsyncImage(
            // Falls back to the bundled drawable while no bitmap was supplied.
            model = if (bitmap == BitmapDefaults.placeholder()) R.drawable.share_default_image else bitmap,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(130.dp, 228.dp),
            contentScale = ContentScale.FillBounds,
        )
        Text(
            text = "您的专属$expert",
            modifier = Modifier.padding(start = 20.dp, top = 56.dp),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // No color is given, so this text takes the default content color instead of white.
        Text(
            text = name,
            modifier = Modifier.padding(start = 20.dp, top = 113.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // A blank or whitespace-only phone omits the line; the badge below keeps its place because
        // every offset is measured from the top.
        if (phone.isNotBlank()) {
            Text(
                text = phone,
                modifier = Modifier.padding(start = 20.dp, top = 140.dp),
                fontSize = 14.sp,
            )
        }
        // 195 + 35 = 230 dp, so the badge ends 22 dp above the card's bottom edge.
        Image(
            painter = painterResource(R.drawable.mini_program_preset_badge),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, top = 195.dp)
                .size(116.dp, 35.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
