/*
 * Builds a single-line text-entry dialog: InputDialog wraps BasicDialog, may show a centred
 * prompt, then hands the editing row to InputWidget. The caller owns the text and must feed each
 * onValueChange result back into value, or the field will not change. The confirmButtonEnable flag
 * sets the button's colours, whether it can be clicked, and the row's outline.
 */
package dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Kotlin evaluates confirmButtonEnable's default on each call, so every recomposition with new
 * text recomputes it. For value "" the button is disabled, and for "a" it is enabled, unless the
 * caller passes a flag.
 */
@Composable
fun InputDialog(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    onClickConfirm: () -> Unit,
    onClickClose: () -> Unit,
    placeholder: String = "",
    info: String = "",
    confirmText: String = "确认",
    confirmButtonEnable: Boolean = value.isNotEmpty(),
) {
    BasicDialog(title = title, onClickClose = onClickClose) {
        // isNotBlank skips prompts that hold only whitespace, as well as the default empty one.
        if (placeholder.isNotBlank()) {
            Text(
                text = placeholder,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                color = Color(0xFF666666),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // The arguments are positional, so info fills InputWidget's placeholder parameter and
        // becomes the grey hint inside the empty field.
        InputWidget(
            value, onValueChange, onClickConfirm,
            info, confirmText, confirmButtonEnable
        )
    }
}

/**
 * 真正的表单区域.
 */
@Composable
fun InputWidget(
    value: String, onValueChange: (String) -> Unit, onClickConfirm: () -> Unit,
    placeholder: String = "", confirmText: String = "确认", confirmButtonEnable: Boolean = value.isNotEmpty()
) {
    // The row has a fixed 45dp height, and the button box's fillMaxHeight makes the button match
    // it.
    Row(
        Modifier
            .padding(20.dp, 20.dp, 20.dp, 20.dp)
            .fillMaxWidth()
            .height(45.dp)
            .background(Color(0xFFF3F7FB), CircleShape)
            // The outline is only drawn while the confirm button is enabled.
            .then(if (confirmButtonEnable) Modifier.border(1.dp, Color.Black, CircleShape) else Modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the field all the width left after the button is measured.
        Box(
            Modifier
                .padding(start = 20.dp)
                .weight(1f)
        ) {
            // Box stacks its children, so the hint is drawn under the text field and shown only
            // while value is empty.
            if (value.isEmpty()) {
                Text(
                    text = placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFFB2BCC0),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                ),
                maxLines = 1
            )
        }
        // clip comes before clickable so the press ripple stays inside the circle. The final
        // padding lies inside the clickable area, so it widens the tap target. When disabled, taps
        // are ignored and the 0x66 alpha colours dim the button.
        Box(
            Modifier
                .padding(start = 5.dp)
                .fillMaxHeight()
                .background(if (confirmButtonEnable) Color.Black else Color(0x66000000), CircleShape)
                .clip(CircleShape)
                .clickable(enabled = confirmButtonEnable, onClick = onClickConfirm)
                .padding(horizontal = 30.dp)
        ) {
            Text(
                text = confirmText,
                modifier = Modifier.align(Alignment.Center),
                color = if (confirmButtonEnable) Color(0xFF9BFF2B) else Color(0x669BFF2B),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }

}
