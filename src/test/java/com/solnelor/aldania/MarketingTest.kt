package com.solnelor.aldania

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solnelor.aldania.ui.marketing.content.MarketingContentAlarmNotificationReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnelor.aldania.model.AvatarModel
import com.solnelor.aldania.ui.marketing.MarketingFragment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import marketing.extend.MarketingContent
import java.util.Calendar

/** On a phone-sized window (Robolectric's default 320×470 leaves the hub's lists no room below the categories). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarketingTest : AppTest() {

    private val phone = "13900100001"

    @Before
    fun account() {
        signIn(phone)
    }

    /**
     * The daily plan lists the day's posts by scene and, notifications being allowed, sets the
     * reminder for 8:00 the next day; when the alarm goes off the reminder is notified.
     */
    @Test
    fun dailyPlanSchedulesTheReminderThatNotifies() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = start()
        activity.navigateTo(R.id.saveReturnDestination)
        settle(3000)
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("朋友圈", "早安问候", "产品种草")))
        val am = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarm = shadowOf(am).scheduledAlarms.single()
        @Suppress("DEPRECATION") val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR))
        assertEquals(8 to 0, at.get(Calendar.HOUR_OF_DAY) to at.get(Calendar.MINUTE))
        // the alarm goes off
        @Suppress("DEPRECATION") val intent = shadowOf(alarm.operation).savedIntent
        MarketingContentAlarmNotificationReceiver().onReceive(RuntimeEnvironment.getApplication(), intent)
        val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(nm).allNotifications.size)
    }

    /** Setting the daily reminder a second time keeps a single alarm, not two. */
    @Test
    fun reminderSetTwiceIsOneAlarm() {
        val app = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        MarketingContentAlarmNotificationReceiver.createAlarm(now)
        MarketingContentAlarmNotificationReceiver.createAlarm(now + 86_400_000L)
        val am = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        assertEquals(1, shadowOf(am).scheduledAlarms.size)
    }

    /**
     * The agent tab's marketing tools open the hub: the poster tab shows the six poster categories
     * and the user's posters; the copy tab lists the server's scenes with their kinds of post.
     */
    @Test
    fun hubShowsPosterCategoriesAndCopyScenes() {
        makeAgent(phone)
        val activity = start()
        openHub(activity)
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("海报", "文案", "我的海报", "更多")))
        assertEquals(6, categories(activity).size)
        click(activity, "文案")
        frame(activity)
        assertTrue("${texts(activity)}", texts(activity).containsAll(listOf("朋友圈", "早安问候", "晚安心语", "社群", "答疑解惑")))
        assertTrue("我的海报" !in texts(activity))
        click(activity, "海报")
        frame(activity)
        assertEquals(6, categories(activity).size)
    }

    /**
     * A kind of post on the copy tab generates its text on entry from the user's details; saved, it
     * is listed under the scene's "我的文案", and ticked there in selection it is deleted.
     */
    @Test
    fun generatedPostIsSavedToMyPostsAndDeleted() {
        makeAgent(phone)
        val activity = start()
        openHub(activity)
        click(activity, "文案")
        frame(activity)
        click(activity, "早安问候")
        val input = find<EditText>(activity, R.id.content_input)
        val end = System.currentTimeMillis() + 10_000
        while (input.text.isNullOrBlank() && System.currentTimeMillis() < end) settle(300)
        val post = input.text.toString()
        assertTrue(post, post.startsWith("【早安问候】") && post.endsWith("(AI生成)"))
        tap(activity, R.id.title_text)
        val saved = server.state.users[phone]!!.contents.single()
        assertEquals(listOf(1, 10, post), listOf(saved["scene_id"], saved["type_id"], saved["text"]))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        frame(activity)
        composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "我的文案" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        frame(activity)
        assertTrue("${texts(activity)}", post in texts(activity))
        // multi-select delete: select, tick the post, delete
        tap(activity, R.id.select_text, 500)
        row(activity, R.id.recycler_view, 0).findViewById<View>(R.id.action).performClick()
        tap(activity, R.id.right_action_view)
        assertTrue(server.state.users[phone]!!.contents.isEmpty())
        frame(activity)
        assertTrue("${texts(activity)}", post !in texts(activity))
    }

    /** Regenerating on the copy editor shows the newly generated text and picture advice. */
    @Test
    fun regenerateOnTheEditorShowsTheNewText() {
        val activity = start()
        val current = Json.encodeToString(MarketingContent.serializer(), MarketingContent(sceneId = 1, categoryId = 10))
        activity.navigateTo(R.id.marketingContentEditFragment, bundleOf("bundle.key.current" to current, "bundle.key.content" to "旧文案"))
        settle()
        tap(activity, R.id.regenerate_btn)
        val post = find<EditText>(activity, R.id.edit_text).text.toString()
        assertTrue(post, post.startsWith("【早安问候】"))
        assertTrue(find<TextView>(activity, R.id.regenerate).text.startsWith("配图建议："))
    }

    /**
     * The old marketing tab, hosted in the main activity as a tab is: its 名片 tab lists the card
     * templates, and for a user with an agent a template opens the card editor.
     */
    @Test
    fun cardTabTemplateOpensTheCardEditor() {
        makeAgent(phone)
        val activity = start()
        runBlocking { AvatarModel.refreshTask() } // the agent's state, as the old home screen reads it
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MarketingFragment()).commitNow()
        settle()
        val tabs = find<TabLayout>(activity, R.id.tl_tab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "名片" }.view.performClick()
        settle()
        frame(activity)
        assertEquals(8, find<RecyclerView>(activity, R.id.rv_templates).adapter!!.itemCount)
        row(activity, R.id.rv_templates, 0).performClick()
        settle(2000)
        assertEquals(R.id.fragment_marketing_card_edit, Navigation.findNavController(activity, R.id.container).currentDestination?.id)
        find<View>(activity, R.id.btn_save)
    }

    // ---- helpers ----

    /** The agent tab (its tools show once the agent is on the device), then its marketing tools. */
    private fun openHub(activity: Activity) {
        tab(activity, 2)
        val end = System.currentTimeMillis() + 10_000
        while ("营销工具" !in texts(activity) && System.currentTimeMillis() < end) settle(300)
        click(activity, "营销工具")
        frame(activity)
    }

    /** The poster categories: the square tiles of pictures that open a category. */
    private fun categories(activity: Activity): List<SemanticsNode> = composeNodes(activity).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
            it.size.width == it.size.height && it.size.width > 60
    }
}
