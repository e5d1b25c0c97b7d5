package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import widget.compose.share.BasicShareDialog

@Composable
fun HomeShareDialog() {

    HomeShareDialogVM.apply {
        if (isLoading()) {
            BasicShareDialog(sessionOptions, onDismiss = {
                setLoading(false)
            }, content = homeShareContent)

            // Runs once each time loading turns true; dismissing removes it and cancels it.
            LaunchedEffect(Unit) {
                launch()
            }
        }
    }
}
