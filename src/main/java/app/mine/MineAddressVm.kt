/*
 * Holds one shared WebView for the address-management page, plus the state around it. prepare and
 * destroy swap the base context of the MutableContextWrapper that the WebView is built on, so the
 * same instance can move between screens. The WebViewClient records each started or visited URL in
 * pageUrl and pushes back-history into the Compose state canGoBack. The page reaches the JS bridge
 * as window.android. The bridge reads pageUrl and returns the user and mall tokens as JSON only
 * when that URL matches the configured address URL's scheme, host and port.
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
import androidx.compose.runtime.mutableStateOf
import app.base.AppConfig
import app.ext.hasBackHistory
import app.network.ServiceLocator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.Logger
import org.koin.mp.KoinPlatformTools
import repository.AccountSession
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@SuppressLint("StaticFieldLeak")
object MineAddressVm {
    val canGoBack = mutableStateOf(false)

    /**
     * Written by the WebViewClient callbacks and read by the JS bridge, which runs on a different
     * thread, hence Volatile.
     */
    @Volatile
    private var pageUrl: String? = null

    private fun isAddressPage(url: String?): Boolean {
        val page = url?.let(Uri::parse) ?: return false
        val base = Uri.parse(AppConfig.DomainUrls.getAddressManagementUrl())
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }
    /**
     * Starts on the Koin application Context. The WebView is built on this wrapper so prepare and
     * destroy can later replace its base context.
     */
    val contextWrapper: MutableContextWrapper =
        MutableContextWrapper(KoinPlatformTools.defaultContext().get().get<Context>())

    // 首次访问时创建 WebView，之后一直复用同一个实例
    val webview: WebView by object : ReadWriteProperty<MineAddressVm, WebView> {
        @Volatile
        private var cached: Any? = null

        // The first caller builds and configures the WebView under the lock, and every later
        // caller gets that same instance back from cached.
        override fun getValue(thisRef: MineAddressVm, property: KProperty<*>): WebView {
            synchronized(this) {
                if (cached == null) {
                    cached = WebView(thisRef.contextWrapper).apply {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            allowFileAccess = true
                        }
                        webViewClient = MineAddressWebViewClient()
                        webChromeClient = MineAddressWebChromeClient()
                        addJavascriptInterface(MineAddressJsBridge(), "android")
                    }
                }
                return cached as WebView
            }
        }

        // The replacement is returned as is on the next read, without the settings, clients and
        // bridge applied above.
        override fun setValue(thisRef: MineAddressVm, property: KProperty<*>, value: WebView) {
            synchronized(this) {
                cached = value
            }
        }
    }

    class MineAddressWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            pageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Keeps pageUrl and canGoBack current each time the WebView records a visited URL. super
         * is not called.
         */
        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            pageUrl = url
            MineAddressVm.setCanGoBack(view.hasBackHistory())
        }

        /**
         * Logs each request's URL, method and headers, then leaves loading to the default
         * handling, which returns null.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            Logger.log(
                "MineAddressVM",
                "url: ${request.url}\nmethod: ${request.method}\nheaders: ${request.requestHeaders}\n"
            )
            return super.shouldInterceptRequest(view, request)
        }
    }

    class MineAddressWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning false leaves filePathCallback uninvoked and falls back to the WebView's
            // default handling.
            return false
        }
    }

    /**
     * 与前端交互用，浏览器的页面内容通过js调用 window.android.getToken() 来获取
     * 当前app的登录token
     */
    class MineAddressJsBridge {
        @JavascriptInterface
        fun getToken(): String {
            // Off the configured address origin the page gets an empty string instead of any
            // token.
            if (!isAddressPage(pageUrl)) {
                return ""
            }
            // Blocks the bridge thread until the merchant token request returns, then encodes both
            // tokens with the Json instance from Koin.
            return runBlocking {
                val res = ServiceLocator.merchantApi().getMerchantToken()
                KoinPlatformTools.defaultContext().get().get<Json>().encodeToString(
                    GetTokenResponse(
                        user = AccountSession.tokenStore.value,
                        mall = res.data.token
                    )
                )
            }
        }
    }

    /**
     * By default the wrapper goes back to the application Context, so the WebView stops referring
     * to the screen's context. The instance is kept for reuse and is only given an empty URL to
     * load.
     */
    fun destroy(newContext: Context = KoinPlatformTools.defaultContext().get().get<Context>()) {
        contextWrapper.apply {
            Logger.log("MineAddress", "Destroy: $baseContext -> $newContext")
            baseContext = newContext
        }
        webview.loadUrl("")
    }

    /**
     * Call this before the WebView is attached in a screen, so it works against that screen's
     * context.
     */
    fun prepare(context: Context) {
        contextWrapper.apply {
            Logger.log("MineAddress", "Prepare: $baseContext -> $context")
            baseContext = context
        }
    }

    fun openMineAddress() {
        webview.loadUrl(AppConfig.DomainUrls.getAddressManagementUrl())
        Logger.log("MineAddress", "Open Mine Address: ${AppConfig.DomainUrls.getAddressManagementUrl()}")
    }

    fun setCanGoBack(canGo: Boolean) {
        canGoBack.value = canGo
    }

    /**
     * This is the JSON shape handed to the page: user comes from AccountSession's token store, and
     * mall comes from the merchant token response.
     */
    @Serializable
    data class GetTokenResponse(
        val user: String = "",
        val mall: String = ""
    )
}
