/*
 * Shows a full-screen Compose share dialog for one mall product and turns its rendered cards into
 * images for WeChat or the gallery. The constructor puts the product text into Compose state and
 * starts loading the product image. onCreate mounts ShareIndex and then starts coroutines that
 * fill in the title, slogans, avatar and QR code. ShareIndex reads the state through the get-only
 * properties and reports back page changes, the GraphicsLayer each card draws into, and the
 * selected layer index. The click handlers turn a stored layer into a bitmap and pass it to a
 * WeChat share or to a MediaStore save. Every loader and handler runs on the main dispatcher in
 * the dialog's lifecycleScope.
 */
package mall.share

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.context.BaseDialog
import app.network.ServiceLocator
import app.uri.BitmapDefaults
import app.uri.showToast
import app.aigc.AigcExifWriter
import app.aigc.MediaStoreSaver
import app.aigc.WXHelper
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.toBitmap
import com.king.logx.LogX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.ProfileRepository
import repository.WechatRepository
import widget.compose.share.ShareIndex

/**
 * type selects the QR-code request type and the branch taken in onClickProgram; titleId is sent to
 * the server only when type is not 0.
 */
class MallShareDialog(
    context: Context,
    productId: String,
    productName: String,
    productIntroduction: String,
    productImage: String,
    productPrice: String,
    productOrigin: String = "",
    private val type: Int = 0,
    private val titleId: String = ""
) : BaseDialog(context) {

    /**
     * The username is read from the profile once, at construction, so later profile changes do not
     * reach the dialog.
     */
    private val username = mutableStateOf(ProfileRepository.profile.username)
    private val productId = mutableStateOf(productId)
    private val productName = mutableStateOf(productName)
    private val productIntroduction = mutableStateOf(productIntroduction)
    private val productPrice = mutableStateOf(productPrice)
    private val productOrigin = mutableStateOf(productOrigin)

    /**
     * Title and slogans start empty and the three images start as the placeholder until the init
     * coroutines replace them; the click handlers compare against placeholderImage to tell whether
     * loading has finished.
     */
    private val title = mutableStateOf("")
    private val slogan1 = mutableStateOf("")
    private val slogan2 = mutableStateOf("")
    private val avatar = mutableStateOf(BitmapDefaults.placeholderImage())
    private val image = mutableStateOf(BitmapDefaults.placeholderImage())
    private val qrcode = mutableStateOf(BitmapDefaults.placeholderImage())

    /**
     * page is changed only through setPage from ShareIndex; layerIndex picks the layer that
     * onClickProgram captures.
     */
    private val page = mutableIntStateOf(0)
    private val layerIndex = mutableIntStateOf(0)
    /**
     * Keys are whatever index ShareIndex passes to the put callback; 6 is only the initial
     * capacity. Capture, Moments and session sharing always read key 5.
     */
    private val layers = SparseArray<GraphicsLayer>(6)

    val headPage: Int get() = page.intValue
    val headTitle: String get() = title.value
    val headTitleId: String get() = titleId
    val headType: Int get() = type
    val headUsername: String get() = username.value

    val avatarBitmap: ImageBitmap get() = avatar.value

    val imageBitmap: ImageBitmap get() = image.value

    val layerComposables: SparseArray<GraphicsLayer> get() = layers

    val layerComposableIndex: Int get() = layerIndex.intValue

    val productOriginState: String get() = productOrigin.value

    val productPriceState: String get() = productPrice.value

    val productIdState: String get() = productId.value

    val productNameState: String get() = productName.value

    val productIntroductionState: String get() = productIntroduction.value

    val qrcodeBitmap: ImageBitmap get() = qrcode.value

    val slogan1State: String get() = slogan1.value

    val slogan2State: String get() = slogan2.value

    init {
        initImage(productImage)
    }

    /**
     * Loads the avatar through Coil's singleton loader; execute suspends until the request
     * finishes. If no image comes back, the placeholder stays, and onClickProgram keeps refusing
     * to share.
     */
    fun initAvatar() = lifecycleScope.launch(Dispatchers.Main) {
        val response = ImageRequest.Builder(context).data(ProfileRepository.profile.avatar)
            .build().let { SingletonImageLoader.get(context).execute(it).image }?.toBitmap()

        if (response == null) {
            LogX.w("获取 Avatar 失败，url={}", ProfileRepository.profile.avatar)
        } else {
            setAvatar(response.asImageBitmap())
        }
    }

    /**
     * Called from init, so the product image starts loading as soon as the dialog is constructed.
     * A failed load leaves the placeholder, which blocks every share and save path.
     */
    fun initImage(url: String) = lifecycleScope.launch(Dispatchers.Main) {
        val response = ImageRequest.Builder(context).data(url)
            .build().let { SingletonImageLoader.get(context).execute(it).image }?.toBitmap()

        if (response == null) {
            LogX.w("获取商品图片失败，url={}", url)
        } else {
            setImage(response.asImageBitmap())
        }
    }

    /**
     * type 0 requests code type 3 and any other type requests 2, with the profile's mallId as
     * distributor. On failure the server message is shown and the placeholder QR code stays, so
     * capture, Moments and session sharing do nothing.
     */
    fun initQrcode() = lifecycleScope.launch(Dispatchers.Main) {
        val response = WechatRepository.requestGetSuncode(
            type = if (headType == 0) 3 else 2,
            productId = productIdState,
            distributorId = ProfileRepository.profile.mallId.toString()
        )
        if (response.isFailure) {
            response.message.showToast()
            LogX.w("获取 Qrcode 失败，productId={}", productIdState)
        } else {
            setQrcode(response.data.toBitmap().asImageBitmap())
        }
    }

    /**
     * Ten distinct phrases, so the retry loop below almost surely ends after a few draws.
     */
    fun initSlogan() = lifecycleScope.launch(Dispatchers.Main) {
        val list = mutableListOf(
            "爆款热卖，速抢！",
            "火热种草中",
            "精选好货，好评如潮",
            "口碑之选，闭眼入",
            "万人收藏好物",
            "品质严选，放心购",
            "实测好用推荐",
            "超高性价比必入",
            "小众宝藏款",
            "复购率飙升中",
        )
        setSlogan1(list.random())
        // pick a second slogan that differs from the first
        do {
            setSlogan2(list.random())
        } while (slogan2State == slogan1State)
    }

    /**
     * Builds the local title first. For example, name "Tea" with introduction "200g" gives
     * "Tea，200g", joined by a full-width comma; a blank introduction gives the name alone. For
     * type 0 that title is final. Otherwise a server title looked up by titleId replaces it, and
     * the local title stays if the request fails.
     */
    fun initTitle() = lifecycleScope.launch(Dispatchers.Main) {
        setTitle(
            if (productIntroductionState.isBlank()) {
                productNameState
            } else {
                "${productNameState}，${productIntroductionState}"
            }
        )
        if (headType == 0) return@launch

        val response = ServiceLocator.otherApi.getShareTitle(
            2,
            headTitleId
        )
        if (response.isSuccess) {
            setTitle(response.data.title)
        } else {
            LogX.w("获取分享标题失败，productId={}", headTitleId)
        }
    }

    /**
     * Saves card layer 5 only after both the product image and the QR code have loaded. The eleven
     * card fields go into the image's EXIF data.
     */
    fun onClickCapture() = lifecycleScope.launch(Dispatchers.Main) {
        if (imageBitmap == BitmapDefaults.placeholderImage() || qrcodeBitmap == BitmapDefaults.placeholderImage()) return@launch
        val bitmap = layerComposables.get(5).toImageBitmap().asAndroidBitmap()
        val wechat = mapOf(
            "type" to headType.toString(),
            "titleId" to headTitleId,
            "title" to headTitle,
            "username" to headUsername,
            "slogan1" to slogan1State,
            "slogan2" to slogan2State,
            "productId" to productIdState,
            "productName" to productNameState,
            "productIntroduction" to productIntroductionState,
            "price" to productPriceState,
            "origin" to productOriginState
        )
        // saveMedia passes the destination stream as it. The EXIF writer produces a temporary file
        // whose bytes are copied into that stream.
        MediaStoreSaver.saveMedia {
            val file = AigcExifWriter.writeExifWithMap(
                source = bitmap,
                params = wechat
            )
            // A null file means the EXIF write failed; nothing is written and only a toast
            // appears.
            if (file == null) {
                "保存图片信息失败".showToast()
                return@saveMedia
            }
            val inputStream = file.inputStream()
            try {
                inputStream.copyTo(it)
            } finally {
                inputStream.close()
                file.delete()
            }
        }
    }

    /**
     * Same guard and layer as capture; the bitmap goes to WeChat Moments instead of the gallery.
     */
    fun onClickMoments() = lifecycleScope.launch(Dispatchers.Main) {
        if (imageBitmap == BitmapDefaults.placeholderImage() || qrcodeBitmap == BitmapDefaults.placeholderImage()) return@launch
        val bitmap = layerComposables.get(5).toImageBitmap().asAndroidBitmap()
        WXHelper.shareImageToMoments(bitmap)
    }

    /**
     * The guards differ from the other handlers: this needs a phone number, a product id, a title,
     * the avatar and the product image, plus a mallId for type 1. The QR code is not required.
     */
    fun onClickProgram() = lifecycleScope.launch(Dispatchers.Main) {
        if (ProfileRepository.profile.phone.isBlank()) return@launch
        if (productIdState.isBlank()) return@launch
        if (headType == 1 && ProfileRepository.profile.mallId.toString().isBlank()) return@launch
        if (headTitle.isBlank()) return@launch
        if (avatarBitmap == BitmapDefaults.placeholderImage() || imageBitmap == BitmapDefaults.placeholderImage()) return@launch

        // Captures the layer the user selected in ShareIndex rather than fixed layer 5.
        val bitmap = layerComposables.get(layerComposableIndex).toImageBitmap().asAndroidBitmap()
        when (headType) {
            // Type 0 sends the product id as an Int. Types 1 and 2 send it as a String together
            // with the mallId. Any other type captures the bitmap but shares nothing.
            0 -> WXHelper.shareDealerToSession(
                ProfileRepository.profile.phone,
                headTitle,
                productIdState.toInt(),
                bitmap
            )

            1 -> WXHelper.shareAgentProductToSession(
                ProfileRepository.profile.phone,
                productIdState,
                ProfileRepository.profile.mallId.toString(),
                headTitle,
                bitmap
            )

            2 -> WXHelper.shareMallProductToSession(
                ProfileRepository.profile.phone,
                productIdState,
                ProfileRepository.profile.mallId.toString(),
                headTitle,
                bitmap
            )
        }
    }

    /**
     * Same guard and layer 5 as Moments, sent to a WeChat chat session instead.
     */
    fun onClickSession() = lifecycleScope.launch(Dispatchers.Main) {
        if (imageBitmap == BitmapDefaults.placeholderImage() || qrcodeBitmap == BitmapDefaults.placeholderImage()) return@launch
        val bitmap = layerComposables.get(5).toImageBitmap().asAndroidBitmap()
        WXHelper.shareImageToSession(bitmap)
    }

    /**
     * The setters only write Compose state; ShareIndex reads these values inside setContent, so
     * each write recomposes the dialog.
     */
    fun setAvatar(value: ImageBitmap) {
        avatar.value = value
    }

    fun setImage(value: ImageBitmap) {
        image.value = value
    }

    fun setLayerIndex(value: Int) {
        layerIndex.intValue = value
    }

    fun setQrcode(value: ImageBitmap) {
        qrcode.value = value
    }

    fun setSlogan1(value: String) {
        slogan1.value = value
    }

    fun setSlogan2(value: String) {
        slogan2.value = value
    }

    fun setPage(value: Int) {
        page.intValue = value
    }

    fun setTitle(value: String) {
        title.value = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(context).apply {
            // -1 is MATCH_PARENT in both directions, and the background is a translucent black
            // scrim.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            setBackgroundColor(0x80000000.toInt())
            setContent {
                ShareIndex(
                    headPage,
                    headTitle,
                    headUsername,
                    slogan1State,
                    slogan2State,
                    productPriceState,
                    productOriginState,
                    productNameState,
                    productIntroductionState,
                    avatarBitmap,
                    imageBitmap,
                    qrcodeBitmap,
                    { dismiss() },
                    { setPage(it) },
                    { index, layer -> layers.put(index, layer) },
                    { setLayerIndex(it) },
                    this@MallShareDialog::onClickProgram,
                    this@MallShareDialog::onClickSession,
                    this@MallShareDialog::onClickMoments,
                    this@MallShareDialog::onClickCapture
                )
            }
        }
        // The view is added before the loaders start, so the cards first draw with empty text and
        // placeholder images.
        getContentLayout().addView(composeView)

        // initTitle and initSlogan write their local values as soon as they run; avatar and QR
        // code appear when their requests complete.
        initTitle()
        initSlogan()
        initAvatar()
        initQrcode()
    }
}
