/*
 * Shows a modal dialog as a white rounded card holding a close icon, a bold centred title and
 * caller-supplied content, stacked in a column. BasicDialog opens the Dialog window and passes one
 * close callback both as its dismiss request and to BasicDialogFramework, which draws the card.
 * With the default properties, back press and outside taps do not dismiss, so only the close icon
 * calls onClickClose unless the caller passes other properties.
 */
package dialog2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.solnelor.aldania.R

// Can be used for custom layout
@Composable
fun BasicDialog(
    title: String,
    onClickClose: () -> Unit = {},
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = false
    ),
    content: @Composable ColumnScope.() -> Unit
) {
    // onDismissRequest fires only for the dismissals that properties allow; with the defaults this
    // lambda is never reached from back press or outside taps.
    Dialog(onDismissRequest = { onClickClose() }, properties = properties) {
        BasicDialogFramework(title, onClickClose, content)
    }
}

@Composable
fun BasicDialogFramework(
    title: String,
    onClickClose: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    // Padding comes before background, so a transparent 20dp margin surrounds the card. Because
    // usePlatformDefaultWidth is false by default, fillMaxWidth makes the card span the window
    // width minus 40dp.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(15.dp))
    ) {
        // Close button in the top end corner
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 10.dp, end = 10.dp)
                .size(30.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onClickClose)
                .padding(5.dp)
        )
        // The 20dp side padding keeps a long title clear of the card edges while it wraps,
        // centred.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 20.dp, end = 20.dp),
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // Content runs in this ColumnScope, so callers can use align and weight. It sits directly
        // under the title with no spacing added here.
        content()
    }
}
