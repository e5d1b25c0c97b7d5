/*
 * Runs a screen for creating or editing a product, with five text fields, a picture grid and a
 * video grid. Each field's watcher copies its text into the activity-scoped
 * KnowledgeProductViewModel, and refresh copies that state back into the views on every resume.
 * Picked media go through onPickFinish into the view model's picture or video list, and the
 * matching grid is rebound from that list. Saving uploads pictures, then videos, then adds or
 * updates the product, reloads the product list and leaves the screen. The isNeedSave flag is
 * shared by the watchers, the grids and the save path, and onClickBack reads it to decide whether
 * to ask before leaving.
 */
package com.solnelor.aldania.ui.knowledge.product

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.bean.ExamineResponse
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentKnowledgeProductEditBinding
import com.solnelor.aldania.databinding.ItemKnowledgeProductEditMediaBinding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.KnowledgeProductModel
import com.solnelor.aldania.model.MineTeamModel
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.widget.ConfirmDialog
import com.solnelor.aldania.widget.InvitationLimitDialog
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper
import kotlinx.coroutines.Job

/**
 * The click handlers take no view argument and are reached through the binding variable v, which
 * initViewDataBinding sets to this fragment.
 */
class KnowledgeProductUpsertFragment :
    BaseFragment<FragmentKnowledgeProductEditBinding>(R.layout.fragment_knowledge_product_edit) {

    /**
     * Scoped to the activity, so the edit state outlives this fragment's view; onDetach clears it
     * so that the next visit starts empty.
     */
    private val mViewModel by activityViewModels<KnowledgeProductViewModel>()

    /**
     * Set true by any text change that differs from the view model's stored value and by each
     * picture or video add or remove. Set false only after a successful upsert.
     */
    private var isNeedSave = false

    /**
     * Assigned at the end of initViewDataBinding, before any grid tile can be clicked, because the
     * tile click handlers call it.
     */
    private lateinit var picker: MediaPicker

    /**
     * Crops to fill the tile, then rounds the corners with an 8.sdp radius. Picture tiles use it
     * directly, and video tiles use it through options.
     */
    private val transformer: MultiTransformation<Bitmap> by lazy {
        MultiTransformation(CenterCrop(), RoundedCorners(8.sdp))
    }

    /**
     * frame(0) asks Glide for the frame at time zero, so a video URI shows a still image in its
     * tile.
     */
    private val options: RequestOptions by lazy {
        RequestOptions()
            .frame(0)
            .transform(transformer)
    }

    /**
     * Users who cannot save (vip status -1, or teamStatus 2 without designation 1) leave at once
     * and their edits are dropped. Users with no unsaved change also leave at once. Everyone else
     * gets a dialog with only a confirm button, so dismissing it another way keeps them on the
     * screen.
     */
    fun onClickBack() {
        if (AccountModel.user.vip.status == -1 ||
            (AccountModel.user.teamStatus == 2 && MineTeamModel.teammates.designation != 1) ||
            isNeedSave.not()
        ) {
            findNavController().popBackStack()
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.alert_title))
            .setMessage(getString(R.string.alert_edit))
            .setPositiveButton(getString(R.string.done)) { dialog, _ ->
                findNavController().popBackStack()
                dialog?.dismiss()
            }
            .show()
    }

    /**
     * Runs the same gate checks and field checks as onClickSave, in the same order, and stops at
     * the first failure with a single toast. The content check starts only when every check
     * passes.
     */
    fun onClickCheck() {
        if (AccountModel.user.vip.status == -1) {
            InvitationLimitDialog(requireContext()).build()
            return
        }

        if (AccountModel.user.teamStatus == 2 && MineTeamModel.teammates.designation != 1) {
            createTeamDialog()
            return
        }

        if (mViewModel.editName.isBlank()) {
            getString(R.string.knowledge_product_edit_error_name).toast()
            return
        }

        if (mViewModel.editPrice.isBlank()) {
            getString(R.string.knowledge_product_edit_error_price).toast()
            return
        }

        if (mViewModel.editIntroduction.isBlank()) {
            getString(R.string.knowledge_product_edit_error_introduction).toast()
            return
        }

        if (mViewModel.editDescription.isBlank()) {
            getString(R.string.knowledge_product_edit_error_description).toast()
            return
        }

        // A picture list that holds only placeholder entries counts as empty. Entries are compared
        // with mViewModel.placeholder by equality.
        if (mViewModel.editPictures.any { it != mViewModel.placeholder }.not()) {
            getString(R.string.knowledge_product_edit_error_pictures).toast()
            return
        }

        loadingScope.launch {
            // Builds one text from fixed labels, the name, the introduction, the price and the URL
            // when it is not blank; the description is left out. For example, name "Tea",
            // introduction "Green", price "30" and a blank URL give "商品名称：Tea。商品说明：Green。价格30".
            val contentBuilder = StringBuilder()
            contentBuilder.append("商品名称：").append(mViewModel.editName)
                .append("。商品说明：").append(mViewModel.editIntroduction)
                .append("。价格")
            if (mViewModel.editPrice.isBlank()) {
                contentBuilder.append("面谈")
            } else {
                contentBuilder.append(mViewModel.editPrice)
            }
            if (mViewModel.editUrl.isNotBlank()) {
                contentBuilder.append("。链接").append(mViewModel.editUrl)
            }
            val content = contentBuilder.toString()
            // A null response produces no message at all. Only a non-null response with a non-ok
            // status shows the failure toast.
            val response = NetworkManager.examine(6, content)
            if (response != null) {
                // The status is matched ignoring case here, while upsert requires exactly "ok".
                if ("ok".equals(response.status, true)) {
                    // If data is null, the tips become null but the result panel is still shown.
                    val data = response.data as ExamineResponse?
                    mViewModel.examineResult.value = data?.tips
                    mViewModel.showExamineResult.value = true
                } else {
                    "自查失败".toast()
                }
            }
        }
    }

    /**
     * Hides the result panel and puts the cursor at the end of the name field. The length comes
     * from editName, which the name watcher keeps equal to the field's text.
     */
    fun onClickChangeNow() {
        mViewModel.showExamineResult.value = false
        mBinding.etName.run {
            requestFocus()
            setSelection(mViewModel.editName.length)
        }
    }

    fun onClickChangeLater() {
        mViewModel.showExamineResult.value = false
    }

    /**
     * Enforces the same gates and required fields as onClickCheck, so a product is never sent
     * without a name, a price, an introduction, a description and at least one real picture.
     */
    fun onClickSave() {
        if (AccountModel.user.vip.status == -1) {
            InvitationLimitDialog(requireContext()).build()
            return
        }
        if (AccountModel.user.teamStatus == 2 && MineTeamModel.teammates.designation != 1) {
            createTeamDialog()
            return
        }
        if (mViewModel.editName.isBlank()) {
            getString(R.string.knowledge_product_edit_error_name).toast()
            return
        }

        if (mViewModel.editPrice.isBlank()) {
            getString(R.string.knowledge_product_edit_error_price).toast()
            return
        }

        if (mViewModel.editIntroduction.isBlank()) {
            getString(R.string.knowledge_product_edit_error_introduction).toast()
            return
        }

        if (mViewModel.editDescription.isBlank()) {
            getString(R.string.knowledge_product_edit_error_description).toast()
            return
        }

        if (mViewModel.editPictures.any { it != mViewModel.placeholder }.not()) {
            getString(R.string.knowledge_product_edit_error_pictures).toast()
            return
        }

        upsert()
    }

    /**
     * Each stage stops at the first item whose status is 2 and shows that item's message. Videos
     * are uploaded only after every picture has passed, and the product request is sent only after
     * both lists have passed.
     */
    private fun upsert(): Job = loadingScope.launch {
        mViewModel.requestUploadPictures()

        val pictureError = mViewModel.editPictures.firstOrNull { it.status == 2 }?.message
        if (pictureError != null) {
            pictureError.toast()
            return@launch
        }

        mViewModel.requestUploadVideos()
        val videoError = mViewModel.editVideos.firstOrNull { it.status == 2 }?.message
        if (videoError != null) {
            videoError.toast()
            return@launch
        }

        // An id of -1 selects the add request; any other id selects the update request. Each
        // request is paired with its own success message, which is shown only after the status
        // check.
        val (response, msg) =
            if (mViewModel.currentProduct.id == -1) {
                mViewModel.requestAddProduct() to
                        getString(R.string.knowledge_product_edit_success_create)
            } else {
                mViewModel.requestUpdateProduct() to
                        getString(R.string.knowledge_product_edit_success_update)
            }
        // Any status other than exactly "ok" shows the server's msg and keeps the user on the
        // screen with isNeedSave unchanged.
        if (response.status != "ok") {
            response.msg.toast()
            return@launch
        }
        // Reloads the shared product list before leaving, so the previous screen can show the new
        // or changed product.
        KnowledgeProductModel.requestGetProducts(true)
        msg.toast()
        // Must be cleared before onClickBack; otherwise the unsaved-changes dialog would appear
        // after a successful save.
        isNeedSave = false
        onClickBack()
    }

    fun onLongClickSave(): Boolean {
        // Saving by long press is switched off; the code below is never reached.
        return false

        loadingScope.launch {
            mViewModel.requestUploadPictures()
            val pictureError = mViewModel.editPictures.firstOrNull { it.status == 2 }?.message
            if (pictureError != null) {
                pictureError.toast()
                return@launch
            }
            mViewModel.requestUploadVideos()
            val videoError = mViewModel.editVideos.firstOrNull { it.status == 2 }?.message
            if (videoError != null) {
                videoError.toast()
                return@launch
            }
            val response = mViewModel.requestAddProduct()
            if (response.status != "ok") {
                response.msg.toast()
                return@launch
            }
            KnowledgeProductModel.requestGetProducts(true)
            getString(R.string.knowledge_product_edit_success_create).toast()
            isNeedSave = false
            onClickBack()
        }
    }

    /**
     * Shown when a team member whose designation is not 1 tries to check or save. The title is
     * hidden and the text is placed in the action and message views.
     */
    private fun createTeamDialog() {
        val context = requireContext()
        val dialog = ConfirmDialog(context).setup {
            it.textAction.text = "您已加入团队，此操作仅队长支持"
            it.textTitle.visibility = View.GONE
            it.textMessage.text = "知道了"
        }
        XPopup.Builder(context)
            .defaultStyle()
            .asCustom(dialog)
            .show()
    }

    /**
     * Uses the root view's window token. It runs from onPause so the soft keyboard does not stay
     * open over the next screen.
     */
    private fun hideKeyboard() {
        val imm =
            requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.root.windowToken, 0)
    }

    /**
     * Calling setText fires the watchers, but each watcher compares the new text with the stored
     * value first, so this refill never sets isNeedSave.
     */
    private fun refresh() {
        mBinding.run {
            etName.setText(mViewModel.editName)
            etPrice.setText(mViewModel.editPrice)
            etIntroduction.setText(mViewModel.editIntroduction)
            etUrl.setText(mViewModel.editUrl)
            etDescription.setText(mViewModel.editDescription)
            rvPictures.bindingAdapter.setModels(mViewModel.editPictures)
            rvVideos.bindingAdapter.setModels(mViewModel.editVideos)
        }
    }

    /**
     * Refills every field and both grids from the view model each time the fragment returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Without this the activity-scoped view model would carry this product's edits into the next
     * add or edit session.
     */
    override fun onDetach() {
        super.onDetach()
        mViewModel.clean()
    }

    override fun initViewDataBinding() {
        with(mBinding) {
            v = this@KnowledgeProductUpsertFragment
            vm = mViewModel
            // The title is set in a posted runnable, after the current pass through the message
            // queue. An id below zero shows the add title, any other id shows the edit title, and
            // vip status -1 adds a suffix to either.
            header.tvTitle.post {
                val title =
                    if (mViewModel.currentProduct.id < 0) "添加产品" else "编辑产品"
                if (AccountModel.user.vip.status == -1) {
                    header.tvTitle.text = "$title（样例）"
                } else {
                    header.tvTitle.text = title
                }
            }

            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Marks unsaved changes only when the text really differs from the stored
                    // value, then stores it. The other four watchers follow the same pattern.
                    if (mViewModel.editName != s.toString()) isNeedSave = true
                    mViewModel.editName = s.toString()
                }
            })
            etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (mViewModel.editPrice != s.toString()) isNeedSave = true
                    mViewModel.editPrice = s.toString()
                }
            })
            etIntroduction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (mViewModel.editIntroduction != s.toString()) isNeedSave = true
                    mViewModel.editIntroduction = s.toString()
                }
            })

            etUrl.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The URL is optional: neither action validates it, and the check text
                    // includes it only when it is not blank.
                    if (mViewModel.editUrl != s.toString()) isNeedSave = true
                    mViewModel.editUrl = s.toString()
                }
            })

            etDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The description is required for both actions but is not part of the check
                    // text.
                    if (mViewModel.editDescription != s.toString()) isNeedSave = true
                    mViewModel.editDescription = s.toString()
                }
            })
        }

        initPictures()

        initVideos()

        // onPickFinish receives the picker's result. The tile click handlers set isPictureOrVideo
        // first, so the result can be sent to the right list.
        picker = PickerHelper.withContext(this)
            .addCallback(::onPickFinish)
    }

    /**
     * Sets up a three-column grid with transparent 8.sdp gaps. A tile with a URI shows a thumbnail
     * and a delete button. A tile with status 0 and an empty URI shows the upload prompt. Any
     * other tile is blank.
     */
    private fun initPictures() {
        mBinding.rvPictures
            .grid(3)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(8.sdp)
                color = Color.TRANSPARENT
            }
            .setup {
                addType<MediaItem>(R.layout.item_knowledge_product_edit_media)
                onBind {
                    val binding = getBinding<ItemKnowledgeProductEditMediaBinding>()
                    val item = getModel<MediaItem>()
                    // Both Uri.EMPTY and a URI whose text is blank count as having no image.
                    if (item.uri != Uri.EMPTY && item.uri.toString().isNotBlank()) {
                        binding.ivUpload.visibility = View.GONE
                        binding.tvUpload.visibility = View.GONE
                        binding.ivDelete.visibility = View.VISIBLE
                        Glide.with(this@KnowledgeProductUpsertFragment)
                            .load(item.uri)
                            .transform(transformer)
                            .into(binding.ivMedia)
                    } else if (item.status == 0 && item.uri == Uri.EMPTY) {
                        binding.ivUpload.visibility = View.VISIBLE
                        binding.tvUpload.visibility = View.VISIBLE
                        binding.ivDelete.visibility = View.GONE
                        binding.ivMedia.setImageResource(0)
                    } else {
                        binding.ivUpload.visibility = View.GONE
                        binding.tvUpload.visibility = View.GONE
                        binding.ivDelete.visibility = View.GONE
                        binding.ivMedia.setImageResource(0)
                    }
                }
                // Only the empty upload tile opens the picker; tapping a filled tile does nothing.
                onClick(R.id.item_root) {
                    val item = getModel<MediaItem>()
                    if (item.status == 0 && item.uri == Uri.EMPTY) {
                        mViewModel.isPictureOrVideo = true
                        picker.openDialog(mViewModel.isPictureOrVideo)
                    }
                }
                onClick(R.id.iv_delete) {
                    // bindingAdapterPosition is used as an index into editPictures. This matches
                    // because the grid's models are always set from that list. The flag is set and
                    // the list rebound only when removePicture reports true.
                    if (mViewModel.removePicture(bindingAdapterPosition)) {
                        isNeedSave = true
                        setModels(mViewModel.editPictures)
                    }
                }
            }
    }

    /**
     * Same layout and tile states as the picture grid. Thumbnails go through options, so each
     * video shows its frame at time zero.
     */
    private fun initVideos() {
        mBinding.rvVideos
            .grid(3)
            .divider {
                orientation = DividerOrientation.GRID
                setDivider(8.sdp)
                color = Color.TRANSPARENT
            }
            .setup {
                addType<MediaItem>(R.layout.item_knowledge_product_edit_media)
                onBind {
                    val binding = getBinding<ItemKnowledgeProductEditMediaBinding>()
                    val item = getModel<MediaItem>()
                    if (item.uri != Uri.EMPTY && item.uri.toString().isNotBlank()) {
                        binding.ivUpload.visibility = View.GONE
                        binding.tvUpload.visibility = View.GONE
                        binding.ivDelete.visibility = View.VISIBLE
                        Glide.with(this@KnowledgeProductUpsertFragment)
                            .setDefaultRequestOptions(options)
                            .load(item.uri)
                            .into(binding.ivMedia)
                    } else if (item.status == 0 && item.uri == Uri.EMPTY) {
                        binding.ivUpload.visibility = View.VISIBLE
                        binding.tvUpload.visibility =
                            View.VISIBLE
                        binding.ivDelete.visibility = View.GONE
                        binding.ivMedia.setImageResource(0)
                    } else {
                        binding.ivUpload.visibility = View.GONE
                        binding.tvUpload.visibility =
                            View.GONE
                        binding.ivDelete.visibility = View.GONE
                        binding.ivMedia.setImageResource(0)
                    }
                }
                onClick(R.id.item_root) {
                    val item = getModel<MediaItem>()
                    if (item.status == 0 && item.uri == Uri.EMPTY) {
                        // false marks the pick as a video for onPickFinish.
                        mViewModel.isPictureOrVideo = false
                        picker.openDialog(mViewModel.isPictureOrVideo)
                    }
                }
                onClick(R.id.iv_delete) {
                    if (mViewModel.removeVideo(bindingAdapterPosition)) {
                        isNeedSave = true
                        setModels(mViewModel.editVideos)
                    }
                }
            }
    }

    /**
     * Only the first URI is used, and an empty list changes nothing. The URI is stored on the view
     * model before addPicture or addVideo is called, since neither takes an argument. The matching
     * grid is then rebound.
     */
    private fun onPickFinish(uris: List<Uri>) {
        uris.firstOrNull()?.let {
            mViewModel.uri = it
            isNeedSave = true
            if (mViewModel.isPictureOrVideo) {
                mViewModel.addPicture()
                mBinding.rvPictures.bindingAdapter.setModels(mViewModel.editPictures)
            } else {
                mViewModel.addVideo()
                mBinding.rvVideos.bindingAdapter.setModels(mViewModel.editVideos)
            }
        }
    }
}
