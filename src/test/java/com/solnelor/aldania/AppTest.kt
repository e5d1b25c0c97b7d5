package com.solnelor.aldania

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.network.ServiceLocator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.recyclerview.widget.RecyclerView
import app.ui.main.MainScreenState
import com.solnelor.aldania.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import repository.AccountSession
import repository.ProfileRepository
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the app's tests: starts the stand-in server before the app is created and points the
 * app at it (the `aldania.server` setting), and reads and drives screens as a person would.
 */
abstract class AppTest {

    companion object {
        lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer()
            server.start()
            System.setProperty("aldania.server", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("aldania.server")
        }
    }

    /** The activities a test launched, closed newest first after it. */
    val launched = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Launches [MainActivity] as a new process does (first tab) and walks the first screens: the
     * agreement (first run), the intro and the service notice (first update check), until the tabs show.
     */
    fun start(): MainActivity {
        MainScreenState.setCurrentPage(0)
        // as a new process: a phone driven by a finger is in touch mode (no view takes focus by
        // itself), and the app's container holds this start's application (Koin starts once per JVM)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        org.koin.mp.KoinPlatformTools.defaultContext().get().declare<android.content.Context>(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { launched += it }.setup().get()
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            settle(500)
            notice(activity)
            if ("同意" in texts(activity)) click(activity, "同意")
            if ("跳过" in texts(activity)) click(activity, "跳过")
            if ("主页" in texts(activity)) break
        }
        settle(1000)
        notice(activity)
        return activity
    }

    private fun notice(activity: Activity) =
        windows(activity).reversed().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.UPGRADE_FIRST_TEXT) }
            ?.takeIf { it.isShown && it.text == "确定" }?.performClick()

    /** Taps the [index]th item of the bottom menu (only the selected one shows its label) until its page shows. */
    fun tab(activity: Activity, index: Int) {
        val names = setOf("主页", "订单", "商家", "智能体", "我的")
        repeat(5) {
            val nodes = composeNodes(activity)
            var n: SemanticsNode? = nodes.last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text in names } == true }
            while (n!!.config.getOrNull(OnClick) == null) n = n.parent
            val y = n.boundsInRoot.center.y
            val items = n.parent!!.children.filter { it.config.getOrNull(OnClick) != null && Math.abs(it.boundsInRoot.center.y - y) < 2f }
                .sortedBy { it.boundsInRoot.left }
            items[index].config[OnClick].action!!.invoke()
            settle(1000)
            frame(activity) // a drawn frame lets the pager settle on its page
            if (MainScreenState.animatedOffsetState.settledPage == index) return
        }
    }

    /** Measures, lays out and draws the activity's window as a device's frames do, then settles. */
    fun frame(activity: Activity, count: Int = 1) = repeat(count) {
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(decor.left, decor.top, decor.right, decor.bottom)
        decor.draw(Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        settle(500)
    }

    /** Taps the view [id] on screen and lets the screen settle for [wait]. */
    fun tap(activity: Activity, id: Int, wait: Long = 2000) {
        find<View>(activity, id).performClick()
        settle(wait)
    }

    /** Types [value] into the field [id] on screen. */
    fun fill(activity: Activity, id: Int, value: String) = find<android.widget.EditText>(activity, id).setText(value)

    /** The text of the latest toast. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()

    /** Taps the View whose text is [text] (or its nearest ancestor that takes clicks), newest window first. */
    fun tapText(activity: Activity, text: String) {
        fun walk(v: View): TextView? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        val found: View = windows(activity).reversed().firstNotNullOfOrNull(::walk)
            ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        var v: View? = found
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        if (v == null) throw AssertionError("\"$text\" takes no clicks: " + generateSequence(found) { it.parent as? View }
            .joinToString(" < ") { "${it.javaClass.simpleName}#${if (it.id > 0) activity.resources.getResourceEntryName(it.id) else "-"}" })
        v.performClick()
        settle()
    }

    /** Activates the signed-in [phone] with an invitation code of its own, and fetches the profile. */
    fun activate(phone: String) = runBlocking {
        server.addInvitationCode("A$phone")
        com.solnelor.aldania.model.AccountModel.activate("A$phone")
        ProfileRepository.requestGetProfile()
    }

    /** The row [pos] of the list [id] as the list binds it (bound by its adapter when not laid out). */
    @Suppress("UNCHECKED_CAST")
    fun row(activity: Activity, id: Int, pos: Int): View {
        val list = find<RecyclerView>(activity, id)
        list.findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }.itemView
    }

    /**
     * Signs [phone] in as the sign-in screen does (an SMS code from the stand-in server) and fetches
     * the profile. The server is new for each test class, so a class that needs an account calls this.
     */
    fun signIn(phone: String) = runBlocking {
        ServiceLocator.instance.getAccountApi().getSMS(phone)
        AccountSession.requestSignInWithCaptcha(phone, server.lastSmsCode(phone)!!)
        ProfileRepository.requestGetProfile()
    }

    /** [phone] has made an agent: a face uploaded and the generation finished on the server. */
    fun makeAgent(phone: String) = runBlocking {
        val face = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.urlFor("https://files.example/seed/avatar_1.png")).build())
            .execute().use { it.body!!.bytes() }
        ServiceLocator.getUploadApi().uploadAvatarImage(face, phone)
        val task = ServiceLocator.getAvatarApi().createTask(1).data.taskId
        repeat(2) { ServiceLocator.getAvatarApi().getTask(task) }
    }

    /** Lets the main looper and background work settle for up to [millis]. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The root views of every window on screen (the activity's, dialogs', popups'), newest last. */
    @Suppress("UNCHECKED_CAST")
    fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView }
    }

    /** Every text on screen: TextViews and Compose texts, in drawing order. */
    fun texts(activity: Activity): List<String> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewRootForTest) composeNodes(v).forEach { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
                n.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach(::walk)
    }

    private fun composeNodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Every view on screen, all windows. */
    fun views(activity: Activity): List<View> = buildList {
        fun walk(v: View) { add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        windows(activity).forEach(::walk)
    }

    /** Every Compose node on screen, all windows. */
    fun composeNodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(v: View) {
            if (v is ViewRootForTest) addAll(composeNodes(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach(::walk)
    }

    /** The view with [id] in the newest window that has one. */
    fun <T : View> find(activity: Activity, id: Int): T =
        windows(activity).reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }
            ?: throw AssertionError("no view ${activity.resources.getResourceName(id)} on screen: ${texts(activity)}")

    private fun SemanticsNode.label(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString())).joinToString(" ")

    /** Clicks the Compose element (or its nearest clickable ancestor) whose text contains [text]. */
    fun click(activity: Activity, text: String) {
        val nodes = composeNodes(activity)
        val node = nodes.lastOrNull { it.label() == text } ?: nodes.lastOrNull { it.label().contains(text) }
            ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        (n ?: throw AssertionError("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the [index]th Compose text field on screen. */
    fun type(activity: Activity, index: Int, value: String) {
        val fields = composeNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(300)
    }

    /**
     * Robolectric empties the main looper and the choreographer between tests; Compose's UI dispatcher
     * may still count on a message that was dropped and then never posts again (no recomposition, a
     * blank screen). Lets it post again, as in a new process.
     */
    fun reviveComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val type = AndroidUiDispatcher::class.java
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)!!) {
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            field("scheduledFrameDispatch").setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /**
     * Lays out the Compose content of every window as a frame drawn on a device would: lists place their
     * rows only when measured, and nothing draws frames here on its own.
     */
    fun drawn(activity: Activity) {
        fun walk(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows(activity).forEach(::walk)
        settle(300)
    }

    /** Writes a PNG of the activity's window to target/screenshots/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        val bmp = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        return File("target/screenshots/$name.png").also { f ->
            f.parentFile!!.mkdirs()
            FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /** Exceptions no code of the app caught, in a test started with [startWatched]. */
    private val crashes = mutableListOf<Throwable>()

    /**
     * An exception no code of the app caught would end the app: the test fails with it.
     * (JUnit runs this before [close], as its name sorts first.)
     */
    @After
    fun uncaught() {
        crashes.forEach { it.printStackTrace() }
        org.junit.Assert.assertTrue("uncaught: $crashes", crashes.isEmpty())
    }

    /** Launches the app as the launcher does ([start]), uncaught exceptions collected, and draws a frame. */
    fun startWatched(): MainActivity {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); crashes += e }
        return start().also { frame(it) }
    }

    /** Draws a frame and checks every one of [expected] is within some text on screen. */
    fun shown(a: Activity, vararg expected: String) {
        frame(a)
        val t = texts(a)
        expected.forEach { org.junit.Assert.assertTrue("\"$it\" in $t", t.any { s -> s.contains(it) }) }
    }

    /** The text on the clipboard. */
    fun clipboard(): String = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        .primaryClip!!.getItemAt(0).text.toString()

    /**
     * Signs [phone] in after the old models drop what the last account loaded (they cache it per
     * process), as a class with an account of its own per test does before each test.
     */
    fun signInAfresh(phone: String) {
        com.solnelor.aldania.model.KnowledgeServiceModel.signOut()
        com.solnelor.aldania.model.KnowledgeProductModel.signOut()
        com.solnelor.aldania.model.MineTeamModel.sighOut()
        signIn(phone)
    }

    /** An account of [phone], activated by an invitation code (unless not [activated]), with the mall [role] the back office gave it. */
    fun member(phone: String, role: String = "", activated: Boolean = true) {
        signIn(phone)
        if (activated) runBlocking {
            server.addInvitationCode("C$phone")
            ServiceLocator.instance.getAccountApi().activate("C$phone")
        }
        server.setRole(phone, role)
        signIn(phone)
    }
}
