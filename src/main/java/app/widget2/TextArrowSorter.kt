/*
 * Shows a small label followed by two tiny sort-arrow images that sit side by side, the second
 * rotated 180°. Their tints mark the active sort state. ascendingIndex picks which arrow is drawn
 * black: 1 picks the first arrow, 2 picks the rotated one, and any other value leaves both in the
 * lighter tint.
 */
package app.widget2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource

@Composable
fun TextArrowSorter(
    text:String,
    ascendingIndex:Int,
    modifier: Modifier = Modifier
){
    return Row(
        modifier,
        horizontalArrangement=Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color=Color.Black

        )
        // Only this arrow has start padding, which leaves a 2dp gap after the text. The two arrows
        // touch each other.
        Image(
            painterResource(R.drawable.ic_sort_arrow),
            contentDescription=null,
            colorFilter=ColorFilter.tint(if(ascendingIndex==1) Color.Black else Color(0xFFB2BCC0)),
            modifier=Modifier.padding(start=2.dp).size(4.dp, 8.dp),
        )
        // rotate turns the image about its center, so it keeps the same 4×8dp bounds as the first
        // arrow while pointing the opposite way.
        Image(
            painterResource(R.drawable.ic_sort_arrow),
            contentDescription=null,
            colorFilter=ColorFilter.tint(if(ascendingIndex==2) Color.Black else Color(0xFFB2BCC0)),
            modifier=Modifier.rotate(180f).size(4.dp, 8.dp),
        )

    }
}
