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
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import repository.AccountRepository2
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

    /**
     * Signs [phone] in as the sign-in screen does (an SMS code from the stand-in server) and fetches
     * the profile. The server is new for each test class, so a class that needs an account calls this.
     */
    fun signIn(phone: String) = runBlocking {
        ServiceLocator.instance.getAccountApi().getSMS(phone)
        AccountRepository2.requestSignInWithCaptcha(phone, server.lastSmsCode(phone)!!)
        ProfileRepository.requestGetProfile()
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

    private fun allComposeNodes(activity: Activity): List<SemanticsNode> = buildList {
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
        val nodes = allComposeNodes(activity)
        val node = nodes.lastOrNull { it.label() == text } ?: nodes.lastOrNull { it.label().contains(text) }
            ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        (n ?: throw AssertionError("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [value] into the [index]th Compose text field on screen. */
    fun type(activity: Activity, index: Int, value: String) {
        val fields = allComposeNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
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
}
