/*
 * Builds a yes/no confirmation dialog on BasicDialog: a grey, centred description above a row with
 * a cancel (取消) button and a confirm (确认) button. The two overloads differ only in taking a plain
 * String or an AnnotatedString, which allows styled spans. onClickNegative is wired to both the
 * close icon and the cancel button, so either path runs the same handler. Neither overload hides
 * the dialog itself; the caller must stop composing it from the callbacks.
 */
package dialog2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import ui.button.SecondaryButton

/**
 * Plain-text overload; its layout is duplicated in the AnnotatedString overload below, so a change
 * made here must also be made there.
 */
@Composable
fun ConfirmDialog(
    title: String,
    description: String,
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit
) {
    // Passing onClickNegative as onClickClose makes the top close icon behave like cancel.
    BasicDialog(title = title,
        onClickClose = onClickNegative,
        content = {
            Text(
                text = description,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp),
                color = Color(0xff666666),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each button has weight 1f, so the two buttons split the row width equally after
                // the 20dp gap and both inner paddings are removed.
                SecondaryButton(
                    modifier = Modifier.weight(1.0f),
                    text = "取消",
                    onClick = onClickNegative
                )
                // Only this button calls onClickPositive.
                PrimaryButton(modifier = Modifier.weight(1.0f), text = "确认", onClick = onClickPositive)
            }
        })
}

/**
 * Takes an AnnotatedString so spans can style parts of the description; the color, size and weight
 * below apply only where a span does not set its own.
 */
@Composable
fun ConfirmDialog(
    title: String,
    description: AnnotatedString,
    onClickPositive: () -> Unit,
    onClickNegative: () -> Unit
) {
    // Same wiring as the String overload: closing and cancelling both call onClickNegative.
    BasicDialog(title = title,
        onClickClose = onClickNegative,
        content = {
            Text(
                text = description,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(20.dp),
                color = Color(0xff666666),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel goes on the left and confirm on the right, matching the other overload.
                SecondaryButton(
                    modifier = Modifier.weight(1.0f),
                    text = "取消",
                    onClick = onClickNegative
                )
                // Confirm button; onClickPositive is its only caller here.
                PrimaryButton(modifier = Modifier.weight(1.0f), text = "确认", onClick = onClickPositive)
            }
        })
}
