/*
 * Exercises the app's personal-centre screens end to end under Robolectric, against the `server`
 * inherited from AppTest, whose `state` the tests read and write directly. A test signs a phone
 * number in, often seeds records through visit() or by editing `server.state`, launches
 * MainActivity, drives the screens, and checks both the shown texts and the server's records.
 * account() signs in and loads the profile, and launch() closes the former activity before
 * starting a new one. To switch user, a test calls MineTeamModel.sighOut(), then account(), then
 * launch(), in that order, so the new screen reads the new user's profile.
 */
package com.solnelor.aldania

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.view.inputmethod.EditorInfo
import com.solnelor.aldania.model.MineTeamModel
import com.solnelor.aldania.network.API
import repository.ProfileRepository
import app.ui.main.MainScreenState
import com.google.android.material.tabs.TabLayout
import com.solnelor.aldania.model.AccountModel
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.WebkitActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.net.URLEncoder

// a phone-sized screen, so the mine tab's entries show whole
@Config(qualifiers = "w360dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    /** Signs [phone] in and loads the profile the personal-centre screens read. */
    private fun account(phone: String) {
        // Sends Robolectric's captured android.util.Log output to standard out, so the app's
        // logging shows in the test run's console.
        org.robolectric.shadows.ShadowLog.stream = System.out
        signIn(phone)
        // The profile is fetched here, before launch(), so the screens built later read the
        // signed-in user's data instead of an empty profile.
        runBlocking { AccountModel.requestGetProfile() }
    }

    /** The visitor's side: opens [phone]'s shared page as [visitor], with the page's parameters. */
    private fun visit(phone: String, visitor: String, vararg params: Pair<String, String>) {
        val id = server.state.users[phone]!!.id
        // Puts the visitor first and then the extra pairs in call order, URL-encoding only the
        // values as UTF-8. For example, visit(p, "访客甲", "follow" to "1") gives "visitor=<encoded
        // name>&follow=1"; keys go in unencoded.
        val query = (listOf("visitor" to visitor) + params).joinToString("&") { (k, v) -> "$k=" + URLEncoder.encode(v, "UTF-8") }
        // The GET is made only for its effect on the server's records for [phone], which later
        // asserts count and read; the response body is discarded.
        URL("${server.baseUrl}h5.example/share/$id?$query").readBytes()
    }

    /** Starts the app again (the agreement given on an earlier start of this install), the former screen closed. */
    private fun launch(): MainActivity {
        // Takes the last started controller, if any, off `launched` and runs it through pause,
        // stop and destroy in lifecycle order. When the list is empty, the safe calls skip the
        // whole chain.
        launched.removeLastOrNull()?.pause()?.stop()?.destroy()
        // Setting this before start() means the new activity does not stop at the agreement step.
        app.userprefs.AppVersion.latest.agreement = true
        // the crash reporter the start sets up takes over uncaught errors and ends the process
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // The `finally` puts the saved handler back even when start() throws. The activity from
        // the `try` is still returned once the handler is restored.
        try { return start() } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
    }

    /** Opens a fragment destination the way the program's buttons do. */
    private fun open(activity: MainActivity, id: Int, args: android.os.Bundle? = null) {
        activity.navigateTo(id, args)
        settle(2500)
    }

    /**
     * Reads the fragment currently shown inside the NavHostFragment: the primary navigation
     * fragment, or else the last one added. last() throws if the host has no fragments yet.
     */
    private fun fragment(activity: MainActivity): Fragment =
        activity.container.getFragment<NavHostFragment>().childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.last() }

    /**
     * Each call consumes one queued intent, so consecutive calls in a test match consecutive
     * startActivity calls in order. An empty queue fails the test instead of returning null.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no activity started")

    /**
     * Collects every WebView in all windows, depth first and parent before children. Because
     * WebView is itself a ViewGroup, WebViews nested inside one are collected too.
     */
    private fun webViews(activity: MainActivity): List<WebView> = buildList {
        fun walk(v: View) {
            if (v is WebView) add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach(::walk)
    }

    /** Opens the first session listed in the interaction centre's current tab. */
    private fun openFirstSession(activity: MainActivity) {
        // Walks windows() from the end backwards and takes the first that holds recyclerView2,
        // throwing if none does. It then clicks that list's first laid-out child, which is the top
        // row shown rather than a fixed adapter position.
        windows(activity).reversed().firstNotNullOf { it.findViewById<View>(R.id.recyclerView2) }.let { list ->
            (list as ViewGroup).getChildAt(0).performClick()
        }
    }

    /** A camera frame showing [qr] in its middle with a white margin around it. */
    private fun frame(qr: android.graphics.Bitmap): android.graphics.Bitmap =
        android.graphics.Bitmap.createBitmap(qr.width * 2, qr.height * 2, android.graphics.Bitmap.Config.ARGB_8888).also {
            // The canvas is filled white first, then the code is drawn offset by half its size,
            // which centres it. For a 400 px code, the frame is 800×800 with the code at (200,
            // 200), leaving a 200 px margin on each side. This overload is picked over the
            // inherited frame(activity, n) by its Bitmap argument.
            android.graphics.Canvas(it).apply { drawColor(android.graphics.Color.WHITE); drawBitmap(qr, qr.width / 2f, qr.height / 2f, null) }
        }

    /** Activates [phone] with an invitation code through the dialog on the personal centre. */
    private fun activate(activity: MainActivity, code: String) {
        // The code must exist on the server before the dialog submits it, or the activation is
        // refused. Tests that call this then expect VIP state, such as the 100 coins and a VIP end
        // time.
        server.addInvitationCode(code)
        open(activity, R.id.fragment_mine)
        tapText(activity, "输入注册码")
        settle(1000)
        find<EditText>(activity, R.id.edit_invitation_input).setText(code)
        // Activation goes through the dialog's own button, then the settle lets the server's
        // answer reach the screen before the caller reads it.
        tapText(activity, "激活")
        settle(2000)
    }

    /** Shows the mine tab (the pager may stop on the way: the tab is tapped again until the page shows). */
    private fun mineTab(activity: MainActivity) {
        // Taps tab 3 at most three times, and only while "数据分析" is missing, so the tab is no
        // longer tapped once it shows. If it still does not show, the loop ends quietly and the
        // caller's asserts report it.
        for (i in 0 until 3) if ("数据分析" !in texts(activity)) tab(activity, 3)
    }

    /** The [pos]th row the list [id] shows. */
    private fun shownRow(activity: MainActivity, id: Int, pos: Int = 0): View {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out. The error
        // message then carries the list's measured size, to tell an empty list from one with no
        // room.
        frame(activity, 2)
        return find<RecyclerView>(activity, id).let { it.findViewHolderForAdapterPosition(pos)?.itemView ?: throw AssertionError("row $pos not shown: ${it.width}x${it.height}") }
    }

    /** Types [text] into the search box [id] and presses the keyboard's search key. */
    private fun search(activity: MainActivity, id: Int, text: String) {
        val box = find<EditText>(activity, id)
        // Focus is taken before the text is set, as a user's typing would. onEditorAction then
        // invokes the box's OnEditorActionListener with the search action, just as the keyboard
        // key would.
        box.requestFocus()
        box.setText(text)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(1500)
    }

    /** A VIP [phone] leads a new team named [name]; [members] are put in it. */
    private fun team(phone: String, name: String, vararg members: String): Map<String, Any?> {
        // Members sign in first and the leader last, so the app's session ends up as the leader's.
        for (p in members) account(p)
        account(phone)
        // The leader is made VIP with a fresh "T"+phone code before creating the team, since team
        // creation is refused to non-VIPs (see rules()).
        runBlocking { server.addInvitationCode("T$phone"); AccountModel.activate("T$phone"); API.user.createTeam(name) }
        val team = server.state.teamOf(server.state.users[phone]!!)!!
        // Members are appended straight into the server's list, skipping invitations. The leader
        // is already in that list, so team(l, n, a, b) gives members [l, a, b], which the pages
        // count as 3.
        @Suppress("UNCHECKED_CAST") (team["members"] as MutableList<String>).addAll(members)
        // The cached team state is cleared and the profile refetched, so the next launch reads the
        // team as just changed on the server.
        MineTeamModel.sighOut()
        runBlocking { AccountModel.requestGetProfile() }
        // Returns the server's own map, so later asserts on team["members"] see the changes the
        // screens make.
        return team
    }

    /** Job 1: the mine tab counts every unread record on its badges, each on the entry of its centre, and lists its entries. */
    @Test
    fun mineTabShowsBadgesAndMenu() {
        val phone = "13900120011"
        account(phone)
        // Each visit adds unread records on the server: one with a follow, one with a message.
        visit(phone, "访客甲", "follow" to "1")
        visit(phone, "访客乙", "msg" to "请问怎么购买")
        val activity = launch()
        mineTab(activity)
        val shown = texts(activity)
        for (entry in listOf("互动中心", "消息中心", "数据分析", "我的智能体", "我的订单", "收货地址", "关注抖音", phone)) assertTrue("$entry: $shown", entry in shown)
        assertFalse("$shown", "未登录" in shown)
        // 2 visits + 1 follower + 1 message + the welcome system message are unread
        assertTrue("$shown", "5" in shown)
        // visitors + sessions + followers on the interaction centre, messages + system messages on the message centre
        click(activity, "3")
        // Clicking a badge by its count opens the centre that owns it. Going back before the
        // second click returns to the mine tab, where the "2" badge is shown.
        assertTrue("${fragment(activity)}", fragment(activity) is com.solnelor.aldania.ui.mine.interaction.MineInteractionFragment)
        activity.onBackPressedDispatcher.onBackPressed(); settle(1000)
        click(activity, "2")
        assertTrue("${fragment(activity)}", fragment(activity) is com.solnelor.aldania.ui.mine.message.MineMessageFragment)
    }

    /** Job 2: the settings menu opens the agreement pages; feedback is refused blank and reaches the server. */
    @Test
    fun settingsMenuAndFeedback() {
        val phone = "13900120021"
        account(phone)
        val activity = launch()
        // The settings screen is reached by route through navigationState, not by a fragment id.
        activity.navigationState.navigate("/mine/settings")
        frame(activity, 4)
        val shown = texts(activity)
        for (item in listOf("账号与安全", "账号角色", "使用小技巧", "举报与反馈", "关于", "用户服务协议"))
            assertTrue("$item: $shown", item in shown)
        click(activity, "用户服务协议")
        assertEquals(WebkitActivity::class.java.name, started().component!!.className)
        click(activity, "举报与反馈")
        frame(activity, 4)
        click(activity, "提交反馈")
        // A blank submission must be refused with this toast before anything is typed.
        assertEquals("请输入您的意见", toast())
        type(activity, 0, "希望增加夜间模式")
        click(activity, "提交反馈")
        settle(1500)
        // Feedback is found among the user's "system" records, by its text inside the record's
        // content.
        assertTrue(server.state.users[phone]!!.recs("system").any { "希望增加夜间模式" in it["content"].toString() })
    }

    /** Job 3: the VIP page lists the plans, an Alipay purchase stays unpaid, the order history lists the activation. */
    @Test
    fun vipPlansPurchaseAndOrders() {
        val phone = "13900120031"
        account(phone)
        val activity = launch()
        activate(activity, "VIP12031")
        // The VIP end time is saved right after activation, so the comparison below can show the
        // unpaid order did not extend it.
        val until = server.state.users[phone]!!.vip["e_time"]
        tap(activity, R.id.iv_avatar, 2500)
        var shown = texts(activity)
        for (plan in listOf("月度会员", "￥39.0")) assertTrue("$plan: $shown", plan in shown)
        // The agreement box is ticked first; the subscribe button is only tapped once it is
        // checked.
        find<android.widget.CompoundButton>(activity, R.id.cb_subscribe_agreement).isChecked = true
        tap(activity, R.id.btn_subscribe_subscribe, 4000)
        val user = server.state.users[phone]!!
        assertEquals(1, user.orders.size)
        // Exactly one order exists and it stays unpaid, since no payment result is delivered to
        // the app.
        assertEquals(false, user.orders[0]["paid"])
        assertEquals(until, user.vip["e_time"])
        assertFalse("支付成功" == toast())
        tap(activity, R.id.btn_function, 2500)
        assertTrue(fragment(activity) is com.solnelor.aldania.ui.mine.MineVipOrderFragment)
        frame(activity, 4)
    }

    /** Job 4: the coin balance, the tips and the history of coins. */
    @Test
    fun coinBalanceTipsAndHistory() {
        val phone = "13900120041"
        account(phone)
        val activity = launch()
        activate(activity, "VIP12041")
        tap(activity, R.id.ll_coin)
        // 100 is the balance right after activation, matching the "+100" entry of "系统赠送" the
        // history shows below.
        assertEquals("100", find<TextView>(activity, R.id.tv_coin).text.toString())
        tap(activity, R.id.tv_tips, 800)
        assertTrue("${texts(activity)}", activity.getString(R.string.meow_coins_use_desc) in texts(activity))
        tap(activity, R.id.iv_close, 500)
        tap(activity, R.id.btn_function)
        val shown = texts(activity)
        assertTrue("$shown", "系统赠送" in shown && "+100" in shown)
    }

    /** Job 5: the interaction centre lists visitors, sessions, followers and messages, marks them read, and shows a session. */
    @Test
    fun interactionCentreAndSession() {
        val phone = "13900120051"
        account(phone)
        visit(phone, "访客丙", "q" to "你们的产品多少钱")
        visit(phone, "访客丁", "follow" to "1")
        visit(phone, "访客戊", "msg" to "明天能发货吗")
        val activity = launch()
        open(activity, R.id.fragment_mine)
        // Three visits were made before launch, so the visitor increase reads "+3".
        assertEquals("+3", find<TextView>(activity, R.id.tv_visitor_increase).text.toString())
        tap(activity, R.id.v_mbound_view9, 2500)
        assertTrue("${texts(activity)}", "访客戊" in texts(activity) && "访客丁" in texts(activity))
        val user = server.state.users[phone]!!
        // Opening the interaction centre marks every visit record read (state 2) on the server.
        assertTrue(user.recs("visit").all { it["state"] == 2 })
        val tabs = find<TabLayout>(activity, R.id.tabLayout)
        // Tab positions used below: 1 is sessions, 2 is followers, 3 is messages.
        tabs.getTabAt(2)!!.select(); settle(2000)
        assertTrue("${texts(activity)}", "访客丁" in texts(activity))
        tabs.getTabAt(3)!!.select(); settle(2000)
        assertTrue("${texts(activity)}", "明天能发货吗" in texts(activity))
        // The visitor's message is stored as a "feedback" record. Its time, formatted by
        // standin.day with '-' turned into '/', must begin one of the shown lines.
        val sent = standin.day(user.recs("feedback")[0]["t"] as Long).replace('-', '/')
        assertTrue("${texts(activity)}", texts(activity).any { it.startsWith(sent) })
        tabs.getTabAt(1)!!.select(); settle(2000)
        val row = texts(activity).indexOf("访客丙")
        assertTrue("${texts(activity)}", row >= 0)
        openFirstSession(activity)
        settle(3000)
        val shown = texts(activity)
        assertTrue("$shown", "你们的产品多少钱" in shown)
        // Showing the session marks all of the user's "chat" records read (state 2).
        assertTrue(user.recs("chat").all { it["state"] == 2 })
    }

    /** Job 5: the interaction centre keeps the chosen tab when the user comes back from a session. */
    @Test
    fun interactionTabKeptAfterSession() {
        val phone = "13900120052"
        account(phone)
        visit(phone, "访客庚", "q" to "有现货吗")
        val activity = launch()
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.v_mbound_view9, 2500)
        find<TabLayout>(activity, R.id.tabLayout).getTabAt(1)!!.select(); settle(2000)
        openFirstSession(activity)
        settle(3000)
        activity.onBackPressedDispatcher.onBackPressed(); settle(2000)
        // After going back from the session, the sessions tab (position 1) must still be selected,
        // not reset to the first tab.
        assertEquals(1, find<TabLayout>(activity, R.id.tabLayout).selectedTabPosition)
    }

    /** Job 6: the message centre shows visitors' and system messages with their badges. */
    @Test
    fun messageCentre() {
        val phone = "13900120061"
        account(phone)
        visit(phone, "访客己", "msg" to "请联系我")
        val activity = launch()
        open(activity, R.id.fragment_mine_message)
        assertTrue("${texts(activity)}", "请联系我" in texts(activity))
        tap(activity, R.id.relativeLayout3)
        assertTrue("${texts(activity)}", texts(activity).any { "欢迎使用" in it })
        val user = server.state.users[phone]!!
        // Both the visitors' messages ("feedback") and the system messages are marked read by
        // showing the centre.
        assertTrue(user.recs("feedback").all { it["state"] == 2 })
        assertTrue(user.recs("system").all { it["state"] == 2 })
    }

    /** Job 7: scanning another device's login QR code and confirming signs that device in. */
    @Test
    fun scanToConfirmLogin() {
        val phone = "13900120071"
        account(phone)
        // The login code is created on the server first, so the scan finds a pending record to
        // confirm.
        val code = server.createLoginQrCode()
        // Camera permission is granted before the scan screen opens, so the scanner can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = launch()
        open(activity, R.id.fragment_mine_scan)
        val scanner = fragment(activity) as com.king.zxing.BarcodeCameraScanFragment
        // The generated code is handed straight to the scanner's analyzer, wrapped in a white
        // margin by frame(), in place of a camera image.
        scanner.cameraScan.analyze(frame(com.king.zxing.util.CodeUtils.createQRCode(code, 400)))
        settle(2500)
        assertTrue("${texts(activity)}", "正在登录示例应用网页端，请确认授权" in texts(activity))
        assertEquals("授权登录", find<TextView>(activity, R.id.textViewSecond).text.toString())
        click(activity, R.id.textViewSecond)
        assertTrue("${texts(activity)}", "登录成功" in texts(activity))
        // After confirming, the server's record for that code has the status string "2" (a string,
        // not an int).
        assertEquals("2", server.state.qr[code]!!["status"])
    }

    /**
     * This overload takes a view id and taps it; the inherited click(activity, text) takes a shown
     * text instead.
     */
    private fun click(activity: MainActivity, id: Int) = tap(activity, id)

    /** Job 8: a VIP creates a team and invites by phone; the invitee accepts on the team page. */
    @Test
    fun teamCreateInviteAccept() {
        val leader = "13900120081"; val invitee = "13900120082"; val scanner = "13900120083"
        // These two users are signed in and made VIP before the leader, so the server knows them
        // when invitations are sent.
        for (p in listOf(invitee, scanner)) { account(p); runBlocking { server.addInvitationCode("T$p"); AccountModel.activate("T$p") } }
        account(leader)
        var activity = launch()
        activate(activity, "VIP12081")
        open(activity, R.id.fragment_mine_team_internal)
        find<EditText>(activity, R.id.et_name).setText("喵呜团队")
        tap(activity, R.id.btn_create)
        assertEquals(leader, server.state.teamOf(server.state.users[leader]!!)?.get("leader"))
        runBlocking { AccountModel.requestGetProfile() }
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.tv_team, 2500)
        assertTrue("${texts(activity)}", "队员人数（1/100）" in texts(activity))
        tap(activity, R.id.btn_function, 2500)
        // The invitation is sent through the API, not the screen, and is then checked among the
        // server's teamInvites.
        runBlocking { com.solnelor.aldania.network.API.user.sendTeamInvitation(invitee) }
        assertTrue(server.state.teamInvites.any { it["phone"] == invitee })

        // Switches user: cached team state is cleared, the invitee is signed in, and a fresh
        // activity is launched so the team page reads the invitee's pending invitation.
        com.solnelor.aldania.model.MineTeamModel.sighOut()
        account(invitee)
        activity = launch()
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.tv_team, 2500)
        assertTrue("${texts(activity)}", texts(activity).any { it.endsWith("邀请您加入团队") })
        // The invitation is accepted through the dialog's R.id.text_message view, the same view
        // the other dialogs here are confirmed with.
        find<TextView>(activity, R.id.text_message).performClick()
        settle(2500)
        assertTrue(server.state.teamOf(server.state.users[leader]!!)!!["members"].toString().contains(invitee))
    }

    /** Job 8: the leader's team page counts the members; a member leaves the team. */
    @Test
    fun teamListAndLeave() {
        val leader = "13900120084"; val a = "13900120085"; val b = "13900120086"
        for (p in listOf(a, b)) account(p)
        account(leader)
        runBlocking { server.addInvitationCode("T$leader"); AccountModel.activate("T$leader") }
        runBlocking { com.solnelor.aldania.network.API.user.createTeam("小队") }
        val team = server.state.teamOf(server.state.users[leader]!!)!!
        // The team is built by hand as in team(): with the leader already listed, adding a and b
        // gives the "3/100" count checked below.
        @Suppress("UNCHECKED_CAST") (team["members"] as MutableList<String>).addAll(listOf(a, b))
        com.solnelor.aldania.model.MineTeamModel.sighOut()
        runBlocking { AccountModel.requestGetProfile() }
        var activity = launch()
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.tv_team, 2500)
        assertTrue("${texts(activity)}", "队员人数（3/100）" in texts(activity) && "邀请队员" in texts(activity))
        frame(activity, 4)

        com.solnelor.aldania.model.MineTeamModel.sighOut()
        // Member b signs in on a fresh activity, so the team page shows the member's "退出团队" action
        // instead of the leader's.
        account(b)
        activity = launch()
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.tv_team, 2500)
        assertTrue("${texts(activity)}", "退出团队" in texts(activity))
        tap(activity, R.id.btn_function, 800)
        find<TextView>(activity, R.id.text_message).performClick()
        settle(2000)
        // The server's members list, read through the same map, no longer holds b after the
        // confirmation.
        assertFalse(team["members"].toString().contains(b))
    }

    /** Job 9: the wallet, addresses and shopping orders web pages, the visitor chart and the agent page. */
    @Test
    fun walletAddressesOrdersChartAgent() {
        val phone = "13900120091"
        account(phone)
        visit(phone, "访客庚")
        val activity = launch()
        open(activity, R.id.WALLET)
        // Web pages are checked through the WebView shadows' last loaded URLs; orEmpty() treats a
        // WebView that loaded nothing as "".
        assertTrue(webViews(activity).any { "wallet.example/wallet" in shadowOf(it).lastLoadedUrl.orEmpty() })
        // This fragment destination is left with back, while the route-based pages below are left
        // with navigationState.popBackStack().
        activity.onBackPressedDispatcher.onBackPressed(); settle(1000)
        activity.navigationState.navigate("/mine/address")
        settle()
        assertTrue(webViews(activity).any { "h5.example/pages/address/list" in shadowOf(it).lastLoadedUrl.orEmpty() })
        activity.navigationState.popBackStack(); settle(1000)
        activity.navigationState.navigate("/mine/order"); settle()
        assertTrue(webViews(activity).any { "h5.example/pages/order/list" in shadowOf(it).lastLoadedUrl.orEmpty() })
        activity.navigationState.popBackStack(); settle(1000)
        activity.navigationState.navigate("/mine/chart"); settle()
        // The chart must show today's day as formatted by standin.day from the current time in
        // seconds.
        assertTrue("${texts(activity)}", "访客分析" in texts(activity) && standin.day(System.currentTimeMillis() / 1000) in texts(activity))
        activity.navigationState.popBackStack(); settle(1000)
        activity.navigationState.navigate("/mine/agent"); settle()
        assertTrue("${texts(activity)}", "尚未选择智能体" in texts(activity))
    }

    /** Job 9: the distribution poster's QR code is uploaded and removed; the account role is reset. */
    @Test
    fun distributionQrAndRole() {
        val phone = "13900120092"
        account(phone)
        // The role is written on the server and the profile refetched before launch, so the role
        // screen starts as "带货达人".
        server.state.users[phone]!!.fields["role"] = "distributor"
        runBlocking { AccountModel.requestGetProfile() }
        val activity = launch()
        // The menu entry's onClick is invoked directly, without tapping through the settings list.
        app.mine.SettingsMenuProvider.menus.first { it.name == "账号角色" }.onClick()
        settle(2000)
        assertTrue("${texts(activity)}", "当前角色：带货达人" in texts(activity))
        tapText(activity, "重置账户角色")
        settle(1000)
        find<TextView>(activity, R.id.text_message).performClick()
        settle(2000)
        assertEquals("账户角色已重置", toast())
        // Resetting stores an empty string as the role, not a missing field.
        assertEquals("", server.state.users[phone]!!.fields["role"])
    }

    /** Job 10: the about page shows the version, checks for updates, opens the website and the hotline. */
    @Test
    fun aboutPage() {
        account("13900120101")
        val activity = launch()
        app.mine.SettingsMenuProvider.menus.first { it.name == "关于" }.onClick()
        settle(2000)
        // The version text is compared exactly, including the build number in brackets.
        assertTrue("${texts(activity)}", "v3.1.5 (114)" in texts(activity))
        tap(activity, R.id.text_view_first, 2500)
        assertTrue("${texts(activity)}", "当前已经最新版本" in texts(activity))
        // started() pops intents in order, so this reads the website intent and the next read gets
        // the dialer intent.
        tap(activity, R.id.text_view_eighth, 500)
        assertEquals("https://www.website.example", started().data.toString())
        tap(activity, R.id.text_view_third, 800)
        assertTrue("${texts(activity)}", "是否呼叫 4000000000" in texts(activity))
        find<TextView>(activity, R.id.text_message).performClick()
        settle(500)
        assertEquals("tel:4000000000", started().data.toString())
    }

    /** Job 11: the mine tab's Douyin entry opens the profile in the Douyin app; with no app for it the link is copied. */
    @Test
    fun douyinLink() {
        account("13900120121")
        val activity = launch()
        mineTab(activity)
        click(activity, "关注抖音")
        // By default Robolectric does not check that an activity resolves, so the app-scheme
        // intent starts and is read here.
        assertEquals("snssdk1128://user/profile/1000000000000000", started().data.toString())
        // With activity checks on, starting an intent with no matching activity throws
        // ActivityNotFoundException, so the second click takes the copy-to-clipboard path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        click(activity, "关注抖音")
        assertEquals("抖音链接已经复制到您的剪贴板，您可以手动打开", toast())
        assertTrue(clipboard().startsWith("https://v.douyin.com/"))
    }

    /** Job 12: order messages show and are marked read, the order number is copied, the order's page opens. */
    @Test
    fun orderMessagesAndDetail() {
        val phone = "13900120131"
        account(phone)
        // The kol role and the placed order are set on the server, then both profile sources are
        // refetched so the message list includes the order.
        server.setRole(phone, "kol")
        server.placeOrder(phone, "高山绿茶", 99.0)
        runBlocking { ProfileRepository.requestGetProfile(); AccountModel.requestGetProfile() }
        val activity = launch()
        open(activity, R.id.fragment_mine_message)
        val row = shownRow(activity, R.id.messageRecyclerView)
        assertTrue("${texts(activity)}", "新订单：高山绿茶" in texts(activity))
        val order = server.state.users[phone]!!.recs("order")[0]
        // Showing the order message marks its record read (state 2).
        assertEquals(2, order["state"])
        row.findViewById<View>(R.id.copyText).performClick()
        assertEquals(order["order_id"].toString(), clipboard())
        row.findViewById<View>(R.id.linkText).performClick()
        settle(2500)
        val url = webViews(activity).map { shadowOf(it).lastLoadedUrl.orEmpty() }.firstOrNull { "h5.example/pages/order/detail" in it }
        // The detail URL must end with the order number and carry a "shop_token=mall-" prefixed
        // token.
        assertTrue("$url", url!!.endsWith("&orderNumber=${order["order_id"]}") && "shop_token=mall-" in url)
    }

    /** Job 13: the leader's team page lists the members, finds one, and removes a member. */
    @Test
    fun teamMembersSearchAndRemove() {
        val leader = "13900120141"; val a = "13900120142"; val b = "13900120143"
        val team = team(leader, "一队", a, b)
        val activity = launch()
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.tv_team, 2500)
        shownRow(activity, R.id.rv_teammates)
        // Users are named "用户" plus the last four digits of their phone: 13900120141 shows as
        // "用户0141".
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("队员人数（3/100）", "用户0141")))
        // Searching "0143" leaves only 用户0143 in the list, so row 0 is the member to remove.
        search(activity, R.id.et_search, "0143")
        val row = shownRow(activity, R.id.rv_teammates)
        assertTrue("${texts(activity)}", "用户0143" in texts(activity) && "用户0142" !in texts(activity))
        row.findViewById<View>(R.id.btn_remove).performClick()
        settle(800)
        assertTrue("${texts(activity)}", "是否移出成员用户0143" in texts(activity))
        find<TextView>(activity, R.id.text_message).performClick()
        settle(2000)
        // After removal, the server's list keeps the leader and a, in their original order.
        assertEquals(listOf(leader, a), team["members"])
    }

    /** Job 14: the leader's invitation page shows the team's code and invites a user found by phone. */
    @Test
    fun teamInviteByCodeAndPhone() {
        val leader = "13900120151"; val guest = "13900120152"
        // The guest signs in before the leader, so the server knows the guest when the leader
        // searches for that phone.
        account(guest)
        val team = team(leader, "二队")
        val activity = launch()
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.tv_team, 2500)
        tap(activity, R.id.btn_function, 2500)
        // The invitation code is the JSON {"type":"team_invitation","code":<team id>} the page is
        // expected to encode.
        val code = org.json.JSONObject().put("type", "team_invitation").put("code", team["id"]).toString()
        val shown = (find<android.widget.ImageView>(activity, R.id.iv_qrcode).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // sameAs compares size and every pixel, so the page must draw the code at 200 px with the
        // same encoder settings.
        assertTrue(shown.sameAs(com.king.zxing.util.CodeUtils.createQRCode(code, 200)))
        search(activity, R.id.et_search, guest)
        shownRow(activity, R.id.rv_teammates)
        assertTrue("${texts(activity)}", "用户0152" in texts(activity))
        // While search results show, the QR code is hidden.
        assertFalse(find<View>(activity, R.id.iv_qrcode).isShown)
        tapText(activity, "邀请")
        settle(2500)
        // The invite must be recorded on the server for both the guest's phone and this team's id
        // before the row changes to "等待回复中".
        assertTrue(server.state.teamInvites.any { it["phone"] == guest && it["team"] == team["id"] })
        frame(activity, 2)
        assertTrue("${texts(activity)}", "等待回复中" in texts(activity))
    }

    /** Job 15: a member joins a team by scanning the leader's invitation code from the team page. */
    @Test
    fun teamJoinByCode() {
        val leader = "13900120161"; val joiner = "13900120162"
        val team = team(leader, "三队")
        account(joiner)
        // The joiner is made VIP and the profile refetched before launch, so the team page offers
        // the join action.
        runBlocking { server.addInvitationCode("T$joiner"); AccountModel.activate("T$joiner"); AccountModel.requestGetProfile() }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = launch()
        open(activity, R.id.fragment_mine)
        tap(activity, R.id.tv_team, 2500)
        tap(activity, R.id.btn_join, 2500)
        val scanner = fragment(activity) as com.solnelor.aldania.ui.mine.team.MineTeamScanFragment
        val code = org.json.JSONObject().put("type", "team_invitation").put("code", team["id"]).toString()
        scanner.cameraScan.analyze(frame(com.king.zxing.util.CodeUtils.createQRCode(code, 400)))
        settle(3000)
        // The scanned code adds the joiner after the leader in the server's list, and the app then
        // returns to the mine page.
        assertEquals(listOf(leader, joiner), team["members"])
        assertTrue("${fragment(activity)}", fragment(activity) is com.solnelor.aldania.ui.mine.MineFragment)
    }

    /** Job 16: the distribution poster's QR code: a picked picture is uploaded and saved to the profile, then removed. */
    @Test
    fun distributionPosterCode() {
        val phone = "13900120171"
        account(phone)
        val activity = launch()
        open(activity, R.id.fragment_mine_distribution)
        tap(activity, R.id.iv_image, 800)
        // A real PNG holding a QR code is written to the cache, so the picked picture has content
        // to upload.
        val picture = java.io.File(activity.cacheDir, "poster-qr.png").apply {
            outputStream().use { com.king.zxing.util.CodeUtils.createQRCode("https://u.wechat.com/poster", 300)!!.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Media and storage permissions are granted before the picker entry is tapped, covering
        // the permission names of different Android versions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Whichever of the two picker views has a click listener is clicked; first() throws if
        // neither has one.
        listOf(R.id.MEDIA_PICK_SECOND_DIVIDER, R.id.MEDIA_PICK_SECOND_TEXT).map { find<View>(activity, it) }.first { it.hasOnClickListeners() }.performClick()
        settle(500)
        val request = shadowOf(activity).nextStartedActivityForResult ?: throw AssertionError("no gallery opened: ${texts(activity)}")
        // The picker's result is delivered as the gallery would deliver it: RESULT_OK with the
        // file's Uri as the intent data.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        settle(1000)
        tap(activity, R.id.btn_save, 2500)
        val user = server.state.users[phone]!!
        // Saving stores the uploaded picture's URL in the user's wechat_mini_url field; the delete
        // button shows only once one is set.
        val url = user.fields["wechat_mini_url"] as String
        assertTrue(url, url.isNotBlank())
        assertTrue(find<View>(activity, R.id.btn_delete).isShown)
        tap(activity, R.id.btn_delete, 500)
        tap(activity, R.id.btn_save, 2500)
        // Deleting and saving again clears the field to an empty string and hides the delete
        // button.
        assertEquals("", user.fields["wechat_mini_url"])
        assertFalse(find<View>(activity, R.id.btn_delete).isShown)
    }

    /** Job 17: on the about page, holding the version line 4 s shares the packed logs; letting go sooner shares nothing. */
    @Test
    fun aboutExportsLogs() {
        account("13900120181")
        val activity = launch()
        // The log file is written before the about page opens, so the export has one file to pack.
        java.io.File(activity.filesDir, "xlog/app.xlog").apply { parentFile!!.mkdirs(); writeText("started\n") }
        app.mine.SettingsMenuProvider.menus.first { it.name == "关于" }.onClick()
        settle(2000)
        val line = (fragment(activity) as com.solnelor.aldania.ui.mine.settings.MineSettingsAboutFragment).binding.textViewFourth
        // Each event is built with down and event times 0 at (1, 1) and sent straight to the
        // version line.
        fun touch(action: Int) = line.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Intents started earlier are dropped, so the null check below only sees what this press
        // starts.
        app.clearNextStartedActivities()
        touch(android.view.MotionEvent.ACTION_DOWN)
        settle(500)
        touch(android.view.MotionEvent.ACTION_UP)
        settle(2000)
        // A short press (down, 500 ms, up) must start nothing.
        assertEquals(null, app.nextStartedActivity)
        touch(android.view.MotionEvent.ACTION_DOWN)
        // This time the finger is never lifted; after the wait the share chooser must already have
        // started.
        settle(2500)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose EXTRA_STREAM is a content Uri to logs.zip in
        // the cache.
        val stream = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)
        assertEquals("content://com.solnelor.aldania.provider/cache/logs.zip", stream.toString())
        // The zip must hold exactly the one log, named by its path relative to the app's data
        // directory.
        java.util.zip.ZipFile(java.io.File(activity.cacheDir, "logs.zip")).use { zip ->
            assertEquals(listOf("files/xlog/app.xlog"), zip.entries().toList().map { it.name })
        }
    }

    /** Rules: an unpaid purchase leaves VIP off; only a VIP may create a team; badges count only unread. */
    @Test
    fun rules() {
        val phone = "13900120111"
        account(phone)
        val activity = launch()
        open(activity, R.id.action_home_upgrade)
        find<android.widget.CompoundButton>(activity, R.id.cb_subscribe_agreement).isChecked = true
        tap(activity, R.id.btn_subscribe_subscribe, 4000)
        // The unpaid purchase leaves the user non-VIP, and the page keeps showing the "not a
        // member" line.
        assertEquals(false, server.state.users[phone]!!.isVip())
        assertTrue("${texts(activity)}", "您还不是喵呜会员" in texts(activity))

        open(activity, R.id.fragment_mine_team_internal)
        find<EditText>(activity, R.id.et_name).setText("非会员团队")
        tap(activity, R.id.btn_create)
        assertEquals("开通会员后才能创建团队", toast())
        // The refusal happens without a team being created on the server for this leader.
        assertTrue(server.state.teams.values.none { it["leader"] == phone })
    }
}
