/*
 * Keeps one app-wide WebView that shows the mall page for the current product, plus Compose state
 * (visible, product, loading, type) that the UI reads. onLaunch points the shared context wrapper
 * at the caller's context, fetches a token that depends on the user's role, and calls loadMall.
 * loadMall builds the page URL from that token, the session token, type and the product's mall id.
 * release points the wrapper back at the Koin-registered Context and blanks the page. Page scripts
 * call back through the "android" bridge: getToken reloads with a fresh token while visible, and
 * postMessage opens the wallet or a share dialog.
 */
package app.product.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.base.AppConfig
import app.coroutines.AppScope
import app.ext.hasBackHistory
import app.ext.loadUrlWithParams
import app.network.ServiceLocator
import app.uri.showToast
import com.solnelor.aldania.ui.MainActivity
import org.koin.mp.KoinPlatformTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import mall.share.fromBundleProduct
import mall.share.fromCatalogProduct
import app.model.MerchantWebviewProduct
import app.model.PostMessageRequest
import com.solnelor.aldania.R.id as ViewIds
import network.response.product.Product
import network.response.product.ProductGetDistributorResponse
import network.response.product.ProductGetMerchantResponse
import network.response.product.ProductGetPublicResponse
import network.response.product.ProductGetSelfResponse
import response.UserProfile
import repository.AccountSession
import repository.ProfileRepository
import logging.Logger
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("StaticFieldLeak")
object MallPallet {
    /**
     * Compose-observable. onLaunch sets it to true and release sets it to false. getToken checks
     * it, so after release the page can no longer trigger a reload.
     */
    var visible by mutableStateOf(false)

    /**
     * Starts as ProductGetSelfResponse, which onLaunch treats as having no product: it shows a
     * toast and loads nothing. loadMall sends an empty prodId for this type.
     */
    var product: Product by mutableStateOf(ProductGetSelfResponse())

    /**
     * MallWebViewClient sets this after each history update to whether the WebView can go back.
     */
    var loading by mutableStateOf(false)

    /**
     * Sent to the page as the "type" query parameter through toString, so 0 becomes "0".
     */
    var type by mutableIntStateOf(0)

    /**
     * onLaunch sets this just before loading. The next doUpdateVisitedHistory consumes it and
     * clears history, so the earlier page cannot be reached with back.
     */
    private var clearHistoryOnCommit = false

    /**
     * Created once from the Koin-registered Context. The WebView is built on this wrapper, so
     * onLaunch and release can change its base context without recreating the WebView.
     */
    val context: MutableContextWrapper =
        KoinPlatformTools.defaultContext().get().get<Context>()
            .let(::MutableContextWrapper)

    /**
     * Page scripts see this as "android". JavascriptInterface methods are called off the main
     * thread, which is why work is moved to Main or to a lifecycle scope.
     */
    class MallJsBridge {
        // Lets only one postMessage be handled at a time, and messages that arrive while it is
        // true are dropped. It is released on the early exits shown and when the share dialog is
        // destroyed.
        val messageGuard = AtomicBoolean(false)

        @JavascriptInterface
        fun getToken() {
            if (!visible) {
                return
            }
            AppScope.getAppScope().launch(Dispatchers.Main) {
                // Uses the same role mapping as onLaunch. Undefined and KOL roles get no token and
                // nothing loads. Unverified and merchant roles use the merchant token, and
                // distributors use the user token.
                val responseData = when (ProfileRepository.DEFAULT.profile.role) {
                    UserProfile.RoleType.UNDEFINED -> return@launch
                    UserProfile.RoleType.KOL -> return@launch

                    UserProfile.RoleType.UNVERIFIED ->
                        ServiceLocator.merchantApi.getMerchantToken()

                    UserProfile.RoleType.MERCHANT ->
                        ServiceLocator.merchantApi.getMerchantToken()

                    UserProfile.RoleType.DISTRIBUTOR ->
                        ServiceLocator.merchantApi.getUserToken()
                }
                if (responseData.isError) {
                    showToast(responseData.errorMessage)
                    return@launch
                }
                loadMall(responseData.data.token)
            }
        }

        @JavascriptInterface
        fun postMessage(message: String) {
            Logger.info("ProductDetailScreenVM", "MallPallet.postMessage message: $message")
            if (!messageGuard.compareAndSet(false, true)) {
                return
            }
            // The plain string goWallet is checked before any JSON parsing.
            if (message == "goWallet") {
                MainActivity.instance.navigate(ViewIds.WALLET)
                messageGuard.compareAndSet(true, false)
                return
            }
            // Parses the message as JSON and expands the comma-separated images field into one
            // picture URL per path, so "a.png,b.png" gives two URLs. Any parse error is logged and
            // gives null.
            val deserialized = kotlin.runCatching {
                KoinPlatformTools.defaultContext().get().get<Json>()
                    .decodeFromString<PostMessageRequest<MerchantWebviewProduct>>(message)
                    .let {
                        it.data.pictures = it.data.images
                            .split(",")
                            .map { path -> "https://files.example/$path" }
                        return@let it
                    }
            }.getOrElse {
                Logger.error("ProductDetailScreenVM", "parse webview message failed", it)
                null
            }
            if (deserialized == null) {
                messageGuard.compareAndSet(true, false)
                return
            }
            // Only the shareProd method leads to a dialog. Every other method just releases the
            // guard.
            if (deserialized.method != "shareProd") {
                messageGuard.compareAndSet(true, false)
                return
            }
            MainActivity.instance.lifecycleScope.launch {
                // Read once so the type checks and the dialog builder see the same product even if
                // product changes in the meantime.
                val target = product
                when (target) {
                    is ProductGetPublicResponse -> {
                        messageGuard.compareAndSet(true, false)
                        return@launch
                    }
                    is ProductGetSelfResponse -> {
                        messageGuard.compareAndSet(true, false)
                        return@launch
                    }
                    else -> Unit
                }
                // Distributor products get a catalog share dialog and merchant products get a
                // bundle one.
                val dialog = when (target) {
                    is ProductGetDistributorResponse -> {
                        fromCatalogProduct(
                            MainActivity.instance,
                            target
                        )
                    }

                    is ProductGetMerchantResponse -> {
                        fromBundleProduct(
                            MainActivity.instance,
                            target
                        )
                    }

                    else -> return@launch
                }
                // The guard stays set while the dialog is open and is released only when the
                // dialog's lifecycle is destroyed, so share messages sent during that time are
                // ignored.
                dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        messageGuard.compareAndSet(true, false)
                        dialog.lifecycle.removeObserver(this)
                    }
                })
                dialog.show()
            }
        }
    }

    class MallWebViewClient : WebViewClient() {

        override fun doUpdateVisitedHistory(
            webview: WebView,
            url: String,
            isReload: Boolean
        ) {
            // This happens once: only the first history update after onLaunch clears history, and
            // later navigations inside the page are kept.
            if (clearHistoryOnCommit) {
                clearHistoryOnCommit = false
                webview.clearHistory()
            }
            loading = webview.hasBackHistory()
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Logs each request's URL, method and headers, then falls through to default loading,
            // so no request is replaced.
            Logger.debug("ProductDetailScreenVM",
                buildString {
                    appendLine("url: ${request.url}")
                    appendLine("method: ${request.method}")
                    appendLine("headers: ${request.requestHeaders}")
                }
            )
            return super.shouldInterceptRequest(view, request)
        }
    }

    class MallChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Returning false tells the WebView this client does not handle the chooser, so it
            // does not keep the callback.
            return false
        }
    }

    /**
     * Built lazily through SafeReadWriteProperty, so the WebView and its settings are created on
     * first access to webview.
     */
    val webview: WebView by SafeReadWriteProperty {
        WebView(context)
            .also { webview ->
                webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                webview.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                }
                webview.webViewClient = MallWebViewClient()
                webview.webChromeClient = MallChromeClient()
                // Page scripts call the bridge by this name, for example android.getToken().
                webview.addJavascriptInterface(MallJsBridge(), "android")
            }
    }

    /**
     * Reads product and type when called, so both must be set before onLaunch or getToken triggers
     * a load. Self products send an empty prodId, and the other three types send their
     * mallCommodityId.
     */
    private fun loadMall(mallToken: String) {
        webview.loadUrlWithParams(
            AppConfig.DomainUrls.productDetailUrl,
            "user_token" to (AccountSession.tokenStore.value),
            "mall_token" to mallToken,
            "type" to type.toString(),
            "prodId" to when (val target = product) {
                is ProductGetSelfResponse -> ""
                is ProductGetPublicResponse -> target.mallCommodityId
                is ProductGetMerchantResponse -> target.mallCommodityId
                is ProductGetDistributorResponse -> target.mallCommodityId
            }
        )
    }

    fun goBack() {
        webview.goBack()
    }

    /**
     * 释放
     */
    fun release() {
        // Gives the wrapper back the Koin-registered Context, so the WebView stops running against
        // the context that onLaunch supplied.
        val active = KoinPlatformTools.defaultContext().get().get<Context>()
        val destroy = context
        Logger.debug("MallPallet", "Destroy: ${destroy.baseContext} -> $active")
        // Loading an empty URL replaces the page that was shown. This happens before visible turns
        // false.
        webview.loadUrlWithParams("")
        destroy.baseContext = active
        visible = false
    }

    suspend fun onLaunch(context: Context) {
        // Checked before the context swap and the visible flag, so a self product leaves the
        // WebView and state untouched.
        if (product is ProductGetSelfResponse) {
            showToast("找不到当前类型的商品哦~")
            return
        }
        val contextWrapper = MallPallet.context
        Logger.debug("MallPallet", "onLaunch: ${contextWrapper.baseContext} -> $context")
        // Changes the base of the wrapper the WebView was built on, so the WebView runs against
        // the caller's context until release swaps it back.
        contextWrapper.baseContext = context
        visible = true
        val responseData = when (ProfileRepository.DEFAULT.profile.role) {
            UserProfile.RoleType.UNDEFINED -> return
            UserProfile.RoleType.KOL -> return

            UserProfile.RoleType.UNVERIFIED ->
                ServiceLocator.merchantApi.getMerchantToken()

            UserProfile.RoleType.MERCHANT ->
                ServiceLocator.merchantApi.getMerchantToken()

            UserProfile.RoleType.DISTRIBUTOR ->
                ServiceLocator.merchantApi.getUserToken()
        }
        if (responseData.isError) {
            showToast(responseData.errorMessage)
            return
        }
        // Set before loadMall so the history update from this load clears history. The direct
        // clearHistory below removes entries that already exist.
        clearHistoryOnCommit = true
        loadMall(responseData.data.token)
        webview.clearHistory() // 每次进来清空历史
    }

    /**
     * A double-checked lazy holder. The volatile read skips locking once a value exists, and the
     * lock makes the initializer run at most once even when several threads read first at the same
     * time. setValue replaces the instance under the same lock.
     */
    private class SafeReadWriteProperty<R : Any, T : Any>(
        private val initializer: () -> T,
    ) : ReadWriteProperty<R, T> {
        @Volatile
        private var instance: T? = null
        override fun getValue(thisRef: R, property: KProperty<*>): T {
            return instance ?: synchronized(this) {
                if (instance == null) instance = initializer()
                instance!!
            }
        }

        override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
            synchronized(this) {
                instance = value
            }
        }
    }
}
