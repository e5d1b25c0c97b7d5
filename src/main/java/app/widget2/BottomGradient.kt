package app.widget2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A 96dp strip spanning the available width, fading from Color.Transparent at the top to Color.White at the
 * bottom.
 */
@Composable
fun BottomGradient(modifier: Modifier = Modifier) {
    Box(
        modifier
            .fillMaxWidth()
            .height(96.dp)
            .background(
                brush = Brush.verticalGradient(
                    0.00f to Color.Transparent,
                    1.00f to Color.White
                )
            )
    )
}
