/*
 * Lets the user edit and preview a marketing poster that a painter draws, with the painter and the
 * poster state kept in the activity-scoped MarketingPosterViewModel. Each resume reattaches the
 * painter's view and fills its config in one of three ways: first-time defaults for a new poster,
 * saved values for an existing poster, or only a newly picked image. It then redraws the poster
 * and applies the edit or preview mode. Picking an image stores it in the view model's select
 * field and calls launch with the crop destination id; the next resume moves select into uri.
 * Saving turns the config into a typed extend, uploads a locally picked image and a rendered
 * cover, then adds or updates the poster.
 */
package com.solnelor.aldania.ui.marketing

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.GetCutoutResponse
import com.solnelor.aldania.common.constant.EMPTY_BITMAP
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterEditBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.ext.save
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.QRCodeModel
import com.solnelor.aldania.model.UploadModel
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.api.GenerateBusinessIntroductionContentResponse
import com.solnelor.aldania.network.api.GeneratePersonalStoryTitlesResponse
import com.solnelor.aldania.network.response.UploadUserFileResponse
import com.solnelor.aldania.network.response.marketing.BusinessIntroductionExtend
import com.solnelor.aldania.network.response.marketing.EventPromotionExtend
import com.solnelor.aldania.network.response.marketing.Extend
import com.solnelor.aldania.network.response.marketing.PersonalStoryExtend
import com.solnelor.aldania.network.response.marketing.ProductPromotionExtend
import com.solnelor.aldania.network.response.marketing.ResourceIntroductionExtend
import com.solnelor.aldania.network.response.marketing.SharePointExtend
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import com.solnelor.aldania.ui.marketing.interfaces.BusinessIntroductionConfig
import com.solnelor.aldania.ui.marketing.interfaces.EventPromotionConfig
import com.solnelor.aldania.ui.marketing.interfaces.PersonalStoryConfig
import com.solnelor.aldania.ui.marketing.interfaces.ProductPromotionConfig
import com.solnelor.aldania.ui.marketing.interfaces.ResourceIntroductionConfig
import com.solnelor.aldania.ui.marketing.interfaces.SharePointConfig
import com.solnelor.aldania.uitls.Image
import com.solnelor.aldania.uitls.Moments
import com.solnelor.aldania.uitls.Session
import com.solnelor.aldania.uitls.WXUtil
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class MarketingPosterEditFragment :
    BaseFragment<FragmentMarketingPosterEditBinding>(R.layout.fragment_marketing_poster_edit) {

    /**
     * Scoped to the activity, so painter, uri, select, isFirst and isEdit survive leaving for the
     * crop destination and coming back; onDetach resets them.
     */
    private val mViewModel by activityViewModels<MarketingPosterViewModel>()

    /**
     * Created on first use; every pick result goes to onPickFinish.
     */
    private val picker: MediaPicker by lazy { PickerHelper.withContext(this).addCallback(::onPickFinish) }

    /**
     * Spins the sync icon from 1 to 360 degrees once per second at constant speed and restarts
     * forever, until onClickSync calls end().
     */
    private val animation by lazy {
        ObjectAnimator.ofFloat(mBinding.ivSync, "rotation", 1f, 360f)
            .setDuration(1000L).apply {
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
    }

    /**
     * Without a painter it asks the view model to find one, and pops back if there is still none.
     * Ids below 1 open in edit mode and the rest in preview. For example, id 0 starts in edit
     * mode, while id 5 starts in preview.
     */
    override fun initViewDataBinding() {
        mBinding.v = this
        if (mViewModel.painter == null) {
            mViewModel.findPainter()
            if (mViewModel.painter == null) {
                return onClickBack()
            }
        }

        mViewModel.isEdit = mViewModel.currentPoster.id < 1
    }

    /**
     * The order matters: the painter must be attached before its config is filled, and refresh()
     * redraws only after the config holds its values. isFirst lives in the view model, so only the
     * first resume after onDetach takes the create or edit branch. Later resumes, such as after
     * cropping, only take over the picked image.
     */
    override fun onResume() {
        super.onResume()
        launch(loadingScope) {
            refreshPainter()
            if (!mViewModel.isFirst) {
                refreshConfig()
            } else {
                mViewModel.isFirst = false
                // Negative ids take the create path with generated defaults. Id 0 takes the edit
                // path, even though saving still treats it as new.
                if (mViewModel.currentPoster.id < 0) {
                    refreshFirstCreate()
                } else {
                    refreshFirstEdit()
                }
            }

            mViewModel.painter?.refresh()
            refreshEdit()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes a null click handler while paused; refreshPainter registers the handler again on
        // the next resume.
        mViewModel.painter?.onClick(null)
    }

    /**
     * Clears the shared view model so the next poster starts with a first-time fill, no leftover
     * images and no painter.
     */
    override fun onDetach() {
        super.onDetach()
        mViewModel.isFirst = true
        mViewModel.isEdit = false
        mViewModel.uri = Uri.EMPTY
        mViewModel.select = Uri.EMPTY
        mViewModel.painter = null
    }

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Besides switching the painter, refreshEdit hides Save and Send while editing, so these
     * actions are only reachable in preview.
     */
    fun onClickEdit() {
        mViewModel.isEdit = !mViewModel.isEdit
        refreshEdit()
    }

    /**
     * Renders the current poster to a bitmap and uploads it as a WeChat thumbnail. It shows the
     * server message on failure or a success toast otherwise. Without a painter nothing happens
     * and the icon does not spin.
     */
    fun onClickSync(): Job = launch(loadingScope) {
        val painter = mViewModel.painter ?: return@launch
        animation.start()
        val bitmap = painter.create()
        val result = UploadModel.requestUploadWechatThumbnail(bitmap)
        (if (result.status != "ok") result.msg else "同步成功").toast()
        animation.end()
    }

    /**
     * Builds a typed extend from the painter's config and falls back to the account avatar when
     * the config has no image. EventPromotionConfig sets no image, so it keeps the account avatar.
     * Any other config type, such as BusinessCardConfig, returns before anything is uploaded or
     * saved.
     */
    fun onClickSave(): Job = launch(loadingScope) {
        val painter = mViewModel.painter ?: return@launch
        val config = painter.getPainterConfig()
        var uri = AccountModel.getUser().avatarUrl.toUri()
        val save = mViewModel.currentPoster

        val extend: Extend = if (config is BusinessIntroductionConfig) {
            BusinessIntroductionExtend().also {
                it.introduction = config.introduction
                uri = config.avatar.toUri()
            }
        } else if (config is ResourceIntroductionConfig) {
            ResourceIntroductionExtend().also {
                it.location = config.location
                it.industry = config.industry
                it.demands = config.demands
                it.require = config.require
                it.provide = config.provide
                uri = config.avatar.toUri()
            }
        } else if (config is PersonalStoryConfig) {
            PersonalStoryExtend().also {
                it.title = config.title
                it.subtitle = config.subtitle
                it.claims.clear()
                // Drops blank claims, so the empty padding added on load is not stored. For
                // example, 3 real claims plus 12 padding entries save as 3.
                it.claims.addAll(config.claims.filter { claim -> claim.isNotBlank() })
                it.wechat = config.wechat
                it.email = config.email
                uri = config.avatar.toUri()
            }
        } else if (config is SharePointConfig) {
            SharePointExtend().also {
                it.title = config.title
                // Pairs titles[i] with opinions[i] into one Opinion each, so opinions needs at
                // least as many entries as titles.
                it.opinions = List(config.titles.size) { index ->
                    SharePointExtend.Opinion().also { opinion ->
                        opinion.title = config.titles[index]
                        opinion.content = config.opinions[index]
                    }
                }
                uri = config.avatar.toUri()
            }
        } else if (config is EventPromotionConfig) {
            EventPromotionExtend().also {
                it.title = config.title
                it.content = config.content
                it.time = config.time
            }
        } else if (config is ProductPromotionConfig) {
            ProductPromotionExtend().also {
                it.title = config.title
                it.subtitle = config.subtitle
                it.merits.clear()
                it.merits.addAll(config.merits)
                it.price = config.price
                uri = config.image.toUri()
            }
        } else return@launch

        save.extend = extend

        // Remote images are kept as they are; a locally picked image is uploaded first
        save.avatar = if (mViewModel.uri.toString().startsWith("https://")) {
            mViewModel.uri!!
        } else {
            // Uri.EMPTY means no image was picked or loaded, so the image from the config is used
            // as it is.
            val copy = mViewModel.uri.takeIf { it != Uri.EMPTY }
            if (copy == null) {
                uri
            } else {
                // A failed upload shows the server message and stops the save before the poster is
                // changed on the server.
                val result = UploadModel.requestUploadMarketingCutout(copy)
                if (result.status != "ok") {
                    return@launch result.msg.toast()
                }
                (result.data as UploadUserFileResponse).url.toUri() ?: uri
            }
        }

        // The cover is a fresh render of the poster; if its upload fails, the save stops with the
        // server message.
        val cropCover = UploadModel.requestUploadMarketingThumbnail(painter.create())
        if (cropCover.status != "ok") {
            return@launch cropCover.msg.toast()
        }

        save.cover = (cropCover.data as UploadUserFileResponse).url.toUri()
        // Ids up to 0 are created and positive ids are updated. A blank result means success; any
        // other text is an error message that is shown, and the screen stays open.
        val result = if (mViewModel.currentPoster.id <= 0) {
            mViewModel.requestAddPoster()
        } else {
            mViewModel.requestUpdatePoster()
        }

        if (result.isNotBlank()) {
            result.toast()
        } else {
            // Reloads the user's own posters so the list shows the saved one before popping back.
            mViewModel.requestGetMines()
            "保存成功".toast()
            onClickBack()
        }
    }

    /**
     * Renders the poster once, so sharing to a session, sharing to Moments and saving to the
     * device all use the same bitmap. The dialog is destroyed when dismissed.
     */
    fun onClickSend() {
        val painter = mViewModel.painter ?: return
        val context = requireContext()
        val bitmap = painter.create()
        MarketingShareDialog(context).apply {
            onShareToSession { WXUtil.share(Image, Session).param(bitmap) }
            onShareToMoments { WXUtil.share(Image, Moments).param(bitmap) }
            onSave { bitmap.save() }
        }.let {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(false)
                .asCustom(it)
        }.show()
    }

    /**
     * Runs on every resume because the fragment's view is recreated after navigation. The canvas
     * is emptied first so it holds only the painter's root.
     */
    private fun refreshPainter() {
        val context = requireContext()
        mViewModel.painter?.attach(context, layoutInflater)
        mBinding.flCanvas.removeAllViews()
        mBinding.flCanvas.addView(mViewModel.painter?.root)
        mViewModel.painter?.onClick { id ->
            when (id) {
                // Click ids 0 and 1 open the media picker; all other ids are ignored.
                0, 1 -> picker.openDialog()
            }
        }
    }

    /**
     * Fills a new poster off the main thread. BusinessCardConfig is left untouched. Product
     * posters keep the poster's own image. The others request an avatar cutout and use its url
     * only when the status is "ok", otherwise the account avatar.
     */
    private suspend fun refreshFirstCreate(): Unit = withContext(Dispatchers.Default) {
        val config = mViewModel.painter?.getPainterConfig()
        if (config is BusinessCardConfig) return@withContext

        mViewModel.uri = when (config) {
            is ProductPromotionConfig -> mViewModel.currentPoster.avatar
            else -> {
                val result = API.marketing.getAvatarCutout()
                val cutout = (result.data as? GetCutoutResponse)?.takeIf { result.status == "ok" }
                cutout?.let { Uri.parse(it.url) } ?: AccountModel.getUser().avatarUrl.toUri()
            }
        }

        val user = AccountModel.getUser()
        // Telephone wins when it is not blank. Otherwise the account is used unless hidePhone is
        // set. For example, a blank telephone with hidePhone false gives the account; with
        // hidePhone true it gives "".
        val phone = user.telephone.ifBlank { if (user.hidePhone) "" else user.account }
        // The sun code is only requested while QRCodeModel.bitmap still equals EMPTY_BITMAP, so
        // later posters reuse the fetched bitmap.
        if (QRCodeModel.bitmap == EMPTY_BITMAP) {
            QRCodeModel.requestGetSunCode()
        }

        when (config) {
            is BusinessIntroductionConfig -> {
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company

                val result = API.generator.generateBusinessIntroductionContent()
                // Casts the response data without checking the status, so it requires the
                // generator to return this response type.
                config.introduction = (result.data as GenerateBusinessIntroductionContentResponse).introduction
                config.phone = "电话：$phone"
                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is ResourceIntroductionConfig -> {
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company
                config.phone = "电话：$phone"
                config.demands =
                    "通过加入这个群，与志同道合的朋友交流学习，共同探讨私域流量的最新趋势和成功案例，提升我们的营销效率和效果。"
                config.require =
                    "1. 私域流量运营成功案例：希望了解各行业在私域流量运营中的成功经验和实战案例。\n2. 营销工具和技术分享：希望获取和学习各种先进的营销工具和技术应用。\n3. 合作机会：寻找在私域流量领域的合作伙伴。"
                config.provide =
                    "1. AI智能体技术：分享经验，提升客户管理和营销效率。\n2. 大数据分析：提供精准客户画像和营销决策的咨询。\n3. 合作机会：开放合作机会，共同探讨和开发私域流量的新模式。"
                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is PersonalStoryConfig -> {
                config.title = "喵呜金牌销售专家"
                config.subtitle = mViewModel.requestGenerateSlogan()
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company

                val result = API.generator.generatePersonalStoryTitles()
                config.claims.apply {
                    clear()
                    addAll((result.data as GeneratePersonalStoryTitlesResponse).titles)
                    // Pad with empty entries up to 15 claims
                    if (size < 15) {
                        repeat(15 - size) { this@apply.add("") }
                    }
                }
                config.phone = "电话：$phone"
                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is SharePointConfig -> {
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company

                // Hard cast: on the create path the poster's extend must already be a
                // SharePointExtend. Only indexes present in both lists are copied. With 5 titles
                // and 3 opinions, entries 0 to 2 are filled and 3 to 4 keep their config values.
                val extend = mViewModel.currentPoster.extend as SharePointExtend
                config.title = extend.title
                for (index in 0 until config.titles.size) {
                    if (index in 0..<extend.opinions.size) {
                        config.titles[index] = extend.opinions[index].title
                        config.opinions[index] = extend.opinions[index].content
                    }
                }

                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is EventPromotionConfig -> {
                val extend = mViewModel.currentPoster.extend as EventPromotionExtend
                config.title = extend.title
                config.content = extend.content
                // Both ends of the range are today's date, formatted with the device locale.
                val time =
                    SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date())
                config.time = "活动时间：$time-$time"
                config.qrcode = QRCodeModel.bitmap
            }
            is ProductPromotionConfig -> {
                val extend = mViewModel.currentPoster.extend as ProductPromotionExtend
                config.name = extend.name
                config.title = extend.title
                config.subtitle = extend.subtitle
                // The create path adds the ￥ prefix, while the edit path copies price unchanged,
                // and saving stores config.price as it is.
                config.price = "￥${extend.price}"
                // Copies merits only up to the shorter of the two lists; the remaining config
                // merits keep their values.
                for (index in config.merits.indices) {
                    if (index in 0..<extend.merits.size) {
                        config.merits[index] = extend.merits[index]
                    }
                }
                config.image = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
        }
    }

    /**
     * Restores an existing poster from its stored extend and avatar. The safe casts fall back to
     * an empty extend, so a mismatched type yields blank fields rather than a crash. Unlike the
     * create path, the phone is used without the "电话：" prefix.
     */
    private suspend fun refreshFirstEdit(): Unit = withContext(Dispatchers.Default) {
        val config = mViewModel.painter?.getPainterConfig()
        if (config is BusinessCardConfig) return@withContext

        mViewModel.uri = mViewModel.currentPoster.avatar

        val user = AccountModel.getUser()
        val phone = user.telephone.ifBlank { if (user.hidePhone) "" else user.account }
        if (QRCodeModel.bitmap == EMPTY_BITMAP) {
            QRCodeModel.requestGetSunCode()
        }

        when (config) {
            is BusinessIntroductionConfig -> {
                val extend = mViewModel.currentPoster.extend as? BusinessIntroductionExtend ?: BusinessIntroductionExtend()
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company
                config.introduction = extend.introduction
                config.phone = phone
                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is ResourceIntroductionConfig -> {
                val extend = mViewModel.currentPoster.extend as? ResourceIntroductionExtend ?: ResourceIntroductionExtend()
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company
                config.location = extend.location
                config.industry = extend.industry
                config.demands = extend.demands
                config.require = extend.require
                config.provide = extend.provide
                config.phone = phone
                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is PersonalStoryConfig -> {
                val extend = mViewModel.currentPoster.extend as? PersonalStoryExtend ?: PersonalStoryExtend()
                config.title = extend.title
                config.subtitle = extend.subtitle
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company
                config.claims.apply {
                    clear()
                    addAll(extend.claims)
                    // Pad with empty entries up to 15 claims
                    if (size < 15) {
                        repeat(15 - size) { this@apply.add("") }
                    }
                }
                config.phone = phone
                config.wechat = extend.wechat
                config.email = extend.email
                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is SharePointConfig -> {
                val extend = mViewModel.currentPoster.extend as? SharePointExtend ?: SharePointExtend()
                config.title = extend.title
                config.name = user.nickname
                config.designation = user.designation
                config.company = user.company
                for (index in 0..<config.titles.size) {
                    if (index in 0..<extend.opinions.size) {
                        config.titles[index] = extend.opinions[index].title
                        config.opinions[index] = extend.opinions[index].content
                    }
                }
                config.avatar = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
            is EventPromotionConfig -> {
                val extend = mViewModel.currentPoster.extend as? EventPromotionExtend ?: EventPromotionExtend()
                config.title = extend.title
                config.content = extend.content
                config.time = extend.time
                config.qrcode = QRCodeModel.bitmap
            }
            is ProductPromotionConfig -> {
                val extend = mViewModel.currentPoster.extend as? ProductPromotionExtend ?: ProductPromotionExtend()
                config.name = extend.name
                config.title = extend.title
                config.subtitle = extend.subtitle
                config.price = extend.price
                for (index in config.merits.indices) {
                    if (index in 0..<extend.merits.size) {
                        config.merits[index] = extend.merits[index]
                    }
                }
                config.image = mViewModel.uri.toString()
                config.qrcode = QRCodeModel.bitmap
            }
        }
    }

    /**
     * Handles resumes after the first one, such as coming back from cropping. A pending select
     * becomes the poster image and is then cleared, so a later resume does not apply it again.
     * EventPromotionConfig has no image field and is only affected through uri.
     */
    private suspend fun refreshConfig(): Unit = withContext(Dispatchers.Default) {
        when (val config = mViewModel.painter?.getPainterConfig()) {
            is BusinessCardConfig -> {}
            else -> {
                // Take over a newly picked image
                if (mViewModel.select != Uri.EMPTY) {
                    mViewModel.uri = mViewModel.select
                    mViewModel.select = Uri.EMPTY
                }

                when (config) {
                    is BusinessIntroductionConfig -> {
                        config.avatar = mViewModel.uri.toString()
                    }
                    is ResourceIntroductionConfig -> {
                        config.avatar = mViewModel.uri.toString()
                    }
                    is PersonalStoryConfig -> {
                        config.avatar = mViewModel.uri.toString()
                    }
                    is SharePointConfig -> {
                        config.avatar = mViewModel.uri.toString()
                    }
                    is ProductPromotionConfig -> {
                        config.image = mViewModel.uri.toString()
                    }
                }
            }
        }
    }

    /**
     * Besides the painter's own edit flag, edit mode swaps the header text, shows the tips and
     * hides the sync group, Save and Send. Preview mode reverses each of these.
     */
    private fun refreshEdit() {
        mViewModel.painter?.setEdit(mViewModel.isEdit)
        if (mViewModel.isEdit) {
            mBinding.header.tvTitle.text = "编辑"
            mBinding.header.btnFunction.text = "完成"
            mBinding.groupSync.visibility = View.GONE
            mBinding.tvTips.visibility = View.VISIBLE
            mBinding.btnSave.visibility = View.GONE
            mBinding.btnSend.visibility = View.GONE
        } else {
            mBinding.header.tvTitle.text = "预览"
            mBinding.header.btnFunction.text = "编辑"
            mBinding.groupSync.visibility = View.VISIBLE
            mBinding.tvTips.visibility = View.GONE
            mBinding.btnSave.visibility = View.VISIBLE
            mBinding.btnSend.visibility = View.VISIBLE
        }
    }

    /**
     * Only the first picked uri is kept. An empty pick stores Uri.EMPTY and skips launching the
     * crop destination, so refreshConfig leaves the image unchanged.
     */
    private fun onPickFinish(uris: List<Uri>) {
        mViewModel.select = uris.firstOrNull() ?: Uri.EMPTY
        if (mViewModel.select != Uri.EMPTY) {
            launch(R.id.fragment_marketing_poster_crop)
        }
    }
}
