/*
 * Keeps one shared WebView for an order-list page, created on first read of webview and built on a
 * MutableContextWrapper whose base context prepare and destroy swap. The view client records each
 * page's URL as it starts loading, and the JavaScript bridge checks that URL against the
 * configured order-list URL before returning tokens. History updates push the view's back-history
 * state into loading, and openMineOrder loads the order list with the counter appended.
 */
package app.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.base.AppConfig
import app.ext.hasBackHistory
import app.network.ServiceLocator
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerialName
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.Logger
import org.koin.mp.KoinPlatformTools
import repository.AccountSession

@SuppressLint("StaticFieldLeak")
object MineOrderWebView {
    /**
     * Read through getCounter and sent as the sts query value; this object never changes it.
     */
    private val counter = mutableIntStateOf(0)
    private val loading = mutableStateOf(false)

    /**
     * Written on the WebView thread in onPageStarted and read on the bridge thread in getToken, so
     * the write must be visible across threads.
     */
    @Volatile
    private var pageUrl: String? = null

    private fun isOrderPage(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val page = Uri.parse(url)
        val base = Uri.parse(AppConfig.Web.getOrderListUrl())
        return page.scheme != null && page.host != null &&
            page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }

    /**
     * The WebView is built on this wrapper, not on a fixed context, so its base can be replaced
     * later without rebuilding the view.
     */
    private val contextWrapper = MutableContextWrapper(
        KoinPlatformTools.defaultContext().get().get<Context>()
    )

    // Shared WebView, created on first access and bound to the mutable context wrapper.
    var webview: WebView by object : ReadWriteProperty<Any?, WebView> {

        @Volatile
        private var webView: WebView? = null

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: WebView) {
            synchronized(this) {
                webView = value
            }
        }

        // Both accessors lock the same object, so concurrent first reads build only one WebView;
        // later reads return that instance.
        override fun getValue(thisRef: Any?, property: KProperty<*>): WebView {
            synchronized(this) {
                if (webView == null) {
                    webView = WebView(contextWrapper).apply {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        with(settings) {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            allowFileAccess = true
                        }

                        // Page scripts reach getToken as window.android.
                        addJavascriptInterface(JsBridge(), "android")

                        webViewClient = MineOrderWebViewClient()
                        webChromeClient = MineOrderChromeClient()
                    }
                }

                return webView as WebView
            }
        }
    }
        /**
         * Only this object can replace the shared view.
         */
        private set

    class MineOrderWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            // Set before super so a token request from the new page is checked against its own
            // URL.
            pageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            Logger.d(
                "MineOrderScreenVM",
                buildString {
                    appendLine("url: ${request.url}")
                    appendLine("method: ${request.method}")
                    appendLine("headers: ${request.requestHeaders}")
                }
            )
            // Requests are only logged; returning super's result leaves loading unchanged.
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Runs on every history change, setting loading to whether the view can go back.
         */
        override fun doUpdateVisitedHistory(webview: WebView, url: String, isReload: Boolean) =
            MineOrderWebView.setLoading(webview.hasBackHistory())
    }

    class MineOrderChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ) = false
    }

    @kotlinx.serialization.Serializable
    @SerialName("com.solnelor.aldania.ui.compose.ui.mine.MineOrderScreenVM.GetTokenResponse")
    data class GetTokenResponse(val user: String = "", val mall: String = "")

    class JsBridge {

        @JavascriptInterface
        fun getToken(): String = runBlocking {
            val json = KoinPlatformTools.defaultContext().get().get<Json>()
            if (!isOrderPage(pageUrl)) {
                return@runBlocking json.encodeToString(GetTokenResponse())
            }
            val result = ServiceLocator.getMerchantApi().getMerchantToken()
            json.encodeToString(
                GetTokenResponse(
                    AccountSession.tokenStore.value,
                    result.data.token
                )
            )
        }
    }

    fun openMineOrder(): Unit {
        // The configured URL is expected to already carry a query string, since "&" is appended
        // directly; with counter 0 the URL ends in "&sts=0".
        val url = "${AppConfig.Web.getOrderListUrl()}&sts=${getCounter()}"
        webview.loadUrl(url)
        Logger.d(logger, "Open Mine Order: $url")
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun prepare(context: Context) {
        Logger.d(logger, "Prepare: ${contextWrapper.baseContext} -> $context")
        contextWrapper.baseContext = context
    }

    fun getContextWrapper(): MutableContextWrapper = contextWrapper

    fun getCounter(): Int = counter.intValue

    /**
     * The WebView is kept; its base context is reset, by default to the Koin application context,
     * and the page is cleared by loading an empty URL.
     */
    fun destroy(context: Context = KoinPlatformTools.defaultContext().get().get<Context>()) {
        Logger.d(logger, "Destroy: ${contextWrapper.baseContext} -> $context")
        contextWrapper.baseContext = context
        webview.loadUrl("")
    }
}

/**
 * Tag passed to Logger by this file's methods.
 */
val logger: String = "MineOrder"
