/*
 * Draws a fixed advertising card: a background image cropped to the full width with 8dp rounded
 * corners, with a column holding a logo and two single-line texts laid over it. Only the modifier
 * comes from the caller, so the caller sets size and placement, while the images and texts are
 * constant.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun AdvertiseItem(modifier: Modifier = Modifier) {
    // The Box takes its size from the background image, because the overlaid column is sized with
    // matchParentSize and does not take part in measuring the Box.
    Box(
        modifier = modifier,
    ){
        Image(painter = painterResource(R.drawable.advertise_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        // Because of matchParentSize, the overlay always takes the image's bounds and cannot make
        // the card taller; the 20dp padding insets the logo and texts from the card edges.
        Column(
            modifier = Modifier.padding(20.dp).matchParentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ){
            Image(painter = painterResource(R.drawable.advertise_logo),
                contentDescription = null,
                modifier = Modifier.size(88.dp),
                contentScale = ContentScale.Crop,
            )
            // Both texts are limited to one line with an ellipsis, so long text is cut off rather
            // than wrapping onto more lines inside the fixed card.
            Text(
                text = "喵呜AI会员价？",
                modifier = Modifier.padding(top = 2.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = "没有会员也可以购买体验...",
                modifier = Modifier.padding(top = 2.dp),
                color = Color(0xFFB2BCC0),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
