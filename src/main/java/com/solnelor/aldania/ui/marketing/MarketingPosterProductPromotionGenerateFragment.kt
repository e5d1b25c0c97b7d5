/*
 * Lets the user pick one product from a grid and type a poster requirement, asks the shared view
 * model to generate a product-promotion poster, then copies the chosen product's name, price and
 * cover onto the current poster and opens the editor. The product list and the current poster live
 * in an activity-scoped view model, so the selection is shared with other fragments of the same
 * activity. Each resume reloads products unless the view model's flag skips one load, shows at
 * most nine of them, and rebuilds six suggestion chips laid out by a Flow. Tapping a chip copies
 * its text into the input.
 */
package com.solnelor.aldania.ui.marketing

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.common.ext.sdp
import com.solnelor.aldania.common.ext.ssp
import com.solnelor.aldania.common.ext.toast
import com.solnelor.aldania.common.ui.BaseFragment
import com.solnelor.aldania.databinding.FragmentMarketingPosterProductPromotionGenerateBinding
import com.solnelor.aldania.databinding.ItemMarketingPosterProductPromotionGenerateBinding
import com.solnelor.aldania.ext.launch
import com.solnelor.aldania.network.response.marketing.ProductPromotionExtend
import com.solnelor.aldania.ui.marketing.bean.ProductItem
import kotlin.math.min
import kotlinx.coroutines.Job

class MarketingPosterProductPromotionGenerateFragment : BaseFragment<FragmentMarketingPosterProductPromotionGenerateBinding>(R.layout.fragment_marketing_poster_product_promotion_generate) {

    /**
     * Scoped to the activity, so another fragment that edits productItems changes what this grid
     * shows.
     */
    private val mViewModel: MarketingPosterViewModel by activityViewModels()

    /**
     * Created once and reused for every bound item, so the image is cropped first and its corners
     * are then rounded.
     */
    private val transformer by lazy {
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(8.sdp)
        )
    }

    fun onClickBack() {
        findNavController().popBackStack()
    }

    fun onClickMore() {
        this.launch(R.id.fragment_marketing_poster_product_promotion_generate_more)
    }

    /**
     * Checks run in order: a product must be checked, the input must not be blank, and the request
     * must return a blank string. Any non-blank result is treated as a message and ends the flow.
     */
    fun onClickGenerate(): Job = this.launch(getLoadingScope()) {
        if (mViewModel.productItems.none {
                it.checked
            }) {
            "请选择您要宣传的产品".toast()
            return@launch
        }

        mBinding.etContent.text.let {
            if (it.isNullOrBlank()) {
                "请输入您要生成的产品海报的要求".toast()
                return@launch
            }

            mViewModel.requestGenerateProductPoster(it.toString()).let {
                if (it.isNotBlank()) {
                    it.toast()
                    return@launch
                }
            }
        }

        // Only a ProductPromotionExtend can take product data; any other extend type ends the flow
        // with a toast.
        mViewModel.currentPoster.extend.let { extend ->
            if (extend is ProductPromotionExtend) {
                // The match also needs extend.isNew. When it is false, no item matches even if one
                // is checked, so the error toast shows and no navigation happens.
                mViewModel.productItems.firstOrNull {
                    it.checked && extend.isNew
                }?.let {
                    extend.name = it.data.name
                    extend.price = it.data.price.toString()
                    mViewModel.currentPoster.avatar = it.data.cover.toUri()
                } ?: run {
                    "产品选择错误".toast()
                    return@launch
                }
                // Runs only after the name, price and avatar are set, so the editor opens with the
                // product's data.
                this@MarketingPosterProductPromotionGenerateFragment.launch(R.id.fragment_marketing_poster_edit)
            } else {
                "类型选择错误".toast()
                return@launch
            }
        }
    }


    override fun initViewDataBinding() {
        mBinding.v = this
        initProducts()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the "more" screen or the editor.
        refresh()
    }

    private fun refresh(): Job = this.launch(getLoadingScope()) {
        // When the flag is true the products are fetched. When it is false this fetch is skipped
        // and the flag is set back to true, so the next resume fetches again.
        if (mViewModel.needRefreshProducts) {
            mViewModel.requestGetProducts()
        } else {
            mViewModel.needRefreshProducts = true
        }
        // Only the first nine products are shown here; the rest are reachable via "more"
        mBinding.rvProducts.bindingAdapter.models =
            mViewModel.productItems.let {
                // With 12 products, indices 0 to 8 are shown and the button is visible; with 5
                // products, all 5 are shown and the button is hidden.
                it.subList(0, min(9, it.size))
            }
        mBinding.btnMore.isVisible = mViewModel.productItems.size > 9

        // Drops the chips an earlier resume added, so each resume shows one set of six.
        mBinding.flowTemplate.referencedIds.forEach { mBinding.clRoot.removeView(mBinding.clRoot.findViewById(it)) }
        // Each chip gets a new generated id, and the ids are collected into the Flow's
        // referencedIds so the Flow lays them out.
        listOf(
            "突出产品性能强的特点",
            "强调产品的技术优势",
            "主要宣传产品祛痘效果好，见效快",
            "主打一个便宜好用",
            "宣传一下这个产品参加6月1日这天的限时半价活动",
            "主打针对中老年人群，能够安全有效地缓解失眠问题"
        ).map { s ->
            AppCompatTextView(requireContext()).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    // Lets a long chip shrink to fit its constraints, so the single-line end
                    // ellipsis takes effect.
                    it.constrainedWidth = true
                }
                setPadding(8.sdp, 4.sdp, 8.sdp, 4.sdp)
                setTextColor(Color.parseColor("#ADADAD"))
                setBackgroundResource(R.drawable.c8_252826)
                setOnClickListener {
                    mBinding.etContent.setText(s)
                }
                text = s
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                minLines = 1
                // The size is given in pixels, so the ssp value is passed unchanged.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.ssp.toFloat())
                id = View.generateViewId()
            }.let {
                mBinding.clRoot.addView(it)
                it.id
            }
        }.toIntArray().also {
            mBinding.flowTemplate.referencedIds = it
        }
    }

    private fun initProducts() {
        // Three columns with transparent 8.sdp gaps in both directions.
        mBinding.rvProducts.grid(
            3
        ).divider {
            orientation = DividerOrientation.GRID
            setDivider(8.sdp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<ProductItem> {
                R.layout.item_marketing_poster_product_promotion_generate
            }

            onBind {
                getBinding<ItemMarketingPosterProductPromotionGenerateBinding>().apply {
                    getModel<ProductItem>().let {
                        vBorder.isVisible = it.checked
                        vChecked.isVisible = it.checked
                        Glide
                            .with(this@MarketingPosterProductPromotionGenerateFragment)
                            .load(it.data.cover)
                            .transform(transformer)
                            .into(ivImage)
                    }
                }
            }

            onClick(R.id.item_root) {
                // Clears every checked item first, so at most one product is ever selected.
                mViewModel.productItems.forEachIndexed { index, it ->
                    if (it.checked) {
                        it.checked = false
                        notifyItemChanged(index)
                    }
                }

                getModel<ProductItem>().let {
                    // The loop above has already cleared this item if it was checked, so the
                    // toggle always sets it to true. Tapping the selected item keeps it selected
                    // rather than deselecting it.
                    it.checked = !it.checked
                    notifyItemChanged(bindingAdapterPosition)
                }
            }
        }
    }
}
