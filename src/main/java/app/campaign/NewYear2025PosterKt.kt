/*
 * NewYear2025Poster lays out a 360×780 dp poster inside the caller's BoxScope: a drawable
 * backdrop, the caller's background bitmap, two vertical columns of text written one character per
 * line, and a badge bitmap near the bottom. The Box centres each child and start/top padding then
 * shifts it, so offsets are relative to the centred position, not to the poster's corner. Both
 * bitmap parameters default to BitmapDefaults.placeholder() and are wrapped with asImageBitmap
 * when drawn.
 */
package app.campaign

import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.solnelor.aldania.R
import app.uri.BitmapDefaults
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.foundation.layout.BoxScope

@Composable
internal fun BoxScope.NewYear2025Poster(
    modifier: Modifier = Modifier,
    background: Bitmap = BitmapDefaults.placeholder(),
    topText: String = "喵喵",
    bottomText: String = "星禾美妆顾问",
    badge: Bitmap = BitmapDefaults.placeholder(),
) {
   // Centring includes the padding. For example, the badge with 248 dp start and 668 dp top
   // padding takes up 327×747 dp, and that whole block is centred, so its visible spot depends on
   // the Box's size.
   Box(
       modifier,contentAlignment = Alignment.Center,
   ) {
       Image(painter =  painterResource(R.drawable.new_year_2025_poster_background),null,
           Modifier
               .size(360.dp, 780.dp),
           contentScale = ContentScale.Crop
           )
       // The bitmap gets a 102×122 dp slot that starts 100 dp in and 122 dp down. FillWidth scales
       // it to 102 dp wide, so a bitmap of another aspect ratio does not match the slot's height
       // exactly.
       Image(
           background.asImageBitmap(),null,
           Modifier
               .padding(start = 100.dp, top = 122.dp)
               .size(102.dp, 122.dp),
           contentScale = ContentScale.FillWidth
       )
       // 逐字竖排显示
       Column(
           modifier = Modifier
               .padding(start = 75.dp, top = 122.dp)
               .height(115.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
       ) {
           // Each Char becomes its own Text, which stacks the string vertically. The column's
           // height stays 115 dp however long the string is.
           topText.forEach {
               Text(
                   it.toString(),
                   color = Color(0xFFFAEDB6),
                   fontSize = 24.sp,
                   fontWeight = FontWeight.Bold
               )
           }
       }
       // The second column sits 23 dp to the left of the first. The background is applied before
       // the 2 dp horizontal padding, so the gradient also covers that padding.
       Column(modifier = Modifier
           .padding(start = 52.dp, top = 122.dp)
           .height(115.dp)
           .background(
               Brush.verticalGradient(
                   0.0F to Color(0xFFFDEFB6),
                   1.0F to Color(0x80FBEDB5),
               )
           )
           .padding(horizontal = 2.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
        ) {
           // Same per-character stacking for bottomText, at the smaller 17 sp size.
           bottomText.forEach {
               Text(
                   it.toString(),
                   color = Color(0xFFCD4122),
                   fontSize = 17.sp,
                   fontWeight = FontWeight.Bold
               )
           }
       }
       // The badge is a 79 dp square. clip comes after size, so its 8 dp corners round the final
       // 79 dp bounds.
       Image(
           badge.asImageBitmap(),null, modifier = Modifier
               .padding(start = 248.dp, top = 668.dp)
               .size(79.dp)
               .clip(RoundedCornerShape(8.dp))
       )
   }
}
