/*
 * Keeps one process-wide WebView for the share guide page and tracks whether it can navigate back.
 * A synchronized delegate creates the WebView lazily on a MutableContextWrapper, and load swaps
 * that wrapper's base context to the caller's context. load opens the share URL and records it in
 * pendingUrl. When that URL finishes loading, the client clears the history and blanks pendingUrl.
 * While pendingUrl still equals the share URL, each intercepted request queues a script on the
 * main thread that hides wiki headers.
 */
package share

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.mutableStateOf
import app.coroutines.AppScope
import app.ext.hasBackHistory
import logging.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatformTools

@SuppressLint("StaticFieldLeak")
object ShareQAScreenVM {
    /**
     * getValue builds the WebView under a lock on first read and returns the same one after that;
     * setting null makes the next read build a fresh one.
     */
    private val webviewDelegate = object : ReadWriteProperty<Any?, WebView?> {
        @Volatile
        private var instance: WebView? = null
        override fun getValue(thisRef: Any?, property: KProperty<*>): WebView {
            return synchronized(this) {
                if (instance == null) {
                    instance = WebView(getContextWrapper()).apply {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        // A color int of 0 has alpha 0, so the page background shows through.
                        setBackgroundColor(0)
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // JavaScript must be on, or the script from hideWikiHeaders would not run.
                        this.settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            allowFileAccess = true
                        }
                        this.webViewClient = ShareWebViewClient(this@ShareQAScreenVM)
                    }
                }
                instance!!
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: WebView?) {
            synchronized(this) {
                this.instance = value
            }
        }
    }
    /**
     * Starts on the Context registered in Koin, so the WebView can be built before any screen
     * calls load.
     */
    private val contextWrapper = MutableContextWrapper(
        KoinPlatformTools.defaultContext().get().get<Context>()
    )
    private val shareUrl = mutableStateOf("https://docs.example/wiki/share-guide")
    private val canGoBack = mutableStateOf(false)
    /**
     * Starts as about:blank, which never equals the share URL, so no header hiding is scheduled
     * before load runs.
     */
    private val pendingUrl = AtomicReference("about:blank")
    /**
     * The JvmName keeps the property's generated getter from clashing with the explicit
     * getWebview() below.
     */
    @get:JvmName("webviewValue") private val webview by webviewDelegate
    fun getPendingUrl() = pendingUrl

    fun getShareUrl() = shareUrl.value

    fun getWebview() = webview

    fun getContextWrapper(): MutableContextWrapper {
        return contextWrapper
    }

    /**
     * The base context is set before the WebView is read, so a WebView first built here is already
     * wrapped around the current context.
     */
    fun load(context: Context) {
        contextWrapper.baseContext = context
        Logger.info("Webview", "Open: ${getShareUrl()}")
        getWebview().loadUrl(getShareUrl())
        getPendingUrl().set(getShareUrl())
    }

    fun setCanGoBack(value: Boolean) {
        canGoBack.value = value
    }

    class ShareWebViewClient(
        private val vm: ShareQAScreenVM
    ) : WebViewClient() {
        /**
         * Runs on every history change, so canGoBack follows whether the WebView has an earlier
         * entry to return to.
         */
        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            vm.setCanGoBack(view.hasBackHistory())
        }

        override fun onPageFinished(view: WebView, url: String) {
            // For example, right after load, pendingUrl holds the share URL; the first finish of
            // that URL clears history, and later finishes only log.
            if (vm.getPendingUrl().get() == url) {
                Logger.debug(
                    "ShareQAScreenVM",
                    """
source: $url
target: $url
clear history"""
                )
                vm.getPendingUrl().set("")
                // Clearing history makes the share page the first entry, so back cannot return to
                // pages from an earlier visit.
                view.clearHistory()
            } else {
                Logger.debug(
                    "ShareQAScreenVM",
                    """
source: $url
target: $url"""
                )
            }
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            Logger.debug(
                "ShareQAScreenVM", """url: ${request.url}
method: ${request.method}
headers: ${request.requestHeaders}
"""
            )

            // 分享页加载时隐藏 wiki 头部
            if (vm.getPendingUrl().get() == vm.getShareUrl()) {
                // shouldInterceptRequest is not called on the main thread, while WebView calls
                // must be made there, so the work is moved to Main.
                AppScope.getAppScope().launch(Dispatchers.Main) {
                    vm.hideWikiHeaders()
                }
            }

            // Returning the base result lets the WebView fetch the request itself.
            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * The script hides every .wiki-header at once and watches body changes to hide headers added
     * later; the data attribute lets the observer skip ones already hidden.
     */
    private fun hideWikiHeaders() {
        val script = """
            (function() {
                var observer = new MutationObserver(function(mutations) {
                    mutations.forEach(function(mutation) {
                        var wikiHeaders = document.querySelectorAll('.wiki-header:not([data-hidden-by-android])');
                        wikiHeaders.forEach(function(element) {
                            element.style.display = 'none';
                            element.setAttribute('data-hidden-by-android', 'true');
                        });
                    });
                });
                
                observer.observe(document.body, {
                    childList: true,
                    subtree: true
                });
                
                // 初始隐藏
                var initialElements = document.querySelectorAll('.wiki-header');
                initialElements.forEach(function(element) {
                    element.style.display = 'none';
                    element.setAttribute('data-hidden-by-android', 'true');
                });
            })();
        """.trimIndent()

        // No callback is given, so the script's result is discarded.
        getWebview().evaluateJavascript(script, null)
    }
}
