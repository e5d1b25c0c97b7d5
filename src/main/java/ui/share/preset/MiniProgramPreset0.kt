/*
 * Draws a fixed 315 by 252 dp share card from stacked layers: a cropped background, an avatar at
 * the top end, title, name and optional phone lines, and a full-width strip along the bottom. A
 * Box stacks its children in declaration order, so each later child paints over the earlier ones.
 * The renderer layer receives the same drawing, so a caller that passes its own GraphicsLayer can
 * read the finished card after it has drawn.
 */
package ui.share.preset

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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

/**
 * Mini-program template #0 (Compose).
 */
@Composable
fun MiniProgramPreset0(
    modifier: Modifier = Modifier,
    avatarBitmap: Bitmap? = BitmapDefaults.placeholder(),
    expertTitle: String = "美妆护肤专家",
    consultantName: String = "欧阳女士",
    phoneText: String = "电话：12345678912",
    renderer: GraphicsLayer = rememberGraphicsLayer(),
) {
    // The top and start paddings of the texts below are offsets inside this fixed 315 by 252 dp
    // area, because Box places unaligned children at the top-left.
    Box(
        modifier = modifier
            .size(315.dp, 252.dp)
            .drawWithContent {
                // Records the content into the layer so it can be captured, then draws it on screen too.
                renderer.record { this@drawWithContent.drawContent() }
                drawContent()
            },
    ) {
        Image(
            painter = painterResource(id = R.drawable.mini_program_preset0_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // If avatarBitmap equals the placeholder default, the bundled default_avatar drawable is
        // loaded instead; any other value goes to Coil as the model. At 208 dp tall, the avatar
        // leaves 44 dp of the 252 dp card free below it.
        AsyncImage(
            model = if (avatarBitmap == BitmapDefaults.placeholder()) R.drawable.default_avatar else avatarBitmap,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(119.dp, 208.dp),
            contentScale = ContentScale.FillHeight,
        )
        // The fixed prefix and expertTitle stay on one line here, so a long title can run toward
        // the avatar on the right.
        Text(
            text = "您的专属$expertTitle",
            modifier = Modifier.padding(start = 16.dp, top = 42.dp),
            color = Color(0xFF815538),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = consultantName,
            modifier = Modifier.padding(start = 16.dp, top = 126.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )
        // A blank phone string removes this line entirely, so no empty gap is left under the name.
        if (!phoneText.isNullOrBlank()) {
            Text(
                text = phoneText,
                modifier = Modifier.padding(start = 16.dp, top = 153.dp),
                fontSize = 14.sp,
            )
        }
        // Drawn last, so it covers the lower edge of the background and of the avatar. FillWidth
        // scales it to the card's width, and its height follows from the image's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.mini_program_preset0_bottom),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth,
        )
    }
}
