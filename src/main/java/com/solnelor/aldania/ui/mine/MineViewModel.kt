/*
 * Holds the state behind the mine screen: the selected page and session index, user statistics
 * exposed as LiveData, and five paged lists (visitors, sessions, subscriptions, messages, and the
 * messages inside one session), each with its own start cursor, page size and hasMore flag. Every
 * list loader follows one pattern. A first load resets the cursor and size, fetches a page from
 * API.user, maps the records into display items and replaces the list, while an append adds the
 * page to the current list and moves the cursor on. The session loader also keeps the raw session
 * records, which the session-message loader indexes with currentSession, so sessions must be
 * loaded first. reset clears the selection and most list state.
 */
package com.solnelor.aldania.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnelor.aldania.bean.VisitorStatistics
import com.solnelor.aldania.network.API
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.network.response.UserSessionRecord
import com.solnelor.aldania.network.response.UserStatisticsResponse
import com.solnelor.aldania.ui.mine.interaction.InteractionCommonItem
import com.solnelor.aldania.ui.mine.interaction.InteractionSessionMessageItem
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a ViewModel, its lists and cursors outlive configuration changes of the screen that owns it.
 */
class MineViewModel : ViewModel() {

    /**
     * 左侧当前选中的按钮位置
     */
    var currentPage = 0

    /**
     * 当前选中的会话位置
     */
    var currentSession = 0

    /**
     * Cursor that a first load or reset returns to, so the first page requested starts at 1.
     */
    val defaultStart = 1

    /**
     * Page size restored on a first load; each hasMore flag compares a page's item count against
     * the current size.
     */
    val defaultSize = 10

    /**
     * 用户数据统计
     */
    var userStatistics: MutableLiveData<UserStatisticsResponse> =
        MutableLiveData(UserStatisticsResponse.EMPTY)

    /**
     * 访客统计原始数据
     */
    var visitorStatistics: List<VisitorStatistics> = emptyList()

    /**
     * 用户访客记录
     */
    var visitors: List<InteractionCommonItem> = emptyList()

    /**
     * 最早存储的游标
     */
    var visitorsStart: Int = defaultStart

    /**
     * 单次拉取数据量
     */
    var visitorsSize: Int = defaultSize

    /**
     * 访客记录是否还有数据
     */
    var visitorsHasMore = true

    /**
     * 会话概览列表
     */
    var sessions: List<InteractionCommonItem> = emptyList()

    /**
     * 最早存储的游标
     */
    var sessionsStart: Int = defaultStart

    /**
     * 单次拉取数据量
     */
    var sessionsSize: Int = defaultSize

    /**
     * 下面是否还有数据
     */
    var sessionsHasMore = true

    /**
     * 服务器返回的会话列表，存储用于拉取会话消息对话详情
     */
    var sessionsResponse: List<UserSessionRecord> = emptyList()

    /**
     * 关注概览列表
     */
    var subscriptions: List<InteractionCommonItem> = emptyList()

    /**
     * 最早存储的游标
     */
    var subscriptionsStart: Int = defaultStart

    /**
     * 单次拉取数据量
     */
    var subscriptionsSize: Int = defaultSize

    /**
     * 关注列表是否还有数据更多
     */
    var subscriptionsHasMore = true

    /**
     * 留言概览列表
     */
    var messages: List<InteractionCommonItem> = emptyList()

    /**
     * 最早存储的游标
     */
    var messagesStart: Int = defaultStart

    /**
     * 单次拉取数据量
     */
    var messagesSize: Int = defaultSize

    /**
     * 留言列表是否还有数据可以拉取
     */
    var messagesHasMore = true

    /**
     * 会话消息详情
     */
    var sessionMessages: List<InteractionSessionMessageItem> = emptyList()

    /**
     * 最早存储的游标
     */
    var sessionMessagesStart: Int = defaultStart

    /**
     * 单次拉取数据量
     */
    var sessionMessagesSize: Int = defaultSize

    /**
     * 会话消息是否还有数据更多
     */
    var sessionMessagesHasMore = true

    /**
     * Any status other than "ok" publishes UserStatisticsResponse.EMPTY, so a failed request
     * replaces earlier statistics rather than keeping them.
     */
    suspend fun requestUserStatistics() {
        val rsp = API.user.getUserStatistics()
        // Setting MutableLiveData.value must happen on the main thread, and this function does not
        // switch dispatcher, so it must be called from a main-thread coroutine.
        userStatistics.value =
            if (rsp.status == "ok") rsp.data as UserStatisticsResponse
            else UserStatisticsResponse.EMPTY
    }

    /**
     * Sends a statistics mark to the server and ignores the response; id is -1 when the caller
     * does not pass one.
     */
    suspend fun asyncMarkUserStatistics(type: Int, id: Int = -1) {
        API.user.markUserStatistics(type, id)
    }

    /**
     * A null response, a non-ok status, or null or empty data all leave visitorStatistics as an
     * empty list.
     */
    suspend fun asyncRequestVisitorStatistics() {
        val rsp = NetworkManager.getVisitorStatistics()
        visitorStatistics = if (rsp?.status == "ok") {
            val data = rsp.data
            // Stored in the reverse of the order the server sent.
            if (data.isNullOrEmpty()) emptyList() else data.reversed()
        } else emptyList()
    }

    /**
     * Runs on Dispatchers.IO. With append false it restarts at defaultStart and replaces visitors;
     * with append true it continues from visitorsStart and adds to the current list.
     */
    suspend fun asyncRequestGetVisitors(append: Boolean = false) {
        withContext(Dispatchers.IO) {
            if (!append) {
                visitorsStart = defaultStart
                visitorsSize = defaultSize
            }
            val rsp = API.user.getUserVisitorRecords(
                visitorsStart,
                visitorsSize
            )
            val data = rsp.data
            // Each record becomes an item with an icon; the timestamp is in seconds and is
            // multiplied by 1000 because Date takes milliseconds.
            val newItems =
                data.takeIf { it.isNotEmpty() }?.map { bean ->
                    InteractionCommonItem(
                        isShowIcon = true,
                        username = bean.name,
                        content = when (bean.source) {
                            // Only sources 1 and 2 have a text; any other source leaves content
                            // empty.
                            1 -> "通过 H5 来访"
                            2 -> "通过小程序来访"
                            else -> ""
                        },
                        time = Date(bean.timestamp * 1000)
                    )
                } ?: emptyList()
            // An empty appended page leaves both the list and the cursor untouched, so the next
            // append asks for the same start again.
            if (append) {
                if (newItems.isNotEmpty()) {
                    // 在原列表对象上追加
                    (visitors as MutableList<InteractionCommonItem>).addAll(newItems)
                    visitorsStart += newItems.size
                }
            } else {
                visitors = newItems
                // Example: a first load returning 10 items moves the cursor from 1 to 11, where
                // the next append begins.
                visitorsStart += newItems.size
            }
            // A full page means more may follow: 10 items with size 10 sets true, while 7 items or
            // an empty page set false.
            visitorsHasMore = newItems.size >= visitorsSize
        }
    }

    /**
     * Same reset, replace and append rules as the visitor loader on Dispatchers.IO, but the items
     * show no icon.
     */
    suspend fun asyncRequestGetSessions(append: Boolean = false) {
        withContext(Dispatchers.IO) {
            if (!append) {
                sessionsStart = defaultStart
                sessionsSize = defaultSize
            }
            val rsp = API.user.getUserSessionRecords(
                start = sessionsStart,
                size = sessionsSize
            )
            val data = rsp.data
            val newItems =
                if (data.isEmpty()) emptyList()
                else {
                    // Only a non-empty page updates sessionsResponse: a first load replaces it and
                    // an append extends it. An empty page keeps the previous records, which
                    // currentSession then indexes.
                    sessionsResponse = if (append) sessionsResponse + data else data
                    // Items are built in record order, so position i of newItems matches position
                    // i of data; a record state of 1 turns on the item's indicator.
                    data.map { bean ->
                        InteractionCommonItem(
                            username = bean.name,
                            content = when (bean.source) {
                                1 -> "来自 H5"
                                2 -> "来自小程序"
                                else -> ""
                            },
                            time = Date(bean.timestamp * 1000),
                            isShowIndicator = bean.state == 1
                        )
                    }
                }
            if (append) {
                if (newItems.isNotEmpty()) {
                    // 在原列表对象上追加
                    (sessions as MutableList<InteractionCommonItem>).addAll(newItems)
                    sessionsStart += newItems.size
                }
            } else {
                sessions = newItems
                sessionsStart += newItems.size
            }
            // Stays true only when the page filled sessionsSize.
            sessionsHasMore = newItems.size >= sessionsSize
        }
    }

    /**
     * Same paging rules on Dispatchers.IO; here the record's state, not its source, picks the
     * text.
     */
    suspend fun asyncRequestGetSubscriptions(append: Boolean = false) {
        withContext(Dispatchers.IO) {
            if (!append) {
                subscriptionsStart = defaultStart
                subscriptionsSize = defaultSize
            }
            val rsp = API.user.getUserSubscriptionRecords(
                start = subscriptionsStart,
                size = subscriptionsSize
            )
            val data = rsp.data
            val newItems =
                data.takeIf { it.isNotEmpty() }?.map { bean ->
                    InteractionCommonItem(
                        isShowIcon = true,
                        username = bean.name,
                        content = when (bean.state) {
                            // Only states 1 and 2 have a text; any other state leaves content
                            // empty.
                            1 -> "关注了你"
                            2 -> "取消了关注"
                            else -> ""
                        },
                        time = Date(bean.timestamp * 1000)
                    )
                } ?: emptyList()
            if (append) {
                if (newItems.isNotEmpty()) {
                    // 在原列表对象上追加
                    (subscriptions as MutableList<InteractionCommonItem>).addAll(newItems)
                    subscriptionsStart += newItems.size
                }
            } else {
                subscriptions = newItems
                subscriptionsStart += newItems.size
            }
            subscriptionsHasMore = newItems.size >= subscriptionsSize
        }
    }

    /**
     * Does not switch dispatcher, so it runs in the caller's context. block turns each sender
     * value into the CharSequence shown as the username.
     */
    suspend fun asyncRequestGetMessages(append: Boolean = false, block: (String) -> CharSequence) {
        if (!append) {
            messagesStart = defaultStart
            messagesSize = defaultSize
        }
        val rsp = API.user.getUserMessageRecords(
            start = messagesStart,
            size = messagesSize
        )
        val data = rsp.data
        val newItems =
            data.takeIf { it.isNotEmpty() }?.map { bean ->
                InteractionCommonItem(
                    isShowIcon = true,
                    username = block(bean.sender),
                    content = bean.content,
                    time = Date(bean.createTime * 1000)
                )
            } ?: emptyList()
        if (append) {
            if (newItems.isNotEmpty()) {
                // 在原列表对象上追加
                (messages as MutableList<InteractionCommonItem>).addAll(newItems)
                // Moves the cursor by the number of appended items, as in the other loaders.
                messagesStart += newItems.size
            }
        } else {
            messages = newItems
            messagesStart += newItems.size
        }
        messagesHasMore = newItems.size >= messagesSize
    }

    /**
     * Loads the question and answer pairs of the session record at currentSession; the request
     * carries only that session's id.
     */
    suspend fun asyncRequestGetSessionMessages(append: Boolean = false) {
        if (!append) {
            sessionMessagesStart = defaultStart
            sessionMessagesSize = defaultSize
        }
        // If currentSession is outside sessionsResponse, for example 0 on an empty list, it
        // returns after the cursor reset and leaves sessionMessages and its flag unchanged.
        val session = sessionsResponse.getOrNull(currentSession) ?: return
        val rsp = API.user.getUserSessionMessages(session.id)
        val data = rsp.data
        val newItems =
            data.takeIf { it.isNotEmpty() }?.let { list ->
                val items = mutableListOf<InteractionSessionMessageItem>()
                // Each record becomes two items, the question marked false and then the answer
                // marked true, so the list alternates and holds twice as many items as records.
                for (bean in list) {
                    items.add(InteractionSessionMessageItem(false, bean.question))
                    items.add(InteractionSessionMessageItem(true, bean.answer))
                }
                items
            } ?: emptyList()
        if (append) {
            if (newItems.isNotEmpty()) {
                // 在原列表对象上追加
                (sessionMessages as MutableList<InteractionSessionMessageItem>).addAll(newItems)
                sessionMessagesStart += newItems.size
            }
        } else {
            sessionMessages = newItems
        }
        // Counts items, not records: 5 records give 10 items, which meets the default size of 10
        // and sets hasMore true.
        sessionMessagesHasMore = newItems.size >= sessionMessagesSize
    }

    /**
     * Clears the selection, the visitor, session, subscription and message lists with their
     * cursors, sizes and flags, the stored session records and sessionMessages; userStatistics and
     * visitorStatistics keep their values.
     */
    fun reset() {
        currentPage = 0
        // Reset together with emptying sessionsResponse, so a later session-message load returns
        // early until sessions are loaded again.
        currentSession = 0
        visitors = emptyList()
        visitorsStart = defaultStart
        visitorsSize = defaultSize
        visitorsHasMore = true
        sessions = emptyList()
        sessionsStart = defaultStart
        sessionsSize = defaultSize
        sessionsHasMore = true
        sessionsResponse = emptyList()
        subscriptions = emptyList()
        subscriptionsStart = defaultStart
        subscriptionsSize = defaultSize
        subscriptionsHasMore = true
        messages = emptyList()
        messagesStart = defaultStart
        messagesSize = defaultSize
        messagesHasMore = true
        sessionMessages = emptyList()
    }
}
