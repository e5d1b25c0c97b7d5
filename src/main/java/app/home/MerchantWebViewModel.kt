/*
 * Keeps one process-wide WebView for the merchant management page so that it outlives any single
 * screen, and points it at the current Activity through a MutableContextWrapper. onLaunch rebinds
 * the wrapper, fetches a merchant token and loads the page with the token, user id and scroll
 * fraction as query parameters. Page script calls JsBridge.postMessage, which navigates, reloads
 * or opens a product share sheet. The shared busy flag drops messages while one is still being
 * handled. The chrome client parks the page's file callback in FILE_CALLBACK until onPickFinish
 * answers it, and the view client tracks the host that gates the bridge.
 */
package app.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.view.ViewGroup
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
import app.base.AppConfig
import app.coroutines.AppScope
import app.ext.hasBackHistory
import logging.Logger
import app.talrolia.PickerFactory
import app.model.MerchantWebviewProduct
import app.model.PostMessageRequest
import com.solnelor.aldania.R.id as ViewIds
import app.network.ServiceLocator
import mall.share.fromBundleProduct
import app.ui.main.MainScreenState
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.ui.MainActivity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import network.response.product.ProductGetMerchantResponse
import org.koin.mp.KoinPlatformTools
import repository.AccountSession

/**
 * 购物页面 VM，webview 等不能随着界面销毁而销毁
 */
@SuppressLint("StaticFieldLeak")
object MerchantWebViewModel {
    private val PROGRESS_VALUE = mutableIntStateOf(0)
    private val WEB_URL = mutableStateOf("")
    /**
     * Updated in doUpdateVisitedHistory to whether the WebView has back history.
     */
    var WEB_LOADING by mutableStateOf(false)
    /**
     * A non-null value means a file chooser is pending, and onPickFinish clears it after
     * answering.
     */
    var FILE_CALLBACK: ValueCallback<Array<Uri>>? = null
    /**
     * Set when the bridge starts handling a message and cleared when that handling ends; while it
     * is true, postMessage ignores new messages.
     */
    var busy = false

    /**
     * Written from WebView callbacks and read by bridge calls, which run on a different thread,
     * hence volatile.
     */
    @Volatile
    private var currentPageHost: String? = null

    /**
     * A missing or empty expected host rejects every message; otherwise hosts must match ignoring
     * case.
     */
    private fun isMerchantPage(): Boolean {
        val expected = Uri.parse(AppConfig.DomainUrls.getMerchantManagementUrl()).host
        return !expected.isNullOrEmpty() && expected.equals(currentPageHost, ignoreCase = true)
    }

    fun getContextWrapper(): MutableContextWrapper = wrapper

    fun goBack() {
        webview.goBack()
    }

    /** 切换 WebView 的宿主 Context 并清空页面 */
    fun rebindContext(
        context: Context = KoinPlatformTools.defaultContext().get().get<Context>(),
    ) {
        val baseContext = wrapper.baseContext
        Logger.debug("MallWeb", "Destroy: $baseContext -> $context")
        // Swapping the base Context lets the long-lived WebView leave an Activity without being
        // recreated; loading an empty URL then clears the shown page.
        wrapper.setBaseContext(context)
        webview.loadUrl("")
    }

    /** 启动更新页面参数 */
    suspend fun onLaunch(activity: Context) {
        val oldContext = wrapper.baseContext
        Logger.debug("MerchantManagement", "Prepare: $oldContext -> $activity")
        // The WebView is rebound to the launching Activity before anything loads.
        wrapper.setBaseContext(activity)

        val result = ServiceLocator.getMerchantApi().getMerchantToken()
        // If the token fetch fails, the error is shown as a toast and the current page stays as it
        // is.
        if (result.isFailure) {
            result.message().toast()
            return
        }

        val token = result.data().token
        val userId: String? = AccountSession.tokenStore.value
        val fraction = MainScreenState.scrollFraction
        // Example: token abc, user 42 and fraction 0.5 give
        // ...?shop_token=abc&user_id=42&height=0.5; a null user id is written as the text null.
        val url =
            AppConfig.DomainUrls.getMerchantManagementUrl() + "?shop_token=$token&user_id=$userId&height=$fraction"

        webview.loadUrl(url)
        // Only the part before the token query is logged, so the token stays out of logs.
        Logger.debug("MerchantManagement", "Open Mall Web: ${url.substringBefore("?shop_token=")}")
    }

    /**
     * Does nothing if no callback is pending; an empty list is delivered as an empty array, and
     * clearing FILE_CALLBACK lets the next chooser open.
     */
    private fun onPickFinish(uris: List<Uri>) {
        val callback = FILE_CALLBACK ?: return
        val results = if (uris.isEmpty()) {
            emptyArray()
        } else {
            uris.toTypedArray()
        }
        callback.onReceiveValue(results)
        FILE_CALLBACK = null
    }

    // 内部 bridge
    private class JsBridge {
        /**
         * postMessage is called off the main thread, so all UI work is posted to the app scope on
         * Dispatchers.Main.
         */
        @JavascriptInterface
        fun postMessage(value: String) {
            // A message is handled only when the page is on the merchant host and no earlier
            // message still holds busy.
            if (!isMerchantPage()) return
            if (busy) return
            busy = true
            val context = MainActivity.instance
            // goWallet and goLogin clear busy as soon as their work is posted; goLogin reruns
            // onLaunch for a new token and reload.
            if (value == "goWallet") {
                AppScope.getAppScope()
                    .launch(Dispatchers.Main) { context.navigateTo(ViewIds.WALLET) }
                busy = false
                return
            }
            if (value == "goLogin") {
                AppScope.getAppScope()
                    .launch(Dispatchers.Main) { MerchantWebViewModel.onLaunch(context) }
                busy = false
                return
            }
            // Any other value is parsed as JSON, and images is split on commas into names that
            // each get a fixed URL prefix, so a.jpg,b.jpg becomes two URLs.
            runCatching {
                val converter = KoinPlatformTools.defaultContext().get().get<Json>()
                val serializer = converter.decodeFromString<PostMessageRequest<MerchantWebviewProduct>>(value)
                val urls =
                    serializer.data.images.split(",").map { u -> "https://mall-files.example/$u" }
                serializer.data.pictures = urls
                serializer
            }.onFailure {
                // On a parse failure the error is logged, and the run block below clears busy.
                Logger.error("MerchantManagementScreenVM", "parse webview message failed", it)
            }.getOrNull()?.let {
                // Only shareProd keeps busy set. It opens a share sheet built from the product,
                // and busy stays set until that sheet is destroyed.
                if (it.method != "shareProd") {
                    busy = false
                } else {
                    AppScope.getAppScope().launch(Dispatchers.Main) {
                        // 转换内容
                        val temp = it.data
                        fromBundleProduct(
                            context,
                            ProductGetMerchantResponse(
                                mallCommodityId = temp.id.toString(),
                                name = temp.name,
                                description = temp.description,
                                pictures = temp.pictures,
                                price = temp.price
                            )
                        ).apply {
                            // The observer clears busy and then removes itself, so it acts once
                            // per sheet.
                            lifecycle.addObserver(object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    busy = false
                                    lifecycle.removeObserver(this)
                                }
                            })
                        }.show()
                    }
                }
            } ?: run {
                // Reached when parsing failed; releasing busy lets the page send again.
                busy = false
            }
        }
    }

    // Web 客户端事件
    private class MerchantWebViewClient : WebViewClient() {
        /**
         * Runs on each history change, keeping the host that isMerchantPage checks up to date.
         */
        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            currentPageHost = Uri.parse(url).host
            WEB_LOADING = view.hasBackHistory()
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // Logs each request's URL without its query string, plus its method, then leaves
            // loading to the default handling.
            val url = request.url.toString().substringBefore("?")

            var section = "url: $url\n"
            section += "method: ${request.method}\n"
            Logger.debug("MerchantManagementScreenVM", section)
            return super.shouldInterceptRequest(view, request)
        }
    }

    // Web 文件选择
    private class MerchantChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // 如果被消费了，返回 false
            if (FILE_CALLBACK != null) return false

            // The callback is stored before any picker opens, because onPickFinish reads it from
            // here.
            FILE_CALLBACK = filePathCallback
            var mediaType = 0

            for (type in fileChooserParams.acceptTypes) {
                if (type.startsWith("image")) {
                    mediaType = mediaType or 1
                    break
                }
            }

            for (type in fileChooserParams.acceptTypes) {
                if (type.startsWith("video")) {
                    mediaType = mediaType or 2
                    break
                }
            }

            val chooser = PickerFactory.createForActivity(MainActivity.instance).withCallback(::onPickFinish)
            when (mediaType) {
                1 -> chooser.showPickDialog(function = "选择图片上传")
                2 -> chooser.showPickDialog(false, "选择视频上传")
                3 -> chooser.showPickDialog(null, "选择媒体上传")
                else -> {
                    "未知文件类型 ${fileChooserParams.acceptTypes.joinToString(" ")}".toast()
                    onPickFinish(emptyList())
                }
            }
            // True is returned in every branch, since the callback is always answered or handed to
            // the picker.
            return true
        }
    }

    /**
     * Starts on the Context registered in Koin; onLaunch and rebindContext later swap its base.
     */
    private val wrapper = MutableContextWrapper(KoinPlatformTools.defaultContext().get().get<Context>())
    private fun createWebview(): WebView {
        // Built on the wrapper rather than on an Activity, so its Context can change without
        // rebuilding the view.
        return WebView(getContextWrapper()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true // 启用 JS
            settings.domStorageEnabled = true // 支持本地缓存
            settings.allowFileAccess = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            webViewClient = MerchantWebViewClient()
            webChromeClient = MerchantChromeClient()

            // Page script reaches the bridge under the name AndroidHandler.
            addJavascriptInterface(JsBridge(), "AndroidHandler")
        }
    }

    /**
     * Filled on the first read of webview under a lock, so concurrent first reads share one
     * instance.
     */
    private var webviewInstance: WebView? = null

    // 首次访问时才创建 WebView
    val webview: WebView by object : ReadWriteProperty<Any?, WebView> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): WebView {
            return synchronized(this) {
                webviewInstance
                    ?: createWebview().also { webviewInstance = it }
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: WebView) {
            synchronized(this) {
                webviewInstance = value
            }
        }
    }
}
