/*
 * Draws a white placeholder card, rounded only at the top, for when there is no data to show. A
 * decorative image sits in the top-right corner, and a centered two-line prompt sits in the
 * middle. Only the underlined second-line text is clickable, and it calls onClick, so what a tap
 * does (such as reloading) is up to the caller.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R

/**
 * The caller's modifier is applied before the 10dp horizontal padding and fillMaxSize, so its own
 * constraints come first. The default onClick does nothing, so the underlined text looks tappable
 * but is inert unless a handler is passed.
 */
@Composable
fun EmptyPanel(modifier:Modifier = Modifier, text1:String = "看不到数据哟～", text2:String = "点我重新加载", onClick:() -> Unit = {}){
    // Clipping comes before the background so the white fill gets the 8dp top-only rounding, while
    // the bottom corners stay square.
    Box(
        modifier = modifier.padding(horizontal = 10.dp).fillMaxSize()
            .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
            .background(Color.White)
    ) {
        // This is the Box's first child, so the text column paints over it where they overlap.
        // FillWidth scales the image to 165dp wide and takes its height from the image's aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.img_empty),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd).width(165.dp),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text1,
                color = Color(0xffb2bcc0),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
            // The fixed prefix and the caller's text share one Row so they read as a single line.
            Row {
                Text(
                    text = "请 ",
                    color = Color(0xffb2bcc0),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
                // Only this Text carries clickable, so taps on the prefix, the first line or the
                // empty card area do nothing.
                Text(
                    text = text2,
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.clickable(onClick = onClick)
                )
            }
        }
    }
}
