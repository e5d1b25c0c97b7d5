/*
 * Draws a fixed 315×252 dp share card from an avatar bitmap and three strings. Box stacks its
 * children in declaration order, so each later child paints over the earlier ones: the first
 * drawable spans the width, the avatar sits at the top-right over it, and the second drawable
 * covers the bottom over the avatar. The three text lines are then placed at fixed offsets from
 * the top-left corner using padding.
 */
package widget.compose.share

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import app.uri.BitmapDefaults
import com.solnelor.aldania.R

@Composable
fun MainPageMiniProgram00(
    avatar: Bitmap,
    agent: String,
    name: String,
    phone: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.size(315.dp, 252.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        val foreImage = painterResource(R.drawable.program_share01)
        Image(
            painter = foreImage,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Falls back to the bundled avatar when no own avatar was set.
        val image = if (avatar == BitmapDefaults.placeholder()) {
            R.drawable.default_avatar
        } else {
            avatar
        }
        // The model is either an Int resource id or the Bitmap itself; Coil's AsyncImage loads
        // both kinds.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd).size(119.dp, 208.dp),
            contentScale = ContentScale.FillHeight,
        )
        val mask = painterResource(R.drawable.program_share07)
        Image(
            painter = mask,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            contentScale = ContentScale.FillWidth,
        )
        // The fixed prefix is always shown, so an empty agent still leaves a line here.
        val agentText = "您的专属$agent"
        Text(
            text = agentText,
            modifier = Modifier.padding(start = 16.dp, top = 42.dp),
            color = Color(0xFF815538),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // This has no explicit color, so it uses the ambient content color, unlike the brown agent
        // line.
        Text(
            text = name,
            modifier = Modifier.padding(start = 16.dp, top = 126.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // Blank or whitespace-only numbers drop the line entirely, and the gap under the name
        // stays empty.
        if (phone.isNotBlank()) {
            Text(
                text = phone,
                modifier = Modifier.padding(start = 16.dp, top = 153.dp),
                fontSize = 14.sp,
            )
        }
    }
}
