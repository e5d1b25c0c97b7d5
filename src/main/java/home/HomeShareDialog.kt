/*
 * Shows the common share dialog while the view model's isLoading flag is set: closing the dialog
 * clears the flag, and onLaunch runs each time the dialog appears.
 */
package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import widget.compose.share.BasicShareDialog

@Composable
fun HomeShareDialog() {

    HomeShareDialogVM.apply {
        if (isLoading) {
            BasicShareDialog(sessionOptions, onClickClose = {
                isLoading = false
            }, content = HomeShareDialogSingletons.homeShareContent)

            LaunchedEffect(Unit) {
                onLaunch()
            }
        }
    }
}
