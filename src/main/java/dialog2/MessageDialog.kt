/*
 * Shows a title and a message in BasicDialog, with one acknowledge button. An AnnotatedString
 * description keeps its styling, and any other CharSequence is turned into plain text. The
 * dialog's close action and the button both call onClickClose.
 */
package dialog2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.button.PrimaryButton

/**
 * @param description message文本信息,可能存在富文本信息[AnnotatedString],需要做处理.
 */
@Composable
fun MessageDialog(title: String, description: CharSequence, onClickClose: () -> Unit) {
    BasicDialog(title = title, onClickClose = onClickClose) {
        // Text has an AnnotatedString overload, so the string's span styles are drawn as given.
        if (description is AnnotatedString) {
            Text(
                text = description,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp),
                color = Color(0xFF666666),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        } else {
            // toString drops any styling carried by other CharSequence types, such as Android
            // Spanned text.
            Text(
                text = description.toString(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp),
                color = Color(0xFF666666),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // Acknowledging and closing are the same action here, so callers get no separate confirm
        // callback.
        PrimaryButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(20.dp),
            text = "我知道了",
            onClick = onClickClose,
        )
    }
}
