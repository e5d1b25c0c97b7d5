/*
 * Edits and previews a marketing business card whose state lives in an activity-scoped view model,
 * with a painter that renders the card into the flCanvas container. onResume attaches the painter,
 * then seeds its BusinessCardConfig from the account user and card on the first showing, or
 * otherwise applies an avatar picked since the last pause; onPause detaches the canvas and click
 * handler. Picking an image stores it in select and navigates to the crop destination. Saving
 * uploads a local avatar and a rendered cover, then adds or updates the card; onDetach resets the
 * shared state.
 */
package com.solnelor.aldania.ui.marketing

import android.net.Uri
import android.net.Uri.EMPTY
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.constant.EMPTY_BITMAP
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingCardEditBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.ext.save
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.model.QRCodeModel
import com.solnelor.aldania.model.UploadModel
import com.solnelor.aldania.network.response.UploadUserFileResponse
import com.solnelor.aldania.network.response.marketing.CardExtend
import com.solnelor.aldania.network.response.marketing.MarketingCard
import com.solnelor.aldania.ui.marketing.interfaces.BusinessCardConfig
import com.solnelor.aldania.uitls.Image
import com.solnelor.aldania.uitls.Moments
import com.solnelor.aldania.uitls.Session
import com.solnelor.aldania.uitls.WXUtil
import com.solnelor.aldania.widget.picker.MediaPicker
import com.solnelor.aldania.widget.picker.PickerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MarketingCardEditFragment :
    BaseFragment<FragmentMarketingCardEditBinding>(R.layout.fragment_marketing_card_edit) {

    /**
     * Activity scope keeps select, uri and isFirst alive while the crop fragment replaces this
     * one, so they are still set on the next onResume.
     */
    private val mViewModel:MarketingCardViewModel by activityViewModels()

    /**
     * Built on first openDialog; every pick result goes to onPickFinish.
     */
    private val picker: MediaPicker by lazy {
        PickerHelper.withContext(this)
            .addCallback(this::onPickFinish)
    }

// Click / Event lambda ---------------------------------------------------

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    fun onClickEdit() {
        mViewModel.isEdit = !mViewModel.isEdit
        refreshEdit()
    }

    /**
     * Each failure path toasts and returns before the add or update request, leaving the screen
     * open for another try.
     */
    fun onClickSave() = loadingScope.launch {

        // card refers to the same object as currentCard, so the extend and avatar written through
        // it sit beside the cover written below.
        var card = mViewModel.currentCard

        val painter = mViewModel.painter ?: return@launch
        val config = painter.painterConfig
        // Only business-card configs are saved; any other config makes the click do nothing.
        if (config !is BusinessCardConfig) return@launch

        val extend = CardExtend()
        extend.slogan = config.slogan
        extend.wechat = config.wechat
        extend.email = config.email
        card.extend = extend

        // An https uri is kept as is, EMPTY falls back to the config's avatar string, and anything
        // else is uploaded first, e.g. a picked content uri becomes the url returned by the
        // upload.
        card.avatar = if(mViewModel.uri.toString().startsWith("https://")){
            mViewModel.uri
        } else {
            var file = if(mViewModel.uri != Uri.EMPTY){
                mViewModel.uri
            } else  {
                null
            }
            if(file == null) {
                Uri.parse(config.avatar)
            } else {
                val response = UploadModel.requestUploadMarketingCutout(file)
                if (response.status != "ok") {
                    response.msg.toast()
                    return@launch
                }
                Uri.parse((response.data as UploadUserFileResponse).url) ?: Uri.parse(config.avatar)
            }
        }

        // painter.create() renders the card as it currently looks, and that image's uploaded url
        // becomes the card's cover.
        val response = UploadModel.requestUploadMarketingThumbnail(painter.create())
        if(response.status != "ok"){
            response.msg.toast()
            return@launch
        }
        mViewModel.currentCard.cover = Uri.parse((response.data as UploadUserFileResponse).url)

        // A positive id updates the existing card, otherwise a new one is added; a non-blank
        // result is an error message.
        val error = if(mViewModel.currentCard.id > 0) {
            mViewModel.requestUpdateCard()
        } else {
            mViewModel.requestAddCard()
        }

        if(error.isNotBlank()) {
            error.toast()
        } else {
            // On success the user's card list is reloaded before leaving the screen.
            mViewModel.requestGetMines()
            "保存成功".toast()
            onClickBack()
        }
    }

    /**
     * The card is rendered once, and that bitmap is shared by all three share and save actions.
     */
    fun onClickSend() = lifecycleScope.launch {

        val painter = mViewModel.painter ?: return@launch
        val activity = requireContext()
        val bitmap = painter.create()

        val dialog = MarketingShareDialog(activity)
        dialog.onShareToSession { WXUtil.share(Image, Session).param(bitmap) }
        dialog.onShareToMoments {  WXUtil.share(Image, Moments).param(bitmap) }
        dialog.onSave { bitmap.save() }

        // isDestroyOnDismiss frees the dialog after it closes, so each send builds a fresh one.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .hasNavigationBar(false)
            .asCustom(dialog)
            .show()
    }

    /**
     * onPause removed the root view, so it is attached and re-added here each time the fragment
     * resumes.
     */
    private fun refreshPainter() {
        val context = requireContext()
        mViewModel.painter?.attach(context, layoutInflater)
        val root = mViewModel.painter?.getRoot()
        mBinding.flCanvas.removeAllViews()
        mBinding.flCanvas.addView(root)
        // Actions 0 and 1 both open the image picker
        mViewModel.painter?.onClick { action ->
            when (action) {
                0 -> { picker.openDialog() }
                1 -> { picker.openDialog() }
            }
        }
    }

    /**
     * Runs on Dispatchers.Default; the sun code is requested only while the QR bitmap is still
     * EMPTY_BITMAP.
     */
    private suspend fun refreshFirstCreate() = withContext(Dispatchers.Default) {

        with(mViewModel) {
            val config = painter?.painterConfig
            if (config !is BusinessCardConfig) return@withContext

            val user = AccountModel.user

            uri = Uri.parse(user.avatarUrl)
            if(QRCodeModel.bitmap == EMPTY_BITMAP){
                QRCodeModel.requestGetSunCode()
            }

            config.name = user.nickname
            config.designation = user.designation
            config.company = user.company
            config.slogan = requestGenerateSlogan()
            // Phone is the telephone when it is not blank, else the account unless hidePhone is
            // set, else an empty string.
            config.phone = user.telephone.takeIf { it.isNotBlank() } ?: if(!user.hidePhone)user.account else ""
            config.avatar = uri.toString()
            config.qrcode = QRCodeModel.bitmap
        }

    }

    /**
     * Slogan, wechat and email come from the stored card, falling back to a blank CardExtend when
     * extend is not one, while name, title, company and phone are always taken from the current
     * user.
     */
    private suspend fun refreshFirstEdit() = withContext(Dispatchers.Default) {
        with(mViewModel) {
            val config = painter?.painterConfig
            if (config !is BusinessCardConfig) return@withContext

            val user = AccountModel.user

            uri = currentCard.avatar
            if(QRCodeModel.bitmap == EMPTY_BITMAP){
                QRCodeModel.requestGetSunCode()
            }

            val extend = currentCard.extend as? CardExtend ?: CardExtend()

            config.name = user.nickname
            config.designation = user.designation
            config.company = user.company
            config.slogan = extend.slogan
            config.phone = user.telephone.takeIf { it.isNotBlank() } ?: if(!user.hidePhone)user.account else ""
            config.wechat = extend.wechat
            config.email = extend.email
            config.avatar = uri.toString()
            config.qrcode = QRCodeModel.bitmap
        }
    }

    /**
     * A pending pick moves into uri once and select is cleared, so later resumes without a new
     * pick keep the same avatar.
     */
    private fun refreshConfig() {
        val config = mViewModel.painter?.painterConfig
        if (config !is BusinessCardConfig) return
        with(mViewModel) {
            if (select != EMPTY) {
                uri = select
                select = EMPTY
            }
        }
        config.avatar = mViewModel.uri.toString()
    }

    /**
     * In edit mode the tips show and save and send are hidden; the header button then reads "完成"
     * and toggles back through onClickEdit.
     */
    private fun refreshEdit() {
        mViewModel.painter?.setEdit(mViewModel.isEdit)
        if (mViewModel.isEdit) {
            mBinding.header.tvTitle.text = "编辑"
            mBinding.header.btnFunction.text = "完成"
            mBinding.tvTips.visibility = View.VISIBLE
            mBinding.btnSave.visibility = View.GONE
            mBinding.btnSend.visibility = View.GONE
        } else {
            mBinding.header.tvTitle.text = "预览"
            mBinding.header.btnFunction.text = "编辑"
            mBinding.tvTips.visibility = View.GONE
            mBinding.btnSave.visibility = View.VISIBLE
            mBinding.btnSend.visibility = View.VISIBLE
        }
    }

    /**
     * The painter is attached before its config is changed, and refresh runs after so the redraw
     * shows the new values; isFirst is cleared before seeding so only the first resume seeds.
     */
    override fun onResume() {
        super.onResume()
        loadingScope.launch {
            refreshPainter()
            if (mViewModel.isFirst.not()) {
                refreshConfig()
            } else {
                mViewModel.isFirst = false
                if (mViewModel.currentCard.id < 0) {
                    refreshFirstCreate()
                } else {
                    refreshFirstEdit()
                }
            }
            mViewModel.painter?.refresh()
            refreshEdit()
        }
    }

    /**
     * Detaching the root lets the next refreshPainter add it again, and the empty handler drops
     * the click callback while paused.
     */
    override fun onPause() {
        super.onPause()
        mBinding.flCanvas.removeAllViews()
        mViewModel.painter?.onClick {}
    }

    /**
     * Clears all card state so the next card opened through this view model starts fresh with a
     * new painter.
     */
    override fun onDetach() {
        super.onDetach()
        mViewModel.apply {
            currentCard = MarketingCard()
            isFirst = true
            isEdit = false
            uri = EMPTY
            select = EMPTY
            painter = null
        }
    }

    /**
     * If no painter can be found the screen closes at once; new cards (id below 1) open in edit
     * mode.
     */
    override fun initViewDataBinding() {
        mBinding.setV(this)
        if (mViewModel.painter == null) {
            mViewModel.findPainter()
            if(mViewModel.painter == null) {
                onClickBack()
                return
            }
        }
        mViewModel.isEdit = mViewModel.currentCard.id < 1
    }

    /**
     * Only the first picked uri is used; an empty result leaves select EMPTY and skips the crop
     * step.
     */
    internal fun onPickFinish(result: List<Uri>) {
        with(mViewModel) { select = result.firstOrNull() ?: EMPTY }
        if (mViewModel.select != EMPTY) {
            launch(R.id.fragment_marketing_card_crop)
        }
    }

}
