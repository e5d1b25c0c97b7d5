/*
 * Lets the user pick one product from a grid filled from MarketingPosterViewModel, type or tap a
 * prompt, and request a product poster. refresh runs on every resume. It fetches products unless
 * autoGenerate is false, shows at most nine, and reveals the secondary button when there are more.
 * initViews wires single selection on the grid and builds six tag views whose clicks fill the
 * prompt box. onClickGenerate checks the selection and prompt, awaits generation, copies the
 * chosen product into the form's extend data and navigates on.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentMarketingPosterProductPromotionGenerateBinding
import com.solnelor.aldania.databinding.ItemMarketingPosterProductPromotionGenerateBinding
import com.drake.brv.annotaion.DividerOrientation
import com.solnelor.aldania.common.ext.dp
import com.solnelor.aldania.common.ext.sp
import com.solnelor.aldania.ext.getColorCompatible
import com.solnelor.aldania.common.ext.toast
import marketing.extend.ProductPromotionExtend
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import kotlin.math.min
import app.ui.model.ModelItem
import com.solnelor.aldania.ext.launch
import app.poster.MarketingPosterViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import insets.awaitStatusBarHeight

class MarketingPosterProductPromotionGenerateFragment : BaseFragment<FragmentMarketingPosterProductPromotionGenerateBinding>(
    LayoutIds.fragment_marketing_poster_product_promotion_generate
) {
    /**
     * A false autoGenerate skips exactly one fetch: the products already held are reused and the
     * flag is set back to true, so the next resume fetches again.
     */
    fun refresh() = fragmentScope.launchLifecycleAware {
        if (MarketingPosterViewModel.autoGenerate) {
            MarketingPosterViewModel.requestGetProducts()
        } else MarketingPosterViewModel.autoGenerate = true
        // Only the first nine products are shown. With 12 products, indices 0 to 8 are bound. The
        // models are the same ModelItem objects whose checked flags the click handler and
        // onClickGenerate read.
        binding.productList.bindingAdapter.models = (
            MarketingPosterViewModel.products.subList(
                0, min(
                    9, MarketingPosterViewModel.products.size
                )
            )
        )
        // Uses the same limit of nine as above, so with exactly 9 products the button stays
        // hidden.
        binding.secondaryButton.isVisible = MarketingPosterViewModel.products.size > 9
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override suspend fun initEdgeToEdge() {
        val root = binding.headerBinding.root
        // Suspends until the status bar height is known, then replaces only the header's top
        // padding.
        val statusBarHeight = requireActivity().awaitStatusBarHeight()
        root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
    }

    override fun initViews() {
        binding.setFragment(this)
        // Three columns with 8dp gaps. Colour 0 leaves the gaps transparent.
        binding.productList.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.dp)
            setColor(0)
        }.setup {
            addType<ModelItem>(LayoutIds.item_marketing_poster_product_promotion_generate)
            onBind {
                val itemBinding = getBinding<ItemMarketingPosterProductPromotionGenerateBinding>()
                val model = getModel<ModelItem>()
                // Both the mask and the overlay follow the checked flag, so a rebind after
                // notifyItemChanged shows or hides the selection.
                itemBinding.maskView.isVisible = model.checked
                itemBinding.overlayView.isVisible = model.checked
                val imageView = itemBinding.imageView
                val picture = model.data.picture
                SingletonImageLoader.get(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context).data(picture).target(imageView).build()
                )
            }
            // Every checked item in the full list is cleared before the tapped item is toggled. A
            // tapped item that was already selected is therefore first set to false, then toggled
            // back to true, so it stays selected instead of being deselected.
            onClick(ViewIds.productItem) {
                // 互斥选择逻辑
                MarketingPosterViewModel.products.forEachIndexed { index, item ->
                    if (item.checked) {
                        item.checked = false
                        this@setup.notifyItemChanged(index)
                    }
                }
                val model = getModel<ModelItem>()
                model.checked = !model.checked
                this@setup.notifyItemChanged(modelPosition)
            }
        }
        // 动态添加多个 TextView
        val textViews = IntArray(6)
        // The loop indexes this array for both the label and the click text, so it needs at least
        // six entries.
        val texts = arrayOf("突出产品性能强的特点","强调产品的技术优势","主要宣传产品祛痘效果好，见效快","主打一个便宜好用","宣传一下这个产品参加6月1日这天的限时半价活动","主打针对中老年人群，能够安全有效地缓解失眠问题")
        for (i in 0 until 6) {
            val textView = AppCompatTextView(requireContext())
            textView.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // constrainedWidth lets the constraints cap the wrap_content width, so a long
                // label is cut off with an ellipsis on one line.
                constrainedWidth = true
            }
            textView.setPadding(
                8.dp,
                4.dp,
                8.dp,
                4.dp
            )
            textView.setTextColor(requireContext().getColorCompatible(ColorRes.tagText))
            textView.setBackgroundResource(R.drawable.tag_background)
            textView.setOnClickListener {
                binding.promptEditText.setText(texts[i])
            }
            textView.text = texts[i]
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.maxLines = 1
            textView.minLines = 1
            // The result of 14f.sp is applied as a pixel size because the unit is COMPLEX_UNIT_PX.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.sp)
            // 设置id
            textViews[i] = View.generateViewId().also { textView.id = it }
            binding.contentContainer.addView(textView)
        }
        // The flow helper positions views by these generated ids, so each id must be set and each
        // view added to contentContainer first.
        binding.tagFlow.referencedIds = textViews
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    fun onClickGenerate() = fragmentScope.launchLifecycleAware {
        // Checks run in order: a selected product, then a non-blank prompt, and only then the
        // network request.
        if (MarketingPosterViewModel.products.all { !it.checked }) {
            "请选择您要宣传的产品".toast()
            return@launchLifecycleAware
        }
        if (binding.promptEditText.text.isNullOrBlank()) {
            "请输入您要生成的产品海报的要求".toast()
            return@launchLifecycleAware
        }
        // A blank message counts as success.
        val errorMsg = MarketingPosterViewModel.requestGenerateProductPoster(binding.promptEditText.text.toString())
        if (errorMsg.isNotBlank()) {
            errorMsg.toast()
            return@launchLifecycleAware
        }
        // Generation continues only when the form's extend is a ProductPromotionExtend.
        val extendContent = MarketingPosterViewModel.posterForm.extend as? ProductPromotionExtend
        if (extendContent != null) {
            val selectedProduct = MarketingPosterViewModel.products.find { it.checked }
            // The product is copied only for a new extend. A missing selection, isNew being false,
            // or null product data all fall through to the product-selection toast.
            if (selectedProduct != null && extendContent.isNew) {
                selectedProduct.data?.let { product ->
                    extendContent.name = product.name
                    extendContent.price = product.price.toString()
                    MarketingPosterViewModel.imageUri = Uri.parse(product.picture)
                    // Returning here skips the error toast below.
                    launch(ViewIds.actionGenerate)
                    return@launchLifecycleAware
                }
            }
            "产品选择错误".toast()
        } else "类型选择错误".toast()
    }

    /**
     * Navigates without checking selection or prompt.
     */
    fun navigateToNext() {
        launch(ViewIds.actionNext)
    }
}
