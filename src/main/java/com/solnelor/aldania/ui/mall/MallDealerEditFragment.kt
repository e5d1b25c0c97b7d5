/*
 * Builds the screen where a dealer creates or edits a service product: a name, price, quota,
 * introduction, extra link, guide text, up to ten pictures and one video. An optional product
 * passed as JSON in the arguments pre-fills the ViewModel's text flows and media lists. Picked
 * media become local MediaItem entries that are uploaded on save and swapped for their remote
 * URLs. fillProduct then copies everything into the product, which is sent to add or update
 * depending on whether its id is 0. Membership level and team role decide whether saving is
 * allowed and whether leaving asks for confirmation.
 */
package com.solnelor.aldania.ui.mall

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import aldania.network.response.ApiResult
import app.base.BaseFragment
import app.knowledge2.KnowledgeGetQuestionResponse
import coil.dispose
import coil.load
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.DialogMallDealerEditGuideBinding
import com.solnelor.aldania.databinding.FragmentMallDealerEditBinding
import com.solnelor.aldania.databinding.ItemMallDealerEditMediaBinding
import com.solnelor.aldania.dialog.AiGuideDialog
import com.solnelor.aldania.dialog.CenterItemsDialog
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.dialog.InvitationLimitDialog
import com.solnelor.aldania.common.ext.dp
import insets.awaitStatusBarHeight
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import app.talrolia.PickerFactory
import org.koin.mp.KoinPlatformTools
import popup.createConfig
import network.response.product.ProductGetSelfResponse
import repository.ProductRepository
import repository.ProfileRepository
import app.uri.showToast
import model.upload.UploadModel
import app.userprefs.AppVersion
import java.math.RoundingMode

/**
 * Text fields bind two-way through the layout's viewModel variable, while the two media grids are
 * driven by hand from the VM lists.
 */
class MallDealerEditFragment : BaseFragment<FragmentMallDealerEditBinding>() {

    /**
     * The limits are copied into VM fields so that the list logic reads them from the ViewModel.
     */
    companion object {
        private const val MAX_PICTURES = 10
        private const val MAX_VIDEOS = 1

        /**
         * Give code outside the class access to the private viewModel and binding.
         */
        fun viewModelOf(fragment: MallDealerEditFragment): VM = fragment.viewModel

        fun bindingOf(fragment: MallDealerEditFragment): FragmentMallDealerEditBinding = fragment.binding
    }

    private val viewModel by viewModels<VM>()
    /**
     * Lazily created, so the picker is built on first use. Its single callback serves both grids;
     * handleUris uses pictureMode to decide which list gets the result.
     */
    private val requestHelper by lazy { PickerFactory.createForFragment(this).withCallback { uris ->
        handleUris(uris)
    } }

    /**
     * Pushes the title bar down by the status bar height, which is awaited because it may not be
     * known until insets arrive.
     */
    override suspend fun initEdgeToEdge() {
        binding.titleLayout.apply {
            val v = this.root
            val statusHeight = requireActivity().awaitStatusBarHeight()
            v.setPadding(v.paddingLeft, statusHeight, v.paddingRight, v.paddingBottom)
        }
    }

    override fun initViews() {
        // A lifecycle owner is required for data binding to observe the StateFlow fields of the
        // ViewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        arguments?.apply {
            getString("bundle.key.product", null)?.apply {
                // The product arrives as a JSON string and is decoded with the Json instance from
                // the Koin context. Without this argument the VM keeps its default product, whose
                // id is 0, and the screen acts as "add".
                this@MallDealerEditFragment.viewModel.product = KoinPlatformTools.defaultContext().get().get<Json>().decodeFromString(ProductGetSelfResponse.serializer(), this)
                this@MallDealerEditFragment.viewModel.nameText.value = this@MallDealerEditFragment.viewModel.product.name
                this@MallDealerEditFragment.viewModel.priceText.value = this@MallDealerEditFragment.viewModel.product.price.toString()
                this@MallDealerEditFragment.viewModel.quotaText.value = this@MallDealerEditFragment.viewModel.product.priority.toString()
                this@MallDealerEditFragment.viewModel.introText.value = this@MallDealerEditFragment.viewModel.product.introduction
                this@MallDealerEditFragment.viewModel.extraText.value = this@MallDealerEditFragment.viewModel.product.url
                this@MallDealerEditFragment.viewModel.guideText.value = this@MallDealerEditFragment.viewModel.product.description

                // Server media are marked STATUS_OK so that requestUploadPictures and
                // requestUploadVideos skip them, and only newly picked items are uploaded.
                this@MallDealerEditFragment.viewModel.pictures.clear()
                this@MallDealerEditFragment.viewModel.product.pictures.forEach {
                    this@MallDealerEditFragment.viewModel.pictures.add(MediaItem(
                        MediaItem.STATUS_OK,
                        it.toUri()
                    ))
                }
                // The add slot is appended only while there is room. For example, 10 existing
                // pictures leave no placeholder, and 1 existing video leaves none in the video
                // grid.
                if (this@MallDealerEditFragment.viewModel.pictures.size < this@MallDealerEditFragment.viewModel.maxPictures) {
                    this@MallDealerEditFragment.viewModel.pictures.add(this@MallDealerEditFragment.viewModel.placeholderItem)
                }
                this@MallDealerEditFragment.viewModel.videos.clear()
                this@MallDealerEditFragment.viewModel.product.videos.forEach {
                    this@MallDealerEditFragment.viewModel.videos.add(MediaItem(
                        MediaItem.STATUS_OK,
                        it.toUri()
                    ))
                }
                if (this@MallDealerEditFragment.viewModel.videos.size < this@MallDealerEditFragment.viewModel.maxVideos) {
                    this@MallDealerEditFragment.viewModel.videos.add(this@MallDealerEditFragment.viewModel.placeholderItem)
                }
            }
        }

        binding.titleLayout.textTitle.apply {
            // Posted, so the title is set after the argument parsing above has run. A nonzero
            // product id picks the edit title and 0 the add title, and levels outside 0..2 get an
            // extra suffix.
            post {
                val title = when{
                    viewModel.product.id != 0 -> "编辑服务"
                    else -> "添加服务"
                    }
                this.text = if(ProfileRepository.profile.membership.level in 0..<3) title else title + "（样例）"
            }
        }
        setupPictureList()
        setupVideoList()

        // Shows the one-time guide popup next to the AI button. See scheduleGuide.
        scheduleGuide()

        binding.editQuota.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty field returns early and leaves the hint as it was. Non-numeric text counts
            // as -1, so "abc" shows the hint, as do "1001" and above; "0" to "1000" hide it.
            override fun afterTextChanged(editable: Editable?) {
                if(editable.isNullOrEmpty()){
                    return
                }
                val value = editable.toString().toIntOrNull()?:-1
                if(value < 0 || value >= 1001){
                    binding.textQuotaHint.isVisible=true
                }else{
                    binding.textQuotaHint.isVisible=false
                }

            }

        })
    }

    override fun onPause() {
        super.onPause()
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            // Closes the soft keyboard whenever the screen is paused, using the root view's window
            // token.
            this.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    /**
     * Members of level 0 to 2 whose teamRole or captainRole is 1 get a discard confirmation
     * while saving is set. Everyone else navigates straight back.
     */
    fun handleBack() {

        if(ProfileRepository.profile.membership.level in 0..<3){
                if(ProfileRepository.profile.teamRole == 1 || ProfileRepository.profile.captainRole==1) {
                    if (!viewModel.saving) {
                        findNavController().popBackStack()
                        return
                    }
                    ConfirmDialog(requireContext()).setOnCreate { dialog, binding ->
                        binding.textAction.text = "当前编辑内容未保存，是否放弃保存并退出？"
                        binding.textMessage.setOnClickListener {
                            findNavController().popBackStack()
                            dialog.dismiss()
                        }
                    }.showDialog()
                    return
                }
        }
        findNavController().popBackStack()
        return
    }

    /**
     * Posted so the anchor has been laid out and its x and width are real. The popup's touch point
     * is the button's right edge plus 8dp, at the button's top.
     */
    fun scheduleGuide() = binding.titleLayout.btnAiOptimize.post {
        val anchor = binding.titleLayout.btnAiOptimize
        val popupX = anchor.x + anchor.width + 8.dp    // 与锚点右侧对齐手指落点
        val popupY = anchor.y
        // The flag is cleared right after the first showing, so the guide appears only while the
        // stored flag is still true.
        if (viewModel.guide) {
            Guide(requireContext())
                .showAt(popupX, popupY)
            viewModel.guide = false
        }
    }

    /**
     * Needs the same three fields as showOptimizeDialog. It then requests generation with type 1
     * and no questions.
     */
    fun generateByInfo() {
        if(viewModel.nameText.value.isBlank()){
            showToast("请先输入您的服务名称")
            return
        }
        if(viewModel.priceText.value.isBlank()){
            showToast("请先输入您的服务价格")
            return
        }
        if(viewModel.introText.value.isBlank()){
            showToast("请先输入您的服务介绍")
            return
        }
        requestAiQuestions(type = 1)
    }

    /**
     * After the same name, price and introduction checks, the user picks one-click optimization
     * (id 0, type 0, no questions) or the question dialog (id 1).
     */
    fun showOptimizeDialog() {
        if(viewModel.nameText.value.isBlank()){
            showToast("请先输入您的服务名称")
            return
        }
        if(viewModel.priceText.value.isBlank()){
            showToast("请先输入您的服务价格")
            return
        }
        if(viewModel.introText.value.isBlank()){
            showToast("请先输入您的服务介绍")
            return
        }
        CenterItemsDialog(
            requireContext(), listOf(
                CenterItemsDialog.Item(0, "根据已有信息一键生成/优化", drawable = R.drawable.guide_question_gen),
                CenterItemsDialog.Item(1, "按照指定要求自定义生成/优化", drawable = R.drawable.guide_user_chat),
            )
        )
            .setOnBindingCallback { _, binding ->
                binding.textAction.text = "请选择优化方式"
            }
            .setOnItemClickListener { dialog, item ->
                when (item.id) {
                    // Any other id returns before dismiss, so the dialog stays open.
                    0 -> requestAiQuestions()
                    1 -> showAiGuideDialog()
                    else -> return@setOnItemClickListener
                }
                dialog.dismiss()
            }
            .showWithConfig()
    }

    /**
     * Runs generateResult in the view's scope. The questions default to empty and the type to 0.
     */
    fun requestAiQuestions(questions: List<AiGuideDialog.Question> = emptyList(), type: Int = 0): Job = viewScope.launchWithDefaults {
        generateResult(questions, type)
    }

    /**
     * Offers three fixed open questions. The submitted answers go to requestAiQuestions with the
     * default type 0, and then the dialog is dismissed.
     */
    fun showAiGuideDialog(): BasePopupView {
        return AiGuideDialog(
            requireContext(), listOf(
                AiGuideDialog.Question(KnowledgeGetQuestionResponse.Question(questionText = "这个产品最突出的特点是什么？如有真实依据请提供", option = 1)),
                AiGuideDialog.Question(KnowledgeGetQuestionResponse.Question(questionText = "这个产品与同类其他产品相比优势是什么？", option = 1)),
                AiGuideDialog.Question(KnowledgeGetQuestionResponse.Question(questionText = "你的用户会在什么场景下使用这个产品？", option = 1)),
            )
        )
            .setOnSubmitListener { dialog, questions ->
                requestAiQuestions(questions)
                dialog.dismiss()
            }
            .showWithConfig()
    }

    fun isCustomGuideEnabled() =false

    /**
     * Levels outside 0 to 2 get the invitation-limit dialog. Lower levels need teamRole or
     * captainRole equal to 1, otherwise the leader-only notice is shown.
     */
    fun onClickSave() {
        if(ProfileRepository.profile.membership.level in 0..<3) {
            if (ProfileRepository.profile.teamRole != 1 &&ProfileRepository.profile.captainRole!=1) {
                ConfirmDialog(requireContext()).setOnCreate { _, binding ->
                    binding.textAction.text = "您已加入团队，此操作仅队长支持"
                    binding.textTitle.isVisible = false
                    binding.textMessage.text = "知道了"
                }.showDialog()
                return
            }
        }else {
            InvitationLimitDialog(requireActivity()).showWithConfig()
            return
        }
        // Validation runs only after the permission checks, and it stops at the first failing
        // field with a toast.
        if(requireComponments()) {
            return
        }
        // Uploads pictures and then videos in order. The first item still marked STATUS_FAIL stops
        // the save with its error message. Because failed items keep that status, the next save
        // tries them again.
        viewScope.launchWithDefaults {
            viewModel.requestUploadPictures()
            viewModel.pictures.firstOrNull { it.status == MediaItem.STATUS_FAIL }?.apply {
                showToast(this.message)
                return@launchWithDefaults
            }
            viewModel.requestUploadVideos()
            viewModel.videos.firstOrNull { it.status == MediaItem.STATUS_FAIL }?.apply {
                showToast(this.message)
                return@launchWithDefaults
            }

            // An id of 0 means a new product, so it goes to requestAdd; any other id goes to
            // requestUpdate. The success toast text is chosen together with the call.
            val (result, actionMessage) = (if(viewModel.product.id == 0){
                viewModel.requestAdd() to "服务添加成功"
            }else{
                viewModel.requestUpdate() to "服务更新成功"
            })
            if(result.isError) {
                showToast(result.message)
            }else{
                // On success the product list is refreshed through
                // ProductRepository.requestGet(true).
                ProductRepository.requestGet(true)
                showToast(actionMessage)
                // Cleared before handleBack, so the discard confirmation there is skipped after a
                // successful save.
                viewModel.saving = false
                handleBack()
            }
        }

    }

    /**
     * Returns true when a field is invalid, meaning the save must stop. The quota may be left
     * blank, in which case fillProduct stores 0.
     */
    private fun requireComponments():Boolean{
        if(viewModel.nameText.value.isBlank()){
            showToast("请输入服务名称")
            return true
        }

        if (viewModel.priceText.value.isBlank()) {
            showToast("请输入服务价格")
            return true
        }
        if (viewModel.priceText.value.toBigDecimalOrNull() == null) {
            showToast("输入的数据格式有误，请重新输入")
            return true
        }
        viewModel.quotaText.value.apply {
            if (this.isNotBlank()) {
                // Non-numeric quota text becomes -1 and gets the format message. For example,
                // "abc" gets the format message and "1500" gets the 0-1000 range message.
                val value = this.toIntOrNull() ?: -1
                when {
                    value < 0 -> {
                        showToast("输入的数据格式有误，请重新输入")
                        return true
                    }

                    value < 0 || value >= 1001 -> {
                        showToast("请输入0-1000之内的整数")
                        return true
                    }
                }
            }
        }

        if(viewModel.introText.value.isBlank()){
            showToast("请输入服务介绍")
            return true
        }
        if(viewModel.guideText.value.isBlank()){
            showToast("请输入服务引导文案")
            return true
        }
        // At least one real picture is required. A list holding only the placeholder fails this
        // check.
        if(viewModel.pictures.none { it != viewModel.placeholderItem }){
            showToast("请选择服务图")
            return true
        }

        return false
    }

    private fun handleUris(uris:List<Uri>) {
        // Only the first picked URI is used, and it is stored in coverUri for the add methods to
        // read.
        val uri = uris.firstOrNull()?:return
        viewModel.coverUri = uri
        // The list is rebuilt in the ViewModel and then reassigned to the adapter to refresh the
        // grid.
        if(viewModel.pictureMode) {
            viewModel.addPicturePlaceholder()
            binding.rvPictures.bindingAdapter.models = viewModel.pictures
        } else {
            viewModel.addVideoPlaceholder()
            binding.rvVideos.bindingAdapter.models = viewModel.videos
        }
    }

    /**
     * A three-column grid with 8dp transparent gaps. The models are the VM's pictures list itself.
     */
    fun setupPictureList() {
        binding.rvPictures.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.dp)
            setColor(0)
        }.setup {
            addType<MediaItem>(R.layout.item_mall_dealer_edit_media)
            onBind {
                val itemViewBinding=getBinding<ItemMallDealerEditMediaBinding>()
                val item = getModel<MediaItem>()
                when {
                    // Any item with a non-blank URI shows its thumbnail and a remove button,
                    // whether it is local or already uploaded.
                    item.uri != Uri.EMPTY && !item.uri.toString().isBlank() -> {
                        itemViewBinding.iconAdd.isVisible = false
                        itemViewBinding.textHint .isVisible = false
                        itemViewBinding.btnRemove.isVisible = true
                        itemViewBinding.ivMedia.load(item.uri)
                    }
                    // An empty STATUS_NONE item is the add slot. The image is disposed and cleared
                    // so a recycled view shows no old thumbnail.
                    item.status == MediaItem.STATUS_NONE && item.uri == Uri.EMPTY -> {
                        itemViewBinding.iconAdd.isVisible = true
                        itemViewBinding.textHint.isVisible = true
                        itemViewBinding.textHint.text = "选择照片\n建议图片尺寸 1:1"
                        itemViewBinding.btnRemove.isVisible = false
                        itemViewBinding.ivMedia.dispose()
                        itemViewBinding.ivMedia.setImageDrawable(null)
                    }
                    else -> {
                        itemViewBinding.iconAdd.isVisible = false
                        itemViewBinding.textHint.isVisible = false
                        itemViewBinding.btnRemove.isVisible = false
                        itemViewBinding.ivMedia.dispose()
                        itemViewBinding.ivMedia.setImageDrawable(null)
                    }
                }
            }

            onClick(R.id.iv_media) {
                val item = getModel<MediaItem>()
                // Taps on the thumbnail act only on the empty add slot. Filled items ignore them.
                if (item.status != MediaItem.STATUS_NONE || item.uri != Uri.EMPTY) {
                    return@onClick
                }
                // Set before the picker opens so handleUris puts the result into the picture list.
                viewModel.pictureMode = true
                requestHelper.showPickDialog(viewModel.pictureMode,"上传服务照片")
            }

            onClick(R.id.btn_remove) {
                // modelPosition is the index in the pictures list, and the grid is refreshed only
                // when something was actually removed.
                if(this@MallDealerEditFragment.viewModel.removePictureAt(modelPosition)) {
                    this@setup.models = this@MallDealerEditFragment.viewModel.pictures
                }
            }
        }.models = viewModel.pictures
    }

    /**
     * Same as setupPictureList, but for the single video slot with a video hint and picker title.
     */
    private fun setupVideoList() {
        binding.rvVideos.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.dp)
            setColor(0)
        }.setup {
            addType<MediaItem>(R.layout.item_mall_dealer_edit_media)
            onBind {
                val itemViewBinding=getBinding<ItemMallDealerEditMediaBinding>()
                val item = getModel<MediaItem>()
                when {
                    item.uri != Uri.EMPTY && !item.uri.toString().isBlank() -> {
                        itemViewBinding.iconAdd.isVisible = false
                        itemViewBinding.textHint .isVisible = false
                        itemViewBinding.btnRemove.isVisible = true
                        itemViewBinding.ivMedia.load(item.uri)
                    }
                    item.status == MediaItem.STATUS_NONE && item.uri == Uri.EMPTY -> {
                        itemViewBinding.iconAdd.isVisible = true
                        itemViewBinding.textHint.isVisible = true
                        itemViewBinding.textHint.text = "选择视频"
                        itemViewBinding.btnRemove.isVisible = false
                        itemViewBinding.ivMedia.dispose()
                        itemViewBinding.ivMedia.setImageDrawable(null)
                    }
                    else -> {
                        itemViewBinding.iconAdd.isVisible = false
                        itemViewBinding.textHint.isVisible = false
                        itemViewBinding.btnRemove.isVisible = false
                        itemViewBinding.ivMedia.dispose()
                        itemViewBinding.ivMedia.setImageDrawable(null)
                    }
                }
            }

            onClick(R.id.iv_media) {
                val item = getModel<MediaItem>()
                if (item.status != MediaItem.STATUS_NONE || item.uri != Uri.EMPTY) {
                    return@onClick
                }
                // Marks the next picker result as a video for handleUris.
                viewModel.pictureMode = false
                requestHelper.showPickDialog(viewModel.pictureMode,"上传服务视频")
            }

            onClick(R.id.btn_remove) {
                if(this@MallDealerEditFragment.viewModel.removeVideoAt(modelPosition)) {
                    this@setup.models = this@MallDealerEditFragment.viewModel.videos
                }
            }
        }.models = viewModel.videos
    }

    /**
     * A popup anchored at a touch point, used for the first-run guide on this screen. Both the
     * first and third texts close it.
     */
    class Guide(context: Context) : AttachPopupView(context) {
        lateinit var mBinding: DialogMallDealerEditGuideBinding
        override fun getImplLayoutId() = R.layout.dialog_mall_dealer_edit_guide
        var onReady: ((Guide, DialogMallDealerEditGuideBinding) -> Unit)? = null

        override fun onCreate() {
            super.onCreate()

            // The binding is made from the inflated popup view, so it is only valid from onCreate
            // onward.
            mBinding = DialogMallDealerEditGuideBinding.bind(this.popupImplView)
            mBinding.firstText.setOnClickListener {
                this.dismiss()
            }

            mBinding.thirdText.setOnClickListener {
                this.dismiss()
            }

            // The callback runs once with the fresh binding and is then dropped, so it never runs
            // again if the popup is created a second time.
            onReady?.invoke(this, mBinding)

            onReady = null
        }

        fun showAt(x: Float, y: Float, style: Boolean = true, block: (PopupInfo.() -> Unit)? = null): BasePopupView {
            // With style false a bare PopupInfo is used, without the touch point, so x and y are
            // ignored. Otherwise the config has no shadow or blur, no animation and the given
            // touch point. block can change either config before show.
            val config = if (!style) {
                PopupInfo()
            } else {
                createConfig().apply {
                    hasShadowBg = false
                    hasBlurBg = false
                    touchPoint = PointF(x, y)
                    popupAnimation = PopupAnimation.None
                }
            }
            popupInfo = config
            block?.invoke(config)
            return show()
        }
    }

    /**
     * Holds the form state across configuration changes. The media lists are edited in place and
     * the fragment reassigns them to the adapters after each change.
     */
    class VM : ViewModel() {

        /**
         * Gates the discard confirmation in handleBack and is cleared after a successful save.
         */
        var saving = false
        /**
         * Records which grid opened the picker, with true for pictures and false for videos.
         */
        var pictureMode = true

        /**
         * Read and written through MmkvPropertyDelegate under the shown key, with a default of
         * true.
         */
        var guide: Boolean by MmkvPropertyDelegate(true, AppVersion.latest::getInstance, "user.MallDealerGuide")

        var product = ProductGetSelfResponse()

        val maxVideos = MAX_VIDEOS
        val nameText = MutableStateFlow("")
        val quotaText = MutableStateFlow("")
        val priceText = MutableStateFlow("")
        val introText = MutableStateFlow("")
        val extraText = MutableStateFlow("")
        val guideText = MutableStateFlow("")

        /**
         * MediaItem is a data class, so == compares by value. Any item with status NONE, an empty
         * URI and an empty message equals this placeholder.
         */
        val placeholderItem = MediaItem()
        /**
         * Both lists start with the same placeholder instance. When present, it is kept as the
         * last element.
         */
        var pictures = mutableListOf(placeholderItem)
        var videos = mutableListOf(placeholderItem)
        val maxPictures = MAX_PICTURES

        /**
         * The most recently picked URI, read by the add methods.
         */
        var coverUri:Uri = Uri.EMPTY

        /**
         * Copies the form into product before the call, so the uploads must have finished first to
         * supply remote URLs.
         */
        suspend fun requestAdd() : ApiResult<Unit> {
            fillProduct()
            return ProductRepository.addProduct(product)
        }

        suspend fun requestUpdate() : ApiResult<Unit> {
            fillProduct()
            return ProductRepository.updateProduct(product)
        }

        /**
         * Returns false for an index out of range or for the placeholder. After a removal the
         * placeholder is added back if it is not last. For example, removing one of 10 pictures
         * leaves 9 and restores the add slot.
         */
        fun removePictureAt(index:Int):Boolean{
            val item = pictures.getOrNull(index)?:return false
            if(item == placeholderItem){
                return false
            }
            pictures.removeAt(index)
            val lastItem =pictures.lastOrNull()
            if(lastItem != placeholderItem){
                pictures.add(placeholderItem)
            }
            return true
        }

        fun removeVideoAt(index:Int):Boolean{
            val item = videos.getOrNull(index)?:return false
            if(item == placeholderItem){
                return false
            }
            videos.removeAt(index)
            val lastItem =videos.lastOrNull()
            if(lastItem != placeholderItem){
                videos.add(placeholderItem)
            }
            return true
        }
        /**
         * Inserts the new item just before the placeholder. Nothing happens when the list is full
         * and has no placeholder. For example, 9 pictures plus the placeholder become 10 plus the
         * placeholder, which is 11, more than 10, so the placeholder is removed.
         */
        fun addPicturePlaceholder() {
            if(pictures.lastOrNull() == placeholderItem){
                pictures.add(pictures.lastIndex,MediaItem(uri = coverUri))
                if(pictures.size > maxPictures){
                    pictures.removeAll { it == placeholderItem }
                }
            }
        }

        /**
         * With a limit of 1, the first video pushes the size to 2, which drops the placeholder.
         */
        fun addVideoPlaceholder() {
            if(videos.lastOrNull() == placeholderItem){
                videos.add(videos.lastIndex,MediaItem(uri = coverUri))
                if(videos.size > maxVideos){
                    videos.removeAll { it == placeholderItem }
                }
            }
        }

        /**
         * Uploads one item at a time. Failures are recorded on the item instead of being thrown,
         * and the caller checks for STATUS_FAIL afterwards.
         */
        suspend fun requestUploadPictures() {
            pictures.forEach {
                if(it == placeholderItem){
                    return@forEach
                }
                // Already uploaded or server-loaded items are skipped. Failed items are not
                // skipped, so each save retries them.
                if(it.status == MediaItem.STATUS_OK){
                    return@forEach
                }
                val result = UploadModel.requestUploadProductImage(it.uri)
                val url = if(result.isSuccess){
                    result.data?.url?:""
                }else{""}

                // A success with a missing or blank URL also counts as a failure, with the
                // result's message.
                if (!result.isSuccess || url.isBlank()) {                    it.status = MediaItem.STATUS_FAIL
                    it.message = result.message
                }else{
                    it.status = MediaItem.STATUS_OK
                    // The local URI is replaced by the remote URL, so fillProduct and later saves
                    // use the uploaded address.
                    it.uri = url.toUri()
                    it.message =url
                    delay(1000)
                }
            }
        }

        /**
         * Same steps as requestUploadPictures, using the video upload endpoint.
         */
        suspend fun requestUploadVideos() {
            videos.forEach {
                if(it == placeholderItem){
                    return@forEach
                }
                if(it.status == MediaItem.STATUS_OK){
                    return@forEach
                }
                val result = UploadModel.requestUploadProductVideo(it.uri)
                val url = if(result.isSuccess){
                    result.data?.url?:""
                }else{""}

                if (!result.isSuccess || url.isBlank()) {                       it.status = MediaItem.STATUS_FAIL
                    it.message = result.message
                }else{
                    it.status = MediaItem.STATUS_OK
                    it.uri = url.toUri()
                    it.message =url
                    delay(1000)

                }
            }
        }

        /**
         * Assumes requireComponments has passed. toBigDecimal throws on text that is not a number.
         */
        fun fillProduct() {
            product.name = nameText.value
            // Truncates to two decimals, so "12.349" becomes 12.34 and "5" becomes 5.00.
            product.price = priceText.value.toBigDecimal()
                .setScale(2, RoundingMode.DOWN)
            // A blank or non-numeric quota is stored as 0.
            product.priority = quotaText.value.toIntOrNull()?:0
            product.introduction = introText.value
            product.url = extraText.value
            product.description = guideText.value
            // Only uploaded items with a non-blank URI are sent, so the placeholder and failed
            // items are left out.
            product.pictures = pictures
                .filter {
                    return@filter it.status==MediaItem.STATUS_OK && it.uri!=Uri.EMPTY && !it.uri.toString().isBlank()
                }
                .map {
                    return@map it.uri.toString()
                }
            product.videos = videos
                .filter {
                    return@filter it.status==MediaItem.STATUS_OK && it.uri!=Uri.EMPTY && !it.uri.toString().isBlank()
                }
                .map {
                    return@map it.uri.toString()
                }
            // The cover picture is the first uploaded picture, or an empty string when there are
            // none.
            product.picture = product.pictures.firstOrNull()?: ""
            product.owner = ProfileRepository.profile.id
        }
    }

    /**
     * status is NONE for a local pick not yet uploaded, OK for a remote URL and FAIL with message
     * holding the error. After a successful upload, message holds the URL.
     */
    data class MediaItem(
        var status:Int = STATUS_NONE,
        var uri:Uri  = Uri.EMPTY,
        var message:String = ""

        ){
       companion object {
           const val STATUS_NONE = 0
           const val STATUS_OK = 1
           const val STATUS_FAIL = 2
       }
    }

}
