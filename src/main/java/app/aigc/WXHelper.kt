/*
 * Wraps the WeChat open SDK in one app-wide object that registers the app, builds link, image and
 * mini program messages, and sends share or launch requests to WeChat. init must run first,
 * because sending, the install check and handleIntent all use the lateinit api handle. Each share
 * method passes a message builder to share, which checks that WeChat is installed, then builds,
 * validates and sends the request. Thumbnails go through compressThumbnail to fit a byte limit for
 * each message type. Replies come back when handleIntent gives an intent to the SDK, which calls
 * onReq or onResp, and these hand the data on to the listener fields.
 */
package app.aigc

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.FileProvider
import com.solnelor.aldania.common.ext.toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import files.FilePaths
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import okio.buffer
import okio.sink
import org.koin.mp.KoinPlatformTools
import repository.WechatRepository
import java.io.ByteArrayOutputStream

object WXHelper : IWXAPIEventHandler {

    /**
     * Called from onResp after the fields are logged. The default only logs and toasts responses
     * whose errCode is not ERR_OK, and assigning null or another function removes that behaviour.
     */
    var respListener: ((resp: BaseResp) -> Unit)? = WXHelper::logResp

    private fun logResp(resp: BaseResp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            val error = resp.errCode.toString() + ": " + resp.errStr
            Logger.d(tag, error)
            error.toast()
        }
    }

    /**
     * Called from onReq for requests that WeChat sends to the app. It is null until a caller sets
     * it.
     */
    var reqListener: ((req: BaseReq) -> Unit)? = null

    private const val tag = "WXHelper"

    /**
     * Shared by launchMiniProgram and buildMiniProgramMessage, so changing it affects both
     * launches and mini program cards that are built after the change.
     */
    var miniProgramType = 0

    private lateinit var api: IWXAPI

    /**
     * Each refresh broadcast registers the app id with WeChat again. The receiver is exported so
     * that broadcasts sent from WeChat's own process reach it.
     */
    private fun registerRefreshReceiver() {
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        context.registerReceiver(
            broadcastReceiver,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            Context.RECEIVER_EXPORTED
        )
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerRefreshReceiverLegacy() {
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("YOUR_WECHAT_APP_ID")
            }
        }
        context.registerReceiver(
            broadcastReceiver,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    /**
     * Creates the API handle and registers the app, then chooses the receiver variant by SDK
     * level. Every other method that touches api fails until this has run.
     */
    fun init() {
        val context = KoinPlatformTools.defaultContext().get().get<Context>()
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerRefreshReceiver()
        } else {
            registerRefreshReceiverLegacy()
        }
    }

    /**
     * Lets the SDK read an incoming WeChat intent, with this object as the handler, so the SDK can
     * call onReq or onResp.
     */
    fun handleIntent(intent: Intent) {
        api.handleIntent(intent, this)
    }

    /**
     * message is called only after the install check passes, so no thumbnail is compressed when
     * WeChat is missing. Each failure shows a toast and returns without an exception. The
     * transaction uses the "webpage_" prefix for every kind of message, for example
     * "webpage_1700000000000".
     */
    suspend fun share(
        scene: Int,
        message: suspend () -> WXMediaMessage,
    ) {
        if (!isWeChatInstalled()) {
            "尚未检测到微信".toast()
            return
        }
        val req = SendMessageToWX.Req()
        req.transaction = "webpage_${System.currentTimeMillis()}"
        req.message = message()
        req.scene = scene

        if (!req.checkArgs()) {
            "分享参数错误".toast()
            return
        }
        if (!api.sendReq(req)) {
            "分享失败".toast()
        }
    }

    suspend fun shareUrlToSession(
        url: String,
        title: String,
        thumbnail: Bitmap,
    ) {
        share(SendMessageToWX.Req.WXSceneSession) {
            buildWebpageMessage(
                url = url,
                title = title,
                thumbnail = thumbnail
            )
        }
    }

    suspend fun shareUrlToMoments(
        url: String,
        title: String,
        thumbnail: Bitmap,
    ) {
        share(SendMessageToWX.Req.WXSceneTimeline) {
            buildWebpageMessage(
                url = url,
                title = title,
                thumbnail = thumbnail
            )
        }
    }

    suspend fun shareImageToSession(
        thumbnail: Bitmap,
    ) {
        share(SendMessageToWX.Req.WXSceneSession) {
            buildImage(thumbnail)
        }
    }

    suspend fun shareImageToMoments(
        thumbnail: Bitmap,
    ) {
        share(SendMessageToWX.Req.WXSceneTimeline) {
            buildImage(thumbnail)
        }
    }

    /**
     * Opens the mini program named by the configured programUsername, at a path that carries the
     * phone number. It gives no result beyond a toast when the install check, checkArgs or sendReq
     * fails.
     */
    fun launchMiniProgram(phone: String) {
        if (!isWeChatInstalled()) {
            "尚未检测到微信".toast()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.transaction = "preview_${System.currentTimeMillis()}"
        // 小程序原始id
        req.userName = WechatRepository.instance.configFlow.value.programUsername
        req.path = buildPhoneUrl(phone)
        req.miniprogramType = miniProgramType

        if (!req.checkArgs()) {
            "启动参数错误".toast()
            return
        }
        if (!api.sendReq(req)) {
            "启动小程序失败".toast()
        }
    }

    /**
     * For example, miniMain "pages/main" and phone "123" give "pages/main?phone=123"
     */
    fun buildPhoneUrl(phone: String): String =
        WechatRepository.instance.configFlow.value.miniMain + "?phone=" + phone

    /**
     * For example, miniMain "pages/main", phone "123" and productId 7 give the path
     * "pages/main?phone=123&sId=7".
     */
    suspend fun shareDealerToSession(phone: String, title: String, productId: Int, thumbnail: Bitmap) {
        share(SendMessageToWX.Req.WXSceneSession) {
            buildMiniProgramMessage(
                path = WechatRepository.instance.configFlow.value.miniMain + "?phone=" + phone + "&sId=" + productId,
                title = title,
                thumbnail = thumbnail
            )
        }
    }

    suspend fun shareProgramToSession(phone: String, title: String, thumbnail: Bitmap) {
        share(SendMessageToWX.Req.WXSceneSession) {
            buildMiniProgramMessage(
                path = buildPhoneUrl(phone),
                title = title,
                thumbnail = thumbnail
            )
        }
    }

    /**
     * For example, miniMall "pages/mall", phone "1", productId "p" and distributorId "d" give
     * "pages/mall?phone=1&prodId=p&distId=d".
     */
    suspend fun shareMallProductToSession(phone: String, productId: String, distributorId: String, title: String, thumbnail: Bitmap) {
        share(SendMessageToWX.Req.WXSceneSession) {
            buildMiniProgramMessage(
                path = WechatRepository.instance.configFlow.value.miniMall + "?phone=" + phone + "&prodId=" + productId + "&distId=" + distributorId,
                title = title,
                thumbnail = thumbnail
            )
        }
    }


    /**
     * Builds the same miniMall path and query keys as shareMallProductToSession.
     */
    suspend fun shareAgentProductToSession(phone: String, productId: String, distributorId: String, title: String, thumbnail: Bitmap) {
        share(SendMessageToWX.Req.WXSceneSession) {
            buildMiniProgramMessage(
                path = WechatRepository.instance.configFlow.value.miniMall +
                        "?phone=" + phone + "&prodId=" + productId + "&distId=" + distributorId,
                title = title,
                thumbnail = thumbnail
            )
        }
    }

    /**
     * Trusts the SDK first and falls back to looking up the package. getApplicationInfo throws
     * when the package is absent, which runCatching turns into false.
     */
    fun isWeChatInstalled(): Boolean {
        if (api.isWXAppInstalled) {
            return true
        }
        val packageManager = KoinPlatformTools.defaultContext().get().get<Context>().packageManager
        return kotlin.runCatching {
            packageManager.getApplicationInfo("com.tencent.mm", 0)
        }.isSuccess
    }

    fun buildWebpageMessage(
        url: String,
        title: String,
        thumbnail: Bitmap,
    ): WXMediaMessage {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        return WXMediaMessage(webpage).also {
            it.title = title
            // 64 * 1024 = 65536 bytes for the link thumbnail
            it.thumbData = compressThumbnail(thumbnail, 64 * 1024)
        }
    }

    fun buildMiniProgramMessage(
        path: String,
        title: String,
        thumbnail: Bitmap,
    ): WXMediaMessage {
        val miniProgram = WXMiniProgramObject()
        // 低版本微信
        miniProgram.webpageUrl = "http://www.qq.com"
        miniProgram.userName = WechatRepository.instance.configFlow.value.programUsername
        miniProgram.path = path
        miniProgram.miniprogramType = miniProgramType
        return WXMediaMessage(miniProgram).also {
            it.title = title
            // Mini program cards use a 131072 byte thumbnail limit, twice that of links
            it.thumbData = compressThumbnail(thumbnail, 128 * 1024)
        }
    }

    /**
     * Both the inline path and the file path produce a WXImageObject, and only one of imagePath or
     * imageData gets set.
     */
    private suspend fun buildImage(thumbnail: Bitmap): WXMediaMessage {
        val image = WXImageObject()
        // Below this API level the image goes inline as data, otherwise as a FileProvider uri
        val hasSupportPath = api.wxAppSupportAPI >= 0x27000D00
        if (!hasSupportPath) {
            // 256 * 1024 = 262144 bytes for full image data, twice the thumbnail limit used for
            // mini programs
            image.imageData = compressThumbnail(thumbnail, 256 * 1024)
            return WXMediaMessage(image)
        }
        // Any failure other than cancellation while writing the file or building the uri falls
        // back to inline data below
        val imagePathResult = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                // Every call writes to the same file, so a later share replaces the image from an
                // earlier one.
                val file = FilePaths.resolve("share", "image.jpg")
                file.sink().buffer().outputStream().use {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                val context = KoinPlatformTools.defaultContext().get().get<Context>()
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
                // Without this grant, WeChat could not read the content uri that the FileProvider
                // creates.
                context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri.toString()
            }
        }
        (imagePathResult.exceptionOrNull() as? CancellationException)?.let { throw it }
        if (imagePathResult.isSuccess) {
            image.imagePath = imagePathResult.getOrNull()
        }
        if (imagePathResult.isFailure) {
            image.imageData = compressThumbnail(thumbnail, 256 * 1024)
        }
        return WXMediaMessage(image)
    }

    // Lowers scale and JPEG quality step by step until the data fits the limit
    fun compressThumbnail(thumbnail: Bitmap, limit: Int): ByteArray {
        val outputStream = ByteArrayOutputStream()
        outputStream.use {
            for (i in 100 downTo 10 step 5) {
                val scale = i / 100f
                var width = thumbnail.width

                var height = thumbnail.height

                // At 100% the original bitmap is used as it is. Otherwise, for example, a 1000x800
                // bitmap at i = 50 becomes 500x400, with the sizes cut down by toInt.
                val scaledBitmap = if (scale >= 1F) {
                    thumbnail
                } else {
                    width = (width * scale).toInt()
                    height = (height * scale).toInt()
                    Bitmap.createScaledBitmap(
                        thumbnail,
                        width,
                        height, false
                    )
                }

                for (j in 100 downTo 85 step 5) {
                    // The stream is reused between attempts, so it is cleared first. Otherwise
                    // size() would count the bytes from every earlier attempt.
                    outputStream.reset()
                    scaledBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        j,
                        outputStream
                    )
                    if (outputStream.size() <= limit) {
                        Logger.d(tag, "compress spec\nwidth: $width\nheight: $height")
                        return outputStream.toByteArray()
                    }
                }
            }
            return ByteArray(0)
        }
    }

    /**
     * Invoked by the SDK during handleIntent. It logs the request and then passes it to
     * reqListener when one is set.
     */
    override fun onReq(request: BaseReq) {
        Logger.d(tag, "openId: ${request.openId}")
        Logger.d(tag, "transaction: ${request.transaction}")
        Logger.d(tag, "type: ${request.type}")
        this.reqListener?.invoke(request)
    }

    /**
     * Invoked by the SDK during handleIntent, with the result of an earlier sendReq. It logs every
     * field before respListener runs.
     */
    override fun onResp(response: BaseResp) {
        Logger.d(tag, "openId: ${response.openId}")
        Logger.d(tag, "errorCode: ${response.errCode}")
        Logger.d(tag, "errorString: ${response.errStr}")
        Logger.d(tag, "transaction: ${response.transaction}")
        Logger.d(tag, "type: ${response.type}")
        this.respListener?.invoke(response)
    }
}
