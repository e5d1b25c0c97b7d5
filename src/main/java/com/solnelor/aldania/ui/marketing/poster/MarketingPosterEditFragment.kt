/*
 * Drives editing, previewing, saving, syncing and sharing of one marketing poster template, with
 * all session state kept in the MarketingPosterViewModel object rather than in the fragment. On
 * each resume the poster view is inflated into the frame. On the first resume the template config
 * is then filled either from the profile and generated text (new poster) or from the saved extend
 * data (existing poster); later resumes only reapply a cropped image. Once the poster reports
 * ready, the toolbar switches to edit or preview mode. Saving copies config fields into a matching
 * extend object, uploads the avatar and a thumbnail, then adds or updates the form; onDestroy
 * resets the shared state for the next session.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterEditBinding
import com.solnelor.aldania.dialog.ShareDialog
import marketing.extend.BusinessIntroductionExtend
import marketing.extend.EventPromotionExtend
import marketing.extend.PersonalStoryExtend
import marketing.extend.ProductPromotionExtend
import marketing.extend.ResourceIntroductionExtend
import marketing.extend.SharePointExtend
import insets.awaitStatusBarHeight
import com.solnelor.aldania.ext.launch
import app.aigc.AigcExifWriter
import app.aigc.MediaStoreSaver
import app.aigc.WXHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.marketing.BusinessCardConfig
import app.marketing.BusinessIntroductionConfig
import app.marketing.EventPromotion05
import app.marketing.EventPromotion06
import app.marketing.EventPromotion08
import app.marketing.EventPromotion10
import app.marketing.EventPromotion11
import app.marketing.EventPromotion12
import app.marketing.EventPromotionConfig
import app.marketing.MarketingView
import app.marketing.PersonalStoryConfig
import app.marketing.ProductPromotionConfig
import app.marketing.ResourceIntroductionConfig
import app.marketing.SharePointConfig
import app.network.ServiceLocator
import okhttp3.internal.closeQuietly
import org.koin.mp.KoinPlatformTools
import app.talrolia.TalroLiaLauncher
import app.talrolia.PickerFactory
import repository.ProfileRepository
import repository.WechatRepository
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import app.uri.showToast
import model.upload.UploadModel
import app.poster.MarketingPosterViewModel
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen for one poster; all methods read and write the same MarketingPosterViewModel object, so
 * call order across lifecycle callbacks matters more than fragment fields.
 */
class MarketingPosterEditFragment :
    BaseFragment<FragmentMarketingPosterEditBinding>(LayoutIds.fragment_marketing_poster_edit) {

    /**
     * Created on first use, which happens when refreshPreview's listener opens the picker; every
     * picked URI list is handed to onImagesPicked.
     */
    private val talroLiaLauncher: TalroLiaLauncher by lazy {
        PickerFactory.createForFragment(this).withCallback { uris ->
            onImagesPicked(uris)
        }
    }

    /**
     * Spins binding.imageView continuously (one linear 1000 ms turn, restarting forever) while
     * onClickSync uploads; only onClickSync starts and ends it.
     */
    val rotateAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.imageView, "rotation", 1f, 360f).setDuration(1000).apply {
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        val data = MarketingPosterViewModel
        //没有当前模板时先尝试选中，仍为空则返回
        if (data.posterStyle == null) {
            data.selectPosterStyle()
            if (data.posterStyle == null) {
                navigateBack()
                return
            }
        }

        // A form id below 1 marks a new poster, which opens in edit mode; for example id 0 gives
        // isGenerating true and id 7 opens in preview.
        data.isGenerating = data.posterForm.id < 1
    }

    override suspend fun initEdgeToEdge() {
        val view = binding.layoutHeader.root
        val top = requireActivity().awaitStatusBarHeight()

        // Only the top padding changes, to the status bar height, so the header sits below the
        // status bar while keeping its side and bottom padding.
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    override fun onResume() {
        super.onResume()

        // refreshPreview runs first because the fill steps below write into the poster that it has
        // just inflated and attached.
        scope.launch {
            //刷新编辑界面UI
            refreshPreview()

            val data = MarketingPosterViewModel
            if (data.canEdit) {
                // canEdit works as a one-shot flag: it is cleared here and set back to true only
                // in onDestroy, so returning from the logo edit screen takes the loadTemplates
                // branch instead of refilling the template.
                data.canEdit = false

                //首次进入，新建和已保存分别刷新
                if (data.posterForm.id <= 0) {
                    refreshFirstCreate()
                } else refreshFirstEdit()
            } else loadTemplates()

            //等待海报就绪后更新工具栏
            data.posterStyle?.awaitReady()
            // updateToolbar passes the mode to the poster, so it waits until awaitReady returns.
            updateToolbar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model object outlives this fragment, so the flags, picked images and current
        // template are cleared here; the next screen then starts with canEdit true and no style
        // selected.
        MarketingPosterViewModel.apply {
            canEdit = true
            isGenerating = false
            imageUri = Uri.EMPTY
            logoUri = Uri.EMPTY
            posterStyle = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener set in refreshPreview captures this fragment's picker; an empty one drops
        // that reference while the poster is still held in the shared object.
        MarketingPosterViewModel.posterStyle?.setProgressListener {}
    }

    //返回上一页
    fun navigateBack() {
        findNavController().navigateUp()
    }

    //切换编辑，预览
    fun toggleEditMode() {
        // Flips between edit and preview and reapplies header labels, visibility and the poster's
        // edit mode in one step.
        MarketingPosterViewModel.apply {
            isGenerating = !isGenerating
            updateToolbar()
        }
    }

    //点击保存海报
    fun onClickSave() = scope.launch {
        val data = MarketingPosterViewModel
        val poster = data.posterStyle ?: return@launch
        val source = poster.data
        //未选择头像时使用模板中的头像，活动推广使用个人头像
        var defaultAvatar = Uri.parse(ProfileRepository.DEFAULT.profile.avatar)
        // Each branch builds the extend type matching the config, copies the user-edited fields
        // and stores it on posterForm; any other config type ends the save before anything is
        // uploaded.
        when (source) {
            is PersonalStoryConfig -> PersonalStoryExtend().apply {
                title = source.title
                subtitle = source.subtitle
                claims.clear()
                // Blank claims are dropped because the refresh methods pad the list to 15 entries
                // with empty strings.
                claims.addAll(source.claims.filter { it.isNotBlank() })
                wechat = source.wechat
                email = source.email
                defaultAvatar = Uri.parse(source.avatar)
                data.posterForm.extend = this
            }

            is BusinessIntroductionConfig -> BusinessIntroductionExtend().apply {
                introduction = source.introduction
                defaultAvatar = Uri.parse(source.avatar)
                data.posterForm.extend = this
            }

            is ResourceIntroductionConfig -> ResourceIntroductionExtend().apply {
                location = source.location
                industry = source.industry
                demands = source.demands
                require = source.require
                provide = source.provide
                defaultAvatar = Uri.parse(source.avatar)
                data.posterForm.extend = this
            }

            is ProductPromotionConfig -> ProductPromotionExtend().apply {
                title = source.title
                subtitle = source.subtitle
                merits.clear()
                merits.addAll(source.merits)
                price = source.price
                defaultAvatar = Uri.parse(source.image)
                data.posterForm.extend = this
            }

            is EventPromotionConfig -> EventPromotionExtend().apply {
                title = source.title
                content = source.content
                time = source.time
                data.posterForm.extend = this
            }

            is SharePointConfig -> SharePointExtend().apply {
                title = source.title
                // Pairs each title with the opinion at the same index, so opinions needs at least
                // as many entries as titles.
                opinions = source.titles.mapIndexed { index, item ->
                    SharePointExtend.Opinion().apply {
                        title = item
                        content = source.opinions[index]
                    }
                }
                defaultAvatar = Uri.parse(source.avatar)
                data.posterForm.extend = this
            }

            else -> return@launch
        }

        //处理头像上传
        val imageUri = data.imageUri
        val avatar = when {
            imageUri.toString().startsWith("https://") -> imageUri

            imageUri == Uri.EMPTY -> defaultAvatar

            else -> UploadModel.requestUploadMarketingCutout(imageUri).run {
                if (isError) {
                    message.showToast()
                    return@launch
                }
                Uri.parse(this.data.url) ?: defaultAvatar
            }
        }
        // Avatar and extend are written to posterForm before the thumbnail upload, so they stay on
        // the form even if that upload fails.
        data.posterForm.avatar = avatar

        //上传海报缩略图
        val bitmap = poster.createBitmap(0)
        // The rendered poster is uploaded as the cover thumbnail; an error shows its message and
        // nothing is submitted.
        val response = UploadModel.requestUploadMarketingThumbnail(bitmap)
        if (response.isError) {
            response.message.showToast()
            return@launch
        }

        //提交表单
        data.posterForm.run {
            cover = Uri.parse(response.data.url)
            // Id 0 or below adds a new poster and a positive id updates the saved one; either
            // request returns a blank message on success.
            val message = if (id <= 0) {
                data.requestAddPoster()
            } else data.requestUpdatePoster()

            //提交失败
            if (message.isNotBlank()) {
                message.showToast()
                return@launch
            }
        }

        //我的海报列表刷新最新数据
        data.requestGetMines(true)
        "保存成功".showToast()
        navigateBack()
    }

    //点击同步海报
    fun onClickSync() = scope.launch {
        // With no template selected the tap does nothing; otherwise the spinner runs for the
        // length of the upload.
        val poster = MarketingPosterViewModel.posterStyle ?: return@launch
        rotateAnimator.apply {
            start()
        }

        val bitmap = poster.createBitmap(0)
        // Uploads the rendered poster as the WeChat thumbnail and toasts either the error message
        // or the success text.
        val response = UploadModel.requestUploadWechatThumbnail(bitmap)
        (if (response.isError) response.message else "同步成功").showToast()

        rotateAnimator.apply {
            // The spinner is ended after either outcome, since both paths reach this line.
            end()
        }
    }

    //点击分享海报
    fun onClickShare() {
        // The poster is captured when the dialog opens. In each of the three share groups, made
        // visible below, the icon and the label run the same action.
        val poster = MarketingPosterViewModel.posterStyle ?: return
        ShareDialog(requireContext()).setBindCallback { _, binding ->
            binding.sessionGroup.visibility = View.VISIBLE
            binding.sessionIcon.setOnClickListener {
                sendToSession(poster)
            }
            binding.sessionLabel.setOnClickListener {
                sendToSession(poster)
            }

            binding.momentsGroup.visibility = View.VISIBLE
            binding.momentsIcon.setOnClickListener {
                sendToMoments(poster)
            }
            binding.momentsLabel.setOnClickListener {
                sendToMoments(poster)
            }

            binding.saveGroup.visibility = View.VISIBLE
            binding.saveIcon.setOnClickListener {
                // saveToDisk is a suspend-free launcher, but it is wrapped in scope.launch like
                // the other coroutine entry points.
                scope.launch {
                    saveToDisk(poster)
                }
            }
            binding.saveLabel.setOnClickListener {
                scope.launch {
                    saveToDisk(poster)
                }
            }
        }.showWithConfig()
    }

    //非首次进入时加载模板
    suspend fun loadTemplates() = withContext(Dispatchers.Main) {
        val data = MarketingPosterViewModel
        // 应用裁剪回来的图片
        RefreshConfigAction()(this)
        data.posterStyle?.awaitReady()
    }

    /**
     * isGenerating true means edit mode: the header offers a finish action, previewButton is shown
     * and group, titleView and previewView are hidden; preview mode reverses every one of these.
     */
    fun updateToolbar() = MarketingPosterViewModel.run {
        posterStyle?.setEditMode(isGenerating)
        if (isGenerating) {
            binding.layoutHeader.titleView.text = "编辑"
            binding.layoutHeader.rightActionView.text = "完成"

            binding.group.visibility = View.GONE
            binding.previewButton.visibility = View.VISIBLE

            binding.titleView.visibility = View.GONE
            binding.previewView.visibility = View.GONE
        } else {
            binding.layoutHeader.titleView.text = "预览"
            binding.layoutHeader.rightActionView.text = "编辑"

            binding.group.visibility = View.VISIBLE
            binding.previewButton.visibility = View.GONE

            binding.titleView.visibility = View.VISIBLE
            binding.previewView.visibility = View.VISIBLE
        }
    }

    //首次进入新建海报时刷新数据
    suspend fun refreshFirstCreate(): Unit = withContext(Dispatchers.Main) {
        val data = MarketingPosterViewModel
        val poster = data.posterStyle ?: return@withContext
        val source = poster.data
        if (source is BusinessCardConfig) return@withContext

        val avatarUri = if (source !is ProductPromotionConfig) {
            val result = ServiceLocator.marketingApi().getAvatarCutout()
            Uri.parse(result.data.url)
        } else data.posterForm.avatar
        data.imageUri = avatarUri

        //电话为空时，未隐藏手机号则使用手机号
        val profile = ProfileRepository.DEFAULT.profile
        // A blank phone falls back to the telephone field unless hidePhone is set; for example
        // phone empty with hidePhone false gives the telephone, and with hidePhone true gives an
        // empty string.
        val phone = if (profile.phone.isNullOrBlank()) {
            if (profile.hidePhone) "" else profile.telephone
        } else profile.phone

        when (source) {
            is PersonalStoryConfig -> {
                source.apply {
                    title = "喵呜金牌销售专家"
                    // The subtitle comes from a generated slogan and the claims from generated
                    // titles, padded with empty strings to 15 slots; 12 titles gain 3 blanks,
                    // while 20 stay at 20.
                    subtitle = data.requestGenerateSlogan()
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName

                    val result = ServiceLocator.generateApi().generateNoInput()
                    claims.clear()
                    claims.addAll(result.data.titles)
                    if (claims.size < 15) {
                        repeat(15 - claims.size) { claims.add("") }
                    }

                    // On this create path the phone gets a label prefix; refreshFirstEdit assigns
                    // the bare number.
                    this.phone = "电话：${phone}"

                    avatar = data.imageUri.toString()
                    // The WeChat code image is converted to a bitmap and stored on the field this
                    // template draws it from (bitmap, logo or image).
                    bitmap = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is BusinessIntroductionConfig -> {
                source.apply {
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName
                    val result = ServiceLocator.generateApi().generateDefault()
                    introduction = result.data.introduction

                    this.phone = "电话：${phone}"

                    avatar = data.imageUri.toString()
                    logo = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is ResourceIntroductionConfig -> {
                source.apply {
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName
                    // Resource introductions start with fixed demand, requirement and offer texts,
                    // which the user then edits.
                    demands =
                        "通过加入这个群，与志同道合的朋友交流学习，共同探讨私域流量的最新趋势和成功案例，提升我们的营销效率和效果。"
                    require =
                        "1. 私域流量运营成功案例：希望了解各行业在私域流量运营中的成功经验和实战案例。\n" +
                                "2. 营销工具和技术分享：希望获取和学习各种先进的营销工具和技术应用。\n" +
                                "3. 合作机会：寻找在私域流量领域的合作伙伴。"
                    provide =
                        "1. AI智能体技术：分享经验，提升客户管理和营销效率。\n" +
                                "2. 大数据分析：提供精准客户画像和营销决策的咨询。\n" +
                                "3. 合作机会：开放合作机会，共同探讨和开发私域流量的新模式。"
                    this.phone = "电话：${phone}"

                    avatar = data.imageUri.toString()
                    bitmap = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is SharePointConfig -> {
                // The plain as cast requires posterForm.extend to already hold a SharePointExtend
                // here; any other type throws ClassCastException.
                val extend = data.posterForm.extend as SharePointExtend
                source.apply {
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName
                    title = extend.title
                    // Only indices present in both lists are copied; for example with 4 template
                    // titles and 2 saved opinions, slots 0 and 1 are replaced and 2 and 3 keep the
                    // template text.
                    titles.indices.forEach {
                        if (it in 0..<extend.opinions.size) {
                            titles[it] = extend.opinions[it].title
                            opinions[it] = extend.opinions[it].content
                        }
                    }

                    avatar = data.imageUri.toString()
                    image = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is EventPromotionConfig -> {
                //活动时间按模板格式生成
                val extend = data.posterForm.extend as EventPromotionExtend
                source.apply {
                    title = extend.title
                    content = extend.content

                    // Formats today's date in the default locale; the generated range uses it as
                    // both start and end.
                    val today = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                        .format(Date())
                    // EventPromotion06 and 11 put the label on its own line, 05, 08, 10 and 12
                    // show the bare range, and other ids keep the label inline.
                    time = when (data.posterStyle?.id) {
                        EventPromotion05 -> "${today}-${today}"
                        EventPromotion06 -> "活动时间：\n${today}-${today}"
                        EventPromotion08 -> "${today}-${today}"
                        EventPromotion10 -> "${today}-${today}"
                        EventPromotion11 -> "活动时间：\n${today}-${today}"
                        EventPromotion12 -> "${today}-${today}"
                        else -> "活动时间：${today}-${today}"
                    }

                    logo = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is ProductPromotionConfig -> {
                val extend = data.posterForm.extend as ProductPromotionExtend
                source.apply {
                    name = extend.name
                    title = extend.title
                    subtitle = extend.subtitle
                    // The create path adds the currency sign, so a stored price "99" becomes
                    // "￥99"; refreshFirstEdit copies the price unchanged.
                    price = "￥${extend.price}"
                    merits.indices.forEach {
                        if (it in 0..<extend.merits.size) {
                            merits[it] = extend.merits[it]
                        }
                    }

                    image = data.imageUri.toString()
                    // Attaches the product's code image as the preview bitmap before the poster is
                    // first shown ready.
                    uploadContext(poster)
                }
            }

            else -> return@withContext
        }
    }

    //首次从保存数据进入
    suspend fun refreshFirstEdit(): Unit = withContext(Dispatchers.Main) {
        val data = MarketingPosterViewModel
        val poster = data.posterStyle ?: return@withContext
        val source = poster.data
        if (source is BusinessCardConfig) return@withContext
        data.imageUri = data.posterForm.avatar

        val profile = ProfileRepository.DEFAULT.profile
        val phone = if (profile.phone.isNullOrBlank()) {
            if (profile.hidePhone) "" else profile.telephone
        } else profile.phone

        when (source) {
            is PersonalStoryConfig -> {
                val extend = data.posterForm.extend as? PersonalStoryExtend
                    ?: PersonalStoryExtend()
                source.apply {
                    title = extend.title
                    subtitle = extend.subtitle
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName

                    claims.clear()
                    // The saved claims had blanks stripped at save time, so they are padded back
                    // to the 15 slots the template expects.
                    claims.addAll(extend.claims)
                    if (claims.size < 15) {
                        repeat(15 - claims.size) { claims.add("") }
                    }

                    this.phone = phone
                    this.wechat = extend.wechat
                    this.email = extend.email

                    avatar = data.imageUri.toString()
                    bitmap = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is BusinessIntroductionConfig -> {
                val extend = data.posterForm.extend as? BusinessIntroductionExtend
                    ?: BusinessIntroductionExtend()
                source.apply {
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName
                    introduction = extend.introduction

                    this.phone = phone

                    avatar = data.imageUri.toString()
                    logo = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is ResourceIntroductionConfig -> {
                val extend = data.posterForm.extend as? ResourceIntroductionExtend
                    ?: ResourceIntroductionExtend()
                source.apply {
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName
                    location = extend.location
                    industry = extend.industry
                    demands = extend.demands
                    require = extend.require
                    provide = extend.provide
                    this.phone = phone

                    avatar = data.imageUri.toString()
                    bitmap = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is SharePointConfig -> {
                val extend = data.posterForm.extend as? SharePointExtend ?: SharePointExtend()
                source.apply {
                    title = extend.title
                    name = profile.name
                    designation = profile.designation
                    company = profile.companyName

                    titles.indices.forEach {
                        // Same index-bounded copy as on the create path: saved opinions beyond the
                        // template's titles are ignored.
                        if (it in 0..<extend.opinions.size) {
                            titles[it] = extend.opinions[it].title
                            opinions[it] = extend.opinions[it].content
                        }
                    }

                    avatar = data.imageUri.toString()
                    image = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is EventPromotionConfig -> {
                val extend = data.posterForm.extend as? EventPromotionExtend
                    ?: EventPromotionExtend()
                source.apply {
                    title = extend.title
                    content = extend.content
                    time = extend.time

                    logo = WechatRepository.requestGetSuncode().data.toBitmap()
                }
            }

            is ProductPromotionConfig -> {
                val extend = data.posterForm.extend as? ProductPromotionExtend
                    ?: ProductPromotionExtend()
                source.apply {
                    name = extend.name
                    title = extend.title
                    subtitle = extend.subtitle
                    price = extend.price
                    merits.indices.forEach {
                        if (it in 0..<extend.merits.size) {
                            merits[it] = extend.merits[it]
                        }
                    }
                    image = data.imageUri.toString()

                    uploadContext(poster)
                }
            }

            else -> return@withContext
        }
    }

    //刷新海报预览
    fun refreshPreview() {
        val data = MarketingPosterViewModel
        // The poster view is inflated again on each resume, then replaces whatever the frame held.
        data.posterStyle?.inflate(requireContext(), layoutInflater)

        binding.frameLayout.removeAllViews()
        binding.frameLayout.addView(data.posterStyle?.root)

        //点击前两个图片位置时选择自定义图片
        data.posterStyle?.setProgressListener {
            // Progress values 0 and 1 open the image picker; all other values are ignored.
            when (it) {
                0, 1 -> talroLiaLauncher.showPickDialog(function = "自定义图片生成海报")
            }
        }
    }

    private fun onImagesPicked(uris: List<Uri>) {
        val data = MarketingPosterViewModel
        // Only the first picked image is used; an empty pick stores Uri.EMPTY and stays on this
        // screen.
        data.logoUri = uris.firstOrNull() ?: Uri.EMPTY
        if (data.logoUri != Uri.EMPTY) {
            // Opens the logo edit screen; coming back resumes this fragment with canEdit already
            // cleared, so loadTemplates applies the result.
            launch(ViewIds.action_logo_edit)
        }
    }

    fun sendToSession(poster: MarketingView) = scope.launch {
        // uploadContext runs before rendering so a product poster includes its code image in the
        // shared bitmap.
        uploadContext(poster)
        val bitmap = poster.createBitmap()
        WXHelper.shareImageToSession(bitmap)
    }

    fun sendToMoments(poster: MarketingView) = scope.launch {
        uploadContext(poster)
        val bitmap = poster.createBitmap()
        WXHelper.shareImageToMoments(bitmap)
    }

    fun saveToDisk(poster: MarketingView) = scope.launch {
        uploadContext(poster)
        val bitmap = poster.createBitmap()

        // Uses the Json instance registered in Koin's default context to serialize the poster
        // config.
        val converter = KoinPlatformTools.defaultContext().get().get<Json>()
        val data = poster.data
        // The encoded template config travels inside the image's EXIF data together with the
        // bitmap.
        val json = converter.encodeToString(data)

        MediaStoreSaver.saveMedia { output ->
            val file = AigcExifWriter.writeExifWithParams(bitmap, json)
            // When the EXIF file cannot be written, a toast is shown and nothing is copied to the
            // media output.
            if (file == null) {
                "保存图片信息失败".showToast()
                return@saveMedia
            }

            val input = FileInputStream(file)
            try {
                input.copyTo(output)
            } finally {
                input.closeQuietly()
                // The temporary EXIF file is removed once the copy to the media output ends.
                file.delete()
            }
        }
    }

    /**
     * Acts only on product promotion posters: it sends the product title to the context upload,
     * then stores the WeChat code bitmap as the preview.
     */
    suspend fun uploadContext(poster: MarketingView) {
        val data = poster.data

        if (data !is ProductPromotionConfig) {
            return
        }

        val response =
            ServiceLocator.otherApi().uploadContext(9, data.title)
        // An upload error returns silently, leaving any earlier preview in place.
        if (response.isError) {
            return
        }

        val codeResult = WechatRepository.requestGetSuncode()
        // A failed code request shows its message and also leaves the previous preview unchanged.
        if (codeResult.isError) {
            codeResult.message.showToast()
            return
        }
        data.preview = codeResult.data.toBitmap()
    }
}
