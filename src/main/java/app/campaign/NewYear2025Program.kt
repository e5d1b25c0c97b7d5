/*
 * Draws a New Year campaign card by stacking a cropped background drawable, the given bitmap, the
 * title and the subtitle inside one Box. Box paints its children in declaration order, so each
 * later child covers earlier ones where they overlap. The title and subtitle are split into one
 * Text per character, so both read top to bottom. The caller's modifier sizes only the outer Box,
 * and every child is placed by fixed offsets from its top-left corner.
 */
package app.campaign

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import app.uri.BitmapDefaults
import com.solnelor.aldania.R

@Composable
fun BoxScope.NewYear2025Program(
    modifier: Modifier = Modifier,
    bitmap: Bitmap = BitmapDefaults.placeholder(),
    title: String = "",
    subtitle: String = ""
) {
    // TopStart alignment makes every padding below an offset from the card's top-left corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Crop fills the whole box at the drawable's aspect ratio, and the white background shows
        // through any transparent pixels.
        Image(
            painter = painterResource(R.drawable.bg_new_year_2025),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentScale = ContentScale.Crop
        )
        // This spans 56dp to 112dp across, so both text columns drawn after it can cover parts of
        // it.
        AsyncImage(
            model = bitmap,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 54.dp, start = 56.dp,)
                .size(width = 56.dp, height = 66.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .padding(top = 54.dp, start = 42.dp)
                .width(63.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One character per line, so the text reads vertically
            title.forEach {
                Text(
                    text = it.toString(),
                    color = Color(0xFFFAEDB6),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // This spans 27dp to 90dp and is drawn after the title column (42dp to 105dp), so where
        // they overlap the gradient covers the title; the outer padding positions the column
        // before the gradient is painted.
        Column(
            modifier = Modifier
                .padding(top = 54.dp, start = 27.dp)
                .width(63.dp)
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to Color(0xFFFDEFB6),
                        1f to Color(0x80FBEDB5)
                    )
                )
                .padding(horizontal = 2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty subtitle adds no Text and leaves the column with no height, so no gradient
            // shows.
            subtitle.forEach {
                Text(
                    text = it.toString(),
                    color = Color(0xFFCD4122),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
