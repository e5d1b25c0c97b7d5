/*
 * Draws a second 315 by 252 dp share card layout using the same parameters and the same layering
 * as template #0. Here the avatar fills the full card height at the center end, the title breaks
 * onto two lines, and a small bottom image sits centered above a 10 dp gap. As in template #0,
 * every frame is also recorded into the renderer layer. Callers that pass in their own
 * GraphicsLayer can then read the drawn card.
 */
package ui.share.preset

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
 * Mini-program template #1 (Compose).
 */
@Composable
fun MiniProgramPreset1(
    modifier: Modifier = Modifier,
    avatarBitmap: Bitmap? = BitmapDefaults.placeholder(),
    expertTitle: String = "美妆护肤专家",
    consultantName: String = "欧阳女士",
    phoneText: String = "电话：12345678912",
    renderer: GraphicsLayer = rememberGraphicsLayer(),
) {
    // The text paddings below are offsets from the top-left of this fixed 315 by 252 dp area.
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
            painter = painterResource(id = R.drawable.mini_program_preset1_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // If avatarBitmap equals the placeholder default, default_avatar is shown instead. At 143
        // by 252 dp, the avatar spans the full card height, and CenterEnd pins it to the right
        // edge.
        AsyncImage(
            model = if (avatarBitmap == BitmapDefaults.placeholder()) R.drawable.default_avatar else avatarBitmap,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(143.dp, 252.dp),
            contentScale = ContentScale.FillHeight,
        )
        // The newline puts expertTitle on its own line under the prefix. At 20 sp, those two lines
        // fill most of the space between top 37 dp and the name at 111 dp.
        Text(
            text = "您的专属\n$expertTitle",
            modifier = Modifier.padding(start = 18.dp, top = 37.dp),
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = consultantName,
            modifier = Modifier.padding(start = 18.dp, top = 111.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )
        // A blank phone string skips this Text, so nothing is drawn below the name.
        if (!phoneText.isNullOrBlank()) {
            Text(
                text = phoneText,
                modifier = Modifier.padding(start = 18.dp, top = 140.dp),
                fontSize = 14.sp,
            )
        }
        // The padding is applied before size, so the 149 by 36 dp image ends 10 dp above the
        // bottom edge instead of touching it.
        Image(
            painter = painterResource(id = R.drawable.mini_program_preset1_bottom),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 10.dp)
                .size(149.dp, 36.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
}
