/*
 * Lets the user view, regenerate, copy and save marketing copy for the category held in the shared
 * MarketingContentViewModel.config. When the view is bound, a saved entry (id > 0) is loaded into
 * the local ContentViewModel; otherwise text is generated at once. The header title comes from the
 * matching category in ItemListRepository. Edits stay only in the local LiveData until upsert
 * writes them into config and sends an add or update, restoring config if that fails. Back and
 * save compare config with the local values to decide whether to prompt, save or skip.
 */
package com.solnelor.aldania.ui.marketing.content

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import aldania.network.response.ApiResult
import app.base.BaseFragment
import app.util.ClipboardHelper
import com.solnelor.aldania.databinding.DialogConfirmBinding
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate2Binding
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.R.layout as LayoutIds
import app.marketing.content.MarketingContentViewModel
import repository.ItemListRepository
import repository.WechatRepository
import network.response.marketing.GetMarketingContentSceneResponse
import insets.awaitStatusBarHeight
import app.uri.showToast

class MarketingContentGenerate2Fragment : BaseFragment<FragmentMarketingContentGenerate2Binding>(LayoutIds.fragment_marketing_content_generate_2) {
    private val viewModel by viewModels<ContentViewModel>()

    /**
     * Holds the editable copy, the suggestion link and a channel label bound to the layout; all
     * start empty until initViewDataBinding fills them.
     */
    class ContentViewModel : ViewModel() {
        val content = MutableLiveData("")
        val link = MutableLiveData("")

        val channel = MutableLiveData("")
    }

    /**
     * The dialog's textMessage saves and then leaves the screen, while textTitle leaves without
     * saving.
     */
    private fun setupConfirmDialog(
        confirmDialog: ConfirmDialog,
        binding: DialogConfirmBinding,
    ) {
        binding.textAction.text = "您的文案已更改，是否保存？"
        binding.textMessage.text = "立即保存"
        binding.textMessage.setOnClickListener { view ->
            onSaveClick(
                confirmDialog,
                view,
            )
        }
        binding.textTitle.setOnClickListener { view ->
            onBackClick(
                confirmDialog,
                view,
            )
        }
    }

    private fun onSaveClick(
        dialog: ConfirmDialog,
        view: View,
    ) {
        // The dialog is dismissed at once, before upsert finishes, and navigation happens only on
        // success, so after a failed save the user stays here with the edits intact.
        fragmentScope.launchWithDefaults {
            val result = upsert()
            if (result.isSuccess) {
                findNavController().navigateUp()
            }
        }
        dialog.dismiss()
    }

    private fun onBackClick(
        dialog: ConfirmDialog,
        view: View,
    ) {
        findNavController().navigateUp()
        dialog.dismiss()
    }

    override suspend fun initEdgeToEdge() {
        // 顶部栏的上内边距设为状态栏高度
        val container = binding.layoutHeader.root
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        container.setPadding(
            container.paddingLeft,
            statusBarHeight,
            container.paddingRight,
            container.paddingBottom,
        )
    }

    override fun initViewDataBinding() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        // Each item whose categories contain config.categoryId posts a title update, so if several
        // items match, the last one posted wins.
        ItemListRepository.DEFAULT.items.forEach { item ->
            if (item.categories.isEmpty()) return@forEach

            val scene =
                item.categories.firstOrNull {
                    MarketingContentViewModel.config.categoryId == it.categoryId
                }
            if (scene != null) {
                binding.layoutHeader.titleView.post {
                    showDescription(scene)
                }
            }
        }
        // A positive id means the entry was saved before, so its stored text is shown instead of
        // generating new text.
        if (MarketingContentViewModel.config.id > 0) {
            viewModel.content.value = MarketingContentViewModel.config.content
            viewModel.link.value = MarketingContentViewModel.config.suggestion
        } else {
            fragmentScope.launchWithDefaults {
                generateContent()
            }
        }

        // For example, categoryId 9 gives the two-channel label, 5 gives the single-channel label,
        // and any unlisted id gives an empty string.
        viewModel.channel.value =
            when (MarketingContentViewModel.config.categoryId) {
                1,
                2,
                3,
                7,
                8,
                9,
                10,
                11,
                -> {
                    "朋友圈、社群"
                }
                4,
                5,
                6,
                -> {
                    "朋友圈"
                }
                else -> {
                    ""
                }
            }
    }

    private fun showDescription(data: GetMarketingContentSceneResponse.Category) {
        binding.layoutHeader.titleView.setText(data.categoryName)
    }

    /**
     * 生成文案
     */
    private suspend fun generateContent() {
        // Generation settings are globals on MarketingContentViewModel, so they are set before
        // requestGenerate. Style is reset to 0 and the prompt is cleared on every call.
        MarketingContentViewModel.generateType = MarketingContentViewModel.config.categoryId
        MarketingContentViewModel.generateStyle = 0
        MarketingContentViewModel.generatePrompt = ""

        val apiResult = MarketingContentViewModel.requestGenerate()
        // The server message is shown whether the request succeeded or failed.
        showToast(apiResult.message)
        if (!apiResult.isSuccess) {
            return
        }

        // 类型为 4 时在文案后附上分享链接
        if (MarketingContentViewModel.config.tagId == 4) {
            // If the share link request fails, withAgentLink gets null instead of a URL.
            val shareLinkResult = WechatRepository.requestGetShareLink()
            viewModel.content.value = MarketingContentViewModel.withAgentLink(
                apiResult.data.content, shareLinkResult.takeIf { it.isSuccess }?.data?.url
            )
            viewModel.link.value = apiResult.data.suggestion
        } else {
            viewModel.content.value = apiResult.data.content
            viewModel.link.value = apiResult.data.suggestion
        }
    }

    /**
     * After a successful upsert, config holds the edited values, so pressing back then leaves
     * without a prompt.
     */
    fun onClickBack() {
        // 是否改变了组件配置
        if (MarketingContentViewModel.config.content != viewModel.content.value ||
            MarketingContentViewModel.config.suggestion != viewModel.link.value
        ) {
            ConfirmDialog(requireContext())
                .setOnCreate { dialog, binding ->
                    setupConfirmDialog(dialog, binding)
                }.showDialog()
        } else {
            findNavController().navigateUp()
        }
    }

    fun onClickCopy() {
        // Null or blank content shows the empty-content toast instead of copying.
        this.viewModel.content.value?.takeIf { it.isNotBlank() }?.let { content ->
            ClipboardHelper.copyText(content)
            showToast("复制成功")
        } ?: run {
            showToast("当前文案内容为空")
        }
    }

    /**
     * On success this replaces the current edits without asking first.
     */
    fun onClickRegenerate() =
        fragmentScope.launchWithDefaults {
            generateContent()
        }

    /**
     * An entry with an id of 0 or less is always saved, even if the text matches config, because
     * it has not been added yet.
     */
    fun onClickSave() {
        // 是否改变了组件配置
        if (MarketingContentViewModel.config.id <= 0 ||
            MarketingContentViewModel.config.content != viewModel.content.value ||
            MarketingContentViewModel.config.suggestion != viewModel.link.value
        ) {
            fragmentScope.launchWithDefaults {
                upsert()
            }
        } else {
            showToast("文案没有修改，不需要保存")
        }
    }

    /**
     * Returns the API result so that onSaveClick can navigate only when the save succeeded.
     */
    suspend fun upsert(): ApiResult<Unit> {
        val content = viewModel.content.value.orEmpty()
        val link = viewModel.link.value.orEmpty()

        val config = MarketingContentViewModel.config

        // 添加失败就不需要赋值，需要还原
        config.content.also { currContent ->
            config.suggestion.also { currLink ->
                config.content = content
                config.suggestion = link
                // An id above 0 updates the existing entry; otherwise a new entry is added.
                val result =
                    if (config.id > 0) {
                        MarketingContentViewModel.requestUpdate()
                    } else {
                        MarketingContentViewModel.requestAdd()
                    }
                showToast(result.message)
                // Restoring config keeps it matching the last saved state, so later back presses
                // still see the edits as unsaved.
                if (result.isFailure) {
                    MarketingContentViewModel.config.content = currContent
                    MarketingContentViewModel.config.suggestion = currLink
                }
                return result
            }
        }
    }
}
