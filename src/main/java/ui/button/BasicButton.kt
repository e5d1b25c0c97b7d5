/*
 * Two Compose buttons that draw a shaped background, clip to that shape, accept taps only when
 * enabled, and center their content in a row. Both build a default label from text, fontSize and
 * an enabled-dependent colour. Passing a custom content slot replaces that label, so text,
 * fontSize and textColor are then ignored. The primary variant changes both colours when disabled;
 * the secondary keeps its background and only dims the text.
 */
package ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 主按钮
 * - 支持主文案居中
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "确定",
    textColor: Color = if (enabled) Color(0xFF9BFF2B) else Color(0x669BFF2B),
    fontSize: TextUnit = 15.sp,
    backgroundColor: Color = if (enabled) Color.Black else Color(0xFF666666),
    shape: Shape = RoundedCornerShape(8.dp),
    contentPadding: PaddingValues = PaddingValues(10.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {
        Text(
            text = text,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Medium
        )
    }
) {
    // Keyed on onClick, so the same lambda is reused across recompositions until the callback
    // changes; a null onClick still leaves an enabled row clickable, with the tap doing nothing.
    val onClickLambda: () -> Unit = remember(onClick) { { onClick?.invoke() } }
    // Modifier order matters: the caller's modifier sits outside the background, clip keeps the
    // press indication inside the shape, and clickable comes before padding so the padded area is
    // tappable too.
    Row(
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(
                enabled = enabled,
                onClick = onClickLambda
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Runs in RowScope, so an icon plus text passed here sit side by side, centered both ways.
        content()
    }
}

/**
 * 次按钮
 * - 弱化样式
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String = "取消",
    fontSize: TextUnit = 15.sp,
    backgroundColor: Color = Color(0xFFF3F7FB),
    shape: Shape = RoundedCornerShape(8.dp),
    contentPadding: PaddingValues = PaddingValues(10.dp),
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {
        Text(
            text = text,
            color = if (enabled) Color.Black else Color(0xFFB2BCC0),
            fontSize = fontSize,
            fontWeight = FontWeight.Medium
        )
    }
) {

    val onClickLambda: () -> Unit = remember(onClick) { { onClick?.invoke() } }

    // With enabled false, only clicks and the default text colour change; backgroundColor stays
    // the same unless the caller passes another.
    Row(
        modifier = modifier
            .background(backgroundColor, shape)
            .clip(shape)
            .clickable(
                enabled = enabled,
                onClick = onClickLambda
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A caller-supplied content ignores enabled unless it reads that flag itself.
        content()
    }
}
