/*
 * Lets the user choose options for generating marketing text, sends the request, then opens the
 * publish screen with the result. initViews reads scene, category, tag and four enable flags from
 * the arguments. If any of the three ids is missing or negative, it leaves the screen; otherwise
 * it builds only the enabled option lists. The nested view model holds the option items, and each
 * list's adapter flips their checked flags. onClickGenerate reads those flags back by taking the
 * first checked item, and after a successful request it fetches a program link and passes
 * everything to the publish destination as a bundle.
 */
package com.solnelor.aldania.ui.marketing.content

import app.marketing.content.MarketingContentViewModel
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.aigc.InvitationHelper
import app.base.BaseFragment
import com.solnelor.aldania.common.ext.dp
import com.solnelor.aldania.ext.launch
import insets.awaitStatusBarHeight
import app.network.ServiceLocator
import app.ui.model.CountItem
import app.ui.model.ModelItem
import app.ui.model.TitleItem
import app.uri.showToast
import coil3.load
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentMarketingContentGenerateBinding
import com.solnelor.aldania.databinding.ItemMarketingGenerateCommonBinding
import com.solnelor.aldania.databinding.ItemMarketingGenerateProductBinding
import aldania.network.response.ApiResult
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import marketing.extend.MarketingContent
import network.response.marketing.MarketingContentGenerateResponse
import network.response.product.Product
import repository.ItemListRepository
import repository.ProductRepository
import repository.WechatRepository

/**
 * 营销内容运营 —— 生成营销文案
 */
class MarketingContentGenerateFragment :
    BaseFragment<FragmentMarketingContentGenerateBinding>(R.layout.fragment_marketing_content_generate) {

    /**
     * Holds the ids and enable flags set by initViews, plus the option items whose checked flags
     * the lists toggle. It is obtained through viewModels, so it is scoped to this fragment.
     */
    class GenerateViewModel : ViewModel() {
        /**
         * 场景
         */
        var scene = -1

        /**
         * 文案分类
         */
        var category = -1

        /**
         * 标签
         */
        var tag = -1

        /**
         * 可选产品
         */
        var products = listOf<ModelItem>()

        /**
         * 支持选择产品
         */
        var productsEnabled = false

        /**
         * 可选全网平台
         */
        var platforms = listOf(
            TitleItem("知乎", true),
            TitleItem("头条"),
            TitleItem("小红书"),
        )

        /**
         * 支持选择全网平台
         */
        var platformsEnabled = false

        /**
         * 字数需求
         */
        var countOptions = listOf(
            CountItem(200, checked = true),
            CountItem(300),
            CountItem(400),
        )

        /**
         * 支持选择字数需求
         */
        var countsEnabled = false

        /**
         * 支持输入要求
         */
        var requireEnabled = false

        /**
         * 要求
         */
        val require = MutableLiveData("")

        /**
         * onClickGenerate calls this with product 0, count 0 or an empty platform for any section
         * that is disabled.
         */
        suspend fun requestGenerate(
            category: Int,
            product: Int,
            require: String?,
            count: Int,
            platform: String
        ): ApiResult<MarketingContentGenerateResponse> {
            // 试用次数已用完时直接返回错误
            if (InvitationHelper.hasFreeVoiceQuota()) {
                return ApiResult("error", "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用", MarketingContentGenerateResponse())
            }
            val result = ServiceLocator.marketingApi.generateContentScenes(
                category, product, require.orEmpty(), count, platform
            )
            // The usage counter grows only when the call succeeds, so a failed request is not
            // counted.
            if (result.isSuccess) {
                InvitationHelper.incrementVoiceCount()
            }

            return result
        }

        /**
         * Rebuilds products from the repository's product list after the fetch, whatever its
         * result, and marks the first one checked so the grid opens with one selection.
         */
        suspend fun requestGetProducts(): ApiResult<List<Product>> {
            val result = ProductRepository.requestGet(true)
            products =
                ProductRepository.products.map { ModelItem(it) }
            // With no products firstOrNull is null and nothing is checked, so onClickGenerate
            // would stop at the select-product toast.
            products.firstOrNull()?.apply { checked = true }
            return result
        }
    }

    companion object {
        /**
         * Gap in dp between items of all three lists; the dividers are drawn transparent, so this
         * only adds spacing.
         */
        const val DEFAULT_DIVIDER_DP = 8
    }

    private val viewModel by viewModels<GenerateViewModel>()

    /**
     * Replaces the header's top padding with the status bar height while keeping the other three
     * paddings; it suspends until that height is known.
     */
    override suspend fun initEdgeToEdge() {
        val paddingView = binding.layoutHeader.root
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        paddingView.setPadding(
            paddingView.paddingLeft,
            statusBarHeight,
            paddingView.paddingRight,
            paddingView.paddingBottom
        )
    }

    /**
     * Three-column grid whose items are the view model's ModelItem objects themselves, so toggling
     * checked here is what onClickGenerate later reads.
     */
    private fun initProducts() {
        binding.listThree.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(DEFAULT_DIVIDER_DP.dp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<ModelItem>(R.layout.item_marketing_generate_product)

            onBind {
                val productBinding = getBinding<ItemMarketingGenerateProductBinding>()
                val model = getModel<ModelItem>()
                // Mask and overlay are shown only on the checked product, which marks the
                // selection.
                val visibility = if (model.checked) View.VISIBLE else View.GONE
                productBinding.maskView.visibility = visibility
                productBinding.overlayView.visibility = visibility
                productBinding.imageView.load(model.data.picture)
            }

            onClick(R.id.layout) {
                // Clears every checked item first; indexes in viewModel.products match adapter
                // positions because that same list is assigned as the models below.
                viewModel.products.forEachIndexed { index, item ->
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(index)
                    }
                }

                val model = getModel<ModelItem>()
                // The clicked item was just cleared, so this always sets it checked: tapping the
                // selected product keeps it selected, and one product stays chosen.
                model.checked = !model.checked
                notifyItemChanged(bindingAdapterPosition)
            }
        }

        // Models are assigned only after the request returns, so the grid stays empty until then.
        lifecycleScope.launch {
            viewModel.requestGetProducts()
            binding.listThree.bindingAdapter.models = viewModel.products
        }
    }

    /**
     * Searches every item's categories for the current category id and shows its name in the
     * header title; if several items match, the last posted text wins, and with no match the title
     * is left unchanged.
     */
    private fun showSelectedTitle() {
        for (it in ItemListRepository.DEFAULT.items) {
            if (it.categories.isEmpty()) {
                continue
            }
            it.categories.filter { category ->
                category.categoryId == viewModel.category
            }.firstOrNull()?.apply {
                // Posting queues the update on the title view's message queue instead of setting
                // the text during initViews.
                binding.layoutHeader.titleView.post {
                    binding.layoutHeader.titleView.text = categoryName
                }
            }
        }
    }

    /**
     * Horizontal single-choice list backed by viewModel.platforms, whose first entry starts
     * checked.
     */
    private fun initPlatforms() {
        binding.listTwo.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(DEFAULT_DIVIDER_DP.dp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<TitleItem>(R.layout.item_marketing_generate_common)

            onBind {
                val commonBinding = getBinding<ItemMarketingGenerateCommonBinding>()
                val model = getModel<TitleItem>()

                commonBinding.root.setText(model.title)

                commonBinding.root.setChecked(model.checked)
            }

            onClick(R.id.item_root) {
                val model = getModel<TitleItem>()
                // Others are cleared only when a new platform is picked; tapping the checked one
                // just unchecks it, e.g. first checked, tap first, none checked, which
                // onClickGenerate then rejects.
                if (!model.checked) {
                    viewModel.platforms.forEachIndexed { index, item ->
                        if (item.checked) {
                            item.checked = false
                            notifyItemChanged(index)
                        }
                    }
                }

                model.checked = !model.checked
                notifyItemChanged(bindingAdapterPosition)
            }
        }
        binding.listTwo.models = viewModel.platforms
    }

    /**
     * Same single-choice list as the platforms, for counts 200, 300 and 400 with 200 checked at
     * start.
     */
    private fun initCounts() {
        binding.listOne.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(DEFAULT_DIVIDER_DP.dp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<CountItem>(R.layout.item_marketing_generate_common)

            onBind {
                val commonBinding = getBinding<ItemMarketingGenerateCommonBinding>()
                val model = getModel<CountItem>()

                commonBinding.root.setText(model.text)

                commonBinding.root.setChecked(model.checked)
            }

            onClick(R.id.item_root) {
                val model = getModel<CountItem>()
                // Tapping 300 while 200 is checked clears 200 and checks 300; tapping 300 again
                // leaves no count selected.
                if (!model.checked) {
                    viewModel.countOptions.forEachIndexed { index, item ->
                        if (item.checked) {
                            item.checked = false
                            notifyItemChanged(index)
                        }
                    }
                }

                model.checked = !model.checked
                notifyItemChanged(bindingAdapterPosition)
            }
        }
        binding.listOne.models = viewModel.countOptions
    }

    /**
     * initViews uses this to leave the screen when the arguments are missing or invalid.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Checks category, product, platform and count in that order and stops at the first failure
     * with a toast, so at most one message shows per tap.
     */
    fun onClickGenerate() = scope.launchWithDefaults {
        // Category 0 passes initViews, which rejects only negative values, but is refused here.
        if (viewModel.category <= 0) {
            "文案类型错误".showToast()
            return@launchWithDefaults
        }
        val category = viewModel.category

        // A disabled section keeps its default, so the request gets product 0, an empty platform
        // or count 0 for it.
        var product = 0
        if (viewModel.productsEnabled) {
            product = viewModel.products.firstOrNull {
                it.checked
            }?.data?.id ?: run {
                "请选择需要宣传的产品".showToast()
                return@launchWithDefaults
            }
        }

        var platform = ""
        if (viewModel.platformsEnabled) {
            platform = viewModel.platforms.firstOrNull {
                it.checked
            }?.title ?: run {
                "请选择需要发布平台".showToast()
                return@launchWithDefaults
            }
        }

        var count = 0
        if (viewModel.countsEnabled) {
            val countItem = viewModel.countOptions.firstOrNull {
                it.checked
            }
            if (countItem == null) {
                "请选择需要字数要求".showToast()
                return@launchWithDefaults
            }
            count = countItem.count
        }

        var require = ""
        if (viewModel.requireEnabled) {
            // Blank input is sent as empty, e.g. three spaces become an empty string; text with
            // other characters is passed untrimmed.
            require = viewModel.require.value?.takeUnless { it.isBlank() } ?: ""
        }

        val result = viewModel.requestGenerate(
            category, product, require, count, platform
        )

        // The server message is toasted for both success and failure.
        result.message.showToast()

        if (result.isError) {
            return@launchWithDefaults
        }

        val current = MarketingContent()
        current.sceneId = viewModel.scene
        current.categoryId = viewModel.category
        current.tagId = viewModel.tag
        // Scene, category and tag go to the publish screen as one JSON string; a serialization
        // failure gives an empty string instead of throwing.
        val currentJson = kotlin.runCatching {
            Json.encodeToString(
                MarketingContent.serializer(),
                current
            )
        }
            .getOrDefault("")

        // 获取小程序链接
        val linkResult = WechatRepository.requestGetProgramLink()

        // 添加点击体验AI智能体
        val content = MarketingContentViewModel.withAgentLink(result.data.content, linkResult.takeIf { it.isSuccess }?.data?.url)
        // The publish screen gets the text with the link line already appended when the link came
        // back, plus the untouched suggestion.
        val suggestion = result.data.suggestion

        // Passes the same product, count, require and platform that were sent to the server; the
        // link is appended only when its request succeeded, otherwise null goes to withAgentLink.
        this@MarketingContentGenerateFragment.launch(
            R.id.action_content_generate_to_publish,
            bundleOf(
                "bundle.key.current" to currentJson,
                "bundle.key.product" to product,
                "bundle.key.count" to count,
                "bundle.key.require" to require,
                "bundle.key.content" to content,
                "bundle.key.suggestion" to suggestion,
                "bundle.key.platform" to platform,
            )
        )
    }

    /**
     * Binds this fragment and the view model to the layout first, then validates the arguments; if
     * any id check fails, the screen pops back before any list is built.
     */
    override fun initViews() {
        binding.setFragment(this)
        binding.setHandler(viewModel)

        val arguments = arguments
        if (arguments == null) {
            navigateBack()
            return
        }

        val scene = arguments.getInt("bundle.key.scene", -1)
        if (scene < 0) {
            navigateBack()
            return
        }
        viewModel.scene = scene

        val category = arguments.getInt("bundle.key.category", -1)
        if (category < 0) {
            navigateBack()
            return
        }
        viewModel.category = category

        val tag = arguments.getInt("bundle.key.tag", -1)
        if (tag < 0) {
            navigateBack()
            return
        }
        viewModel.tag = tag

        // Each flag defaults to false, so a section that was not requested stays off and its list
        // is never set up.
        viewModel.productsEnabled =
            arguments.getBoolean("bundle.key.products.enable", false)

        viewModel.platformsEnabled =
            arguments.getBoolean("bundle.key.platforms.enable", false)

        viewModel.countsEnabled =
            arguments.getBoolean("bundle.key.counts.enable", false)

        viewModel.requireEnabled =
            arguments.getBoolean("bundle.key.require.enable", false)

        // Each enabled section shows its label and view and sets up its list; the require section
        // only shows the edit box.
        if (viewModel.productsEnabled) {
            binding.labelThree.visibility = View.VISIBLE
            binding.listThree.visibility = View.VISIBLE
            initProducts()
        }

        if (viewModel.platformsEnabled) {
            binding.labelTwo.visibility = View.VISIBLE
            binding.listTwo.visibility = View.VISIBLE
            initPlatforms()
        }

        if (viewModel.countsEnabled) {
            binding.labelOne.visibility = View.VISIBLE
            binding.listOne.visibility = View.VISIBLE
            initCounts()
        }

        if (viewModel.requireEnabled) {
            binding.labelFour.visibility = View.VISIBLE
            binding.contentEdit.visibility = View.VISIBLE
        }

        // Runs last, after viewModel.category has been set from the arguments.
        showSelectedTitle()
    }
}
