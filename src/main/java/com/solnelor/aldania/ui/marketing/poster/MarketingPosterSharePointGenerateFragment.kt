/*
 * Lets the user pick one poster content category from a two-column grid and then request generated
 * titles. The categories, sizes and styles lists live on the shared MarketingPosterViewModel
 * object, so the selection survives across screens. onResume rebinds the grid to those lists, a
 * tap keeps one category checked, and onClickGenerate checks the choice before calling the view
 * model. onPause afterwards resets every list so only its last entry is checked.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentMarketingPosterSharePointGenerateBinding
import com.solnelor.aldania.databinding.ItemMarketingContentKnowledgePointGenerateTypeBinding
import com.drake.brv.annotaion.DividerOrientation
import coil3.SingletonImageLoader
import insets.awaitStatusBarHeight
import app.ui.model.HeaderItem
import com.solnelor.aldania.ext.launch
import app.poster.MarketingPosterViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import coil3.request.ImageRequest
import coil3.request.target
import app.uri.showToast
import com.solnelor.aldania.common.ext.dp
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class MarketingPosterSharePointGenerateFragment : BaseFragment<FragmentMarketingPosterSharePointGenerateBinding>(
    R.layout.fragment_marketing_poster_share_point_generate
) {
    
    override fun initViews() {
        binding.setFragment(this@MarketingPosterSharePointGenerateFragment)
        setupRecyclerView()
    }

    override suspend fun initEdgeToEdge() {
        // Pads the header down by the status bar height, which is awaited, so the header content
        // sits below the bar.
        binding.headerBinding.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }
    
    override fun onPause() {
        super.onPause()
        // Resets each shared list to a default of its last entry being checked; an empty list
        // stays with nothing checked.
        MarketingPosterViewModel.categories.forEach { it.checked = false }
        MarketingPosterViewModel.categories.lastOrNull()?.checked = true

        MarketingPosterViewModel.sizes.forEach { it.checked = false }
        MarketingPosterViewModel.sizes.lastOrNull()?.checked = true

        MarketingPosterViewModel.styles.forEach { it.checked = false }
        MarketingPosterViewModel.styles.lastOrNull()?.checked = true
    }

    override fun onResume() {
        super.onResume()
        uiScope.launchWithDefaults {
            binding.productList.bindingAdapter.models = MarketingPosterViewModel.categories
            // Only the fourth category (index 3) takes free text, so the prompt field is shown
            // just for it.
            binding.promptEditText.visibility = when (MarketingPosterViewModel.categories.indexOfFirst { it.checked }) {
                3 -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    fun setupRecyclerView() {
        binding.productList.grid(2).divider {
            setOrientation(DividerOrientation.GRID)
            setDivider(12.dp)
            // Colour 0 is fully transparent, so the 12dp dividers only act as spacing between
            // cells.
            setColor(0)
        }.setup {
            // register the item layout for HeaderItem models
            val layout = R.layout.item_marketing_content_knowledge_point_generate_type
            // HeaderItem models are mapped to the item layout through interfacePool when
            // HeaderItem is an interface, and through typePool otherwise.
            if (Modifier.isInterface(HeaderItem::class.java.modifiers)) {
                interfacePool[typeOf<HeaderItem>()] = { layout }
            } else {
                typePool[typeOf<HeaderItem>()] = { layout }
            }
            onBind {
                // bind the item view once and reuse the cached binding afterwards
                val binding = if (viewBinding == null) {
                    // Calls the generated binding's static bind(View) by reflection on the first
                    // bind, then reuses the cached viewBinding.
                    val bound = ItemMarketingContentKnowledgePointGenerateTypeBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, itemView) as ItemMarketingContentKnowledgePointGenerateTypeBinding
                    viewBinding = bound
                    bound
                } else {
                    viewBinding as ItemMarketingContentKnowledgePointGenerateTypeBinding
                }
                val item = getModel<HeaderItem>()
                binding.typeText.text =  item.title
                binding.nameText.setText(item.subtitle)
                val imageView = binding.imageView
                val icon = item.res
                SingletonImageLoader.get(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(icon).target(imageView).build()
                )
                // The background drawable's level selects its checked look (1) or unchecked look
                // (0).
                binding.root.background.level = if (item.checked) 1 else 0
            }
            onClick(R.id.layout) {
                // Unchecks every checked entry first, so the toggle below always leaves the tapped
                // item checked. For example, tapping an item that is already checked clears it
                // here, and the toggle then sets it back to true.
                MarketingPosterViewModel.categories.forEachIndexed { index, item ->
                    if (item.checked) {
                        item.checked = false
                        this@setup.notifyItemChanged(index)
                    }
                }
                getModel<HeaderItem>().let {
                    it.checked = !it.checked
                    this@setup.notifyItemChanged(layoutPosition)
                }
                when (layoutPosition) {
                    3 -> {
                        binding.promptEditText.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.promptEditText.visibility = View.GONE
                        // Clears the prompt when leaving the custom category, so stale text isn't
                        // sent as categories[3].require.
                        binding.promptEditText.setText(null)
                    }
                }
            }
        }
    }

    /**
     * 点击返回
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onClickGenerate() = uiScope.launchWithDefaults {
        val categoryIndex = MarketingPosterViewModel.categories.indexOfFirst { it.checked }
        // Shows a toast if nothing is checked, for example after a pause left an empty list.
        if (categoryIndex == -1) {
            "请选择生成内容方向".showToast()
            return@launchWithDefaults
        }
        if (categoryIndex == 3 && binding.promptEditText.text.isNullOrBlank()) {
            "请输入自定义内容方向".showToast()
            return@launchWithDefaults
        }
        
        // Always writes the prompt text, including an empty string, and expects at least four
        // categories to exist.
        MarketingPosterViewModel.categories[3].require = binding.promptEditText.text?.toString() ?: ""
        
        // The call returns a message; a blank message means success and leads to the result
        // screen, and any other text is shown as a toast.
        val hasEmptyContent = MarketingPosterViewModel.requestGeneratePointTitle()
        if (hasEmptyContent.isBlank()) {
            launch(R.id.action_marketing_poster_share_point_generate_fragment_to_result)
        } else {
            hasEmptyContent.showToast()
        }
    }
}
