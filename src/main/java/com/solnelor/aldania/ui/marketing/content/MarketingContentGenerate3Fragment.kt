/*
 * Drives a marketing-content generation screen where the user picks one product from a
 * three-column grid, optionally enters a keyword, and generates text through the shared
 * MarketingContentViewModel object. The fragment's own view model holds the product list and the
 * title, remark, keyword and price values bound by the layout. Generating fills those values and
 * swaps the input panel (nestedScroll) for the result panel (scrollContainer); toggleEdit swaps
 * back or leaves the screen. Saving writes the edited text into the shared config and adds or
 * updates it, restoring the old text on failure.
 */
package com.solnelor.aldania.ui.marketing.content

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import aldania.network.response.ApiResult
import app.base.BaseFragment
import app.util.ClipboardHelper
import coil3.load
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate3Binding
import com.solnelor.aldania.databinding.ItemMarketingContentProductPromotionGenerateProductBinding
import com.solnelor.aldania.common.ext.dp
import insets.awaitStatusBarHeight
import kotlinx.coroutines.launch
import app.marketing.content.MarketingContentGenerate3ViewModel
import app.marketing.content.MarketingContentViewModel
import app.ui.model.ModelItem
import repository.ItemListRepository
import repository.WechatRepository
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import app.uri.showToast

class MarketingContentGenerate3Fragment :
    BaseFragment<FragmentMarketingContentGenerate3Binding>(LayoutIds.fragment_marketing_content_generate_3) {

    val viewModel by viewModels<MarketingContentGenerate3ViewModel>()

    /**
     * requestUpdate and requestAdd take no arguments, so the edited title and remark are written
     * onto the shared config before either call, and the previous values are kept so a failed save
     * does not leave unsaved text in config.
     */
    private suspend fun upsert(): ApiResult<Unit> = with(MarketingContentViewModel) {
        val text = viewModel.title.value.orEmpty()
        val remark = viewModel.remark.value.orEmpty()
        val oldText = config.content
        val oldRemark = config.suggestion

        config.content = text
        config.suggestion = remark

        // The config id picks the request: for example id 12 updates the existing record, while id
        // 0 or below adds a new one.
        val result = when {
            // 修改
            config.id > 0 -> requestUpdate()
            // 新增
            else -> requestAdd()
        }

        showToast(result.message)
        // 保存失败时还原为之前的文案
        if (result.isFailure) {
            config.content = oldText
            config.suggestion = oldRemark
        }
        result
    }

    private fun initProducts() {
        // Three columns with 8dp gaps on every side; colour 0 makes the divider transparent.
        binding.resultList.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.dp)
            setColor(0)
        }.setup {
            addType<ModelItem>(LayoutIds.item_marketing_content_product_promotion_generate_product)
            onBind {
                val binding = getBinding<ItemMarketingContentProductPromotionGenerateProductBinding>()
                val model = getModel<ModelItem>()
                binding.maskView.isVisible = model.checked
                binding.overlayView.isVisible = model.checked
                binding.imageView.load(model.data.picture) {
                }
            }
            onClick(ViewIds.item) {
                // Clears every checked item first, so at most one product stays selected; list
                // indices double as adapter positions because the adapter models are set from this
                // same list.
                viewModel.products.forEachIndexed { index, item ->
                    if (item.checked) {
                        item.checked = false
                        this@setup.notifyItemChanged(index)
                    }
                }
                getModel<ModelItem>().run {
                    checked = checked.not()
                }
                this@setup.notifyItemChanged(bindingAdapterPosition)
            }
        }
        // The adapter models are assigned only after the product request has finished, so the grid
        // stays empty until then.
        lifecycleScope.launch {
            viewModel.requestGetProducts()
            binding.resultList.bindingAdapter.models = viewModel.products
        }
    }

    fun copyContent() {
        // A null or blank title falls through to the empty-content toast; the return inside the
        // inline let exits copyContent.
        viewModel.title.value?.takeIf { it.isNotBlank() }?.let {
            ClipboardHelper.copyText(it)
            showToast("复制成功")
            return
        }
        showToast("当前文案内容为空")
    }

    /**
     * Requires a selected product, whose id becomes the generation style; the current category
     * becomes the generation type.
     */
    fun onClickGenerate() = scope.launchWithDefaults {
        MarketingContentViewModel.generateType = MarketingContentViewModel.config.categoryId

        val product = viewModel.products.find { it.checked }?.data ?: run {
            showToast("请选择需要宣传的产品")
            return@launchWithDefaults
        }
        MarketingContentViewModel.generateStyle = product.id
        // A blank or missing keyword is sent as an empty prompt.
        MarketingContentViewModel.generatePrompt = viewModel.keyword.value?.takeIf { it.isNotBlank() } ?: ""
        val result = MarketingContentViewModel.requestGenerate()
        showToast(result.message)
        // On failure the fields and panels stay unchanged and no share link is requested.
        if (result.isFailure) {
            return@launchWithDefaults
        }
        val splink = WechatRepository.requestGetShareLink()
        // Only the first generation adds the share link, and only when it came back. Regenerating
        // replaces the text without it.
        viewModel.title.value = MarketingContentViewModel.withAgentLink(result.data.content, splink.takeIf { it.isSuccess }?.data?.url)
        viewModel.remark.value = result.data.suggestion
        // Maps the category to the suggested publishing channels; category 5 gives the single
        // channel, and unlisted categories give an empty string.
        viewModel.price.value = when (MarketingContentViewModel.config.categoryId) {
            1, 2, 3,
            7, 8, 9, 10, 11 -> "朋友圈、社群"

            4, 5, 6 -> "朋友圈"
            else -> ""
        }

        // Hides the input panel and shows the result panel, the state toggleEdit checks.
        binding.nestedScroll.isGone = true
        binding.scrollContainer.isVisible = true
    }

    /**
     * Same request as onClickGenerate, but it keeps the current panel and price and only replaces
     * the title and remark when the request succeeds.
     */
    fun onClickRegenerate() = scope.launchWithDefaults {
        MarketingContentViewModel.generateType = MarketingContentViewModel.config.categoryId

        val product = viewModel.products.find { it.checked }?.data ?: run {
            showToast("请选择需要宣传的产品")
            return@launchWithDefaults
        }
        MarketingContentViewModel.generateStyle = product.id
        MarketingContentViewModel.generatePrompt = viewModel.keyword.value?.takeIf { it.isNotBlank() } ?: ""
        val result = MarketingContentViewModel.requestGenerate()
        showToast(result.message)
        if (result.isSuccess) {
            viewModel.title.value = result.data.content
            viewModel.remark.value = result.data.suggestion
        }
    }

    fun onClickSave() {
        with(MarketingContentViewModel.config) {
            // Skips saving only for an existing record whose text is unchanged; a new record (id 0
            // or below) is always saved.
            if (id > 0 && content == viewModel.title.value && suggestion == viewModel.remark.value) {
                showToast("文案没有修改，不需要保存")
                return
            }
        }
        scope.launchWithDefaults {
            upsert()
        }
    }

    /**
     * Suspends until the status-bar height is known, then pads the header's top by it while
     * keeping the other paddings.
     */
    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.run {
            val top = requireActivity().awaitStatusBarHeight()
            setPadding(
                paddingLeft,
                top,
                paddingRight,
                paddingBottom,
            )
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        // Scans every top-level item's categories for the current category id; each match posts a
        // title update, so the last match in list order sets the header text.
        ItemListRepository.DEFAULT.items.forEach { firstItem ->
            if (firstItem.categories.isEmpty()) {
                return@forEach
            }
            firstItem.categories.find {
                MarketingContentViewModel.config.categoryId == it.categoryId
            }?.let {
                binding.layoutHeader.titleView.post {
                    binding.layoutHeader.titleView.text = it.categoryName
                }
            }
        }
        initProducts()
    }

    /**
     * With the result panel showing, returns to the input panel; otherwise leaves the screen by
     * popping the back stack.
     */
    fun toggleEdit() {
        binding.scrollContainer.run {
            if (isVisible) {
                binding.nestedScroll.isVisible = true
                binding.scrollContainer.isGone = true
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
