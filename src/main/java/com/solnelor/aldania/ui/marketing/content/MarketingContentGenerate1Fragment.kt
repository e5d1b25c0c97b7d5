/*
 * Shows and edits the marketing text for the schedule held in the activity-shared
 * MarketingContentViewModel. On binding it copies content and suggestion from currentSchedule into
 * its own view model and derives the header title and target label from the category id.
 * Regenerate asks the shared view model for new text. Saving writes the edits into currentSchedule
 * and calls MarketingContentModel.requestSaveSchedules. Back navigation compares the edits with
 * currentSchedule and offers to save when they differ.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.network.bean.CommonResponse
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.common.utils.ClipboardUtil
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate1Binding
import com.solnelor.aldania.ext.defaultStyle
import com.solnelor.aldania.model.MarketingContentModel
import com.solnelor.aldania.widget.ConfirmDialog

class MarketingContentGenerate1Fragment:
    BaseFragment<FragmentMarketingContentGenerate1Binding>(R.layout.fragment_marketing_content_generate_1) {

    private val mViewModel by viewModels<MarketingContentGenerate1ViewModel>()
    /**
     * Activity-scoped, so currentSchedule is the same object other screens of this activity see
     * and change.
     */
    private val mCommonViewModel by activityViewModels<MarketingContentViewModel>()

    override fun initViewDataBinding() {
        mBinding.setV(this)
        mBinding.vm= mViewModel

        // Scenes with no categories are skipped; the header shows the name of the category whose
        // id matches currentSchedule.categoryId.
        MarketingContentModel.scenes.forEach { scene ->
            if (scene.categories.isNotEmpty()) {
                // 初始化子标题
                val category = scene.categories.find { category ->
                    category.categoryId == mCommonViewModel.currentSchedule.categoryId
                }
                if (category != null) {
                    // The title is set through post, so it is applied on a later pass of the UI
                    // thread's message queue rather than during binding.
                    mBinding.header.tvTitle.post {
                        mBinding.header.tvTitle.text = category.categoryName
                    }
                    // This return leaves only the current scene's lambda; the loop still continues
                    // with the remaining scenes.
                    return@forEach
                }
            }
        }
        mViewModel.content.value = mCommonViewModel.currentSchedule.content
        mViewModel.suggestion.value = mCommonViewModel.currentSchedule.suggestion
        // For example, categoryId 5 gives "朋友圈", 9 gives "朋友圈、社群", and any id outside 1 to 11
        // gives an empty label.
        mViewModel.target.value = when(mCommonViewModel.currentSchedule.categoryId) {
            1,2,3 -> "朋友圈、社群"
            4,5,6 -> "朋友圈"
            7,8,9,10,11 -> "朋友圈、社群"
            else -> ""
        }
    }

    fun onClickBack() {
        // A null value in the view model never equals a schedule field, so it always leads to the
        // save dialog.
        if (mCommonViewModel.currentSchedule.content == mViewModel.content.value && mCommonViewModel.currentSchedule.suggestion == mViewModel.suggestion.value) {
            findNavController().popBackStack()
            return
        }
        requireContext().let { context ->
            val dialog = ConfirmDialog(context).setup { dialogBinding ->
                dialogBinding.textAction.text = "您的文案已更改，是否保存？"
                dialogBinding.textMessage.text = "立即保存"
                dialogBinding.textMessage.setOnClickListener {
                    // The dialog closes at once while the save runs in loadingScope. The screen
                    // pops only when the status is "ok"; otherwise it stays open and update has
                    // already restored currentSchedule.
                    loadingScope.launch {
                        val response = update()
                        if (response.status == "ok") {
                            findNavController().popBackStack()
                        }
                    }
                    dismiss()
                }
                // The title view serves as the discard action and leaves without saving.
                dialogBinding.textTitle.setOnClickListener {
                    findNavController().popBackStack()
                    dismiss()
                }
            }
            XPopup.Builder(context).defaultStyle().asCustom(dialog).show()
        }
    }

    fun onClickRegenerate() = loadingScope.launch {
        // setup 当前计划的参数 调用生成文案请求
        mCommonViewModel.category = mCommonViewModel.currentSchedule.categoryId
        // The product and require fields are reset, so the request is driven only by the
        // schedule's category.
        mCommonViewModel.product = 0
        mCommonViewModel.require = ""
        val response = mCommonViewModel.requestGenerate()
        // The message is shown whatever the status; the fields change only on "ok".
        response.msg.toast()
        if (response.status == "ok") {
            mViewModel.content.value = response.data.content
            mViewModel.suggestion.value = response.data.suggestion
        }
    }

    fun onClickUpdate() {
        // 限制一下：若编辑的日程不是新日程 && 日程内容无修改则直接返回
        if (mCommonViewModel.currentSchedule.id > 0 && mCommonViewModel.currentSchedule.content == mViewModel.content.value && mCommonViewModel.currentSchedule.suggestion == mViewModel.suggestion.value) {
            "文案没有修改，不需要保存".toast()
            return
        }
        loadingScope.launch {
            update()
        }
    }

    fun onClickCopy() {
        val content = mViewModel.content.value
        if (content == null || content.isBlank()) {
            "当前文案内容为空".toast()
        } else {
            ClipboardUtil.copyTo(content)
            "复制成功".toast()
        }
    }

    /**
     * Null fields are saved as empty strings. currentSchedule keeps the edited text only if the
     * save returns "ok"; any other status puts the earlier values back.
     */
    private suspend fun update(): CommonResponse<Unit> {
        val content = mViewModel.content.value ?: ""
        val suggestion = mViewModel.suggestion.value ?: ""
        val originalContent = mCommonViewModel.currentSchedule.content
        val originalSuggestion = mCommonViewModel.currentSchedule.suggestion
        mCommonViewModel.currentSchedule.content = content
        mCommonViewModel.currentSchedule.suggestion = suggestion
        return MarketingContentModel.requestSaveSchedules().apply {
            msg.toast()
            if (status != "ok") {// 保存失败则还原
                mCommonViewModel.currentSchedule.content = originalContent
                mCommonViewModel.currentSchedule.suggestion = originalSuggestion
            }
        }
    }

}
