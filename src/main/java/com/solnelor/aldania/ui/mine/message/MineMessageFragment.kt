package com.solnelor.aldania.ui.mine.message

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import coil3.load
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemAttached
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solnelor.aldania.databinding.FragmentMineMessageBinding
import com.solnelor.aldania.databinding.ItemMineMessageMessageBinding
import com.solnelor.aldania.databinding.ItemMineMessageOrderBinding
import com.solnelor.aldania.databinding.ItemMineMessageSystemBinding
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solnelor.aldania.ext.getColorCompatible
import com.solnelor.aldania.common.ext.toast
import aldania.network.response.GetOrderMessageResponse
import aldania.network.response.GetStatisticsMessageResponse
import aldania.network.response.SystemMessageResponse
import androidx.core.view.WindowCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger
import com.solnelor.aldania.ext.launch
import app.network.ServiceLocator
import repository.ProfileRepository
import repository.StatisticsRepository
import com.solnelor.aldania.R
import insets.awaitStatusBarHeight
import app.util.ClipboardHelper
import app.util.appendClickable
import com.solnelor.aldania.common.ext.dp

class MineMessageFragment : BaseFragment<FragmentMineMessageBinding>() {
    private val viewModel by viewModels<VM>()

    // 日期格式化
    private val date = Date()
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ROOT)
    /**
     * 适配状态栏
     */
    override suspend fun initEdgeToEdge() {
        // 适应状态栏高度
        binding.headerBinding.root.updatePadding(top = requireActivity().awaitStatusBarHeight())
    }
    /**
     * 初始化界面视图
     */
    override fun initViews() {
        // Exposes the fragment to the layout so its expressions can call switchType and
        // navigateBack.
        binding.setFragment(this)
        // 启用沉浸式适配
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)

        // 启用界面状态检测
        observeStatus()

        // 刷新用户统计
        viewModel.refreshIncrease()

        // 初始化消息列表
        initMessageList()
    }

    /**
     * 初始化消息列表
     */
    private fun initMessageList() = binding.recyclerView.linear().divider {
        setDivider(16.dp)
    }.setup {
        addType<GetStatisticsMessageResponse>(R.layout.item_mine_message_message)
        addType<OrderMessage>(R.layout.item_mine_message_order)
        addType<SystemMessage>(R.layout.item_mine_message_system)
        onBind {
            when (itemViewType) {
                R.layout.item_mine_message_message -> {
                    val itemBinding = getBinding<ItemMineMessageMessageBinding>()
                    val response = getModel<GetStatisticsMessageResponse>()
                    itemBinding.contentText.text = response.getContent()
                    itemBinding.nameText.text = linkifySender(response.getSender())
                    // Without LinkMovementMethod the clickable sender span would draw but never
                    // receive taps.
                    itemBinding.nameText.movementMethod = LinkMovementMethod.getInstance()
                    // One Date instance is reused for every row. This works because binding runs
                    // on the main thread and format reads the time immediately after it is set.
                    // Times are epoch milliseconds shown in the device time zone. Locale.ROOT
                    // keeps the digits ASCII.
                    itemBinding.statusText.text = dateFormat.format(date.apply {
                        time = response.getCreationTime()
                    })
                }
                R.layout.item_mine_message_order -> {
                    val itemBinding = getBinding<ItemMineMessageOrderBinding>()
                    val model = getModel<OrderMessage>()
                    val response = model.response
                    itemBinding.phoneText.text = response.content
                    itemBinding.nameText.text = linkifySender(response.sender)
                    itemBinding.nameText.movementMethod = LinkMovementMethod.getInstance()
                    itemBinding.totalText.text = dateFormat.format(date.apply {
                        time = response.time
                    })
                    itemBinding.countText.text = response.orderId
                    itemBinding.amountText.text = response.orderStatus
                    itemBinding.timeText.text = dateFormat.format(date.apply {
                        time = response.orderTime
                    })
                }
                R.layout.item_mine_message_system -> {
                    val itemBinding = getBinding<ItemMineMessageSystemBinding>()
                    val model = getModel<SystemMessage>()
                    val response = model.response
                    itemBinding.icon.load(R.drawable.tong_zhi)
                    // System messages always show a fixed avatar and sender name, not data from
                    // the response.
                    itemBinding.contentText.text = "示例官方"
                    itemBinding.actionText.text = dateFormat.format(date.apply {
                        time = response.time
                    })
                    itemBinding.titleText.text = response.content
                }
            }
        }
        onClick(R.id.copyText) {
            val getOrderMessageResponse = getModel<OrderMessage>().response
            ClipboardHelper.copy(getOrderMessageResponse.orderId)
        }
        onClick(R.id.linkText) {
            val model = getModel<OrderMessage>()
            val response = model.response
            this@MineMessageFragment.launch(
                R.id.actionMineMessageFragmentToMineOrderDetailFragment,
                bundleOf("bundle.key.id" to response.orderId)
            )
        }
        onClick(R.id.titleText, R.id.actionText) {
            val model = getModel<SystemMessage>()
            val response = model.response
            val uri = Uri.parse(response.extend)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // startActivity throws when no app can handle the URI. In that case the link is copied
            // to the clipboard and the user is told to open it in a browser.
            runCatching {
                startActivity(intent)
            }.onFailure {
                Logger.e("MineMessageFragment", "Open browser failed", it)
                ClipboardHelper.copy(response.extend)
                "已复制到剪贴板，请在手机浏览器中打开".toast()
            }
        }
    }.let {
        // 初始化内容刷新
        binding.pageRefreshLayout.apply {
            // Enables the state layout so that showContent, showEmpty and showError can swap
            // views.
            stateEnabled = true
            onRefresh {
                viewModel.reload()
            }
            // Load-more passes refresh = false, so the next page is appended instead of replacing
            // the list.
            onLoadMore {
                viewModel.reload(false)
            }
            onEmpty { message ->
                stateLayout?.findViewById<AppCompatTextView>(R.id.messageText)?.text = "$message"
            }
        }

        // 判断用户类型
        when (ProfileRepository.profile.mallRole) {
            // User type 3 sees the extra tab and starts on orders (type 0). Everyone else has it
            // hidden and starts on messages (type 1).
            3 -> {
                binding.relativeLayout1.isVisible = true
                switchType(0)
            }
            else -> {
                binding.relativeLayout1.isVisible = false
                switchType(1)
            }
        }
    }

    /**
     * Shows the sender in the link color without an underline. Tapping it opens the dialer with a
     * tel: URI built from the sender text. The activity context is not required, since
     * FLAG_ACTIVITY_NEW_TASK is set.
     */
    private fun linkifySender(sender: CharSequence): CharSequence = requireContext().run {
        SpannableStringBuilder().apply {
            appendClickable(sender) {
                paint {
                    it.color = requireContext().getColorCompatible(ColorRes.link)
                    it.isUnderlineText = false
                }
                onClick {
                    startActivity(Intent(Intent.ACTION_DIAL).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse("tel:$sender")
                    })
                }
            }
        }
    }

    /**
     * 启动状态监听
     */
    private fun observeStatus() = viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs only while resumed. StateFlow hands the latest Status to each new
        // collector, so badges and list state are redrawn after every resume.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.state.collect { state ->
                renderTabBadges(state)
                renderRefreshState(state)
            }
        }
    }

    /**
     * 导航回上一个界面
     */
    fun navigateBack() {
        // 退到上一界面
        findNavController().navigateUp()
    }

    /**
     * 切换标签页
     */
    fun switchType(type: Int) {
        // Tab switches are ignored while a refresh or load-more is running. The reload coroutine
        // reads the type only when it runs and writes into the one shared messages list, so
        // switching mid-load could put rows from the old tab under the new one.
        if (binding.pageRefreshLayout.state != RefreshState.None) return
        if (viewModel.state.value.type != type) {
            // Both the adapter models and the shared list are emptied, so the new tab's first page
            // does not appear after the old tab's rows.
            binding.recyclerView.models = emptyList()
            viewModel.messages.clear()
            viewModel.state.update {
                it.copy(type = type)
            }
            // The messages tab is marked as a whole with type 4 when opened. Orders (5) and system
            // messages (6) are marked per item with their id as they attach.
            if (type == 1) {
                // 请求标记用户统计（消息）
                viewModel.requestMarkUserStatistics(4)
            }
        }
        // Refreshing goes through onRefresh to reload(). Choosing the current tab again simply
        // reloads its first page.
        binding.pageRefreshLayout.refresh()
    }

    /**
     * 渲染刷新状态
     */
    private fun renderRefreshState(state: Status) = when (state.stage) {
        0 -> {
            // resultCode changes only on success, or on failure when ignore is false. Any code
            // other than "ok" shows the stored message as an error.
            if (viewModel.resultCode != "ok") {
                binding.pageRefreshLayout.showError(viewModel.resultMessage)
                binding.pageRefreshLayout.finish(false, state.more)
            } else if (viewModel.messages.isNotEmpty()) {
                binding.pageRefreshLayout.showContent()
                binding.pageRefreshLayout.finish(true, state.more)
                binding.recyclerView.models = viewModel.messages
            } else {
                binding.pageRefreshLayout.showEmpty("您还没有数据")
                // The text given to showEmpty reaches the onEmpty handler, which writes it into
                // messageText.
                binding.pageRefreshLayout.finish(true, state.more)
            }
        }
        else -> {
            // 正在加载
        }
    }

    /**
     * 渲染界面标签栏
     */
    private fun renderTabBadges(state: Status) {
        // All three tabs are reset to level 0 and black first, then only the selected one gets
        // level 1 and its own color.
        binding.imageView1.drawable.level = 0
        binding.textView1.setTextColor(0xFF000000.toInt())
        binding.imageView2.drawable.level = 0
        binding.textView2.setTextColor(0xFF000000.toInt())
        binding.imageView3.drawable.level = 0
        binding.textView3.setTextColor(0xFF000000.toInt())
        when (state.type) {
            0 -> {
                binding.imageView1.drawable.level = 1
                binding.textView1.setTextColor(0xFF4ABB87.toInt())
            }
            1 -> {
                binding.imageView2.drawable.level = 1
                binding.textView2.setTextColor(0xFF18B2EF.toInt())
            }
            2 -> {
                binding.imageView3.drawable.level = 1
                binding.textView3.setTextColor(0xFFFA6400.toInt())
            }
        }
        binding.textView4.isVisible = state.increaseOrder > 0
        // Counts above 100 show "99+", so 101 shows "99+" while exactly 100 shows "100".
        binding.textView4.text = if (state.increaseOrder > 100) "99+" else "${state.increaseOrder}"
        binding.textView5.isVisible = state.increaseMessage > 0
        binding.textView5.text = if (state.increaseMessage > 100) "99+" else "${state.increaseMessage}"
        binding.textView6.isVisible = state.increaseSystem > 0
        binding.textView6.text = if (state.increaseSystem > 100) "99+" else "${state.increaseSystem}"
    }

    /**
     * The view model is scoped to the fragment and outlives its view. Counts are reloaded here so
     * the badges are current when the view is recreated, for example after returning from order
     * detail.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // 刷新用户统计
        viewModel.refreshIncrease()
    }

    /**
     * 用户中心消息界面状态
     * @param increaseOrder 新增订单
     * @param increaseMessage 新增信息
     * @param increaseSystem 新增系统
     * @param type 界面类型
     * @param page 界面页码
     * @param more 是否有更多
     * @param stage 刷新阶段
     */
    data class Status(
        val increaseOrder: Int = 0,
        val increaseMessage: Int = 0,
        val increaseSystem: Int = 0,
        val type: Int = 0,
        val page: Int = 0,
        val more: Boolean = true,
        val stage: Int = 0
    )

    /**
     * 订单消息模型
     */
    data class OrderMessage(
        val response: GetOrderMessageResponse,
        val onDetached: (() -> Unit)? = null,
        val onAttached: (() -> Unit)? = null
    ) : ItemAttached {
        /**
         * Fires onAttached at most once per response object. Moving state from 1 to 2 keeps the
         * item from being marked again when it is scrolled back into view or rebound. A refresh
         * brings new response objects from the server, which carry their own state.
         */
        override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
            if (response.state == 1) {
                onAttached?.invoke()
                response.state = 2
            }
        }
        override fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder) {
            onDetached?.invoke()
        }
    }

    /**
     * 系统消息模型
     */
    data class SystemMessage(
        val response: SystemMessageResponse,
        val onDetached: (() -> Unit)? = null,
        val onAttached: (() -> Unit)? = null
    ) : ItemAttached {
        override fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder) {
            if (response.state == 1) {
                onAttached?.invoke()
                response.state = 2
            }
        }
        override fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder) {
            onDetached?.invoke()
        }
    }

    /**
     * 个人中心消息模型
     */
    class VM : ViewModel() {
        // 界面状态
        val state = MutableStateFlow(Status())
        var resultCode = ""
        var resultMessage = ""
        /**
         * Holds mixed item types matching the adapter's addType calls. Type 1 stores raw
         * GetStatisticsMessageResponse items, type 0 stores OrderMessage and type 2 stores
         * SystemMessage.
         */
        val messages = mutableListOf<Any>()

        /**
         * 刷新用户统计
         */
        fun refreshIncrease() = viewModelScope.launch {
            // Reads the repository value after the request completes. Any missing count becomes 0.
            StatisticsRepository.requestGetCurrent()
            state.update {
                it.copy(
                    increaseOrder = (StatisticsRepository.current.value)?.getOrderIncrease() ?: 0,
                    increaseMessage = (StatisticsRepository.current.value)?.getMessageIncrease() ?: 0,
                    increaseSystem = (StatisticsRepository.current.value)?.getSystemIncrease() ?: 0
                )
            }
        }

        /**
         * 刷新状态
         */
        fun reload(
            refresh: Boolean = true,
            ignore: Boolean = true
        ) {
            // 切换到加载状态
            state.update {
                // Stage 1 is set before the coroutine launches, so the collector never renders the
                // previous result as fresh while the request is in flight.
                it.copy(
                    stage = 1
                )
            }

            // 判断界面状态
            viewModelScope.launch {
                when (state.value.type) {
                    0 -> reloadOrder(refresh, ignore)
                    1 -> reloadMessage(refresh, ignore)
                    2 -> reloadSystem(refresh, ignore)
                }
            }
        }

        /**
         * 刷新信息
         */
        private suspend fun reloadMessage(
            refresh: Boolean,
            ignore: Boolean
        ) {
            // 发送请求
            val newPage = if (refresh) 1 else state.value.page + 1
            // Pages hold 10 items. A refresh asks for page 1; load-more asks for the stored page
            // plus one. For example, after page 2 it requests page 3. If page 3 returns 7 items,
            // more becomes false.
            val response = ServiceLocator.statisticsApi.getStatisticsMessage(10, newPage)

            // 检查响应结果
            if (response.isSuccess) {
                // 更新结果代码
                resultCode = response.code
                resultMessage = response.message

                // 重置或添加消息
                if (refresh) {
                    messages.clear()
                }
                messages.addAll(response.data)

                // 更新当前页码状态
                state.update {
                    it.copy(
                        page = newPage,
                        more = response.data.size >= 10,
                        stage = 0
                    )
                }
            } else {
                // All callers use the default ignore = true. A failed request then keeps the
                // current list, page and result code, and only returns stage to 0. With ignore =
                // false the list is cleared and paging restarts from 0 with more = true.
                if (!ignore) {
                    resultCode = response.code
                    resultMessage = response.message
                    messages.clear()
                    state.update {
                        it.copy(
                            page = 0,
                            more = true,
                            stage = 0
                        )
                    }
                } else {
                    state.update {
                        it.copy(
                            stage = 0
                        )
                    }
                }
            }
        }

        /**
         * 刷新订单信息
         */
        private suspend fun reloadOrder(
            refresh: Boolean,
            ignore: Boolean
        ) {
            // 发送请求
            val newPage = if (refresh) 1 else state.value.page + 1
            val response = with(ServiceLocator.merchantApi) {
                getOrderMessages(10, newPage)
            }

            // 检查响应结果
            if (response.isSuccess) {
                // 更新结果代码
                resultCode = response.code
                resultMessage = response.message

                // 重置或添加消息
                if (refresh) {
                    messages.clear()
                }
                messages.addAll(response.data.map {
                    // Each order is wrapped so that its first attach marks it read by id with type
                    // 5.
                    OrderMessage(
                        response = it,
                        onAttached = {
                            requestMarkUserStatistics(5, it.id)
                        }
                    )
                })

                // 更新当前页码状态
                state.update {
                    it.copy(
                        page = newPage,
                        more = response.data.size >= 10,
                        stage = 0
                    )
                }
            } else {
                if (!ignore) {
                    resultCode = response.code
                    resultMessage = response.message
                    messages.clear()
                    state.update {
                        it.copy(
                            page = 0,
                            more = true,
                            stage = 0
                        )
                    }
                } else {
                    state.update {
                        it.copy(
                            stage = 0
                        )
                    }
                }
            }
        }

        /**
         * 刷新系统信息
         */
        private suspend fun reloadSystem(
            refresh: Boolean,
            ignore: Boolean
        ) {
            // 发送请求
            val newPage = if (refresh) 1 else state.value.page + 1
            val response = ServiceLocator.statisticsApi.getSystemMessage(10, newPage)

            // 检查响应结果
            if (response.isSuccess) {
                // 更新结果代码
                resultCode = response.code
                resultMessage = response.message

                // 重置或添加消息
                if (refresh) {
                    messages.clear()
                }
                messages.addAll(response.data.map {
                    // Each system message is wrapped so that its first attach marks it with type 6
                    // and its id.
                    SystemMessage(
                        response = it,
                        onAttached = {
                            requestMarkUserStatistics(6, it.id)
                        }
                    )
                })

                // 更新当前页码状态
                state.update {
                    it.copy(
                        page = newPage,
                        more = response.data.size >= 10,
                        stage = 0
                    )
                }
            } else {
                if (!ignore) {
                    resultCode = response.code
                    resultMessage = response.message
                    messages.clear()
                    state.update {
                        it.copy(
                            page = 0,
                            more = true,
                            stage = 0
                        )
                    }
                } else {
                    state.update {
                        it.copy(
                            stage = 0
                        )
                    }
                }
            }
        }
        /**
         * 请求标记用户统计
         * @param type 统计类型
         * @param id 数据编号
         */
        fun requestMarkUserStatistics(
            type: Int,
            id: Int = -1
        ) = viewModelScope.launch {
            ServiceLocator.statisticsApi.markStatistics(
                markType = type,
                id = id
            )
            when (type) {
                4 -> state.update { it.copy(increaseMessage = 0) }
                // Order and system counts drop by one per item marked as it appears. The messages
                // count is zeroed in one step when its tab opens. A badge hides once its value is
                // 0 or lower.
                5 -> state.update { it.copy(increaseOrder = it.increaseOrder - 1) }
                6 -> state.update { it.copy(increaseSystem = it.increaseSystem - 1) }
            }
        }
    }
}
