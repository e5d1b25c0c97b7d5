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
import repository.ShareRepository2
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import com.solnelor.aldania.common.ext.toast

class MarketingContentGenerate3Fragment :
    BaseFragment<FragmentMarketingContentGenerate3Binding>(LayoutIds.fragment_marketing_content_generate_3) {

    val viewModel by viewModels<MarketingContentGenerate3ViewModel>()

    /**
     * Saves the current title and remark. An update is sent when a record already exists,
     * otherwise an add.
     */
    private suspend fun upsert(): ApiResult<Unit> = with(MarketingContentViewModel) {
        val text = viewModel.title.value.orEmpty()
        val remark = viewModel.remark.value.orEmpty()
        // The previous values are kept so that a failed save can be rolled back.
        val oldText = config.savedTitle
        val oldRemark = config.savedRemark

        config.savedTitle = text
        config.savedRemark = remark

        val result = when {
            // 修改
            config.count > 0 -> requestUpdate()
            // 新增
            else -> requestAdd()
        }

        toast(result.message)
        // 保存失败时还原为之前的文案
        if (result.isFailure) {
            config.savedTitle = oldText
            config.savedRemark = oldRemark
        }
        result
    }

    private fun initProducts() {
        binding.rvProducts.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.dp)
            u(0)
        }.setup {
            addType<ModelItem>(LayoutIds.item_marketing_content_product_promotion_generate_product)
            onBind {
                val binding = getBinding<ItemMarketingContentProductPromotionGenerateProductBinding>()
                val model = getModel<ModelItem>()
                binding.maskView.isVisible = model.checked
                binding.overlayView.isVisible = model.checked
                binding.ivImage.load(model.data.picture) {
                }
            }
            onClick(ViewIds.image_view) {
                // Only one product can be selected. Every checked item is cleared first, so
                // tapping the already-selected item clears it and then toggles it back on, which
                // keeps it selected.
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
        lifecycleScope.launch {
            viewModel.requestGetProducts()
            // Models are assigned only after the request returns.
            binding.rvProducts.bindingAdapter.models = viewModel.products
        }
    }

    fun copyContent() {
        // A null or blank title falls through to the "empty" toast. The return stops both toasts
        // from showing.
        viewModel.title.value?.takeIf { it.isNotBlank() }?.let {
            ClipboardHelper.copyText(it)
            toast("复制成功")
            return
        }
        toast("当前文案内容为空")
    }

    fun onClickGenerate() = scope.launchWithDefaults {
        // The type is copied from the config before each request.
        MarketingContentViewModel.generateType = MarketingContentViewModel.config.generateType

        val product = viewModel.products.find { it.checked }?.data ?: run {
            toast("请选择需要宣传的产品")
            return@launchWithDefaults
        }
        MarketingContentViewModel.requestGenerate(product.id)
        // A blank prompt is sent as an empty string.
        MarketingContentViewModel.generatePrompt = viewModel.prompt.value?.takeIf { it.isNotBlank() } ?: ""
        val result = MarketingContentViewModel.requestGenerateContent()
        toast(result.message)
        // On failure the screen stays on the product picker.
        if (result.isFailure) {
            return@launchWithDefaults
        }
        val splink = ShareRepository2.requestGetShareLink().data.url
        // Only the first generation adds the share link. Regenerating replaces the text without
        // it.
        viewModel.title.value = result.data.content + "\n点击体验我的AI智能体：" + splink
        viewModel.remark.value = result.data.suggestion
        // Types 1–3 and 7–11 map to one label and 4–6 to another. Any other type gives an empty
        // label.
        viewModel.generateTypeLabel.value = when (MarketingContentViewModel.config.generateType) {
            1, 2, 3,
            7, 8, 9, 10, 11 -> "朋友圈、社群"

            4, 5, 6 -> "朋友圈"
            else -> ""
        }

        binding.nestedScroll.isGone = true
        binding.svEdit.isVisible = true
    }

    fun onClickRegenerate() = scope.launchWithDefaults {
        MarketingContentViewModel.generateType = MarketingContentViewModel.config.generateType

        val product = viewModel.products.find { it.checked }?.data ?: run {
            toast("请选择需要宣传的产品")
            return@launchWithDefaults
        }
        MarketingContentViewModel.requestGenerate(product.id)
        MarketingContentViewModel.generatePrompt = viewModel.prompt.value?.takeIf { it.isNotBlank() } ?: ""
        val result = MarketingContentViewModel.requestGenerateContent()
        toast(result.message)
        if (result.isSuccess) {
            viewModel.title.value = result.data.content
            viewModel.remark.value = result.data.suggestion
        }
    }

    fun onClickSave() {
        with(MarketingContentViewModel.config) {
            // Saving is skipped only when a record exists and both texts equal the saved copy.
            // With a count of 0 it always saves.
            if (count > 0 && savedTitle == viewModel.title.value && savedRemark == viewModel.remark.value) {
                toast("文案没有修改，不需要保存")
                return
            }
        }
        scope.launchWithDefaults {
            upsert()
        }
    }

    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.run {
            // The status-bar inset goes into the top padding, so the header is not drawn under it.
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
        // Items are scanned in order, so when several children match, the last match sets the
        // header text.
        ItemListRepository.DEFAULT.items.forEach { firstItem ->
            if (firstItem.childSerializers.isEmpty()) {
                return@forEach
            }
            firstItem.childSerializers.find {
                MarketingContentViewModel.config.generateType == it.tagType
            }?.let {
                binding.layoutHeader.sectionText.post {
                    binding.layoutHeader.sectionText.text = it.categoryName
                }
            }
        }
        initProducts()
    }

    fun toggleEdit() {
        binding.svEdit.run {
            // From the edit view, back returns to the product picker. Otherwise it leaves the
            // screen.
            if (isVisible) {
                binding.nestedScroll.isVisible = true
                binding.svEdit.isGone = true
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
