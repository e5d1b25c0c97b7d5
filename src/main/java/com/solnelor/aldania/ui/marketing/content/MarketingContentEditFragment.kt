/*
 * Edits one marketing content entry that arrives as JSON in the fragment arguments, and lets the
 * user regenerate, copy and save it. initViews decodes the entry and copies the other arguments
 * into EditViewModel, whose LiveData fields are exposed to the layout. Every click handler reads
 * viewModel.request, so they depend on initViews having filled it. Regeneration writes new text
 * into the content and suggestion LiveData. Saving copies that text back into request and calls
 * update when request.id is positive, or add otherwise.
 */
package com.solnelor.aldania.ui.marketing.content

import app.aigc.InvitationHelper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingContentEditBinding
import marketing.extend.MarketingContent
import insets.awaitStatusBarHeight
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import network.response.marketing.MarketingContentGenerateResponse
import app.network.ServiceLocator
import repository.ItemListRepository
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import aldania.network.response.ApiResult
import app.uri.showToast
import app.util.ClipboardHelper

class MarketingContentEditFragment : BaseFragment<FragmentMarketingContentEditBinding>(LayoutIds.fragment_marketing_content_edit) {
    private val viewModel by viewModels<EditViewModel>()

    /**
     * Sets the header's top padding to the status bar height, which it waits to get from the
     * activity, and keeps the other three paddings.
     */
    override suspend fun initEdgeToEdge() {
        binding.header.root.let {
            val statusBarHeight = requireActivity().awaitStatusBarHeight()
            it.setPadding(it.paddingLeft, statusBarHeight, it.paddingRight, it.paddingBottom)
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)

        arguments?.let {
            val bundleCurrent = it.getString("bundle.key.current", "")
            // A missing or malformed JSON string makes decoding throw. runCatching turns that into
            // null, and the fragment then pops itself instead of editing a blank entry.
            val current = runCatching {
                Json.decodeFromString<MarketingContent>(bundleCurrent)
            }.getOrNull()
            if (current == null) {
                navigateBack()
                return
            }
            viewModel.request = current
            viewModel.productId = it.getInt("bundle.key.product", 0)
            // When these arguments are absent, the defaults of 0 and -1 go to the generate call
            // unchanged.
            viewModel.count = it.getInt("bundle.key.count", -1)
            viewModel.requirement = it.getString("bundle.key.require", "")
            viewModel.content.value = it.getString("bundle.key.content", "")
            viewModel.suggestion.value = it.getString("bundle.key.suggestion", "")
            viewModel.platform.value = it.getString("bundle.key.platform", "")
            // Searches every scene's categories for the one whose categoryId matches the request,
            // and posts its name as the title. If several scenes match, the last posted text
            // stays.
            ItemListRepository.DEFAULT.items.forEach { scene ->
                scene.categories.takeIf { c ->
                    c.isNotEmpty()
                }?.find { category ->
                    viewModel.request.categoryId == category.categoryId
                }?.let { category ->
                    binding.header.titleView.post {
                        binding.header.titleView.text = category.categoryName
                    }
                }
            }
        } ?: run {
            navigateBack()
            return
        }

        // Saving and clearing are only offered for content that has not been stored yet
        val visibility = if (viewModel.request.id > 0) View.GONE else View.VISIBLE
        binding.copy.visibility = visibility
        binding.clearIcon.visibility = visibility
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun copyContent() {
        // A null value is copied as an empty string. The toast reflects the result ClipboardHelper
        // returns.
        val content = viewModel.content.value ?: ""
        val success = ClipboardHelper.copyText(content)
        (if (success) "内容已复制" else "内容复制失败").showToast()
    }

    /**
     * The API message is always shown. Content and suggestion are replaced only on success, so a
     * failed call keeps the user's edits.
     */
    fun onClickRegenerate() = viewScope.launch {
        val result = viewModel.requestGenerate()
        result.message.showToast()
        if (result.isSuccess) {
            viewModel.content.value = result.data.content
            viewModel.suggestion.value = result.data.suggestion
        }
    }

    fun onClickSave() {
        // A stored entry (id above 0) whose text matches the editor is not sent again. New entries
        // are sent even when unchanged.
        if (viewModel.request.id > 0 &&
                viewModel.request.content == viewModel.content.value &&
                viewModel.request.suggestion == viewModel.suggestion.value) {
            "文案没有修改，不需要保存".showToast()
            return
        }

        viewScope.launch {
            // The edits go into request before the call because add and update both send request
            // itself.
            viewModel.request.content = viewModel.content.value ?: ""
            viewModel.request.suggestion = viewModel.suggestion.value ?: ""

            val result = if (viewModel.request.id > 0) {
                viewModel.requestUpdate()
            } else {
                viewModel.requestAdd()
            }
            result.message.showToast()
            if (result.isSuccess) {
                // Pops back to saveReturnDestination and keeps it on the stack.
                findNavController().popBackStack(ViewIds.saveReturnDestination, false)
            }
        }
    }

    class EditViewModel : ViewModel() {
        var request = MarketingContent()
        var productId = 0
        var count = -1
        var requirement = ""
        val content = MutableLiveData("")
        val suggestion = MutableLiveData("")
        val platform = MutableLiveData("")

        suspend fun requestGenerate(): ApiResult<MarketingContentGenerateResponse> {
            // When this returns true, the API is not called and an error result with an empty
            // response is returned. The counter below increments only after a successful
            // generation.
            if (InvitationHelper.hasFreeVoiceQuota()) {
                return ApiResult(
                    "error",
                    "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用",
                    MarketingContentGenerateResponse()
                )
            }
            // A categoryId of 0 or less gives a local error result instead of a request.
            val typeId = request.categoryId.takeIf { it > 0 }
                ?: return ApiResult("error", "生成失败，文案类型错误", MarketingContentGenerateResponse())
            val platformName = platform.value ?: ""
            val result = ServiceLocator.marketingApi.generateContentScenes(
                typeId, productId, requirement, count, platformName
            )
            if (result.isSuccess) {
                InvitationHelper.incrementVoiceCount()
            }
            return result
        }

        suspend fun requestAdd(): ApiResult<Unit> {
            return ServiceLocator.marketingApi.addContent(request)
        }

        suspend fun requestUpdate(): ApiResult<Unit> {
            return ServiceLocator.marketingApi.updateContent(request)
        }
    }

    companion object {
        const val DEFAULT_GAP = 8
    }

}
