/*
 * Draws a fixed 360 by 640 dp poster picture from a drawable resource, with a 78 dp square bitmap
 * laid over its bottom-right corner. The Box stacks the two children in order, so the bitmap is
 * drawn on top of the poster.
 */
package marketing.poster

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun MarketingPoster04PosterCommon(type: Int, suncode: Bitmap, modifier: Modifier = Modifier) {
    // The Box takes the size of its largest child, the 360×640 poster, which is what the bitmap's
    // BottomEnd alignment is measured against.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // type goes straight to painterResource, so it must be a valid drawable resource id.
        Image(
            painter = painterResource(type),
            contentDescription = null,
            modifier = Modifier.size(360.dp, 640.dp)
        )
        // Inset 20 dp from the right and bottom edges, the bitmap's top-left lands at (360−20−78,
        // 640−20−78) = (262, 542) dp.
        AsyncImage(
            model = suncode,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 20.dp, bottom = 20.dp)
                .size(78.dp, 78.dp)
        )
    }
}
