package app.webview

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

/**
 * Joins an H5 page shown in a fragment to the app: the page may call
 * `AndroidHandler.postMessage("goBack")` to leave, and the WebView keeps its content above the
 * soft keyboard (the keyboard height is read from [root]'s insets).
 */
object JsBridgeHelper {

    fun attach(fragment: Fragment, webView: WebView, root: View) {
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(message: String) {
                // Called on a WebView thread; navigation runs on the main thread.
                if (message == "goBack") {
                    fragment.lifecycleScope.launch {
                        if (webView.canGoBack()) webView.goBack() else fragment.findNavController().popBackStack()
                    }
                }
            }
        }, "AndroidHandler")
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            webView.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }
}
