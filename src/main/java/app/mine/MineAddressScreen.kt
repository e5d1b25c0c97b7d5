/*
 * Shows a white full-screen page whose header sits above MineAddressVm's webview, which takes the
 * remaining height. Preparing the view model, opening the address page and destroying it on exit
 * are all handled here.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.widget2.Header
import com.solnelor.aldania.ui.MainActivity

@Composable
fun MineAddressScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Header(
            "我的地址",
            Modifier
                .padding(horizontal = 10.dp)
                .paddingStatus()
                .fillMaxWidth()
        )
        // The factory runs when the view is first created and calls prepare with the context
        // before reading webview.
        AndroidView(
            modifier = Modifier
                .paddingNavigation()
                .fillMaxWidth()
                .weight(1f),
            factory = { context ->
                MineAddressVm.prepare(context)
                MineAddressVm.webview
            }
        )
    }

    // Keyed on the webview value, so this runs on first composition and again whenever that value
    // changes.
    LaunchedEffect(MineAddressVm.webview) {
        MainActivity.instance.refreshStatusBar()
        MineAddressVm.openMineAddress()
    }

    // MineAddressVm is an object, so this key never changes and onDispose runs only when the
    // screen leaves composition.
    DisposableEffect(MineAddressVm) {
        onDispose {
            MineAddressVm.destroy()
        }
    }
}
