/*
 * Shows a header over MallPallet's single shared WebView, which fills the rest of the screen. It
 * hands back presses and setup to MallPallet, and lets MallPallet release the view when this
 * screen leaves composition.
 */
package app.product.search

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.widget2.Header
import app.ext.paddingNavigation
import app.ext.paddingStatus

@Composable
fun ProductDetailScreen() {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Header(
            "商品详情",
            Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth()
        )
        AndroidView(
            factory = { MallPallet.webview.also { (it.parent as? ViewGroup)?.removeView(it) } },
            modifier = Modifier.paddingNavigation().fillMaxWidth().weight(1f)
        )
    }

    // Back is intercepted only while MallPallet.visible, leaving MallPallet.goBack to handle it.
    BackHandler(MallPallet.visible) {
        MallPallet.goBack()
    }

    val context = LocalContext.current

    // Keyed on the view instance, so onLaunch runs again only when MallPallet.webview changes.
    LaunchedEffect(MallPallet.webview) {
        MallPallet.onLaunch(context)
    }

    // The key never changes, so release runs only once, when the screen leaves composition.
    DisposableEffect(MallPallet) {
        onDispose {
            MallPallet.release()
        }
    }
}
