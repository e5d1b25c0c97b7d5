/*
 * Shows a three-column grid of marketing posters and opens an editor for whichever one is tapped.
 * When MarketingPosterViewModel.selectedIndex is 0, the grid lists the user's own posters from the
 * view model's mines, with pull-to-refresh, paging, an empty state and a selection mode used for
 * deletion. Any other index lists the view model's templates whose data.type equals that index,
 * and refreshing is turned off. Tapping an item copies its data into the shared posterForm,
 * attaches an extend object by type, and navigates to the editor for that type. The list setup,
 * onResume and the refresh helpers all branch on the same selectedIndex, so it must be set before
 * this fragment is created.
 */
package com.solnelor.aldania.ui.marketing.poster

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import coil3.load
import coil3.toUri
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.solnelor.aldania.databinding.FragmentMarketingPosterMoreBinding
import com.solnelor.aldania.databinding.ItemMarketingPosterMoreBinding
import marketing.extend.EventPromotionExtend
import marketing.extend.BusinessIntroductionExtend
import marketing.extend.PersonalStoryExtend
import marketing.extend.ProductPromotionExtend
import marketing.extend.ResourceIntroductionExtend
import marketing.extend.SharePointExtend
import insets.awaitStatusBarHeight
import app.ui.model.DataItem
import com.solnelor.aldania.ext.launch
import app.poster.MarketingPosterViewModel
import repository.MarketingPosterRepository
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import app.uri.showToast
import com.solnelor.aldania.common.ext.dp

class MarketingPosterMoreFragment :
    BaseFragment<FragmentMarketingPosterMoreBinding>(LayoutIds.fragment_marketing_poster_more) {

    companion object {}

    /**
     * Waits for the activity's status bar height and uses it as the header's top padding, keeping
     * the other three paddings, so the header sits below the status bar.
     */
    override suspend fun initEdgeToEdge() {
        binding.layoutHeader.root.apply {
            val statusBarHeight = requireActivity().awaitStatusBarHeight()
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    override fun initViews() {
        binding.lifecycleOwner = this
        // Picks the subtitle from selectedIndex: indexes 0 to 6 each map to a fixed label, and any
        // other value leaves the subtitle as an empty string.
        binding.layoutHeader.setSubtitleText(when (MarketingPosterViewModel.selectedIndex) {
            0 -> {
                "我的海报"
            }

            1 -> {
                "业务介绍"
            }

            2 -> {
                "资源介绍"
            }

            3 -> {
                "人设背景"
            }

            4 -> {
                "观点分享"
            }

            5 -> {
                "活动宣传"
            }

            6 -> {
                "产品宣传"
            }

            else -> {
                ""
            }
        })
        // Only the own-posters list (index 0) shows the header's right action. onToggle later
        // hides it while selection mode is on and shows it again when the mode ends.
        binding.layoutHeader.rightActionView.post {
            if (MarketingPosterViewModel.selectedIndex == 0) {
                binding.layoutHeader.rightActionView.visibility = View.VISIBLE
            } else {
                binding.layoutHeader.rightActionView.visibility = View.GONE
            }
        }
        setupList()
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Configures the adapter, its row binding, selection and click handling, and the refresh
     * layout. Call it once from initViews, before onResume loads any models.
     */
    fun setupList() {
        // Adds a 16dp grid divider with color 0, so the gaps show as transparent spacing rather
        // than drawn lines.
        binding.recyclerView.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(16.dp)
            setColor(0)
        }.setup {
            addType<DataItem>(LayoutIds.item_marketing_poster_more)
            onBind {
                val item = getModel<DataItem>()
                getBinding<ItemMarketingPosterMoreBinding>().apply {
                    imageView.load(item.data.cover)
                    // The checkbox appears only in toggle mode and mirrors the model's checked
                    // flag. Outside that mode it is GONE, so a stale check state is never shown.
                    if (toggleMode) {
                        checkBox.visibility = View.VISIBLE
                        checkBox.isChecked = item.checked
                    } else {
                        checkBox.visibility = View.GONE
                    }
                }
            }
            // Entering selection mode shows the delete group and hides the right action, and
            // leaving it does the reverse.
            onToggle { pPosition, pToggleMode, pEnd ->
                if (pToggleMode) {
                    binding.group.visibility = View.VISIBLE
                    binding.layoutHeader.rightActionView.visibility = View.GONE
                } else {
                    binding.group.visibility = View.GONE
                    binding.layoutHeader.rightActionView.visibility = View.VISIBLE
                }
                // Rebinds every row so onBind can show or hide each checkbox for the new mode.
                notifyItemRangeChanged(0, itemCount)
            }
            // Flips the model's checked flag itself rather than using pChecked, then rebinds that
            // one row so its checkbox redraws.
            onChecked { pPosition, pChecked, pAllChecked ->
                getModel<DataItem>(pPosition).checked =
                    !getModel<DataItem>(pPosition).checked
                notifyItemChanged(pPosition)
            }
            onClick(ViewIds.itemPoster) {
                val item = getModel<DataItem>()
                // In selection mode a tap changes the item's checked state instead of opening an
                // editor.
                if (toggleMode) {
                    // At least one poster stays checked while in selection mode
                    if (item.checked) {
                        // The count comes from MarketingPosterViewModel.mines, the list
                        // showPosters sets as the adapter's models. Example: with only this item
                        // checked the size is 1, which is less than 2, so the tap is ignored.
                        val checkedItems =
                            MarketingPosterViewModel.mines.filter { pNft ->
                                pNft.checked
                            }
                        if (checkedItems.size <2) {
                            return@onClick
                        }
                    }
                    checkedSwitch(modelPosition)

                } else {
                    // The tapped item's data becomes the shared posterForm before any navigation.
                    MarketingPosterViewModel.posterForm = item.data
                    // An id below 1 (for example 0) takes the typed path, which first attaches a
                    // fresh extend object. For a type outside 1 to 6 there is no matching branch,
                    // so nothing is launched, although posterForm has already been replaced.
                    if (item.data.id < 1) {
                        when (item.data.type) {
                            1 -> {
                                MarketingPosterViewModel.posterForm.extend = BusinessIntroductionExtend()
                                launch(ViewIds.posterEditFragment)
                            }

                            2 -> {
                                MarketingPosterViewModel.posterForm.extend = ResourceIntroductionExtend()
                                launch(ViewIds.posterEditFragment)
                            }

                            3 -> {
                                MarketingPosterViewModel.posterForm.extend = PersonalStoryExtend()
                                launch(ViewIds.posterEditFragment)
                            }

                            4 -> {
                                MarketingPosterViewModel.posterForm.extend = SharePointExtend()
                                launch(ViewIds.sharePointEditFragment)
                            }

                            5 -> {
                                MarketingPosterViewModel.posterForm.extend = EventPromotionExtend()
                                // For event promotions, typeId picks the festival argument. The
                                // pairs 5–6, 7–8, 9–10 and 11–12 map to 19, 20, 21 and 22, and 13
                                // to 18 map one-to-one onto 23 to 28. For example, typeId 14 sends
                                // 24.
                                when (MarketingPosterViewModel.posterForm.typeId) {
                                    5, 6 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 19)
                                        )
                                    }

                                    7, 8 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 20)
                                        )
                                    }

                                    9, 10 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 21)
                                        )
                                    }

                                    11, 12 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 22)
                                        )
                                    }

                                    13 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 23)
                                        )
                                    }

                                    14 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 24)
                                        )
                                    }

                                    15 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 25)
                                        )
                                    }

                                    16 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 26)
                                        )
                                    }

                                    17 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 27)
                                        )
                                    }

                                    18 -> {
                                        launch(
                                            ViewIds.activityPromotionEditFragment,
                                            bundleOf("bundle.key.festival" to 28)
                                        )
                                    }

                                    else -> {
                                        // Any other typeId opens the same editor with no festival
                                        // bundle.
                                        launch(ViewIds.activityPromotionEditFragment)
                                    }
                                }
                            }

                            6 -> {
                                MarketingPosterViewModel.posterForm.extend = ProductPromotionExtend()
                                launch(ViewIds.productPromotionEditFragment)
                            }
                        }
                    } else {
                        // Items with an id of 1 or more keep their existing extend and always open
                        // the general poster editor, whatever their type.
                        launch(ViewIds.posterEditFragment)
                    }
                }
            }
        }
        // Paging and state views apply only to the own-posters list. Refresh reloads from the
        // first page, while load-more passes false so the next page is requested.
        if (MarketingPosterViewModel.selectedIndex == 0) {
            binding.refreshLayout.apply {
                stateEnabled = true
                onRefresh {
                    refresh(true)
                }
                onLoadMore {
                    refresh(false)
                }
                // showPosters passes the empty message as the tag, and this copies it into the
                // empty layout's text view when it is a CharSequence.
                onEmpty { tag ->
                    if (tag is CharSequence) {
                        stateLayout?.findViewById<AppCompatTextView>(ViewIds.emptyText)
                            ?.setText(
                                tag
                            )
                    }
                }
            }
        } else {
            // The template list is loaded in full by refreshTemplates, so pulling the layout does
            // nothing there.
            binding.refreshLayout.setEnabled( false )
        }
    }

    /**
     * On each resume, the own-posters list reuses the repository's cached posters when there are
     * any and otherwise fetches the first page. The template list is fetched every time.
     */
    override fun onResume() {
        super.onResume()
        if (MarketingPosterViewModel.selectedIndex == 0) {
            if (MarketingPosterRepository.instance.posters.isNotEmpty()) {
                showPosters()
            } else {
                refresh(true)
            }
        } else {
            refreshTemplates()
        }
    }

    /**
     * Loads one page of the user's posters. On failure it finishes the refresh as unsuccessful and
     * shows the response message as a toast; on success it hands off to showPosters.
     */
    private fun refresh(
        isRefresh: Boolean
    ) = fragmentScope.launchOnMain {
        val resp = MarketingPosterViewModel.requestGetMines(isRefresh)
        if (resp.isError()) {
            binding.refreshLayout.finish(false)
            showToast(resp.message())
        } else {
            showPosters()
        }
    }

    /**
     * Requests the templates, then shows only those whose data.type equals selectedIndex. For
     * example, index 4 keeps the type-4 templates.
     */
    fun refreshTemplates() = fragmentScope.launchOnMain {
        MarketingPosterViewModel.requestGetTemplates()
        binding.recyclerView.bindingAdapter.models = MarketingPosterViewModel.templates.filter {
            it.data.type == MarketingPosterViewModel.selectedIndex
        }
    }

    /**
     * Puts mines into the adapter, then shows either the empty state or the content.
     */
    private fun showPosters() {
        binding.recyclerView.bindingAdapter.models = MarketingPosterViewModel.mines
        if (MarketingPosterViewModel.mines.isEmpty()) {
            binding.refreshLayout.showEmpty("您还没有数据")
        } else {
            binding.refreshLayout.showContent()
            // Finishes the refresh as successful, passing the repository's current refreshingState
            // value as finish's second argument.
            binding.refreshLayout.finish(true, MarketingPosterRepository.instance.refreshingState.value)
        }
    }

    /**
     * Unchecks every DataItem and then switches the adapter into toggle mode. As a result,
     * selection mode always starts with nothing checked, and onToggle rebinds all rows.
     */
    fun clearSelection() {
        val adapter = binding.recyclerView.bindingAdapter
        adapter.models?.forEach {
            if (it is DataItem) {
                it.checked = false
            }
        }
        adapter.toggle(true)
    }

    /**
     * requestDeletePoster returns an error message, and a blank one means success, which triggers
     * a reload from the first page.
     */
    fun onClickDelete(
    ) = fragmentScope.launchOnMain {
        val errMsg = MarketingPosterViewModel.requestDeletePoster()
        // A blank message means the deletion succeeded
        if (errMsg.isBlank()) {
            refresh(true)
        } else {
            showToast(errMsg)
        }
        // Runs after success and failure alike, so the adapter always leaves selection mode after
        // a delete attempt.
        stopLoadMore()
    }

    /**
     * Leaves selection mode through toggle(false); onToggle then restores the header and hides the
     * delete group.
     */
    fun stopLoadMore() {
        binding.recyclerView.bindingAdapter.toggle(false)
    }

}
