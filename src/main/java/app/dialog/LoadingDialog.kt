package app.dialog

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** A loading spinner over the screen while [visible]; back or a tap outside calls [onDismiss]. */
@Composable
fun LoadingDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    Dialog(onDismissRequest = onDismiss) {
        CircularProgressIndicator()
    }
}
