/*
 * Drives a screen where the user picks one product from a three-column image grid, plus a platform
 * and a word-count option from two horizontal chip rows, then requests generated marketing text.
 * The three lists are bound to option collections held by MarketingContentGenerate4ViewModel, and
 * selection lives in each item's mutable checked flag. Generation fills the view model's result,
 * errorMessage and status values and swaps the form for the result container; back reverses that
 * swap before leaving. Saving copies the text into the shared MarketingContentViewModel.config and
 * updates or adds it depending on whether config has an id.
 */
package com.solnelor.aldania.ui.marketing.content

import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.util.ClipboardHelper
import coil3.load
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerate4Binding
import com.solnelor.aldania.databinding.ItemMarketingContentProductPromotionGenerateProductBinding
import com.solnelor.aldania.databinding.ItemMarketingGenerateCommonBinding
import com.solnelor.aldania.common.ext.dp
import kotlinx.coroutines.launch
import network.response.marketing.GetMarketingContentSceneResponse
import app.ui.model.CountItem
import app.ui.model.ModelItem
import app.ui.model.TitleItem
import aldania.network.response.ApiResult
import repository.ItemListRepository
import repository.WechatRepository
import insets.awaitStatusBarHeight
import app.uri.showToast
import app.marketing.content.MarketingContentViewModel
import app.marketing.content.MarketingContentGenerate4ViewModel

class MarketingContentGenerate4Fragment : BaseFragment<FragmentMarketingContentGenerate4Binding>(R.layout.fragment_marketing_content_generate_4) {

    val viewModel by viewModels<MarketingContentGenerate4ViewModel>()

    /**
     * Gives an 8dp transparent gap between chips, so it only spaces items and draws nothing
     * visible.
     */
    private fun DefaultDecoration.countDividerSetup() {
        setDivider(8.dp)
        setColor(Color.TRANSPARENT)
    }

    /**
     * Single choice that can be cleared: at most one package is checked, and tapping the checked
     * one leaves none selected.
     */
    private fun BindingAdapter.setupCountList(list: RecyclerView) {
        addType<CountItem>(R.layout.item_marketing_generate_common)
        onBind {
            val binding = getBinding<ItemMarketingGenerateCommonBinding>()
            val model = getModel<CountItem>()
            binding.root.text = model.text
            binding.root.isChecked = model.checked
        }
        onClick(R.id.item) {
            val model = getModel<CountItem>()
            // Without this guard, tapping the selected chip would clear it in the loop and the
            // toggle below would turn it back on.
            if (!model.checked) {
                // Indexes from viewModel.packages are used as adapter positions, which holds
                // because initCounts assigns that same list as the adapter's models.
                viewModel.packages.forEachIndexed { i, item ->
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(i)
                    }
                }
            }
            model.checked = !model.checked
            notifyItemChanged(bindingAdapterPosition)
        }
    }

    private fun DefaultDecoration.platformDividerSetup() {
        setDivider(8.dp)
        setColor(Color.TRANSPARENT)
    }

    private fun BindingAdapter.setupPlatformList(list: RecyclerView) {
        addType<TitleItem>(R.layout.item_marketing_generate_common)
        onBind {
            val binding = getBinding<ItemMarketingGenerateCommonBinding>()
            val model = getModel<TitleItem>()
            binding.root.text = model.title
            binding.root.isChecked = model.checked
        }
        // Same single-choice, clearable behaviour as the count list, applied to
        // viewModel.platforms.
        onClick(R.id.item) {
            val model = getModel<TitleItem>()
            if (!model.checked) {
                viewModel.platforms.forEachIndexed { i, item ->
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(i)
                    }
                }
            }
            model.checked = !model.checked
            notifyItemChanged(bindingAdapterPosition)
        }
    }

    private fun DefaultDecoration.productDividerSetup() {
        orientation = DividerOrientation.GRID
        setDivider(8.dp)
        setColor(Color.TRANSPARENT)
    }

    private fun BindingAdapter.setupProductList(list: RecyclerView) {
        addType<ModelItem>(R.layout.item_marketing_content_product_promotion_generate_product)
        onBind {
            val binding = getBinding<ItemMarketingContentProductPromotionGenerateProductBinding>()
            val model = getModel<ModelItem>()
            // Only the checked product shows the mask and overlay on top of its picture.
            binding.maskView.isVisible = model.checked
            binding.overlayView.isVisible = model.checked
            binding.imageView.load(model.data.picture)
        }
        // There is no guard here, so tapping the selected product unchecks it in the loop and the
        // toggle re-checks it; a product can be switched but never cleared.
        onClick(R.id.item) {
            viewModel.products.forEachIndexed { i, it ->
                if (it.checked) {
                    it.checked = false
                    notifyItemChanged(i)
                }
            }
            val model = getModel<ModelItem>()
            model.checked = !model.checked
            notifyItemChanged(bindingAdapterPosition)
        }
    }

    private fun setHeaderTitle(category: GetMarketingContentSceneResponse.Category) {
        binding.headerBinding.titleView.text = category.categoryName
    }

    /**
     * Writes the current result and errorMessage into config, with null stored as an empty string,
     * then sends it and shows the returned message.
     */
    private suspend fun upsert(): ApiResult<Unit> {
        val content = viewModel.result.value
        val suggestion = viewModel.errorMessage.value
        val config = MarketingContentViewModel.config
        val oldContent = config.content
        val oldSuggestion = config.suggestion
        config.content = content ?: ""
        config.suggestion = suggestion ?: ""
        // A config with id 0 or below has not been stored yet, so it is added; for example id 12
        // is updated instead.
        val result = if (config.id > 0) {
            MarketingContentViewModel.requestUpdate()
        } else {
            MarketingContentViewModel.requestAdd()
        }
        showToast(result.message)
        // Restoring the old values on failure keeps config unchanged, so onClickSave still treats
        // the text as modified and allows another try.
        if (result.isFailure) {
            config.content = oldContent
            config.suggestion = oldSuggestion
        }
        return result
    }

    /**
     * The adapter is set up at once, but its models are only assigned after requestGetProducts
     * returns inside lifecycleScope.
     */
    private fun initProducts() {
        with(binding.firstList) {
            grid(3).divider { productDividerSetup() }.setup { setupProductList(it) }
        }
        lifecycleScope.launch {
            viewModel.requestGetProducts()
            binding.firstList.bindingAdapter.models = viewModel.products
        }
    }

    /**
     * Package options are already in the view model, so they are bound without any request.
     */
    fun initCounts() {
        with(binding.thirdList) {
            linear(RecyclerView.HORIZONTAL).divider { countDividerSetup() }.setup { setupCountList(it) }
        }
        binding.thirdList.models = viewModel.packages
    }

    fun initPlatforms() {
        with(binding.secondList) {
            linear(RecyclerView.HORIZONTAL).divider { platformDividerSetup() }.setup { setupPlatformList(it) }
        }
        binding.secondList.models = viewModel.platforms
    }

    /**
     * Every repository item with a category whose id matches config.categoryId posts a title
     * update, so with several matches the last posted one is shown.
     */
    fun showCurrentCategory() {
        for (item in ItemListRepository.DEFAULT.items) {
            if (item.categories.isEmpty()) continue
            val category = item.categories.firstOrNull { it.categoryId == MarketingContentViewModel.config.categoryId }
            if (category != null) {
                binding.headerBinding.titleView.post {
                    setHeaderTitle(category)
                }
            }
        }
    }

    /**
     * While the generated result is showing, back returns to the form instead of leaving the
     * screen.
     */
    fun onClickBack() {
        if (binding.scrollContainer.visibility == View.VISIBLE) {
            binding.nestedScroll.visibility = View.VISIBLE
            binding.scrollContainer.visibility = View.GONE
            return
        }
        findNavController().navigateUp()
    }

    /**
     * The return inside let leaves the function, so the empty-content toast appears only when the
     * result is null or blank.
     */
    fun onClickCopy() {
        viewModel.result.value
            ?.takeUnless { it.isBlank() }
            ?.let {
                ClipboardHelper.copyText(it)
                showToast("复制成功")
                return
            }
        showToast("当前文案内容为空")
    }

    /**
     * Checks product, platform and word count in that order; the first missing choice shows its
     * toast and stops. A blank prompt is sent as an empty string.
     */
    fun onClickGenerate() = scope.launchWithDefaults {
        val product = viewModel.products.firstOrNull { it.checked }?.data ?: run {
            showToast("请选择需要宣传的产品")
            return@launchWithDefaults
        }
        val prompt = viewModel.prompt.value?.takeIf { it.isNotBlank() } ?: ""
        val platform = viewModel.platforms.firstOrNull { it.checked }?.title ?: run {
            showToast("请选择发布平台")
            return@launchWithDefaults
        }
        val count = viewModel.packages.firstOrNull { it.checked }?.count ?: run {
            showToast("请选择字数要求")
            return@launchWithDefaults
        }
        val result = viewModel.requestGenerate(
            category = MarketingContentViewModel.config.categoryId,
            product = product.id,
            platform = platform,
            count = count,
            require = prompt,
        )
        showToast(result.message)
        // On failure the form stays visible and the view model's result values are left untouched.
        if (result.isFailure) return@launchWithDefaults
        val links = WechatRepository.requestGetShareLink()
        // Shown text is the generated content followed by a line carrying the share link from a
        // second request, when that request succeeds.
        viewModel.result.value = MarketingContentViewModel.withAgentLink(result.data.content, links.takeIf { it.isSuccess }?.data?.url)
        viewModel.errorMessage.value = result.data.suggestion
        // Maps the category to a fixed label: ids 1–3 and 7–11 get the first one, 4–6 the second,
        // and any other id an empty string.
        viewModel.status.value = when (MarketingContentViewModel.config.categoryId) {
            1, 2, 3, 7, 8, 9, 10, 11 -> "朋友圈、社群"
            4, 5, 6 -> "朋友圈"
            else -> ""
        }
        // Hides the form and shows the result container; onClickBack undoes this.
        binding.nestedScroll.visibility = View.GONE
        binding.scrollContainer.visibility = View.VISIBLE
    }

    /**
     * Stores the category, the checked product's id and the prompt in MarketingContentViewModel's
     * shared generate fields, then calls its argument-less requestGenerate. Platform and word
     * count are not checked here.
     */
    fun onClickRegenerate() = scope.launchWithDefaults {
        MarketingContentViewModel.generateType = MarketingContentViewModel.config.categoryId
        val product = viewModel.products.firstOrNull { it.checked }?.data ?: run {
            showToast("请选择需要宣传的产品")
            return@launchWithDefaults
        }
        MarketingContentViewModel.generateStyle = product.id
        val prompt = viewModel.prompt.value?.takeIf { it.isNotBlank() } ?: ""
        MarketingContentViewModel.generatePrompt = prompt
        val result = MarketingContentViewModel.requestGenerate()
        showToast(result.message)
        // Unlike onClickGenerate, no share link is appended, status is not updated and the panels
        // are not swapped.
        if (result.isSuccess) {
            viewModel.result.value = result.data.content
            viewModel.errorMessage.value = result.data.suggestion
        }
    }

    /**
     * Skips the request only for a stored config whose content and suggestion both equal the
     * current values; with id 0 it always saves. A null result never equals the stored empty
     * string, so it saves too.
     */
    fun onClickSave() {
        val config = MarketingContentViewModel.config
        if (config.id > 0 && config.content == viewModel.result.value
            && config.suggestion == viewModel.errorMessage.value
        ) {
            showToast("文案没有修改，不需要保存")
            return
        }
        scope.launchWithDefaults { upsert() }
    }

    /**
     * Moves the header below the status bar by setting its top padding to that height and keeping
     * its other padding.
     */
    override suspend fun initEdgeToEdge() {
        with(binding.headerBinding.root) {
            val statusBarHeight = requireActivity().awaitStatusBarHeight()
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    /**
     * Data binding gets the fragment and view model first; then the header title is set and the
     * product, platform and count lists are built.
     */
    override fun initViews() {
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        showCurrentCategory()
        initProducts()
        initPlatforms()
        initCounts()
    }

}
