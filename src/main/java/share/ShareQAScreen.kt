/*
 * Shows a full-screen white page with a header above a WebView that fills the rest of the height,
 * and asks ShareQAScreenVM to load the share guide once the screen enters composition. The WebView
 * is not built per screen: it is one instance held by the view model, so it keeps its state
 * between visits.
 */
package share

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.ext.paddingStatus
import app.widget2.Header

@Composable
fun ShareQAScreen(
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
            "如何分享",
            modifier = Modifier.paddingStatus().fillMaxWidth()
        )
        // The factory hands back the shared WebView and first detaches it from any old parent,
        // since a view that still has a parent cannot be attached to this AndroidView.
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            factory = { context ->
                createWebView(context).also { (it.parent as? ViewGroup)?.removeView(it) }
            },
        )
    }
    val context = LocalContext.current
    // Keyed on Unit, so this runs once each time the screen enters composition; each entry reloads
    // the share URL and points the wrapper at this composition's context.
    LaunchedEffect(Unit) {
        ShareQAScreenVM.load(context)
    }
}

private fun createWebView(
    context: Context
): WebView {
    // The instance comes from the view model, built on its MutableContextWrapper, so the context
    // passed in here has no effect on it.
    return ShareQAScreenVM.getWebview()
}
