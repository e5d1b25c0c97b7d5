package com.solnelor.aldania

import android.app.Activity
import android.app.AlarmManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.main.MainScreenState
import com.solnelor.aldania.ui.MainActivity
import com.solnelor.aldania.ui.marketing.MarketingCardViewModel
import com.solnelor.aldania.ui.marketing.content.MarketingContentAlarmNotificationReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MarketingTest : AppTest() {

    private val phone = "13900100001"

    @Before
    fun account() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT in $t"); e.printStackTrace() }
        signIn(phone)
    }

    /** Starts the app as the launcher does and passes the first-run screens to the tabs. */
    private fun start(): MainActivity {
        MainScreenState.setCurrentPage(0) // a new process starts on the first tab
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        if ("同意" in texts(activity)) click(activity, "同意")
        settle(2000)
        if ("跳过" in texts(activity)) click(activity, "跳过")
        settle(2000)
        val end = System.currentTimeMillis() + 10000
        while ("主页" !in texts(activity) && System.currentTimeMillis() < end) settle(300)
        return activity
    }

    /** The agent tab (the bottom menu selects its page as its onSelect does), then "营销工具". */
    private fun openHub(activity: MainActivity) {
        activity.navigationState.navigate("/marketing") // the agent tab's "营销工具" tile
        settle()
        settle(2000)
    }

    private fun user() = server.state.users[phone]!!

    /** Taps the [index]th item of the bottom menu (only the selected one shows its label). */
    private fun tab(activity: Activity, index: Int) {
        val nodes = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { nodes += n; n.children.forEach(::node) }
        fun walk(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach(::walk)
        val names = setOf("主页", "订单", "商家", "智能体", "我的")
        var n: SemanticsNode? = nodes.last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text in names } == true }
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.parent!!.children[index].config[SemanticsActions.OnClick].action!!.invoke()
        repeat(6) {
            screenshot(activity, "tab") // drawing lets the pager move
            settle(500)
        }
    }

    /** The hub opens on the poster tab; the copy tab lists the scenes the server offers. */
    @Test
    fun hubOpensWithPosterAndCopyTabs() {
        val activity = start()
        openHub(activity)
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("海报", "文案", "我的海报")))
        click(activity, "文案")
        settle(2000)
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("朋友圈", "早安问候", "社群", "我的文案")))
    }

    /**
     * A card from the first template: the editor fills it from the profile, "完成" previews it,
     * save uploads it and adds it; the card manager lists it and deletes it.
     */
    @Test
    fun businessCardIsCreatedSavedAndDeleted() {
        val activity = start()
        val vm = ViewModelProvider(activity)[MarketingCardViewModel::class.java]
        runBlocking { vm.requestGetTemplates() }
        vm.currentCard = vm.templates[0] // what tapping the template does
        activity.navigateTo(R.id.fragment_marketing_card_edit)
        settle(3000)
        find<View>(activity, R.id.btn_function).performClick() // 完成
        settle()
        screenshot(activity, "card")
        val canvas = find<ViewGroup>(activity, R.id.fl_canvas)
        println("CANVAS ${canvas.width} ${canvas.height} ${canvas.childCount} ${canvas.getChildAt(0)?.width} ${canvas.getChildAt(0)?.height}")
        val root = vm.painter!!.getRoot()
        println("ROOT ${root === canvas.getChildAt(0)} ${root.width} ${root.height} ${root.isAttachedToWindow}")
        find<View>(activity, R.id.btn_save).performClick()
        settle(3000)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        val card = user().posters.single()
        assertEquals(7, card["type"])
        assertTrue(card["cover"].toString().isNotBlank())

        activity.navigateTo(R.id.fragment_marketing_card_more)
        settle(2000)
        val list = find<RecyclerView>(activity, R.id.rv_mines)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_root).performLongClick()
        settle()
        find<View>(activity, R.id.btn_delete).performClick()
        settle(2000)
        assertTrue(user().posters.isEmpty())
    }

    /** A scene's category opens the generator: a post is generated, saved, and listed as mine. */
    @Test
    fun scenePostIsGeneratedSavedAndListed() {
        val activity = start()
        openHub(activity)
        click(activity, "文案")
        settle(2000)
        click(activity, "早安问候")
        settle(3000)
        val text = find<TextView>(activity, R.id.content_input).text.toString()
        assertTrue(text, text.contains("早安问候"))
        find<View>(activity, R.id.cancel_button).performClick() // copy
        settle()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        find<View>(activity, R.id.title_text).performClick() // save
        settle(2000)
        assertEquals(text, user().contents.single()["text"])
    }

    /** The daily plan opens with the day's posts and schedules tomorrow's 8:00 reminder, which notifies. */
    @Test
    fun dailyPlanSchedulesTheReminderThatNotifies() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val activity = start()
        activity.navigateTo(R.id.saveReturnDestination)
        settle(3000)
        println("PLAN: " + texts(activity))
        val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = shadowOf(am).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR))
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        // the alarm goes off
        val intent = shadowOf(alarm.operation).savedIntent
        MarketingContentAlarmNotificationReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }
}
