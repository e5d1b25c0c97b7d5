package com.solnelor.aldania

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.LinkAnnotation
import app.aigc.WXHelper
import app.network.ServiceLocator
import app.ui.main.MainScreenState
import com.solnelor.aldania.databinding.DialogShareBinding
import com.solnelor.aldania.dialog.ShareDialog
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.uitls.Image
import com.solnelor.aldania.uitls.ImageMoments
import com.solnelor.aldania.uitls.ImageSession
import com.solnelor.aldania.uitls.Moments
import com.solnelor.aldania.uitls.Program
import com.solnelor.aldania.uitls.ProgramMoments
import com.solnelor.aldania.uitls.ProgramSession
import com.solnelor.aldania.uitls.Session
import com.solnelor.aldania.uitls.Url
import com.solnelor.aldania.uitls.UrlMoments
import com.solnelor.aldania.uitls.UrlSession
import com.solnelor.aldania.uitls.WXUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import repository.ProfileRepository
import repository.AvatarRepository
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ShareTest : AppTest() {

    private val phone = "13900110001"

    private val WXHelperApi = WXHelper::class.java.getDeclaredField("api").apply { isAccessible = true }

    /** A 1200 px photo of random opaque pixels: it compresses badly, so thumbnails must be scaled down. */
    private fun noisePhoto() = android.graphics.Bitmap.createBitmap(1200, 1200, android.graphics.Bitmap.Config.ARGB_8888).apply {
        val random = java.util.Random(7)
        setPixels(IntArray(1200 * 1200) { random.nextInt() or (0xFF shl 24) }, 0, 1200, 0, 0, 1200, 1200)
    }

    @Before
    fun setUp() {
        signIn(phone)
        makeAgent(phone)
    }

    /** The share hub from the agent tab: copy the link, copy the official-account path, save the sun code, open the guide. */
    @Test
    fun shareHubCopiesSavesAndOpensTheGuide() {
        val activity = launch()
        openShareHub(activity)

        click(activity, "复制小程序短链接")
        settle()
        assertEquals("分享链接复制成功", ShadowToast.getTextOfLatestToast())
        assertTrue(clipboard(), clipboard().contains("/share/") && clipboard().endsWith("config=2"))

        click(activity, "公众号")
        settle()
        tapText(activity, "复制小程序路径")
        assertEquals("路径已复制", ShadowToast.getTextOfLatestToast())
        assertEquals("pages/home/homeDt/homeDt?phone=$phone", clipboard())
        find<View>(activity, R.id.back_icon).performClick()
        settle()

        click(activity, "保存太阳码")
        settle(2500)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val insert = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.last().contentValues
        assertEquals("太阳码.jpg", insert.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("Pictures/Meu", insert.getAsString(MediaStore.Images.Media.RELATIVE_PATH))

        clickLink(activity, "如何分享？")
        settle()
        assertTrue(texts(activity).toString(), texts(activity).contains("如何分享"))
        val web = views(activity).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("share-guide"))
    }

    /** The H5 link: a custom title, then sent to a friend and to Moments with the share link. */
    @Test
    fun sendsTheH5LinkToAFriendAndMoments() {
        val activity = launch()
        val sent = recordWeChat()
        openShareHub(activity)
        click(activity, "H5")
        settle()
        find<View>(activity, R.id.right_action_view).performClick() // 编辑
        settle()
        find<EditText>(activity, R.id.input_edit).setText("来和我的智能体聊聊")
        find<View>(activity, R.id.right_action_view).performClick() // 保存
        settle()
        assertEquals("来和我的智能体聊聊", find<TextView>(activity, R.id.first_name_text).text.toString())

        find<View>(activity, R.id.action_text).performClick()
        settle()
        shareDialog(activity).sessionIcon.performClick()
        settle()
        shareDialog(activity).momentsIcon.performClick()
        settle()

        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline),
            sent.map { (it as SendMessageToWX.Req).scene })
        sent.forEach {
            val message = (it as SendMessageToWX.Req).message
            assertEquals("来和我的智能体聊聊", message.title)
            assertTrue((message.mediaObject as WXWebpageObject).webpageUrl.contains("/share/"))
            assertTrue(message.thumbData.isNotEmpty() && message.thumbData.size <= 128 * 1024)
        }
    }


    /**
     * The mini-program card: without WeChat the user is told; then a new title, and the card goes to a
     * friend.
     */
    @Test
    fun sendsTheMiniProgramCardToAFriend() {
        val activity = launch()
        openProgramEdit(activity, edit = false)
        click(activity, "分享")
        settle()
        assertEquals("尚未检测到微信", toast())
        assertTrue(texts(activity).toString(), texts(activity).contains("左右滑动选择小程序卡片样式"))

        val sent = recordWeChat()
        click(activity, "编辑")
        programTitle(activity).config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("我的智能体名片"))
        settle(300)
        click(activity, "保存")
        frame(activity, 3)
        assertTrue(texts(activity).toString(), texts(activity).contains("我的智能体名片"))
        click(activity, "分享")
        settle(2000)

        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertEquals("我的智能体名片", req.message.title)
        assertEquals("pages/index/index?phone=$phone", (req.message.mediaObject as WXMiniProgramObject).path)
        assertTrue(req.message.thumbData.size in 1..128 * 1024) // the card as drawn
    }

    /**
     * A picked image for the card goes to a friend as the card's thumbnail (pictures decoded as on a device:
     * native graphics; the host's legacy decoder cannot read a picked file, so the card never loads).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun sendsTheCardWithAPickedImage() {
        val activity = launch()
        openProgramEdit(activity)
        click(activity, "点击选择图片")
        find<View>(activity, R.id.MEDIA_PICK_SECOND_DIVIDER).performClick() // 从相册选择
        settle(500)
        val album = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture(600, 400))))
        settle()
        click(activity, "保存")
        frame(activity, 3) // the card lays out and loads its image
        val sent = recordWeChat()
        click(activity, "分享")
        settle(2000)

        val thumb = (sent.single() as SendMessageToWX.Req).message.thumbData
        assertTrue(thumb.size in 1..128 * 1024)
        val pixel = android.graphics.BitmapFactory.decodeByteArray(thumb, 0, thumb.size).let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue(Integer.toHexString(pixel), android.graphics.Color.red(pixel) > 200 && android.graphics.Color.green(pixel) < 60) // the picked picture
    }

    /**
     * A distributed product's web page: its share button opens the product's share dialog; the card goes to a
     * friend, the poster is saved to the gallery (pictures decoded as on a device: native graphics).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun productPageSharesTheCardAndSavesThePoster() {
        val seller = "13900110003"
        val me = "13900110002"
        member(seller, "kol", activated = false)
        val photo = server.urlFor("https://files.example/seed/avatar_2.png")
        runBlocking { ServiceLocator.getProductApi().addWeltaVik(network.response.product.ProductGetSelfResponse(name = "野生蜂蜜", price = java.math.BigDecimal(100), pictures = listOf(photo))) }
        member(me, "distributor")
        makeAgent(me)
        runBlocking { ServiceLocator.getProductApi().addDistributorProduct(server.catalogueIds().last()) }
        signIn(me)
        val activity = launch()
        val sent = recordWeChat()
        online()
        frame(activity, 2)
        click(activity, "野生蜂蜜")
        frame(activity, 2)
        // the page's share button posts to the app's bridge
        val bridge = shadowOf(app.product.search.MallPallet.webview).getJavascriptInterface("android") as app.product.search.MallPallet.MallJsBridge
        bridge.postMessage("""{"name":"shareProd","data":{"prodId":1,"prodName":"野生蜂蜜","brief":"","price":"100","imgs":""}}""")
        val end = System.currentTimeMillis() + 10000
        while (texts(activity).none { it.contains("推荐：野生蜂蜜") } && System.currentTimeMillis() < end) { settle(300); frame(activity, 1) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("选择分享样式", "小程序卡片", "海报", "微信好友/群")))
        drawWindows(activity)

        // the card to a friend: the product's mini-program page, under the server's title
        click(activity, "微信好友/群")
        settle(1500)
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue(req.message.title, req.message.title.endsWith("推荐：野生蜂蜜"))
        val path = (req.message.mediaObject as WXMiniProgramObject).path
        assertTrue(path, "?phone=$me&prodId=" in path && "&distId=" in path)

        // the poster to a friend and to Moments, as a picture
        click(activity, "海报")
        drawWindows(activity)
        click(activity, "微信好友/群")
        click(activity, "朋友圈")
        settle(1500)
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), sent.drop(1).map { (it as SendMessageToWX.Req).scene })
        sent.drop(1).forEach { assertTrue(((it as SendMessageToWX.Req).message.mediaObject as WXImageObject).imageData.size in 1..256 * 1024) }

        // the poster, saved to the gallery with the AIGC signature in its EXIF
        val gallery = shadowOf(RuntimeEnvironment.getApplication().contentResolver).apply { setNextDatabaseIdForInserts(1) }
        val saved = java.io.ByteArrayOutputStream()
        gallery.registerOutputStream(android.net.Uri.parse("${MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)}/1"), saved)
        click(activity, "保存图片")
        settle(2500)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val comment = androidx.exifinterface.media.ExifInterface(saved.toByteArray().inputStream()).getAttribute("UserComment")
        val aigc = com.google.gson.JsonParser.parseString(comment).asJsonObject["AIGC"].asJsonObject
        assertTrue(comment, aigc["ReservedCode1"].asString.matches(Regex("[0-9a-f]{32}")))
    }

    /** A photo for the card from the camera: the app explains why, the system asks, the camera's photo is used. */
    @Test
    fun takesAPhotoThroughThePermissionPrompts() {
        val activity = launch()
        openProgramEdit(activity)
        click(activity, "点击选择图片")
        find<View>(activity, R.id.MEDIA_PICK_FIRST_DIVIDER).performClick() // 拍照
        settle(500)
        assertEquals("使用分享自定义图片小程序功能，需要申请访问您的手机相机权限", find<TextView>(activity, R.id.text_action).text.toString())
        find<View>(activity, R.id.text_message).performClick() // 确定
        settle(500)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        settle(500)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri::class.java)!!
        RuntimeEnvironment.getApplication().contentResolver.openOutputStream(output)!!.use {
            picture(100, 100).inputStream().use { p -> p.copyTo(it) }
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        settle()
        assertTrue(texts(activity).toString(), "点击选择图片" !in texts(activity))
    }

    /** Refusing, at the app's explanation or at the system's prompt, opens no camera and leaves the card as it was. */
    @Test
    fun refusingThePermissionKeepsTheCard() {
        val activity = launch()
        openProgramEdit(activity)
        click(activity, "点击选择图片")
        find<View>(activity, R.id.MEDIA_PICK_FIRST_DIVIDER).performClick() // 拍照
        settle(500)
        find<View>(activity, R.id.text_dialog_title).performClick() // 取消
        settle(500)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)

        click(activity, "点击选择图片")
        find<View>(activity, R.id.MEDIA_PICK_FIRST_DIVIDER).performClick()
        settle(500)
        find<View>(activity, R.id.text_message).performClick() // 确定
        settle(500)
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        settle(500)
        val opened = generateSequence { shadowOf(activity).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertTrue("$opened", MediaStore.ACTION_IMAGE_CAPTURE !in opened)
        assertTrue(texts(activity).toString(), "点击选择图片" in texts(activity))
    }

    /**
     * The permission screen asks for the voice recorder's microphone twice in a row; each answer
     * reaches its own request: refused (the recorder says what is missing), then granted.
     */
    @Test
    fun permissionScreenAnswersEachRequestInTurn() {
        val activity = launch()
        activity.navigationState.navigate("/voice/select")
        settle(2000)
        click(activity, "克隆")
        find<View>(activity, R.id.confirm_button).performClick() // the tips read
        settle(2000)
        fun ask(answer: Int) {
            find<View>(activity, R.id.second_button).performClick() // record
            settle(500)
            find<View>(activity, R.id.text_message).performClick() // 去授权
            settle(500)
            // the permission screen opens over the app, as on a device
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            launched.first().pause()
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
            val asked = shadowOf(screen.get()).lastRequestedPermission
            assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
            if (answer == android.content.pm.PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
            assertTrue(screen.get().isFinishing)
            screen.pause(); launched.first().resume(); screen.stop().destroy()
            settle(500)
        }
        ask(android.content.pm.PackageManager.PERMISSION_DENIED)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("缺少录音权限", "我知道了")))
        find<View>(activity, R.id.text_message).performClick() // 我知道了
        settle(500)
        ask(android.content.pm.PackageManager.PERMISSION_GRANTED)
        assertTrue(texts(activity).toString(), "点击开始录音" in texts(activity) && "我知道了" !in texts(activity))
    }

    // ---- rules ----

    /** What each share target hands WeChat: message type, scene, title, mini-program path, thumbnail within its limit. */
    @Test
    fun shareTargetsBuildTheirMessages() {
        launch()
        val sent = recordWeChat()
        val picture = noisePhoto()
        // the thumbnail is scaled down until it fits: 64 KB for links, 128 KB for cards
        val link = WXHelper.buildWebpageMessage("https://h5.example/share/1", "链接标题", picture)
        assertEquals("https://h5.example/share/1", (link.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("链接标题", link.title)
        assertTrue(link.thumbData.size in 1..64 * 1024)
        assertTrue(android.graphics.BitmapFactory.decodeByteArray(link.thumbData, 0, link.thumbData.size).width < 1200)
        val card = WXUtil.buildProgram("卡片标题", phone, picture)
        val program = card.mediaObject as WXMiniProgramObject
        assertEquals("gh_standin" to "pages/index/index?phone=$phone", program.userName to program.path)
        assertTrue(card.thumbData.size in 1..128 * 1024)
        // pictures: inline data up to 256 KB
        val image = WXUtil.buildImage(picture).mediaObject as WXImageObject
        assertTrue(image.imageData.size in 1..256 * 1024)
        // each source and target pair has its own sender
        assertEquals(listOf(UrlSession, UrlMoments, ProgramSession, ProgramMoments, ImageSession, ImageMoments), listOf(
            WXUtil.share(Url, Session), WXUtil.share(Url, Moments), WXUtil.share(Program, Session),
            WXUtil.share(Program, Moments), WXUtil.share(Image, Session), WXUtil.share(Image, Moments)))
        // a picture to Moments goes as an image message to the timeline
        runBlocking { WXHelper.shareImageToMoments(picture) }
        val req = sent.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene)
        assertTrue((req.message.mediaObject as WXImageObject).imageData.size in 1..256 * 1024)
    }

    /** A link with a photo as its thumbnail goes to a friend: the thumbnail fits WeChat's limit for links. */
    @Test
    fun sendsALinkWithAPhotoThumbnail() {
        launch()
        val sent = recordWeChat()
        val picture = noisePhoto()
        runBlocking { WXHelper.shareUrlToSession("https://h5.example/share/1", "链接标题", picture) }
        assertTrue((sent.single() as SendMessageToWX.Req).checkArgs())
    }

    /** Without WeChat on the device nothing is sent and the user is told. */
    @Test
    fun sharingWithoutWeChatSaysSo() {
        launch()
        runBlocking { WXHelper.shareUrlToSession("https://h5.example/share/1", "标题", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)) }
        assertEquals("尚未检测到微信", ShadowToast.getTextOfLatestToast())
    }

    /** Saved pictures carry the AIGC signature in EXIF UserComment; the agent's videos carry it as an iTunes comment. */
    @Test
    fun picturesAndAgentVideosCarryTheAigcSignature() {
        launch()
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "signed.jpg")
        val picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
        val written = app.aigc.AigcExifWriter.writeExifWithMap(picture, linkedMapOf("type" to "1", "productId" to "7"), file, "u1")!!
        val comment = androidx.exifinterface.media.ExifInterface(written).getAttribute("UserComment")!!
        val aigc = com.google.gson.JsonParser.parseString(comment).asJsonObject["AIGC"].asJsonObject
        assertEquals(app.util.Md5Hasher.hash("""{"type":"1","productId":"7"}"""), aigc["ReservedCode1"].asString)
        assertTrue(comment, aigc["ProduceID"].asString.matches(Regex("[0-9a-f]{32}")))

        val talk = AvatarRepository.state.value.talkFile!!
        val tag = org.jcodec.movtool.MetadataEditor.createFrom(talk).itunesMeta[-1453101708]!!.string
        val video = com.google.gson.JsonParser.parseString(tag).asJsonObject["AIGC"].asJsonObject
        assertEquals(app.util.Md5Hasher.hash("""{"type":"talk"}"""), video["ReservedCode1"].asString)
    }

    /** A permission result that reaches a new contract (activity recreated) with no grants, as after an interruption, denies every permission. */
    @Test
    fun permissionResultWithoutGrantsDenies() {
        val asked = listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val result = android.content.Intent()
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked.toTypedArray())
            .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", IntArray(0))
        val denied = asked.associateWith { false }
        assertEquals(denied, permission.RequestPermissionsContract().parseResult(Activity.RESULT_OK, result))
        assertEquals(denied, com.solnelor.aldania.common.permission.CustomRequestMultiPermission().parseResult(Activity.RESULT_OK, result))
    }

    // ---- helpers ----

    /** The share hub's 小程序: the card preview, then (with [edit]) its 编辑 page. */
    private fun openProgramEdit(activity: MainActivity, edit: Boolean = true) {
        openShareHub(activity)
        click(activity, "小程序")
        frame(activity, 2)
        if (edit) click(activity, "编辑")
    }

    /** The title field of the card's edit page (the newest field on screen). */
    private fun programTitle(activity: Activity): SemanticsNode =
        composeNodes(activity).last { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** A picture of [width] x [height] as the gallery or camera hands it back. */
    private fun picture(width: Int, height: Int): java.io.File =
        java.io.File(RuntimeEnvironment.getApplication().cacheDir, "picked_${width}x$height.jpg").also { f ->
            f.outputStream().use { android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.RED) }.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }

    /** Launches the app; the WeChat API is set up once the agreement is on record. */
    private fun launch(): MainActivity = start().also {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        val end = System.currentTimeMillis() + 10000
        while (WXHelperApi.get(WXHelper) == null && System.currentTimeMillis() < end) settle(500)
    }

    /** The agent tab, then its share button (enabled once the agent's videos are on the device). */
    private fun openShareHub(activity: MainActivity) {
        tab(activity, 2) // 智能体
        val end = System.currentTimeMillis() + 10000
        while ((AvatarRepository.state.value.talkFile == null || "分享" !in texts(activity)) && System.currentTimeMillis() < end) {
            screenshot(activity, "share-agent")
            settle(300)
        }
        click(activity, "分享")
        settle()
        assertTrue(texts(activity).toString(), texts(activity).contains("保存太阳码"))
    }

    /**
     * WeChat is installed, and what the app hands the WeChat SDK to send is recorded (the app's own
     * checks and message building run as they are; the SDK's answer is "sent").
     */
    private fun recordWeChat(): MutableList<BaseReq> {
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
        val field = WXHelperApi
        val real = field.get(WXHelper) as IWXAPI
        val sent = mutableListOf<BaseReq>()
        val recording = Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") {
                sent += args[0] as BaseReq
                true
            } else method.invoke(real, *(args ?: emptyArray()))
        }
        field.set(WXHelper, recording)
        return sent
    }

    /** The device's network reaches the internet (the image loader asks before loading from the web). */
    private fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Draws every window on screen (the dialogs too), so their pictures are recorded as on a device. */
    private fun drawWindows(activity: Activity) = repeat(2) {
        windows(activity).filter { it.width > 0 && it.height > 0 }.forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        settle(500)
    }

    /** The share sheet's binding (the XPopup share dialog on screen). */
    private fun shareDialog(activity: Activity): DialogShareBinding {
        val dialog = views(activity).filterIsInstance<ShareDialog>().last()
        return ShareDialog::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as DialogShareBinding
    }

    /** Taps the link [text] inside a Compose text, as a tap on that span does. */
    private fun clickLink(activity: Activity, text: String) {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        views(activity).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        val link = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .flatMap { it.getLinkAnnotations(0, it.length) }
            .single { (it.item as? LinkAnnotation.Clickable)?.tag == text }
        val clickable = link.item as LinkAnnotation.Clickable
        clickable.linkInteractionListener!!.onClick(clickable)
        settle()
    }
}
