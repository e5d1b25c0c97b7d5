/*
 * Shows four paged lists of interaction statistics (visitors, sessions, subscribers and messages),
 * each in its own RecyclerView inside a refresh layout, with a TabLayout choosing which one is
 * visible. initViews builds the four adapters and registers the tab listener. Selecting a tab
 * shows its refresh layout and calls refreshPage, which loads a page through the nested VM, marks
 * that category with requestPage, then gives the VM's list to the adapter and sets the content,
 * empty or error state. Pull-to-refresh and load-more call refreshPage with refresh true or false.
 * VM keeps the lists, page counters, hasMore flags and selected tab across view recreation.
 */
package com.solnelor.aldania.ui.mine.interaction

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import com.solnelor.aldania.R.color as ColorRes
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import com.solnelor.aldania.databinding.FragmentMineInteractionBinding
import com.solnelor.aldania.databinding.ItemMineInteractionCommonBinding
import com.solnelor.aldania.databinding.ItemMineInteractionMessageBinding
import insets.awaitStatusBarHeight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import aldania.network.response.ApiResult
import aldania.network.response.GetStatisticsMessageResponse
import aldania.network.response.GetStatisticsSubscriberResponse
import aldania.network.response.GetStatisticsVisitorResponse
import aldania.network.response.StatisticsSessionResponse
import com.solnelor.aldania.ext.launch
import app.network.ServiceLocator
import com.solnelor.aldania.R.layout as LayoutIds
import com.solnelor.aldania.R.id as ViewIds
import systembars.SystemBarController
import com.solnelor.aldania.common.ext.dp
import com.solnelor.aldania.ext.getColorCompatible

/**
 * 互动信息模块
 * 负责展示和管理用户的互动信息
 */
class MineInteractionFragment : BaseFragment<FragmentMineInteractionBinding>(LayoutIds.fragment_mine_interaction) {
    /**
     * Builds the "来自：" prefix followed by the sender, and makes only the sender part clickable and
     * tinted with the link color. The spans start at the prefix length, so for the sender "abc"
     * they cover indices 3 to 6. The message list's timeText gets a LinkMovementMethod so that the
     * ClickableSpan can receive touches.
     */
    fun buildSenderText(sender: CharSequence): CharSequence {
        val senderSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("来自：")
        val length = spannableStringBuilder.length
        spannableStringBuilder.append(sender.toString())
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the span, while
        // text appended at its end stays outside it.
        spannableStringBuilder.setSpan(senderSpan, length, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(requireContext().getColorCompatible(ColorRes.link)), length, spannableStringBuilder.length, (Spanned.SPAN_INCLUSIVE_EXCLUSIVE))
        return spannableStringBuilder
    }
    companion object {}

    /**
     * A fragment-scoped ViewModel. Its lists, page numbers and tab index outlive the fragment's
     * view, which is why initViews checks tabIndexInitialized before reading arguments.
     */
    private val viewModel by viewModels<VM>()
    /**
     * The three formatters are created on first use and format in the default locale and time
     * zone. They are only used from onBind on the main thread.
     */
    private val dateTimeFormat by lazy { SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()) }
    private val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }
    private val timeFormat by lazy { SimpleDateFormat("HH:mm:ss", Locale.getDefault()) }
    override fun onResume() {
        super.onResume()
        // Reselecting the stored tab drives onTabSelected, which shows that tab's list and calls
        // refreshPage. Because initViews clears the selection, the first resume after view
        // creation counts as a new selection. On later resumes the tab is already selected, so
        // TabLayout reports a reselection and the empty onTabReselected does nothing. An index
        // with no tab yields null, which leaves no tab selected.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(viewModel.tabIndex))
    }
    /**
     * 设置消息列表
     * 配置留言列表的数据绑定和刷新逻辑
     */
    fun setupMessages() {
        // A 16dp divider with color 0 is fully transparent, so items are separated by a gap rather
        // than a visible line.
        binding.recyclerView4.linear().divider {
            setDivider(16.dp)
            setColor(0)
        }.setup {
            // Only this one model type is registered, so refreshPage must supply a list of
            // GetStatisticsMessageResponse from viewModel.messages.
            addType<GetStatisticsMessageResponse>(LayoutIds.item_mine_interaction_message)
            onBind {
                getBinding<ItemMineInteractionMessageBinding>().run {
                    val item = getModel<GetStatisticsMessageResponse>()
                    timeText.text = buildSenderText(item.getSender())
                    timeText.movementMethod = LinkMovementMethod.getInstance()
                    titleText.text = item.getContent()
                    // creationTime is already in milliseconds (StatisticsApi converts the server's seconds).
                    bodyText.text = dateTimeFormat.format(Date(item.getCreationTime()))
                    icon.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                }

            }
        }.run {
            // Pull-to-refresh reloads page 1 and load-more asks for the next page. onEmpty
            // receives the text passed to showEmpty in refreshPage and writes it into the state
            // layout's tv_empty view, if one is present.
            binding.refreshLayout4.run {
                setStateEnabled(true)
                onRefresh { refreshPage() }
                onLoadMore { refreshPage(false) }
                onEmpty {
                    stateLayout?.findViewById<AppCompatTextView>(ViewIds.tv_empty)?.text = it.toString()
                }
            }
        }
    }

    /**
     * 设置对话列表
     * 配置对话列表的数据绑定
     */
    fun setupSessions() {
        binding.recyclerView2.linear().divider {
            setDivider(16.dp)
            setColor(0)
        }.setup {
            addType<StatisticsSessionResponse>(LayoutIds.item_mine_interaction_common)
            onBind {
                getBinding<ItemMineInteractionCommonBinding>().run {
                    val item = getModel<StatisticsSessionResponse>()
                    statusText.text = item.visitorName
                    contentText.visibility = if (item.isImportant) View.VISIBLE else View.GONE
                    // Sources other than 1 and 2 set an empty string. This clears text left on a
                    // recycled row from an earlier binding.
                    nameText.text = when (item.source) {
                        1 -> "来自 H5"
                        2 -> "来自小程序"
                        else -> ""
                    }
                    // Here the timestamp is in seconds, unlike the message creationTime, so
                    // multiplying by 1000 gives milliseconds: 90 becomes 90000. The same Date
                    // feeds both the date cell and the time cell.
                    val date = Date(item.timestamp * 1000)
                    timeText.text = dateFormat.format(date)
                    countText.text = timeFormat.format(date)
                    icon.visibility = View.GONE
                    // The row's divider view is shown only for sessions whose state is 1. The
                    // other three lists always hide it.
                    divider.visibility = if (item.state == 1) View.VISIBLE else View.GONE
                }

            }
            // Marks this session (type 2) and opens its detail. The navigation runs right away and does
            // not wait for the mark request.
            onClick(ViewIds.item_root) {
                val item = getModel<StatisticsSessionResponse>()
                // The mark request runs in the fragment's lifecycleScope, so it is cancelled if
                // the fragment is destroyed before the request finishes.
                lifecycleScope.launch{
                    viewModel.requestPage(2, item.id)
                }
                // The whole item is serialized to JSON under "bundle.key.session". This requires
                // StatisticsSessionResponse to have a kotlinx.serialization serializer.
                launch(ViewIds.session_detail, bundleOf("bundle.key.session" to Json.encodeToString(item)))
            }
        }.run {
            binding.refreshLayout2.run {
                setStateEnabled(true)
                onRefresh { refreshPage() }
                onLoadMore { refreshPage(false) }
                onEmpty {
                    stateLayout?.findViewById<AppCompatTextView>(ViewIds.tv_empty)?.text = it.toString()
                }
            }
        }
    }

    /**
     * 根据状态栏高度调整返回按钮的上边距
     */
    override suspend fun initEdgeToEdge() {
        binding.backButton.apply {
            // The cast assumes backButton's parent is a ConstraintLayout; any other parent throws
            // ClassCastException.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // Suspends until the status bar height is known, then uses that height as the top
            // margin so the button sits below the status bar.
            val statusBar = requireActivity().awaitStatusBarHeight()
            layoutParams.topMargin = statusBar
            // Reassigning layoutParams makes the view request a new layout; changing the margin
            // field alone would not be applied.
            this.layoutParams = layoutParams
        }
    }

    /**
     * 初始化视图
     * 设置界面交互和数据绑定
     */
    override fun initViews() {
        binding.setFragment(this)
        SystemBarController.of(requireActivity()).setDarkIcons(true)
        // The selection is cleared before the listener is registered, so no callback fires now,
        // and the selectTab in onResume is treated as a fresh selection that triggers a load.
        binding.tabLayout.selectTab(null)
        // On first creation the tab comes from the "bundle.key.index" argument and falls back to 0
        // when no argument is given; later view recreations keep the ViewModel's tab.
        if (!viewModel.tabIndexInitialized) {
            // Bundle.getInt returns 0 when the key is absent, and the elvis covers missing
            // arguments, so both cases give tab 0.
            val index = arguments?.getInt("bundle.key.index") ?: 0
            viewModel.tabIndex = index
            viewModel.tabIndexInitialized = true
        }
        // The four setup calls must come before any refreshPage, because refreshPage reads each
        // RecyclerView's bindingAdapter.
        setupVisitors()
        setupSessions()
        setupSubscriptions()
        setupMessages()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.tabIndex = tab.position
                // All four lists are hidden first and then only the one for the new index is
                // shown. An index outside 0 to 3 leaves every list hidden, and refreshPage then
                // does nothing.
                binding.refreshLayout1.visibility = View.GONE
                binding.refreshLayout2.visibility = View.GONE
                binding.refreshLayout3.visibility = View.GONE
                binding.refreshLayout4.visibility = View.GONE
                when (viewModel.tabIndex) {
                    0 -> {
                        binding.refreshLayout1.visibility = View.VISIBLE
                    }

                    1 -> {
                        binding.refreshLayout2.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.refreshLayout3.visibility = View.VISIBLE
                    }

                    3 -> {
                        binding.refreshLayout4.visibility = View.VISIBLE
                    }
                }
                // Every tab switch reloads that tab from page 1.
                refreshPage()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * 设置订阅列表
     * 配置订阅列表的数据绑定
     */
    fun setupSubscriptions() {
        binding.recyclerView3.linear().divider {
            setDivider(16.dp)
            setColor(0)
        }.setup {
            addType<GetStatisticsSubscriberResponse>(LayoutIds.item_mine_interaction_common)
            onBind {
                getBinding<ItemMineInteractionCommonBinding>().run {
                    val item = getModel<GetStatisticsSubscriberResponse>()
                    statusText.text = item.name
                    contentText.visibility = if (item.isImportant) View.VISIBLE else View.GONE
                    nameText.text = when (item.state) {
                        1 -> "关注了你"
                        2 -> "取消了关注"
                        else -> ""
                    }
                    val date = Date(item.timestamp * 1000)
                    timeText.text = dateFormat.format(date)
                    countText.text = timeFormat.format(date)
                    icon.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                }

            }
        }.run {
            binding.refreshLayout3.run {
                setStateEnabled(true)
                onRefresh { refreshPage() }
                onLoadMore { refreshPage(false) }
                onEmpty {
                    stateLayout?.findViewById<AppCompatTextView>(ViewIds.tv_empty)?.text = it.toString()
                }
            }
        }
    }

    /**
     * 设置访客列表
     * 配置访客列表的数据绑定
     */
    fun setupVisitors() {
        binding.recyclerView1.linear().divider {
            setDivider(16.dp)
            setColor(0)
        }.setup {
            addType<GetStatisticsVisitorResponse>(LayoutIds.item_mine_interaction_common)
            onBind {
                getBinding<ItemMineInteractionCommonBinding>().run {
                    val item = getModel<GetStatisticsVisitorResponse>()
                    statusText.text = item.name
                    contentText.visibility = if (item.isImportant) View.VISIBLE else View.GONE
                    nameText.text = when (item.source) {
                        1 -> "通过 H5 来访"
                        2 -> "通过小程序来访"
                        else -> ""
                    }
                    val date = Date(item.timestamp * 1000)
                    timeText.text = dateFormat.format(date)
                    countText.text = timeFormat.format(date)
                    icon.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                }

            }
        }.run {
            binding.refreshLayout1.run {
                setStateEnabled(true)
                onRefresh { refreshPage() }
                onLoadMore { refreshPage(false) }
                onEmpty {
                    stateLayout?.findViewById<AppCompatTextView>(ViewIds.tv_empty)?.text = it.toString()
                }
            }
        }
    }

    /**
     * Pops the navigation back stack; the Boolean result is discarded.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * 刷新页面
     * 重新加载互动信息数据
     */
    fun refreshPage(refresh: Boolean = true) = lifecycleScope.launch {
        // Each branch loads one page, marks the tab through requestPage, and then shows the error
        // state, the empty state or the list. The session tab is marked only when an item is clicked (type 2
        // with its id).
        when (viewModel.tabIndex) {
            0 -> {
                // The VM is called with ignore left true, so a failed request keeps existing
                // items. If the list is empty the error state is shown; otherwise finish(false)
                // ends the running refresh or load-more as failed and the old content stays
                // visible.
                if (!viewModel.requestGetVisitors(refresh).isSuccess()) {
                    if (viewModel.visitors.isEmpty()) binding.refreshLayout1.showError() else binding.refreshLayout1.finish(false)
                    return@launch
                }
                // The mark request runs only after a successful load, and its result is not
                // checked.
                viewModel.requestPage(1)
                // The models are set on every success, including load-more, so the adapter always
                // shows the whole accumulated list.
                binding.recyclerView1.bindingAdapter.models = viewModel.visitors
                if (viewModel.visitors.isEmpty()) {
                    binding.refreshLayout1.showEmpty("您还没有访客数据")
                } else {
                    binding.refreshLayout1.run {
                        showContent()
                        // finish(true, hasMore) ends the refresh as successful. When
                        // hasMoreVisitors is false, it also tells the layout that there is nothing
                        // more to load.
                        finish(true, viewModel.hasMoreVisitors)
                    }
                }
            }

            1 -> {
                if (!viewModel.requestGetSessions(refresh).isSuccess()) {
                    if (viewModel.sessions.isEmpty()) binding.refreshLayout2.showError() else binding.refreshLayout2.finish(false)
                    return@launch
                }
                binding.recyclerView2.bindingAdapter.models = viewModel.sessions
                if (viewModel.sessions.isEmpty()) {
                    binding.refreshLayout2.showEmpty("暂无对话数据")
                } else {
                    binding.refreshLayout2.run {
                        showContent()
                        finish(true, viewModel.hasMoreSessions)
                    }
                }
            }

            2 -> {
                if (!viewModel.requestGetSubscriptions(refresh).isSuccess()) {
                    if (viewModel.subscriptions.isEmpty()) binding.refreshLayout3.showError() else binding.refreshLayout3.finish(false)
                    return@launch
                }
                // Subscriptions are marked as type 3 after a successful load, in the same way as
                // visitors.
                viewModel.requestPage(3)
                binding.recyclerView3.bindingAdapter.models = viewModel.subscriptions
                if (viewModel.subscriptions.isEmpty()) {
                    binding.refreshLayout3.showEmpty("您还没有获得关注，赶紧去分享一下吧")
                } else {
                    binding.refreshLayout3.run {
                        showContent()
                        finish(true, viewModel.hasMoreSubscriptions)
                    }
                }
            }

            3 -> {
                if (!viewModel.requestGetMessages(refresh).isSuccess()) {
                    if (viewModel.messages.isEmpty()) binding.refreshLayout4.showError() else binding.refreshLayout4.finish(false)
                    return@launch
                }
                // Messages are marked as type 4 after a successful load.
                viewModel.requestPage(4)
                binding.recyclerView4.bindingAdapter.models = viewModel.messages
                if (viewModel.messages.isEmpty()) {
                    binding.refreshLayout4.showEmpty("您还没有收到留言，赶紧去分享一下吧")
                } else {
                    binding.refreshLayout4.run {
                        showContent()
                        finish(true, viewModel.hasMoreMessages)
                    }
                }
            }
        }
    }

    /**
     * Holds per-tab state. Each list has its items, the last loaded page (0 before any load) and a
     * hasMore flag with a private setter. Only the request methods in this class change the lists,
     * even though they are exposed as mutable.
     */
    class VM : ViewModel() {
        var tabIndex = 0
        /**
         * Stays false until initViews first copies the argument into tabIndex. After that,
         * recreated views keep the tab the user last chose.
         */
        var tabIndexInitialized = false
        val visitors = mutableListOf<GetStatisticsVisitorResponse>()
        private var visitorPage = 0
        var hasMoreVisitors = true
            private set
        val sessions = mutableListOf<StatisticsSessionResponse>()
        private var sessionPage = 0
        var hasMoreSessions = true
            private set
        val subscriptions = mutableListOf<GetStatisticsSubscriberResponse>()
        private var subscriptionPage = 0
        var hasMoreSubscriptions = true
            private set
        val messages = mutableListOf<GetStatisticsMessageResponse>()
        private var messagePage = 0
        var hasMoreMessages = true
            private set
        /**
         * Loads one page of 10 messages. With refresh, the method asks for page 1; otherwise it
         * asks for messagePage + 1, so after pages 1 and 2 the next call asks for page 3.
         */
        suspend fun requestGetMessages(
            refresh: Boolean = true,
            ignore: Boolean = true
        ): ApiResult<List<GetStatisticsMessageResponse>> {
            val pageSize = 10
            val page = if (refresh) 1 else messagePage + 1
            val response = ServiceLocator.statisticsApi
                .getStatisticsMessage(pageSize, page)
            if (response.isSuccess()) {
                // The list is cleared only after a successful response, so a failed refresh leaves
                // the old items in place.
                if (refresh) messages.clear()
                messages.addAll(response.data)
                messagePage = page
                // hasMore is true only when a full page arrived: 10 items give true and 7 give
                // false. A final page of exactly 10 therefore leads to one more load-more request.
                hasMoreMessages = response.data.size >= pageSize
            } else if (!ignore) {
                messages.clear()
                messagePage = 0
                hasMoreMessages = true
            }
            return response
        }

        /**
         * Uses the same paging and failure rules as requestGetMessages, applied to sessions,
         * sessionPage and hasMoreSessions.
         */
        suspend fun requestGetSessions(
            refresh: Boolean = true,
            ignore: Boolean = true
        ): ApiResult<List<StatisticsSessionResponse>> {
            val pageSize = 10
            val page = if (refresh) 1 else sessionPage + 1
            val response = ServiceLocator.statisticsApi
                .getStatisticsSession(pageSize, page)
            if (response.isSuccess()) {
                if (refresh) sessions.clear()
                sessions.addAll(response.data)
                sessionPage = page
                hasMoreSessions = response.data.size >= pageSize
            } else if (!ignore) {
                sessions.clear()
                sessionPage = 0
                hasMoreSessions = true
            }
            return response
        }

        /**
         * Uses the same paging and failure rules as requestGetMessages, applied to subscriptions
         * and their counters.
         */
        suspend fun requestGetSubscriptions(
            refresh: Boolean = true,
            ignore: Boolean = true
        ): ApiResult<List<GetStatisticsSubscriberResponse>> {
            val pageSize = 10
            val page = if (refresh) 1 else subscriptionPage + 1
            val response = ServiceLocator.statisticsApi
                .getStatisticsSubscriber(pageSize, page)
            if (response.isSuccess()) {
                if (refresh) subscriptions.clear()
                subscriptions.addAll(response.data)
                subscriptionPage = page
                hasMoreSubscriptions = response.data.size >= pageSize
            } else if (!ignore) {
                subscriptions.clear()
                subscriptionPage = 0
                hasMoreSubscriptions = true
            }
            return response
        }

        /**
         * Uses the same paging and failure rules as requestGetMessages, applied to visitors and
         * their counters.
         */
        suspend fun requestGetVisitors(
            refresh: Boolean = true,
            ignore: Boolean = true
        ): ApiResult<List<GetStatisticsVisitorResponse>> {
            val pageSize = 10
            val page = if (refresh) 1 else visitorPage + 1
            val response = ServiceLocator.statisticsApi
                .getStatisticsVisitor(pageSize, page)
            if (response.isSuccess()) {
                if (refresh) visitors.clear()
                visitors.addAll(response.data)
                visitorPage = page
                hasMoreVisitors = response.data.size >= pageSize
            } else if (!ignore) {
                visitors.clear()
                visitorPage = 0
                hasMoreVisitors = true
            }
            return response
        }

        /**
         * Sends markStatistics with a type and an item id; the id defaults to -1 when no single
         * item is meant. This file uses type 1 for visitors, 3 for subscriptions and 4 for
         * messages after a successful load, and type 2 with the session id when a session is
         * clicked.
         */
        suspend fun requestPage(type: Int, id: Int = -1) = ServiceLocator.statisticsApi.markStatistics(type, id)

    }
}
