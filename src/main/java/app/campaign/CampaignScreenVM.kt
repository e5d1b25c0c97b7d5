/*
 * Shows a campaign web page in one shared WebView and shares campaign posters to WeChat. onLaunch
 * points the context wrapper at the caller's context, gathers tokens and profile values, builds
 * the page URL, loads it on the main thread and stores it in currentUrl. When that URL finishes
 * loading, CampaignWebViewClient clears the back history. The page calls back through the
 * "android" JavaScript interface: getToken reruns onLaunch, and postMessage can join the campaign
 * or turn on loading. reset loads a blank page and points the wrapper back at the app-wide
 * Context; the var properties are Compose snapshot state read by the UI.
 */
package app.campaign

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.aigc.WXHelper
import app.coroutines.AppScope
import app.ext.hasBackHistory
import app.ext.saveBitmap
import app.loading.loadingScope
import logging.Logger
import app.model.PostMessageRequest
import app.network.ServiceLocator
import app.uri.BitmapDefaults
import app.uri.showToast
import response.UserProfile
import response.UserProfile.RoleType.DISTRIBUTOR
import response.UserProfile.RoleType.KOL
import response.UserProfile.RoleType.MERCHANT
import response.UserProfile.RoleType.UNDEFINED
import response.UserProfile.RoleType.UNVERIFIED
import campaign.response.CampaignGetResponse
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.widget.view.CustomWebview
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.mp.KoinPlatformTools
import repository.AccountSession
import repository.CampaignRepository
import repository.ProfileRepository
import repository.AvatarRepository
import repository.WechatRepository

/**
 * The object keeps a WebView and a context wrapper that can wrap an Activity for as long as the
 * process lives, which is what the StaticFieldLeak suppression covers.
 */
@SuppressLint("StaticFieldLeak")
object CampaignScreenVM {
    private const val TAG = "CampaignScreenVM"

    // Safe area and navigation height
    var statusHeight by mutableStateOf(0.dp)
    /**
     * Both heights go to the page as dp values in onLaunch, so 24.dp is sent as "24.0".
     */
    var navigationHeight by mutableStateOf(0.dp)

    /**
     * The share handlers render these layers to bitmaps and use a placeholder while a layer is
     * null; momentsPoster serves both the moments share and the save, and sessionPoster serves the
     * chat share.
     */
    var momentsPoster: GraphicsLayer? by mutableStateOf(null)
    var sessionPoster: GraphicsLayer? by mutableStateOf(null)

    var activity by mutableStateOf(CampaignGetResponse())
    /**
     * Recomputed when activity changes; it becomes the page's "state" query value, "1" or "0".
     */
    val currentActivity by derivedStateOf { checkCurrentActivity() }

    val promoText by mutableStateOf("喵呜年货节开启啦～超低折扣年货陪您过大年，快来看看吧！")
    /**
     * Holds a placeholder until onLaunchLoad gets a code successfully.
     */
    var sunCode by mutableStateOf<Bitmap>(BitmapDefaults.placeholder())

    /**
     * onLaunch sets promoVisible and showLoading sets loading; nothing in this object sets either
     * back to false.
     */
    var promoVisible by mutableStateOf(false)
    var loading by mutableStateOf(false)

    /**
     * The mutable base lets the single WebView switch between the launching Activity (onLaunch)
     * and the app-wide Context (reset) without being rebuilt.
     */
    val contextWrapper = MutableContextWrapper(KoinPlatformTools.defaultContext().get().get<Context>())

    var launching by mutableStateOf(false)
    var canGoBack by mutableStateOf(false)

    // URL of the page whose back history is cleared once it has finished loading
    val currentUrl = AtomicReference("about:blank")

    /**
     * Built on first read, under the delegate's lock: hardware layer, transparent, full size, JS,
     * DOM storage and file access on, both clients attached and JsBridge exposed to page scripts
     * as "android"; every later read returns the same instance.
     */
    @get:SuppressLint("SetJavaScriptEnabled")
    val webview: WebView by object : ReadWriteProperty<CampaignScreenVM, WebView> {
        @Volatile
        private var webview: Any? = null

        override fun getValue(thisRef: CampaignScreenVM, property: KProperty<*>): WebView {
            // The lock keeps two first reads that run at the same time from building two WebViews.
            synchronized(this) {
                if (webview == null) {
                    webview = WebView(thisRef.contextWrapper).apply {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        setBackgroundColor(Color.TRANSPARENT)
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)

                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        settings.allowFileAccess = true

                        webViewClient = CampaignWebViewClient()
                        webChromeClient = CampaignChromeClient()
                        addJavascriptInterface(JsBridge(), "android")
                    }
                }
                // The field is typed Any?, so the stored instance is cast back here.
                return webview as WebView
            }
        }

        override fun setValue(thisRef: CampaignScreenVM, property: KProperty<*>, value: WebView) {
            synchronized(this) {
                webview = value
            }
        }
    }

    /**
     * False when campaignUsers is empty or has no entry whose id matches activity.id.
     */
    private fun checkCurrentActivity(): Boolean {
        return CampaignRepository.campaignUsers.any { it.id == activity.id }
    }

    private fun isCampaignPage(url: String?): Boolean {
        if (url == null) return false
        val page = Uri.parse(url)
        val base = Uri.parse(activity.webUrl)
        return page.scheme != null && page.scheme == base.scheme &&
            page.host == base.host && page.port == base.port
    }

    /**
     * Called only for distributors. A failed avatar request is logged and shown as a toast but
     * does not stop the code request; sunCode changes only on success.
     */
    private suspend fun onLaunchLoad() {
        val detail = AvatarRepository.requestGetDetail()
        if (detail.isFailure) {
            Logger.warn(TAG, "Get avatar failed, ${detail.message}")
            showToast(detail.message)
        }
        val sunCodeResult = WechatRepository.requestGetSuncode(
            activity.wechatActivityURL,
            5,
            campaignId = activity.id,
            phone = ProfileRepository.profile.phone
        )
        if (sunCodeResult.isFailure) {
            Logger.warn(TAG, "Get suncode failed, ${sunCodeResult.message}")
            showToast(sunCodeResult.message)
        } else {
            sunCode = sunCodeResult.data.toBitmap()
        }
    }

    private fun showLoading() {
        loading = true
    }

    /**
     * Other roles get a toast and no request. Once the server accepts the join, onLaunch reloads
     * the page with fresh tokens and flags.
     */
    private suspend fun joinCampaign() {
        if (ProfileRepository.profile.role != UserProfile.RoleType.DISTRIBUTOR) {
            showToast("抱歉，该活动仅带货达人可参与，您还不是带货达人！")
            return
        }
        val response =
            CampaignRepository.requestCreateCampaign(activity.id, "join", 1)
        if (response.isFailure) {
            showToast(response.message)
            return
        }
        onLaunch(MainActivity.instance)
    }

    fun goBack() {
        webview.goBack()
    }

    /**
     * The URL and id are captured before the launch, but the phone is read inside the coroutine.
     * With URL "pages/a", id 7 and phone p, the path becomes "pages/a?activity_id=7&phone=p".
     */
    fun onClickShareMoments() {
        val activityUrl = activity.wechatActivityURL
        val activityId = activity.id

        MainActivity.instance.loadingScope().launch(Dispatchers.Default) {
            val bitmap = momentsPoster?.toImageBitmap()?.asAndroidBitmap() ?: BitmapDefaults.placeholder()
            WXHelper.share(SendMessageToWX.Req.WXSceneTimeline) {
                WXHelper.buildMiniProgramMessage(
                    path = "$activityUrl?activity_id=$activityId&phone=${ProfileRepository.profile.phone}",
                    title = promoText,
                    thumbnail = bitmap)
            }
        }
    }

    /**
     * The file name is the campaign name plus the current millisecond count, for example
     * "Fair-123.jpg"; activity.name is read inside the coroutine.
     */
    fun onClickShareSave() {
        MainActivity.instance.loadingScope().launch(Dispatchers.Default) {
            val bitmap = momentsPoster?.toImageBitmap()?.asAndroidBitmap() ?: BitmapDefaults.placeholder()
            val filename =
                "${activity.name}-${System.currentTimeMillis()}.jpg"
            bitmap.saveBitmap(filename)
        }
    }

    /**
     * Same as the moments share, but with the session poster and the chat scene.
     */
    fun onClickShareSession() {
        val activityUrl = activity.wechatActivityURL
        val activityId = activity.id
        MainActivity.instance.loadingScope().launch(Dispatchers.Default) {
            val bitmap = sessionPoster?.toImageBitmap()?.asAndroidBitmap() ?: BitmapDefaults.placeholder()
            WXHelper.share(SendMessageToWX.Req.WXSceneSession) {
                WXHelper.buildMiniProgramMessage(
                    path = "${activityUrl}?activity_id=${activityId}&phone=${ProfileRepository.profile.phone}",
                    title = promoText,
                    thumbnail = bitmap
                )
            }
        }
    }

    /**
     * Storing "about:blank" lets onPageFinished clear history once the blank page loads. Clearing
     * launching makes getToken ignore the page, and rebinding the wrapper stops the WebView from
     * holding the Activity.
     */
    fun reset() {
        webview.loadUrl("about:blank")
        currentUrl.set("about:blank")
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        launching = false
        contextWrapper.setBaseContext(context)
    }

    /**
     * The wrapper is rebound first, so a WebView built by this call, or used by it, runs on the
     * caller's context; setting launching lets getToken act.
     */
    suspend fun onLaunch(context: Context) {
        contextWrapper.setBaseContext(context)
        launching = true

        val adminToken = AccountSession.tokenStore.value
        // UNDEFINED and KOL send an empty token; every other role fetches one, and on failure the
        // failure is only logged and result.data.token is still used.
        val merchantToken = when (ProfileRepository.profile.role) {
            UNDEFINED, KOL -> ""
            UNVERIFIED -> {
                val result = ServiceLocator.merchantApi().getMerchantToken()
                if (result.isFailure) {
                    Logger.warn(TAG, "Get merchant token failed, ${result.message}")
                }
                result.data.token
            }
            MERCHANT, DISTRIBUTOR -> {
                val result = ServiceLocator.merchantApi().getMerchantToken()
                if (result.isFailure) {
                    Logger.warn(TAG, "Get merchant token failed, ${result.message}")
                }
                result.data.token
            }
        }
        // The result of this request is not checked here.
        CampaignRepository.requestGetCampaignUser(
            activity.id,
            ProfileRepository.profile.phone
        )

        val state = ProfileRepository.profile.vipInfo.level.toString()
        // The header height is fixed at 44 dp and sent as "44.0".
        val headerHeight = Dp(44f).value.toString()
        val activityId = activity.id.toString()
        val webUrl = activity.webUrl

        // The WebView is used on the main thread, and onPageFinished also runs there, so it cannot
        // fire between loadUrl and storing the URL it has to match.
        withContext(Dispatchers.Main) {
            val url = CustomWebview.buildUrl(
                webUrl,
                "user_token" to adminToken,
                "mall_token" to merchantToken,
                "mall_state" to state,
                "activityId" to activityId,
                "state" to if (currentActivity) "1" else "0",
                "status_height" to statusHeight.value.toString(),
                "header_height" to headerHeight,
                "navigation_height" to navigationHeight.value.toString(),
                "vconsole" to "0"
            )
            Logger.error("Webview", "Open: $webUrl")
            webview.loadUrl(url)
            currentUrl.set(url)
        }
        // Non-distributors see the promo; distributors get avatar and code loading in the app
        // scope, which this call does not wait for.
        if (ProfileRepository.profile.role != UserProfile.RoleType.DISTRIBUTOR) {
            promoVisible = true
        } else {
            AppScope.getAppScope().launch(Dispatchers.Main) {
                onLaunchLoad()
            }
        }
    }

    private class CampaignWebViewClient : WebViewClient() {

        /**
         * Updated on every history change; clearHistory fires no callback, so onPageFinished resets
         * it after the first load.
         */
        override fun doUpdateVisitedHistory(webview: WebView, url: String, isReload: Boolean) {
            canGoBack = webview.hasBackHistory()
        }

        /**
         * Only the first finish of the stored URL clears history; blanking currentUrl means
         * reloading or going back to that URL later keeps history. canGoBack is reset by hand
         * because clearHistory fires no history callback.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (currentUrl.get() == url) {
                Logger.debug(TAG, "\nsource: $url\ntarget: $url\nclear history")
                currentUrl.set("")
                view.clearHistory()
                canGoBack = false
            } else {
                Logger.debug(TAG, "\nsource: $url\ntarget: $url")
            }
        }

        /**
         * Logs each request and then hands it to the default handling, which loads it as usual.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            Logger.debug(
                TAG,
                "url: ${request.url}\nmethod: ${request.method}\nheaders: ${request.requestHeaders}\n"
            )
            return super.shouldInterceptRequest(view, request)
        }
    }

    private class CampaignChromeClient : WebChromeClient() {

        /**
         * Returning false leaves the default handling in place, and filePathCallback is never
         * called here.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            return false
        }
    }

    private class JsBridge {

        /**
         * Set while postMessage runs, so a second message arriving during that time is dropped.
         */
        private val isProcessing = AtomicBoolean(false)

        /**
         * Methods marked JavascriptInterface are called off the main thread, so webview.url is
         * read inside a main-thread coroutine. The call does nothing before onLaunch or after
         * reset, and it reloads only when the page's origin matches the campaign's.
         */
        @JavascriptInterface
        fun getToken() {
            if (!launching) return

            MainActivity.instance.loadingScope().launch(Dispatchers.Main) {
                if (!isCampaignPage(webview.url)) return@launch
                onLaunch(MainActivity.instance)
            }
        }

        @JavascriptInterface
        fun postMessage(message: String) {
            Logger.error(TAG, "postMessage message: $message")
            // The flag is cleared when this method returns, not when the launched join work
            // finishes.
            if (!isProcessing.compareAndSet(false, true)) return

            // Methods other than these two are ignored.
            when (PostMessageRequest.parseMethod(message)) {
                "joinCampaign" -> {
                    MainActivity.instance.loadingScope().launch {
                        // The URL is read on the main thread, and joining goes ahead only from a
                        // campaign-origin page.
                        val fromCampaign = withContext(Dispatchers.Main) {
                            isCampaignPage(webview.url)
                        }
                        if (!fromCampaign) return@launch
                        joinCampaign()
                    }
                }

                "openShareDialog" -> showLoading()
            }

            isProcessing.compareAndSet(true, false)
        }
    }
}
