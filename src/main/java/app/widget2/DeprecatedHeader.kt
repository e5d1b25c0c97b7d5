/*
 * Draws a fixed 64dp full-width toolbar row with a tappable leading arrow icon, a bold centered
 * title that fills the space between, and a tappable trailing text label. Each tap calls its own
 * optional callback. Neither tap shows a ripple or press effect, because each clickable passes a
 * null indication.
 */
package app.widget2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R

@Deprecated("Deprecated header.")
@Composable
fun DeprecatedHeader(
    modifier: Modifier = Modifier,
    title:String="",
    onAction:(()->Unit)?=null,
    subtitle:String="",
    onTrailingAction:(()->Unit)?=null
){
    return Row(
        modifier = modifier.fillMaxWidth().height(64.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier order matters here. The 48dp size and the clickable come before the final 12dp
        // padding, so the whole 48dp square takes taps while the arrow is drawn in the inner 24dp.
        // This click is always enabled, so when onAction is null a tap does nothing.
        Icon(
            painterResource(R.drawable.ic_arrow_back),
            contentDescription=null,
            modifier= Modifier.padding(start=4.dp, top=0.dp, end=0.dp, bottom=0.dp).size(48.dp)
                .background(Color.Transparent)
                .clickable(interactionSource=null, indication=null){ onAction?.invoke() }
                .padding(12.dp)
        )
        // weight(1f) gives the title all the width left after the icon and the trailing box. The
        // title is centered between those two, which matches the row's center only when both sides
        // are equally wide.
        Text(
            title,

            fontSize=18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier=Modifier.weight(1f)

        )
        // sizeIn keeps at least a 48dp tap area even when subtitle is empty. Unlike the leading
        // icon, this click is enabled only when onTrailingAction is non-null.
        Box(
            modifier=Modifier.padding(start=0.dp, top=0.dp, end=4.dp, bottom=0.dp)
                .sizeIn(minWidth=48.dp, minHeight=48.dp)
                .background(Color.Transparent)
                .clickable(interactionSource=null, indication=null, enabled=onTrailingAction!=null){ onTrailingAction?.invoke() }
        ) {
            // The Color(Int, Int, Int) overload takes red, green and blue channels in the 0–255
            // range.
            Text(
                subtitle,
                modifier=Modifier.align(Alignment.Center),
                color= Color(80, 196, 142),
                textAlign = TextAlign.Center
            )
        }

    }
}
