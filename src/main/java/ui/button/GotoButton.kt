/*
 * Draws a pill-shaped clickable row that is black when enabled and grey when disabled. Its default
 * content is a label and a small tinted icon in a white circle. The enable flag sets the colors of
 * the default content and also decides whether the row accepts clicks. A tap is passed to the
 * optional callback through a helper that skips a null one. If a caller supplies its own content,
 * enable still changes the background and clickability but not the colors of that content.
 */
package ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R

/**
 * 选择器按钮
 */
@Composable
fun GotoButton(
    modifier: Modifier = Modifier,
    label: String = "选择",
    enable: Boolean = true,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {
        Text(
            text = label,
            color = if (enable) Color(0xFF9BFF2B) else Color(0xFFD0FAA7),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        Image(
            painter = painterResource(R.drawable.y2),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 5.dp)
                .size(15.dp)
                .background(
                    color = Color.White,
                    shape = CircleShape,
                )
                .padding(5.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(
                if (enable) Color.Black else Color(0xFF919396)
            ),
        )
    },
) {
    // The background comes before the padding, so the circle fills the padded area. The clip comes
    // after the padding, so the click feedback stays inside the inner, unpadded bounds.
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = if (enable) Color.Black else Color(0xFF919396),
                shape = CircleShape,
            )
            .padding(
                horizontal = 10.dp,
                vertical = 5.dp,
            )
            .clip(CircleShape)
            .clickable(
                enabled = enable,
            ) {
                // This lambda is not reached while enable is false, because clickable is disabled.
                invokeOnClick(onClick)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Content runs in the RowScope, so custom children are centered on both axes like the
        // default ones.
        content()
    }
}

/**
 * With a null callback a tap does nothing, yet an enabled row still shows click feedback.
 */
private fun invokeOnClick(onClick: (() -> Unit)?) {
    onClick?.invoke()
}
