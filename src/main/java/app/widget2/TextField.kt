/*
 * A bare BasicTextField that draws a grey placeholder behind the input while the text is empty.
 * The caller owns the text state.
 */
package app.widget2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A plain text field; [placeholder] shows in grey, in the field's text style, while [value] is
 * empty.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: String = "",
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        decorationBox = { innerTextField ->
            Box {
                // Checks the value passed in, so the placeholder hides as soon as the caller's
                // state holds any character.
                if (value.isEmpty()) {
                    Text(placeholder, style = textStyle.copy(color = Color(0xFFB2BCC0)))
                }
                // Drawn after the placeholder in the same Box, so the cursor and typed text sit on
                // top of it at the same origin.
                innerTextField()
            }
        }
    )
}
