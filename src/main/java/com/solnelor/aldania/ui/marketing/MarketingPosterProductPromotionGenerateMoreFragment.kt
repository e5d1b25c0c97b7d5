/*
 * Shows the products held in the activity-scoped MarketingPosterViewModel as a three-column grid
 * of rounded cover images, where the user picks one product. Selection lives in the checked flag
 * of the shared ProductItem objects, so other screens using the same view model see it after this
 * fragment pops itself. Each click edits those flags and asks the adapter to rebind the affected
 * rows, and onBind redraws the border and check mark from the flag.
 */
package com.solnelor.aldania.ui.marketing

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterProductPromotionGenerateMoreBinding
import com.solnelor.aldania.databinding.ItemMarketingPosterProductPromotionGenerateBinding
import com.solnelor.aldania.ui.marketing.bean.ProductItem

class MarketingPosterProductPromotionGenerateMoreFragment :
    BaseFragment<FragmentMarketingPosterProductPromotionGenerateMoreBinding>(
        R.layout.fragment_marketing_poster_product_promotion_generate_more
    ) {

    /**
     * Scoped to the activity, so productItems and their checked flags outlive this fragment once
     * it is popped.
     */
    private val mViewModel: MarketingPosterViewModel by activityViewModels()

    /**
     * One transformation is reused for every bind; cropping runs before rounding, so the corners
     * are cut on the final square image.
     */
    private val transformer by lazy {
        MultiTransformation(CenterCrop(), RoundedCorners(8.sdp))
    }

    fun onClickBack() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * The choice is already written into productItems on each click, so confirming only needs to
     * leave.
     */
    fun onClickConfirm() {
        onClickBack()
    }

    override fun initViewDataBinding() {
        mBinding.v = this
        initProducts()
        mViewModel.needRefreshProducts = false
    }

    private fun initProducts() {
        // A transparent grid divider serves as 8.sdp of spacing between cells.
        mBinding.rvProducts.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.sdp, false)
            color = Color.TRANSPARENT
        }.setup {
            addType<ProductItem>(R.layout.item_marketing_poster_product_promotion_generate)
            onBind {
                val binding = getBinding<ItemMarketingPosterProductPromotionGenerateBinding>()
                val itemData = getModel<ProductItem>()
                // The visuals are redrawn only from the model, which is why each click must call
                // notifyItemChanged.
                binding.vBorder.isVisible = itemData.checked
                binding.vChecked.isVisible = itemData.checked
                Glide.with(this@MarketingPosterProductPromotionGenerateMoreFragment)
                    .load(itemData.data.cover)
                    .transform(transformer)
                    .into(binding.ivImage)
            }
            onClick(R.id.item_root) {
                // Single selection: clear every checked item before toggling the clicked one
                mViewModel.productItems.forEachIndexed { index, item ->
                    if (item.checked) {
                        item.checked = false
                        notifyItemChanged(index)
                    }
                }
                // Clicking an already checked item keeps it checked: with item 0 checked, clicking
                // item 0 clears it in the loop and this toggle sets it back to true; clicking item
                // 1 instead leaves only item 1 checked.
                getModel<ProductItem>().let { it.checked = it.checked.not() }
                notifyItemChanged(bindingAdapterPosition)
            }
        }.setModels(mViewModel.productItems)
    }

}
