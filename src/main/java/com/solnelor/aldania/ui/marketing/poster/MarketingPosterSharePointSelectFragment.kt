/*
 * Shows the titles held by MarketingPosterViewModel as single-choice rows, and lets the user
 * regenerate those titles or generate content from the chosen one. The adapter's models are taken
 * from the view model's titles on resume and after a refresh. Row clicks change the checked flags
 * on those same LabelItem objects and then redraw the affected rows. Both requests return an error
 * message: a non-blank one is shown as a toast, and a blank one counts as success.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.graphics.Color
import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentMarketingPosterSharePointSelectBinding
import com.solnelor.aldania.databinding.ItemMarketingPosterSharePointSelectBinding
import com.solnelor.aldania.common.ext.dp
import com.solnelor.aldania.ext.getColorCompatible
import app.uri.showToast
import insets.awaitStatusBarHeight
import app.ui.model.LabelItem
import com.solnelor.aldania.ext.launch
import app.poster.MarketingPosterViewModel

class MarketingPosterSharePointSelectFragment :
    BaseFragment<FragmentMarketingPosterSharePointSelectBinding>(R.layout.fragment_marketing_poster_share_point_select) {

    /**
     * Pushes the header below the status bar so its content is not drawn under it in the
     * edge-to-edge layout.
     */
    override suspend fun initEdgeToEdge() =
        binding.headerBinding.root.updatePadding(top = requireActivity().awaitStatusBarHeight())

    override fun initViews() {
        with(binding) {
            // Hands this fragment to the layout binding, so the layout can reach the onClick
            // handlers below.
            setFragment(this@MarketingPosterSharePointSelectFragment)

            setupRecyclerView()
        }
    }

    fun onClickBack() {
        findNavController().navigateUp()
    }

    /**
     * Opens the content screen only when the returned message is blank; otherwise the user stays
     * here and sees the toast.
     */
    fun onClickGenerate() = viewScope.launchWithDefaults {
        val errorMessage = MarketingPosterViewModel.requestGeneratePointContent()
        if (errorMessage.isNotBlank()) {
            errorMessage.showToast()
        } else {
            launch(R.id.action_to_marketingPosterContentFragment)
        }
    }

    fun onClickRefresh() = viewScope.launchWithDefaults {
        val errorMessage = MarketingPosterViewModel.requestGeneratePointTitle()
        if (errorMessage.isNotBlank()) {
            errorMessage.showToast()
        } else {
            // Reassigns the models so the list shows the newly generated titles.
            binding.productList.bindingAdapter.models = MarketingPosterViewModel.titles
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading the titles again on each resume shows any changes made to them while this screen
        // was not visible.
        binding.productList.bindingAdapter.models = MarketingPosterViewModel.titles
    }

    fun setupRecyclerView() {
        binding.productList.linear().divider {
            // Leaves a 16 dp transparent gap between rows.
            setDivider(16.dp, false)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<LabelItem>(R.layout.item_marketing_poster_share_point_select)
            onBind {
                getBinding<ItemMarketingPosterSharePointSelectBinding>().apply {
                    val item = getModel<LabelItem>()
                    textView.text = item.title
                    if (item.checked) {
                        // The background drawable's level switches its look, with 1 for a checked
                        // row and 0 for an unchecked one.
                        root.background.level = 1
                        textView.setTextColor(requireContext().getColorCompatible(R.color.colorPrimary))
                        dividerView.visibility = View.VISIBLE
                    } else {
                        root.background.level = 0
                        textView.setTextColor(Color.BLACK)
                        dividerView.visibility = View.GONE
                    }
                }
            }
            // The loop unchecks the clicked item first if it was checked, so the toggle then
            // checks it again. A click therefore always leaves exactly one title checked and never
            // clears the selection.
            onClick(R.id.tagView) {
                // Clear every checked title, then toggle the clicked one
                MarketingPosterViewModel.titles.forEachIndexed { index, productActivityTitle ->
                    if (productActivityTitle.checked) {
                        productActivityTitle.checked = false
                        notifyItemChanged(index)
                    }
                }
                val item = getModel<LabelItem>()
                item.checked = !item.checked
                notifyItemChanged(layoutPosition)
            }
        }
    }
}
