/*
 * Sends requests to WeChat through one lazily registered IWXAPI. It can launch the configured mini
 * program at a phone-specific path, or share a web page, a mini program card or an image to a chat
 * or to Moments. The typed share overloads return a parameter object for each source and target
 * pair. The build functions create the WXMediaMessage, and share(message, to) wraps it in a
 * SendMessageToWX request with the matching scene.
 */
package com.solnelor.aldania.uitls

import android.graphics.Bitmap
import app.aigc.WXHelper
import com.solnelor.aldania.common.app
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import repository.WechatRepository

/**
 *@FileDescription: 微信分享：share(来源, 目标) 给出对应的参数对象，由它的 param 发出分享
 */
object WXUtil {

    /**
     * Same app id as WXHelper.
     */
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Created with the application context and registered on first access.
     */
    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(app, APP_ID, true).also { it.registerApp(APP_ID) }
    }

    fun init() {
        // Only touches api, so registration happens now instead of at the first share.
        api
    }

    val installed: Boolean
        get() = api.isWXAppInstalled

    fun launchMiniProgram(phone: String) {
        val req = WXLaunchMiniProgram.Req()
        req.transaction = "preview_${System.currentTimeMillis()}"
        // The mini program user name is read from the current WeChat config on every call.
        req.userName = WechatRepository.configFlow.value.programUsername
        req.path = WXHelper.buildPhoneUrl(phone)
        req.miniprogramType = WXHelper.miniProgramType
        api.sendReq(req)
    }

    /**
     * Overloads are resolved on compile-time types, so callers must pass the objects themselves,
     * not values typed as From or To.
     */
    fun share(from: Url, to: Session) = UrlSession
    fun share(from: Url, to: Moments) = UrlMoments
    fun share(from: Program, to: Session) = ProgramSession
    fun share(from: Program, to: Moments) = ProgramMoments
    fun share(from: Image, to: Session) = ImageSession
    fun share(from: Image, to: Moments) = ImageMoments

    fun share(message: WXMediaMessage, to: To) {
        val req = SendMessageToWX.Req()
        req.transaction = "share_${System.currentTimeMillis()}"
        req.message = message
        // Exhaustive over To, so a new target needs its scene here before this compiles.
        req.scene = when (to) {
            Session -> SendMessageToWX.Req.WXSceneSession
            Moments -> SendMessageToWX.Req.WXSceneTimeline
        }
        api.sendReq(req)
    }

    fun buildUrl(url: String, title: String, thumbnail: Bitmap? = null): WXMediaMessage {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        return WXMediaMessage(webpage).also { message ->
            message.title = title
            // Thumbnails go through WXHelper.compressThumbnail with a size argument that depends
            // on the kind: 64 * 1024 here, 128 * 1024 for mini programs and 256 * 1024 for images.
            thumbnail?.let { message.thumbData = WXHelper.compressThumbnail(it, 64 * 1024) }
        }
    }

    fun buildProgram(title: String, phone: String, thumbnail: Bitmap? = null): WXMediaMessage {
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "http://www.qq.com"
        miniProgram.userName = WechatRepository.configFlow.value.programUsername
        miniProgram.path = WXHelper.buildPhoneUrl(phone)
        miniProgram.miniprogramType = WXHelper.miniProgramType
        return WXMediaMessage(miniProgram).also { message ->
            message.title = title
            thumbnail?.let { message.thumbData = WXHelper.compressThumbnail(it, 128 * 1024) }
        }
    }

    fun buildImage(bitmap: Bitmap): WXMediaMessage {
        val image = WXImageObject()
        // The image data itself is compressed, not a thumbnail, and the message carries no title
        // or thumbData.
        image.imageData = WXHelper.compressThumbnail(bitmap, 256 * 1024)
        return WXMediaMessage(image)
    }
}
