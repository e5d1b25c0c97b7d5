package com.solnelor.aldania

import com.solnelor.aldania.ui.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric, its host here, outside the test suite (Surefire's default
 * includes skip this name): the stand-in server, then App and MainActivity as Android would start
 * them; it prints what is on screen and writes target/screenshots/start.png.
 *   mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun startsTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(3000)
        println("started ${activity.application.javaClass.name} / ${activity.javaClass.simpleName}, server ${server.baseUrl}")
        println("on screen: ${texts(activity)}")
        println("screenshot: ${screenshot(activity, "start")}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            println("${result.runCount - result.failureCount} passed, ${result.failureCount} failed")
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
