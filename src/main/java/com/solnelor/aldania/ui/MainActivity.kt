/*
 * Hosts the app's main screen. The screen shows either a Compose router or a fragment navigation
 * container, and it switches between them based on the current navigation destination. onCreate
 * builds both views and registers the destination listener. onResume stores the activity in the
 * companion instance, then runs the upgrade and agreement checks and the data refreshes. Back
 * presses come to handleBackPress, which lets the visible fragment act first, then pops the
 * fragment stack, then needs two presses within the interval to finish. Other screens call in
 * through the companion for navigation, activity launches, web pages and APK installs.
 */
package com.solnelor.aldania.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import com.solnelor.aldania.R
import com.solnelor.aldania.network.NetworkManager
import com.solnelor.aldania.uitls.CacheUtil
import app.ui.sharescreen.ActivityBackCallback
import core.WebPage
import event.AppEvents
import app.aigc.checkAgreement
import app.aigc.checkUpgrade
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import launcher.LauncherDelegate
import launcher.installApkIntent
import logging.Logger
import app.navigation.NavController
import org.koin.mp.KoinPlatformTools
import app.permission.PermissionHelper
import repository.AccountSession
import repository.ProfileRepository
import repository.ReviewRepository
import repository.AvatarRepository
import repository.WechatRepository
import repository.StatisticsRepository
import scoping.scopeOf
import app.ui.main.RouterScreen
import startup.ActivityInitializer
import systembars.SystemBarController
import theme.Idea3Theme
import util.lateInitDelegate
import com.solnelor.aldania.common.ext.toast

class MainActivity : AppCompatActivity() {

    /**
     * Both are assigned from the layout, in onCreate and setupNavigation, so they are usable only
     * after setContentView has run.
     */
    var compose: ComposeView by lateInitDelegate(this)
    var container: FragmentContainerView by lateInitDelegate(this)

    /**
     * Kept in a ViewModel so the last back-press time outlives configuration changes such as
     * rotation.
     */
    val viewModel: BackPressViewModel by viewModels()
    /**
     * One object is both the callback added to the back dispatcher and the dispatcher owner given
     * to Compose, so both paths share its handling. It is created on first use, in onCreate.
     */
    val controller by lazy { ActivityBackCallback(this) }
    /**
     * Passed to RouterScreen as the navigation state for the Compose side.
     */
    val navigationState = NavController()

    val installLauncher: ActivityResultLauncher<Intent> by LauncherDelegate(
        this,
        ActivityResultContracts.StartActivityForResult(),
        ::onInstallResult
    )

    val navigationLauncher: ActivityResultLauncher<Intent> by LauncherDelegate(
        this,
        ActivityResultContracts.StartActivityForResult(),
    ) { }

    private val backHandler = PermissionHelper(this)

    private fun onInstallResult(result: ActivityResult) {
        result.resultCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate, and the decor does not fit system windows,
        // so content draws under the bars. The default of setSystemBarsLight then picks dark
        // icons.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setSystemBarsLight()

        onBackPressedDispatcher.addCallback(controller)
        ActivityInitializer.initialize(this)
        setContentView(R.layout.activity_main)
        // compose must be assigned before setupNavigation, because that method's destination
        // listener changes its visibility.
        compose = findViewById(R.id.compose)
        compose.setContent {
            Idea3Theme {
                CompositionLocalProvider(LocalOnBackPressedDispatcherOwner provides controller) {
                    RouterScreen(navigationState)
                }
            }
        }


        // 设置 Navigation
        setupNavigation()
        Logger.e("MainActivity", "Initialize scope: ${scopeOf(this)}")
    }

    /**
     * On each press-down where an EditText has focus and the touch falls outside its global
     * visible rectangle, the keyboard is hidden and focus is cleared. The event is passed on to
     * super in every case, so the touched view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = currentFocus// 点击范围在EditText之外，则清除焦点
            if (currentFocusedView is EditText) {
                val outRect = Rect()
                currentFocusedView.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            currentFocusedView.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    currentFocusedView.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * On the root fragment destination the Compose view is shown and the fragment container
     * hidden; on any other destination it is the reverse. The NavHostFragment is taken from the
     * container the layout fills.
     */
    fun setupNavigation() {
        container = findViewById(R.id.container)

        val navHostFragment =
            container.getFragment<NavHostFragment>()
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.rootFragment) {
                compose.visibility = View.VISIBLE
                container.visibility = View.GONE
            } else {
                compose.visibility = View.GONE
                container.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the companion instance points to the most recently resumed
        // activity.
        instance = this
        lifecycleScope.launch {
            // If the update check returns true, the rest is skipped. Agreement and a non-blank token
            // are required before any refresh runs.
            if (checkUpgrade(this@MainActivity)) {
                return@launch
            }
            if (checkAgreement(this@MainActivity) || AccountSession.tokenStore.value.isBlank()) {
                return@launch
            }
            // Each refresh is awaited in turn, and AppEvents.emit runs only after all six finish.
            // lifecycleScope cancels the whole sequence when the activity is destroyed.
            ProfileRepository.requestGetProfile()
            // Takes the first project returned for the cached phone as the current one. An empty
            // list leaves the cached id and name unchanged.
            NetworkManager.getProjects(CacheUtil.phone).data.firstOrNull()?.let { CacheUtil.projectId = it.id; CacheUtil.projectName = it.name }
            ReviewRepository.requestGetStatus()
            StatisticsRepository.requestGetCurrent()
            AvatarRepository.refresh()
            WechatRepository.requestGetShareConfig()
            AppEvents.emit()
        }
    }

    /**
     * Passing true gives light icons, for dark bars. The default false gives dark icons, because
     * setDarkIcons receives the negation.
     */
    fun setSystemBarsLight(isLight: Boolean = false) {
        val windowInsetsController =
            SystemBarController.of(this)

        windowInsetsController.setDarkIcons(!isLight)
    }


    class BackPressViewModel: ViewModel() {
        var lastBackPressTime: Long = 0 // 上次按下返回键的时间戳
        val backPressInterval = 2000L // 两次返回键按下的间隔时间（毫秒）
    }

    /**
     * Returns false when the press was handled here, and true when event 0 reaches the root
     * destination or the event is neither 0 nor 1. For event 0 the nav host's top child fragment
     * is checked first: if it allows the press, onLazyInit is called on it and nothing else
     * happens. Otherwise any destination other than the root is popped.
     */
    fun handleBackPress(event: Int): Boolean {
        when (event) {
            // 0：先交给当前页面处理，再回退导航栈
            0 -> {
                val navHostFragment = container.getFragment<NavHostFragment>()
                val fragments = navHostFragment.childFragmentManager.fragments
                val currentFragment = fragments.lastOrNull()
                if (currentFragment is BaseFragment<*> && currentFragment.allowBackPress()) {
                    currentFragment.onLazyInit()
                    return false
                }
                val navController = navHostFragment.navController
                val destinationId = navController.currentDestination?.id
                if (destinationId != null && destinationId != R.id.rootFragment) {
                    navController.popBackStack()
                    return false
                }
            }
            // 1：两次返回退出应用
            1 -> {
                val currentTime = System.currentTimeMillis()
                // The test is strictly greater than. With lastBackPressTime 8500 and a 2000 ms
                // interval, a press at 10500 (gap 2000) finishes the activity. A press at 11000
                // (gap 2500) only records the new time and shows the toast.
                if (currentTime - viewModel.lastBackPressTime > viewModel.backPressInterval) {
                    // 第一次按返回键：更新最后按下返回键的时间
                    viewModel.lastBackPressTime = currentTime
                    "\u518d\u6309\u4e00\u6b21\u9000\u51fa".toast()
                } else {
                    // 第二次按返回键：关闭应用
                    finish()  // 注意关闭应用，但不强制退出进程
                }
                return false
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Builds the install intent for the file with the app's provider authority and launches it
     * through installLauncher, whose result goes to onInstallResult.
     */
    fun installApk(file: File, url: String) {
        // 生成安装 APK 的 Intent
        val intent = installApkIntent(
            this,
            file,
            "com.solnelor.aldania.provider"
        )

        installLauncher.launch(intent)
    }

    /**
     * Extras are added only when given. The launch goes through navigationLauncher, so any result
     * comes back to that launcher's callback.
     */
    fun <T : Activity> startActivity(clazz: Class<T>, extras: Bundle? = null) {
        val intent = Intent(this, clazz)
        if (extras != null) {
            intent.putExtras(extras)
        }
        navigationLauncher.launch(intent)
    }

    /**
     * Finds the NavController of the nav host inside container and moves to destinationId with
     * args. The destination listener then swaps which view is visible.
     */
    fun navigateTo(destinationId: Int, args: Bundle? = null) {
        Navigation.findNavController(container).navigate(destinationId, args)
    }

    /**
     * The WebPage is encoded to JSON with the Json instance from Koin. It is stored under the same
     * key that WebkitActivity reads as EXTRA_URL and decodes back.
     */
    fun openWebsite(url: WebPage) {
        val json = KoinPlatformTools.defaultContext().get().get<Json>()
        startActivity(WebkitActivity::class.java, bundleOf("bundle.key.url" to json.encodeToString(url)))
    }

    /** Opens the fragment destination [destinationId], like [navigateTo]. */
    fun navigate(destinationId: Int, args: Bundle? = null) = navigateTo(destinationId, args)

    /** Opens another activity of the app, like [startActivity]. */
    fun <T : Activity> openActivity(clazz: Class<T>) = startActivity(clazz)

    /** Sets the system bar icons for the page that has just come on screen. */
    fun refreshStatusBar() = setSystemBarsLight()

    companion object {
        // The JvmName gives the property getter the JVM name requireInstance, so it does not clash
        // with the getInstance function below.
        @get:JvmName("requireInstance")
        var instance: MainActivity by lateInitDelegate(this)

        /** The most recently resumed MainActivity, or null before the first one resumes. */
        fun getInstance(): MainActivity? = runCatching { instance }.getOrNull()

        // Unlike getInstance, this reads instance directly without runCatching. It is for callers
        // that expect an activity to have already resumed.
        fun current(): MainActivity = instance
    }
}
