/*
 * Shows the user's own products in a list and lets them add, edit, share or delete entries. The
 * nested VM keeps the rows in a StateFlow. Each fetch through ProductRepository replaces that
 * list, and the fragment collects it while resumed to fill a BRV adapter and toggle an empty
 * image. Row buttons lead to an edit screen (the product is passed as JSON), a share dialog, or a
 * delete confirmation whose success triggers a refreshed fetch. The profile's remaining count
 * decides both whether the title gets a suffix and whether adding goes ahead.
 */
package com.solnelor.aldania.ui.mall

import android.graphics.Color
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import aldania.network.response.ApiResult
import app.base.BaseFragment
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentMallDealerBinding
import com.solnelor.aldania.databinding.ItemMallDealerProductBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.dialog.InvitationLimitDialog
import com.solnelor.aldania.common.ext.dp
import insets.awaitStatusBarHeight
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import network.response.product.Product
import network.response.product.ProductGetSelfResponse
import com.solnelor.aldania.ext.launch
import org.koin.mp.KoinPlatformTools
import repository.ProductRepository
import repository.ProfileRepository
import mall.share.fromDeviceProduct

class MallDealerFragment : BaseFragment<FragmentMallDealerBinding>(R.layout.fragment_mall_dealer) {

    /**
     * checked starts false and every fetch builds fresh Items, so any checked state is lost on
     * each reload.
     */
    data class Item(var product: ProductGetSelfResponse, var checked: Boolean = false)

    class VM : ViewModel() {
        /**
         * Only requestGet assigns this, and it replaces the whole list each time rather than
         * merging.
         */
        val items: MutableStateFlow<List<Item>> = MutableStateFlow(emptyList())

        suspend fun requestGet(
            refresh: Boolean = false,
            ignore: Boolean = true
        ): ApiResult<List<Product>> {
            val result = ProductRepository.instance.requestGet(refresh, ignore)
            // Only ProductGetSelfResponse entries become rows. Other Product subtypes are dropped,
            // so the returned result can hold more entries than items.
            val modelList = result.data.mapNotNull { product ->
                when (product) {
                    is ProductGetSelfResponse -> Item(product)
                    else -> null
                }
            }
            // Assigned from result.data whatever the result's success state, then the full
            // unfiltered result is returned to the caller.
            items.value = modelList
            return result
        }

        suspend fun requestDelete(product: ProductGetSelfResponse): ApiResult<Unit> {
            val result = ProductRepository.instance.removeProduct(product)
            // The list is refetched with refresh = true only after a successful removal, and that
            // refetch pushes the new list through items to the collector.
            if (result.isSuccess) {
                requestGet(refresh = true)
            }
            return result
        }
    }

    private val viewModel by viewModels<VM>()

    override suspend fun initEdgeToEdge() {
        // Pads the header by the status bar height, which is awaited because it may not be known
        // yet.
        binding.header.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }

    override fun initViews() {

        binding.lifecycleOwner = this

        val remaining = ProfileRepository.DEFAULT.profile.remainingCount
        // A suffix is added exactly when remaining is outside 0..2. For example, -1 or 3 gets the
        // suffix and 2 does not. onClickAdd uses the same split.
        if (remaining < 0 || remaining >= 3) {
            // Deferred with post, so the suffix is appended to whatever text the title holds when
            // the queued runnable runs.
            binding.header.titleView.post {
                appendSampleTag(this@MallDealerFragment)
            }
        }

        initProducts()

    }

    fun appendSampleTag(fragment: MallDealerFragment) {
        fragment.binding.header.titleView.apply {
            text = "${text}（样例）"
        }
    }

    private fun refreshProducts() {
        scope.launchWithDefaults {
            viewModel.requestGet()
        }
    }

    private fun initProducts() {
        // Transparent 12dp dividers act only as spacing between rows.
        binding.productList.linear().divider {
            setDivider(12.dp)
            setColor(Color.TRANSPARENT)
        }.setup {
            setupProductList(this)
        }

        val items = viewModel.items

        // 监听数据源
        lifecycleScope.launch {
            // Collection stops when the fragment leaves RESUMED and restarts on return. Because
            // StateFlow replays its latest value, the list is rebound on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                items.collect { list ->
                    binding.productList.bindingAdapter.models = list
                    when (list.isEmpty()) {
                        true -> {
                            binding.emptyImage.visibility = View.VISIBLE
                        }
                        false -> {
                            binding.emptyImage.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // The initial load. The collector above shows the result once it lands in items.
        scope.launchWithDefaults {
            viewModel.requestGet()
        }
    }

    fun onClickAdd() {
        val user = ProfileRepository.DEFAULT
        val remaining = user.profile.remainingCount
        // Only a count in 0..2 leads to the role check. Any other value, including negative ones,
        // shows the invitation limit dialog.
        if (remaining >= 0 && remaining < 3) {
            // teamRole 1 or captainRole 1 may add a product. Everyone else only gets a notice.
            if (user.profile.teamRole == 1 || user.profile.captainRole == 1) {
                launch(R.id.edit_product_fragment)
            } else {
                ConfirmDialog(requireContext()).setOnCreate { _, dialogBinding ->
                    dialogBinding.textAction.text = "您已加入团队，此操作仅队长支持"
                    dialogBinding.textTitle.visibility = View.GONE
                    dialogBinding.textMessage.text = "知道了"
                }.showDialog()
            }
        } else {
            InvitationLimitDialog(requireActivity())
                .setOnInputDone {
                    // After the invitation input is done, the list is reloaded.
                    refreshProducts()
                }.showWithConfig()
        }

    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun setupProductList(adapter: BindingAdapter) {
        adapter.addType<Item>(R.layout.item_mall_dealer_product)

        adapter.onBind {
            bindProductItem(this)
        }

        // Each click handler reads the row's Item from the holder it receives.
        adapter.onClick(R.id.btn_edit) {
            openProductDetail(this)
        }
        adapter.onClick(R.id.btn_share) {
            showProductInfoDialog(this)
        }
        adapter.onClick(R.id.btn_delete) {
            showDeleteConfirm(this)
        }
    }

    private fun bindProductItem(holder: BindingAdapter.BindingViewHolder) {
        val itemBinding = holder.getBinding<ItemMallDealerProductBinding>()
        val product = holder.getModel<Item>().product
        itemBinding.tvName.text = product.name
        itemBinding.tvCommTip.text = product.description
        itemBinding.tvPrice.text = buildSpannedString {
            append("¥")
            // only the currency sign is shrunk
            setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The span ends exclusively at index 1, so the digits appended after it stay full
            // size.
            append(product.price.toString())
        }

        // getOrNull gives null for missing pictures. For example, with two pictures ivImage3 is
        // loaded with null.
        itemBinding.ivImage1.load(product.pictures.getOrNull(0))
        itemBinding.ivImage2.load(product.pictures.getOrNull(1))
        itemBinding.ivImage3.load(product.pictures.getOrNull(2))
    }

    private fun openProductDetail(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<Item>()
        // Uses the Json instance registered in the default Koin context, so the encoding matches
        // that shared configuration.
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        // Same destination as onClickAdd, but this path also passes the serialized product under
        // "bundle.key.product".
        launch(
            R.id.edit_product_fragment,
            bundleOf("bundle.key.product" to json.encodeToString(item.product))
        )
    }

    private fun showProductInfoDialog(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<Item>()
        fromDeviceProduct(requireContext(), item.product).show()
    }

    private fun showDeleteConfirm(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<Item>()
        ConfirmDialog(requireContext()).setOnCreate { dialog, dialogBinding ->
            dialogBinding.textAction.text = "确认是否删除"
            // The message view acts as the confirm button here. The delete is launched and the
            // dialog dismissed at once, without waiting for the result.
            dialogBinding.textMessage.setOnClickListener {
                scope.launchWithDefaults {
                    viewModel.requestDelete(item.product)
                }
                dialog.dismiss()
            }
        }.showDialog()
    }

}
