/*
 * Draws the order screen as a header above an AndroidView that shows the shared MineOrderWebView.
 * The factory rebinds that WebView to the screen's context and detaches it from any previous
 * parent before showing it. On entering composition, a LaunchedEffect refreshes the status bar and
 * opens the order page. A DisposableEffect calls destroy when the screen leaves.
 */
package app.mine

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.widget2.Header
import com.solnelor.aldania.ui.MainActivity

@Composable
fun MineOrderScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            title = "我的购物", modifier = Modifier
                .padding(horizontal = 10.dp)
                .paddingStatus()
                .fillMaxWidth()
        )
        // The same WebView instance is reused on every visit. Android throws if a View that still
        // has a parent is added again, so it is removed from its old parent first.
        AndroidView(
            factory = { context -> createWebView(context).also { (it.parent as? ViewGroup)?.removeView(it) } },
            modifier = Modifier.paddingNavigation().fillMaxWidth().weight(1f)
        )
    }
    val webView = MineOrderWebView.webview
    // Keyed on the shared instance, so this runs each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(webView) {
        MainActivity.instance.refreshStatusBar()
        MineOrderWebView.openMineOrder()
    }
    // The key is the singleton object, so disposal happens only when the screen leaves
    // composition.
    DisposableEffect(MineOrderWebView) { MineOrderDisposeCallback() }
}

/**
 * Rebinds the shared WebView to this context before handing it to the AndroidView factory.
 */
private fun createWebView(context: Context): WebView {
    MineOrderWebView.prepare(context)
    return MineOrderWebView.webview
}
