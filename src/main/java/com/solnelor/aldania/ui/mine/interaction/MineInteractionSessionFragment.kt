/*
 * Shows one visitor interaction session: a header with the visitor name, four toggled panels of
 * profile and behavior data, and a refreshable conversation list. The session comes in as a JSON
 * string argument and is decoded into the view model. Its id and visitor id drive the three API
 * calls made through ServiceLocator. The selection LiveData is the shared state: the toggle
 * methods write it, the observer set up in initExtend reacts through updateVisibility, and
 * dismissing the call dialog sets it back to -1. Each successful fetch rebuilds the messages in
 * the view model, and reload hands them to the list adapter.
 */
package com.solnelor.aldania.ui.mine.interaction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.network.ServiceLocator
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import coil3.load
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solnelor.aldania.databinding.FragmentMineInteractionSessionBinding
import com.solnelor.aldania.databinding.ItemMineInteractionSessionMessageBinding
import com.solnelor.aldania.dialog.ConfirmDialog
import com.solnelor.aldania.common.ext.dp
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import insets.awaitStatusBarHeight
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import logging.Logger
import aldania.network.response.ApiResult
import aldania.network.response.StatisticsSessionBehaviorResponse
import aldania.network.response.StatisticsSessionDetailResponse
import aldania.network.response.StatisticsSessionExtendResponse
import aldania.network.response.StatisticsSessionResponse
import repository.ProfileRepository
import com.solnelor.aldania.ext.getColorCompatible
import app.uri.showToast

class MineInteractionSessionFragment :
    BaseFragment<FragmentMineInteractionSessionBinding>(LayoutIds.fragment_mine_interaction_session) {

    companion object {
        const val SPAN_COUNT = 8
    }

    /**
     * Holds the decoded session, the fetched extended data, the message list and the panel
     * selection, so they outlive view recreation.
     */
    val viewModel by viewModels<VM>()

    /**
     * Waits for the status bar height and uses it as the header's top padding, keeping the other
     * three paddings as they are.
     */
    override suspend fun initEdgeToEdge() = with(binding.headerBinding.root) {
        val dx = requireActivity().awaitStatusBarHeight()
        setPadding(paddingLeft, dx, paddingRight, paddingBottom)
    }

    override fun initViews() {
        binding.setFragment(this)
        // A missing or blank argument counts as no session.
        val session = arguments?.getString("bundle.key.session")?.takeIf { it.isNotBlank() }
        if (session == null) {
            // Returns right away so nothing below runs without a decoded session.
            navigateBack()
            return
        }
        // Must happen before initExtend and initMessages, because their requests read session.id
        // and session.visitorId.
        viewModel.session = Json.decodeFromString<StatisticsSessionResponse>(session)
        // Both header updates are posted, so they run from the view's message queue after
        // initViews returns.
        binding.headerBinding.root.post {
            binding.headerBinding.root.setBackgroundColor(requireContext().getColorCompatible(ColorRes.header_background))
        }
        binding.headerBinding.titleView.post {
            binding.headerBinding.titleView.text = viewModel.session.visitorName
        }
        initExtend()
        initMessages()
    }

    /**
     * The coroutine keeps its steps in order: register the observer, wait for both extended-data
     * requests, then fill the panel texts from the results.
     */
    fun initExtend(): Job = lifecycleScope.launch {
        // The observer is registered before the requests, so a selection made while they are
        // pending opens a panel that still shows the view model's default data.
        viewModel.selection.observe(viewLifecycleOwner) {
            this@MineInteractionSessionFragment.updateVisibility(it)
        }
        // Suspends until both the detail and the behavior responses have been assigned in the view
        // model.
        viewModel.requestGetExtend()
        with(binding) {
            textView18.text = "年龄：${viewModel.detail.age}"
            // Gender code 1 maps to male, 2 to female, and any other value to unknown.
            textView19.text = when (viewModel.detail.gender) {
                1 -> "性别：男"
                2 -> "性别：女"
                else -> "性别：未知"
            }
            textView22.text = "购买动机：\n${viewModel.detail.motivation}"
            textView21.text = "产品偏好：\n${viewModel.detail.preference}"
            textView8.text = "近一个月内来访${viewModel.extend.count}次"
            // Only the first five entries have a view to show their count in
            val visitCounts = listOf(textView2, textView3, textView4, textView5, textView6)
            viewModel.extend.browses.forEachIndexed { index, item ->
                val textView = visitCounts.getOrNull(index) ?: return@forEachIndexed
                // A count of 1 or less leaves the label empty. For example, a count of 3 shows "3"
                // and a count of 1 shows "".
                textView.text = if (item.count > 1) item.count.toString() else ""
            }
            val browseCounts = listOf(textView10, textView11, textView12, textView13, textView14)
            // Purchases fill the second row of five labels. Entries past the fifth are skipped, as
            // in the loop above.
            viewModel.extend.purchases.forEachIndexed { index, item ->
                val textView = browseCounts.getOrNull(index) ?: return@forEachIndexed
                textView.text = if (item.count > 1) item.count.toString() else ""
            }
            // The call controls appear only when the detail has a non-blank phone number.
            if (viewModel.detail.phone.isNotBlank()) {
                layer2.visibility = View.VISIBLE
                textView16.visibility = View.VISIBLE
            } else {
                layer2.visibility = View.GONE
                textView16.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up the conversation list and its refresh layout, then starts the first load.
     */
    private fun initMessages() {
        binding.recyclerView
            .linear()
            .divider {
                // A 16dp divider with color 0 is fully transparent, so it only adds space between
                // bubbles.
                setDivider(16.dp)
                setColor(0)
            }
            .setup {
                // Each Item model is bound with the message bubble layout.
                addType<Item>(LayoutIds.item_mine_interaction_session_message)
                onBind {
                    val itemBinding = this.getBinding<ItemMineInteractionSessionMessageBinding>()
                    val model = this.getModel<Item>()
                    itemBinding.text.text = model.message
                    // Items marked isMe show the profile avatar and right-aligned text. Other
                    // items show the image view and left-aligned text.
                    if (model.isMe) {
                        itemBinding.image.visibility = View.GONE
                        itemBinding.avatar.visibility = View.VISIBLE
                        // The avatar is loaded only when the profile has a non-blank avatar URL,
                        // and it is cropped to a circle.
                        val avatar = ProfileRepository.DEFAULT.profile.avatar
                        if (avatar.isNotBlank()) {
                            itemBinding.avatar.load(avatar) {
                                transformations(CircleCropTransformation())
                            }
                        }
                        // Changes the bubble background's drawable level: 1 here for own messages,
                        // 0 in the other branch.
                        itemBinding.text.background.level = 1
                        // Rows are recycled, so each bind clones the row's current constraints and
                        // sets the text's horizontal bias again in both branches. Bias 1 pins the
                        // text right and bias 0 pins it left.
                        itemBinding.root.setConstraintSet(
                            ConstraintSet()
                                .apply {
                                    clone(itemBinding.root)
                                    setHorizontalBias(itemBinding.text.id, 1f)
                                }
                        )
                    } else {
                        itemBinding.image.visibility = View.VISIBLE
                        itemBinding.avatar.visibility = View.GONE
                        itemBinding.text.background.level = 0
                        itemBinding.root.setConstraintSet(
                            ConstraintSet()
                                .apply {
                                    clone(itemBinding.root)
                                    setHorizontalBias(itemBinding.text.id, 0f)
                                }
                        )
                    }
                }
            }
        binding.pageRefreshLayout.apply {
            // Turns on the layout's state views, which showEmpty and showContent switch between.
            stateEnabled = true
            // Pull-to-refresh and load-more both go through reload. Load-more passes false, which
            // reload forwards as the refresh flag to requestGetMessages.
            onRefresh {
                this@MineInteractionSessionFragment.lifecycleScope.launch {
                    this@MineInteractionSessionFragment.reload()
                }
            }
            onLoadMore {
                this@MineInteractionSessionFragment.lifecycleScope.launch {
                    this@MineInteractionSessionFragment.reload(false)
                }
            }
            // Writes the message passed to showEmpty into the empty view's text field, if that
            // view is present.
            onEmpty { emptyMessage ->
                stateLayout?.findViewById<AppCompatTextView>(ViewIds.tv_empty_message)?.text = "$emptyMessage"
            }
        }
        viewScope.launchTask {
            this@MineInteractionSessionFragment.reload()
        }
    }

    //
    // Extend Data
    //

    private fun updateVisibility(index: Int) {
        // Any index of 0 or more shows the divider line. The value -1, meaning no selection, makes
        // it invisible while keeping its space.
        binding.viewLine.visibility = if (index >= 0) View.VISIBLE else View.INVISIBLE
        // Hides every panel view first, so only the group for the new index is visible afterwards.
        // With -1 everything stays hidden.
        listOf(
            binding.textView18, binding.textView19,
            binding.textView22,
            binding.textView21,
            binding.textView9, binding.textView8, binding.textView7,
            binding.imageView2, binding.imageView3, binding.imageView4, binding.imageView5, binding.imageView6,
            binding.textView2, binding.textView3, binding.textView4, binding.textView5, binding.textView6,
            binding.textView15,
            binding.imageView7, binding.imageView8, binding.imageView9, binding.imageView10, binding.imageView11,
            binding.textView10, binding.textView11, binding.textView12, binding.textView13, binding.textView14,
        ).forEach { it.visibility = View.GONE }
        when (index) {
            0 -> {
                binding.textView18.visibility = View.VISIBLE
                binding.textView19.visibility = View.VISIBLE
            }

            1 -> {
                binding.textView22.visibility = View.VISIBLE
                binding.textView21.visibility = View.VISIBLE
            }

            // Shows the visit-count text and both rows of five images. Each image whose entry has
            // a non-blank URL gets loaded.
            2 -> {
                binding.textView7.visibility = View.VISIBLE
                binding.textView8.visibility = View.VISIBLE
                binding.textView9.visibility = View.VISIBLE
                val visitImages = listOf(
                    binding.imageView2,
                    binding.imageView3,
                    binding.imageView4,
                    binding.imageView5,
                    binding.imageView6
                )
                visitImages.forEach { image -> image.visibility = View.VISIBLE }
                val visitCounts = listOf(
                    binding.textView2, binding.textView3, binding.textView4, binding.textView5, binding.textView6
                )
                // Only the first five browse entries have an image view. Because getOrNull returns
                // early, the index into visitCounts below is always within range.
                viewModel.extend.browses.forEachIndexed { position, item ->
                    val imageView = visitImages.getOrNull(position) ?: return@forEachIndexed
                    item.url.takeIf { it.isNotBlank() }?.let { url ->
                        imageView.load(url)
                    }
                    // Count labels show only for counts above 1, which matches the empty text set
                    // in initExtend.
                    visitCounts[position].visibility = if (item.count > 1) View.VISIBLE else View.GONE
                }
                binding.textView15.visibility = View.VISIBLE
                val browseImages = listOf(
                    binding.imageView7,
                    binding.imageView8,
                    binding.imageView9,
                    binding.imageView10,
                    binding.imageView11
                )
                browseImages.forEach { image -> image.visibility = View.VISIBLE }
                val browseCounts = listOf(
                    binding.textView10, binding.textView11, binding.textView12, binding.textView13, binding.textView14
                )
                viewModel.extend.purchases.forEachIndexed { position, item ->
                    val imageView = browseImages.getOrNull(position) ?: return@forEachIndexed
                    item.url.takeIf { it.isNotBlank() }?.let { url ->
                        imageView.load(url)
                    }
                    browseCounts[position].visibility = if (item.count > 1) View.VISIBLE else View.GONE
                }
            }

            // Hides all panels and opens a dialog asking whether to call the detail's phone
            // number.
            3 -> {
                val phone = viewModel.detail.phone
                ConfirmDialog(requireContext())
                    .setOnCreate { dialog, binding ->
                        binding.textAction.text = "是否呼叫 $phone"
                        // Tapping the message opens the dialer pre-filled with the number and then
                        // always dismisses the dialog.
                        binding.textMessage.setOnClickListener {
                            val intent = Intent("android.intent.action.DIAL").setData(Uri.parse("tel:$phone"))
                            // runCatching keeps a failed activity start from crashing. It is
                            // logged, and a toast tells a device without a dialer apart from other
                            // failures.
                            val result = kotlin.runCatching {
                                this@MineInteractionSessionFragment.startActivity(intent)
                            }
                            result.onFailure {
                                Logger.error("MineInteractionSession", "Call user $phone failed", it)
                                (if (it is ActivityNotFoundException) "当前手机无法拨号" else "拨号失败").showToast()
                            }
                            dialog.dismiss()
                        }
                    }
                    .setOnDismiss { _, _ ->
                        this@MineInteractionSessionFragment.viewModel.selection.value = -1
                    }
                    .showDialog()
            }
        }
    }

    //
    // Data
    //

    suspend fun reload(refresh: Boolean = true) {
        // Fetches the whole session detail. On success the view model has already replaced its
        // messages before this returns.
        val result = viewModel.requestGetMessages(refresh)
        with(binding) {
            result.apply {
                // On error the previous messages stay in the adapter. A toast shows the result's
                // message and the refresh or load-more is finished as failed.
                if (isError) {
                    msg.showToast()
                    pageRefreshLayout.finish(false, viewModel.hasMore)
                } else {
                    // Assigns the view model's own mutable list to the adapter.
                    recyclerView.bindingAdapter.models = viewModel.messages
                    // An empty result shows the empty state instead of finishing the refresh.
                    if (viewModel.messages.isEmpty()) {
                        pageRefreshLayout.showEmpty("您还没有数据")
                    } else {
                        pageRefreshLayout.showContent()
                        pageRefreshLayout.finish(true, viewModel.hasMore)
                    }
                }
            }
        }
    }

    //
    // Selection
    //

    fun toggleChoiceZero() {
        // Choosing the panel that is already selected deselects it (-1). Any other value selects
        // panel 0. The three methods below follow the same rule for panels 1 to 3.
        viewModel.selection.value = if (viewModel.selection.value == 0) -1 else 0
    }

    fun toggleChoiceOne() {
        viewModel.selection.value = if (viewModel.selection.value == 1) -1 else 1
    }

    fun toggleChoiceTwo() {
        viewModel.selection.value = if (viewModel.selection.value == 2) -1 else 2
    }

    fun toggleChoiceThree() {
        viewModel.selection.value = if (viewModel.selection.value == 3) -1 else 3
    }

    /**
     * Pops this destination off the navigation back stack.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    //
    // ViewModel
    //

    class VM : ViewModel() {

        /**
         * Starts as a default instance, so requests made before initViews decodes the argument see
         * its default id.
         */
        var session: StatisticsSessionResponse = StatisticsSessionResponse()
        var hasMore: Boolean = false
        /**
         * Conversation items in display order, as built by requestGetMessages.
         */
        val messages: MutableList<Item> = mutableListOf()
        /**
         * -1 means no panel is selected. Values 0 to 3 pick a panel in updateVisibility.
         */
        val selection: MutableLiveData<Int> = MutableLiveData(-1)
        /**
         * Stays at its default until requestGetExtend replaces it, and initExtend reads it only
         * after that call returns.
         */
        var detail: StatisticsSessionExtendResponse = StatisticsSessionExtendResponse()
        var extend: StatisticsSessionBehaviorResponse = StatisticsSessionBehaviorResponse()

        /**
         * 获取消息列表
         */
        suspend fun requestGetMessages(
            refresh: Boolean = true,
            ignore: Boolean = true
        ): ApiResult<List<StatisticsSessionDetailResponse>> {
            val id = session.id
            // A non-positive id returns a result that carries an invalid-session message and an
            // empty list, without calling the API or touching messages.
            if (id <= 0) {
                return ApiResult("error", "无效会话Id，请返回上一页面重试", emptyList())
            }
            val result = ServiceLocator.instance.statisticsApi.getStatisticsSessionDetail(id)
            // On success the list is rebuilt from scratch. Each record adds its question as a
            // visitor item and then its non-blank answer as an own item. For example, two records,
            // one with both parts and one with only a question, give three items.
            if (result.isSuccess) {
                messages.clear()
                result.data.forEach {
                    if (it.question.isNotBlank()) messages += Item(false, it.question)
                    if (it.answer.isNotBlank()) messages += Item(true, it.answer)
                }
            } else if (!ignore) {
                // Only when ignore is false does a failed request clear the list. With the default
                // true, the earlier messages are kept.
                messages.clear()
            }
            return result
        }

        /**
         * 获取会话扩展数据
         */
        suspend fun requestGetExtend() {
            // Runs the two requests one after the other, using the session id for the detail and
            // the visitor id for the behavior data. Each response's data replaces the current
            // value.
            detail = ServiceLocator.instance.statisticsApi.getStatisticsSessionExtend(session.id).data
            extend = ServiceLocator.instance.statisticsApi.getStatisticsSessionBehavior(session.visitorId).data
        }
    }

    //
    // Item
    //

    data class Item(
        val isMe: Boolean = true,
        val message: CharSequence = "",
    )
}
