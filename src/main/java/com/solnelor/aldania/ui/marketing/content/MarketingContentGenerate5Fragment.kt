/*
 * Shows one generated marketing text and its suggestion for a chosen category, and lets the user
 * regenerate, copy, save or leave. The edited text lives in the view model's titleText and
 * subtitleText. The shared MarketingContentViewModel.config holds the last saved content, id,
 * categoryId and tagId, and the back and save actions compare the two to detect edits. initViews
 * either loads the saved values or starts a generation request. upsert writes the edited values
 * into config before the add or update call and restores the old ones if the call fails.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import aldania.network.response.ApiResult
import app.base.BaseFragment
import app.util.ClipboardHelper
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate5Binding
import com.solnelor.aldania.dialog.ConfirmDialog
import insets.awaitStatusBarHeight
import com.solnelor.aldania.R.layout as LayoutIds
import app.marketing.content.MarketingContentGenerate5ViewModel
import app.marketing.content.MarketingContentViewModel
import repository.ItemListRepository
import repository.WechatRepository
import network.response.marketing.MarketingContentGenerateResponse
import app.uri.showToast

class MarketingContentGenerate5Fragment :
    BaseFragment<FragmentMarketingContentGenerate5Binding>(LayoutIds.fragment_marketing_content_generate_5) {

    val viewModel: MarketingContentGenerate5ViewModel by viewModels()

    override fun initViews() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        // Every item with a category whose id equals config.categoryId posts its name to the
        // header, so when several match, the last one posted stays.
        ItemListRepository.DEFAULT.items.forEach {
            if (it.categories.isEmpty()) return@forEach

            val child = it.categories.find { c ->
                MarketingContentViewModel.config.categoryId == c.categoryId
            } ?: return@forEach

            binding.layoutHeader.titleView.post {
                binding.layoutHeader.titleView.text = child.categoryName
            }
        }

        // selectedIndex receives the category id itself, not a list position.
        viewModel.selectedIndex = MarketingContentViewModel.config.categoryId

        // A positive id marks already saved content, which is shown as is; otherwise a new text is
        // generated right away.
        if (MarketingContentViewModel.config.id > 0) {
            viewModel.titleText.value = MarketingContentViewModel.config.content
            viewModel.subtitleText.value = MarketingContentViewModel.config.suggestion
        } else {
            onClickRegenerate()
        }

        // bodyText is set to a fixed value in both branches.
        viewModel.bodyText.value = "小红书"
    }

    /**
     * Adds the status bar height as the header's top padding and keeps its other paddings.
     */
    override suspend fun initEdgeToEdge() {
        val header = binding.layoutHeader.root
        val topInset = requireActivity().awaitStatusBarHeight()
        header.setPadding(
            header.paddingLeft,
            topInset,
            header.paddingRight,
            header.paddingBottom
        )
    }

    /**
     * Leaves at once when both fields still equal config; otherwise asks whether to save.
     */
    fun onClickBack() {
        if (MarketingContentViewModel.config.content == viewModel.titleText.value
            && MarketingContentViewModel.config.suggestion == viewModel.subtitleText.value
        ) {
            findNavController().navigateUp()
            return
        }

        ConfirmDialog(requireContext()).setOnCreate { dialog, binding ->
            binding.textAction.text = "您的文案已更改，是否保存？"
            binding.textMessage.text = "立即保存"
            // The dialog closes immediately while upsert runs, and navigation happens only on
            // success, so a failed save keeps the user on this screen.
            binding.textMessage.setOnClickListener {
                uiScope.launchWithDefaults {
                    val result = upsert()
                    if (result.isSuccess) {
                        findNavController().navigateUp()
                    }
                }

                dialog.dismiss()
            }

            // This option discards the edits and leaves.
            binding.textTitle.setOnClickListener {
                findNavController().navigateUp()
                dialog.dismiss()
            }
        }.showDialog()
    }

    fun onClickCopy() {
        // A null or blank text falls through to the empty-content toast instead of copying.
        viewModel.titleText.value?.takeIf {
            it.isNotBlank()
        }?.let {
            ClipboardHelper.copyText(it)
            showToast("复制成功")
            return
        }

        showToast("当前文案内容为空")
    }

    /**
     * The request's message is shown whatever the outcome; on failure both fields keep their
     * current text.
     */
    fun onClickRegenerate() = uiScope.launchWithDefaults {
        viewModel.requestGenerate().let { res ->
            showToast(res.message)

            if (res.isSuccess.not()) {
                return@let
            }

            val data = res.data as MarketingContentGenerateResponse
            // Platform 4 gets a share link appended to the generated content
            if (MarketingContentViewModel.config.tagId == 4) {
                // If the link request fails, withAgentLink receives a null url.
                val link = WechatRepository.requestGetShareLink()

                viewModel.titleText.value = MarketingContentViewModel.withAgentLink(data.content, link.takeIf { it.isSuccess }?.data?.url)
                viewModel.subtitleText.value = data.suggestion
                return@let
            }

            viewModel.titleText.value = data.content
            viewModel.subtitleText.value = data.suggestion
        }
    }

    fun onClickSave() {
        // New content (id 0 or less) is always saved, even unchanged; existing content is saved
        // only when one of the fields differs.
        if (MarketingContentViewModel.config.id > 0
            && MarketingContentViewModel.config.content == viewModel.titleText.value
            && MarketingContentViewModel.config.suggestion == viewModel.subtitleText.value
        ) {
            showToast("文案没有修改，不需要保存")
            return
        }

        uiScope.launchWithDefaults {
            upsert()
        }
    }

    /**
     * 插入文案 可能失败
     */
    private suspend fun upsert(): ApiResult<Unit> {
        // Null fields are saved as empty strings.
        val title = viewModel.titleText.value.orEmpty()
        val desp = viewModel.subtitleText.value.orEmpty()

        MarketingContentViewModel.config.let {
            val oldTitle = it.content
            val oldDesp = it.suggestion

            // requestUpdate and requestAdd take no arguments here, so the new values are placed in
            // config first.
            it.content = title
            it.suggestion = desp

            // For example, id 0 selects requestAdd and id 7 selects requestUpdate.
            return when (MarketingContentViewModel.config.id > 0) {
                true -> MarketingContentViewModel.requestUpdate()
                else -> MarketingContentViewModel.requestAdd()
            }.also { result ->
                showToast(result.message)
                // Reverting on failure keeps config equal to the last saved values, so onClickBack
                // still sees the edits as unsaved.
                if (result.isFailure) {
                    MarketingContentViewModel.config.content = oldTitle
                    MarketingContentViewModel.config.suggestion = oldDesp
                }
            }
        }
    }
}
