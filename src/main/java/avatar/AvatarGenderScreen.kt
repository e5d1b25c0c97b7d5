/*
 * Draws a screen where two tiles pick the female or male avatar by writing
 * HomeState.isChatEnabled, with a preview of the current choice below them. One updateTransition
 * keyed on that flag drives four animated colours. The selected tile fades to black with white
 * text, and the other fades to light grey with black text. AnimatedContent keyed on the same flag
 * swaps the preview by passing its scope and the flag to GenderScreenComposables.contentLambda.
 */
package avatar

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingStatus
import app.home.HomeState
import app.widget2.Header

@Composable
fun AvatarGenderScreen() {
    // The gradient is green at the very top and turns fully white by 10% of the height, then stays
    // white to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to Color(0xFF9BFF2B),
                    0.1f to Color.White,
                    1.0f to Color.White
                )
            )
    ) {
        Header("编辑智能体", Modifier.padding(horizontal = 10.dp).paddingStatus())
        // Each tile has weight 1f, so the two split the width left after the 30dp side paddings
        // and the 30dp gap equally.
        Row(
            modifier = Modifier
                .padding(start = 30.dp, top = 30.dp, end = 30.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // true selects the female avatar, false the male one
            val transition = updateTransition(HomeState.isChatEnabled)
            val femaleBackground by transition.animateColor { selected ->
                if (selected) Color.Black else Color(0xFFF3F7FB)
            }
            val femaleTextColor by transition.animateColor { selected ->
                if (selected) Color.White else Color.Black
            }
            // Modifier order matters here: background is drawn first, and clickable comes after
            // the 10dp padding, so the padding ring is painted but only the inner area reacts to
            // taps.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(femaleBackground, RoundedCornerShape(8.dp))
                    .padding(10.dp)
                    .clickable {
                        // The tap only writes the flag; the colour fades follow from the
                        // transition seeing the new value.
                        HomeState.setChatEnabled(true)
                    }
            ) {
                Text(
                    text = "形象 - 女",
                    modifier = Modifier.align(Alignment.Center),
                    color = femaleTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // These mappings are the female ones reversed on the same transition, so exactly one
            // tile shows the selected look at any moment.
            val maleBackground by transition.animateColor { selected ->
                if (selected) Color(0xFFF3F7FB) else Color.Black
            }
            val maleTextColor by transition.animateColor { selected ->
                if (selected) Color.Black else Color.White
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(maleBackground, RoundedCornerShape(8.dp))
                    .padding(10.dp)
                    .clickable {
                        HomeState.setChatEnabled(false)
                    }
            ) {
                Text(
                    text = "形象 - 男",
                    modifier = Modifier.align(Alignment.Center),
                    color = maleTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // aspectRatio 0.75 makes the preview's height four thirds of its width; on a 360dp-wide
        // screen it is 230dp wide and about 307dp tall.
        AnimatedContent(
            targetState = HomeState.isChatEnabled,
            modifier = Modifier
                .padding(start = 65.dp, top = 20.dp, end = 65.dp)
                .aspectRatio(0.75f)
        ) { isFemale ->
            GenderScreenComposables.contentLambda(this, isFemale)
        }
    }
}
