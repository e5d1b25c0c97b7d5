/*
 * Shows the user's saved marketing content for one category as a paged, refreshable list, and lets
 * the user select items in an edit mode to delete them or open one in a detail screen. The
 * category comes from the fragment arguments, and initList wires the adapter and refresh layout
 * before the first load. Loading and deleting go through the view model, and results always come
 * back through viewModel.items. The adapter's toggle mode is the single edit-mode flag read by
 * binding, clicks and the checkboxes.
 */
package com.solnelor.aldania.ui.marketing.content

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.R
import com.solnelor.aldania.databinding.FragmentMarketingContentMineBinding
import com.solnelor.aldania.databinding.ItemMarketingContentMineBinding
import com.solnelor.aldania.dialog.InvitationLimitDialog
import com.solnelor.aldania.common.ext.dp
import insets.awaitStatusBarHeight
import app.aigc.InvitationHelper
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.marketing.content.MarketingContentMineViewModel
import app.marketing.content.MarketingContentViewModel
import app.uri.showToast
import app.ui.model.ContentItem
import com.solnelor.aldania.ext.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MarketingContentMineFragment : BaseFragment<FragmentMarketingContentMineBinding>(R.layout.fragment_marketing_content_mine) {
    private val viewModel: MarketingContentMineViewModel by viewModels()

    /**
     * Suspends until the status bar height is known, then pads the header's top by it and keeps
     * its other paddings.
     */
    override suspend fun initEdgeToEdge() {
        val header = binding.layoutHeader.root
        val top = requireActivity().awaitStatusBarHeight()
        header.setPadding(
            header.paddingLeft,
            top,
            header.paddingRight,
            header.paddingBottom,
        )
    }

    override fun initViews() {
        binding.lifecycleOwner = this

        // Bundle.getInt returns 0 when "scene" is absent, so only an explicit negative value
        // reaches the early navigateBack below.
        arguments?.let {
            val categoryId = it.getInt("scene")
            viewModel.categoryId = categoryId
        }
        if (viewModel.categoryId < 0) {
            navigateBack()
            return
        }

        // The list and the first load are set up only once a usable category id is in place.
        initList()
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun initList() {
        // The transparent 16dp divider works purely as vertical spacing between cards.
        binding.recyclerView.linear().divider {
            setDivider(16.dp)
            setColor(Color.TRANSPARENT)
        }.setup {
            addType<ContentItem>(R.layout.item_marketing_content_mine)
            onBind {
                val model = getModel<ContentItem>()
                val itemBinding = getBinding<ItemMarketingContentMineBinding>()

                // The remainder picks the icon: categoryId 20 gives 20 % 17 = 3, so
                // ic_content_type_3. Several remainders share drawables, and a negative id gives a
                // negative remainder that falls to the else branch.
                val iconId = when (model.content.categoryId % 17 /* 图标类型 */) {
                    0 -> R.drawable.ic_content_type_0
                    1 -> R.drawable.ic_content_type_1
                    2 -> R.drawable.ic_content_type_2
                    3 -> R.drawable.ic_content_type_3
                    4 -> R.drawable.ic_content_type_4
                    5 -> R.drawable.ic_content_type_5
                    6 -> R.drawable.ic_content_type_6
                    7 -> R.drawable.ic_content_type_7
                    8 -> R.drawable.ic_content_type_8
                    9 -> R.drawable.ic_content_type_9
                    10 -> R.drawable.ic_content_type_0
                    11 -> R.drawable.ic_content_type_11
                    12 -> R.drawable.ic_content_type_5
                    13 -> R.drawable.ic_content_type_6
                    14 -> R.drawable.ic_content_type_7
                    15 -> R.drawable.ic_content_type_9
                    16 -> R.drawable.ic_content_type_11
                    else -> R.drawable.ic_content_type_9
                }
                itemBinding.imageView.setImageResource(iconId)
                itemBinding.contentView.text = model.content.sceneName
                // The stored time is in seconds and is scaled to milliseconds. The single shared
                // date object is overwritten and formatted on each bind.
                date.time = model.content.time * 1000L
                itemBinding.countView.text = dateFormat.format(date)
                itemBinding.titleView.text = model.content.content

                // The checkbox is reset in both branches so that a recycled row never keeps a
                // stale checked state from another item.
                if (this@setup.toggleMode) {
                    itemBinding.checkBox.visibility = View.VISIBLE
                    itemBinding.checkBox.isChecked = model.checked
                } else {
                    itemBinding.checkBox.visibility = View.GONE
                    itemBinding.checkBox.isChecked = false
                }
            }
            // notifyItemRangeChanged re-runs onBind for every row so that all checkboxes appear or
            // hide together with the mode.
            onToggle { _, isEdit, _ ->
                if (isEdit) {
                    binding.emptyGroup.visibility = View.VISIBLE
                    binding.selectText.visibility = View.GONE
                } else {
                    binding.emptyGroup.visibility = View.GONE
                    binding.selectText.visibility = View.VISIBLE
                }
                notifyItemRangeChanged(0, itemCount)
            }
            onClick(R.id.action) {
                val model = getModel<ContentItem>()
                // In edit mode a tap only flips the item's selection and rebinds that one row,
                // with no navigation.
                if (this@setup.toggleMode) {
                    model.checked = !model.checked
                    notifyItemChanged(modelPosition)
                } else {
                    // When this check passes, the dialog is shown and the handler returns before
                    // any navigation happens.
                    if (InvitationHelper.hasFreeVoiceQuota()) {
                        InvitationLimitDialog(requireActivity()).setBindCallback { _, binding ->
                            binding.thirdText.text = "您的账号未激活，功能试用次数已用完，请激活您的账号之后再使用"
                        }.showWithConfig()
                        return@onClick
                    }

                    // The chosen content is stored in a shared static field before the detail
                    // screen opens.
                    MarketingContentViewModel.config = model.content

                    val current = Json.encodeToString(model.content)
                    // The label comes from sceneId and then categoryId: sceneId 2 with category 5
                    // gives the second label, and sceneId 3 gives the third-party label for any
                    // category. Other combinations get an empty string.
                    val platform = when (model.content.sceneId) {
                        1, 2 -> when (model.content.categoryId) {
                            1, 2, 3, 7, 8, 9, 10, 11 -> "朋友圈、社群"
                            4, 5, 6 -> "朋友圈"
                            else -> ""
                        }

                        3 -> "第三方平台"
                        else -> ""
                    }
                    this@MarketingContentMineFragment.launch(
                        R.id.action_content_detail,
                        bundleOf(
                            "bundle.key.current" to current,
                            "bundle.key.content" to model.content.content,
                            "bundle.key.suggestion" to model.content.suggestion,
                            "bundle.key.platform" to platform,
                        ),
                    )
                }
            }
        }

        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh reloads from the start, and load-more asks the view model to append the
        // next page.
        refreshLayout.onRefresh {
            this@MarketingContentMineFragment.refresh()
        }
        refreshLayout.onLoadMore {
            this@MarketingContentMineFragment.refresh(true)
        }
        refreshLayout.stateEnabled = true
        // Receives the text passed to showEmpty in updateContents and writes it into the state
        // layout's text view.
        refreshLayout.onEmpty { model ->
            if (model is CharSequence) {
                refreshLayout.stateLayout?.findViewById<AppCompatTextView>(R.id.state_text)?.text = model
            }
        }

        refresh()
    }

    /**
     * Turning toggle off fires onToggle, which rebinds every row without checkboxes.
     */
    fun exitEditMode() {
        binding.recyclerView.bindingAdapter.toggle(false)
    }

    /**
     * Selections are cleared before toggling, so the rebind triggered by onToggle shows every box
     * unchecked.
     */
    fun enterEditMode() {
        binding.recyclerView.bindingAdapter.run {
            models?.forEach {
                if (it is ContentItem) {
                    it.checked = false
                }
            }
            toggle(true)
        }
    }

    /**
     * The server message is always shown. On success the fragment leaves edit mode and reassigns
     * the adapter models from viewModel.items.
     */
    fun onClickDelete() = viewScope.launchWithDefaults {
        val response = viewModel.requestDeleteContent()
        showToast(response.message)
        if (response.isSuccess) {
            binding.recyclerView.bindingAdapter.toggle(false)
            binding.recyclerView.bindingAdapter.models = viewModel.items
        }
    }

    val date = Date()
    /**
     * Locale.ROOT keeps the yyyy/MM/dd HH:mm output independent of the device language.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT)

    /**
     * Shows the response message either way. On failure it only ends the refresh or load-more
     * animation and marks it as failed.
     */
    fun refresh(append: Boolean = false) = viewScope.launchWithDefaults {
        val response = viewModel.requestGetContents(append)
        showToast(response.message)
        if (response.isSuccess) {
            updateContents()
        } else {
            binding.refreshLayout.finish(false)
        }
    }

    /**
     * Reassigning the models redraws the list. An empty result switches to the empty state with
     * its message, and otherwise hasMore decides whether load-more stays available.
     */
    private fun updateContents() {
        binding.recyclerView.bindingAdapter.models = viewModel.items

        if (viewModel.items.isEmpty()) {
            binding.refreshLayout.showEmpty("您还没有保存文案，赶紧去试试吧")
        } else {
            binding.refreshLayout.run {
                showContent()
                finish(true, viewModel.hasMore)
            }
        }
    }
}
