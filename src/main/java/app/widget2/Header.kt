/*
 * Renders a 44dp-high top bar with a circular tappable navigation image, a bold title that fills
 * the middle, and optional caller-supplied trailing content inside the same RowScope. A navigation
 * tap uses the caller's callback when one is given. Otherwise it pops the back stack of the
 * NavController read from LocalNavigator, and it does nothing when that is null.
 */
package app.widget2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.LocalNavigator
import app.navigation.NavController
import com.solnelor.aldania.R

@Composable
fun Header(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: Painter = painterResource(R.drawable.ic_back),
    onNavigationClick: (() -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // This is read during composition because composition locals cannot be read inside the click
    // lambda. The lambda captures the value instead.
    val localNavigator: NavController? = LocalNavigator.current
    Row(
        modifier = modifier.height(44.dp),
        verticalAlignment=Alignment.CenterVertically
    ){
        // With fillMaxHeight and 10dp padding, the image is drawn 24dp tall inside the 44dp row.
        // remember keeps one interaction source across recompositions.
        Image(
            navigationIcon,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxHeight().padding(10.dp).clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // invoke() returns Unit when the callback exists, so the elvis fallback runs
                    // only when onNavigationClick is null. For example, if a callback is passed,
                    // the navigator is never popped.
                    onNavigationClick?.invoke()
                        ?: run {
                            // Default behavior: pop back if navigator is available
                            localNavigator?.popBackStack()
                        }
                }
        )
        Text(title,
            modifier = Modifier.weight(1f),
            fontSize=17.sp,
            fontWeight = FontWeight.Bold

        )
        // The actions lambda runs with this RowScope as receiver, so its children can use weight
        // or align. It lands at the trailing edge because the title's weight takes up the slack.
        actions?.invoke(this)
    }
}
