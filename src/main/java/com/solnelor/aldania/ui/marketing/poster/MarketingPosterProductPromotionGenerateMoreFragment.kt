/*
 * Shows the view model's shared product list as a three-column grid where the user selects one
 * product. initViews binds the layout to this fragment, builds the grid and clears the shared
 * autoGenerate flag. setupProductAdapter maps each ModelItem to the item layout, draws its picture
 * and selection overlay, and handles taps. Selection is stored in each item's checked field in
 * that shared list.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.graphics.Color
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import insets.awaitStatusBarHeight
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import app.poster.MarketingPosterViewModel
import com.drake.brv.BindingAdapter
import app.ui.model.ModelItem
import com.solnelor.aldania.common.ext.dp
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import coil3.load
import com.solnelor.aldania.databinding.FragmentMarketingPosterProductPromotionGenerateMoreBinding
import com.solnelor.aldania.databinding.ItemMarketingPosterProductPromotionGenerateBinding
import java.lang.reflect.Modifier

class MarketingPosterProductPromotionGenerateMoreFragment :
    BaseFragment<FragmentMarketingPosterProductPromotionGenerateMoreBinding>(LayoutIds.fragment_marketing_poster_product_promotion_generate_more) {
    fun navigateBack() {
        findNavController().navigateUp()
    }

    fun onBackClicked() {
        navigateBack()
    }

    override fun initViews() {
        // Lets layout expressions call this fragment's methods.
        binding.setFragment(this)
        setupProductList()
        MarketingPosterViewModel.autoGenerate = false
    }

    override suspend fun initEdgeToEdge() {
        binding.headerBinding.root.apply {
            // Suspends until the status bar height is known, then sets it as the header's top
            // padding and keeps the other paddings, so the header sits below the status bar.
            val statusBarHeight = requireActivity().awaitStatusBarHeight()
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    private fun setupProductList() {
        // The three columns get 8dp transparent gaps on both axes. setModels receives the shared
        // list itself, so the click handler's indexes match adapter positions.
        binding.productList.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.dp)
            setColor(Color.TRANSPARENT)
        }.setup {
            setupProductAdapter(this, it)
        }.setModels(MarketingPosterViewModel.products)
    }

    private fun setupProductAdapter(state: BindingAdapter, view: RecyclerView) {
        // Register the item layout for ModelItem, keyed by interface or concrete type
        val layoutId = LayoutIds.item_marketing_poster_product_promotion_generate
        // BRV keeps interfaces and concrete classes in separate pools, so the layout is registered
        // in the pool that fits ModelItem's kind.
        if (Modifier.isInterface(ModelItem::class.java.modifiers)) {
            state.interfacePool[ModelItem::class] = { layoutId }
        } else {
            state.typePool[ModelItem::class] = { layoutId }
        }
        state.onBind {
            // Bind the item view once and cache the binding on the holder
            val h: ItemMarketingPosterProductPromotionGenerateBinding
            // The generated static bind(View) is called by reflection only on a holder's first
            // bind, and later binds reuse the cached viewBinding.
            if (viewBinding == null) {
                val bound = ItemMarketingPosterProductPromotionGenerateBinding::class.java
                    .getMethod("bind", View::class.java)
                    .invoke(null, itemView) as ItemMarketingPosterProductPromotionGenerateBinding
                viewBinding = bound
                h = bound
            } else {
                h = viewBinding as ItemMarketingPosterProductPromotionGenerateBinding
            }
            val item = model as ModelItem

            // When unchecked, the mask and overlay are GONE, which takes them out of layout rather
            // than just hiding them.
            val state = if (item.checked) View.VISIBLE else View.GONE
            h.maskView.visibility = state
            h.overlayView.visibility = state

            h.imageView.load(item.data.picture)
        }
        state.onClick(ViewIds.productClickArea) {
            // Every checked item is cleared and its row refreshed, including the tapped one. The
            // toggle below then always sets the tapped item to checked, so after any tap exactly
            // one item is selected.
            MarketingPosterViewModel.products.forEachIndexed { index, item ->
                if (item.checked) {
                    item.checked = false
                    state.notifyItemChanged(index)
                }
            }
            val item = model as ModelItem
            item.checked = item.checked.not()
            state.notifyItemChanged(bindingAdapterPosition)
        }
    }
}
