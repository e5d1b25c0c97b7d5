/*
 * Shows the merchant management area that fits the profile's role type. Unverified users get a
 * centred notice with a tappable portal link, merchants get the shared web view from
 * MerchantWebViewModel, and the other roles render nothing. For merchants, the web view's calls
 * follow composition: onLaunch runs when the view is shown and rebindContext runs when the content
 * leaves. When auto is true and the role is unverified or merchant, entering the screen logs once
 * and refreshes the status bar.
 */
package app.home

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.solnelor.aldania.ui.MainActivity
import app.ext.appendClickable
import app.ext.paddingStatus
import logging.Logger
import response.UserProfile.RoleType
import repository.ProfileRepository
import app.uri.showToast
import app.ui.main.MainScreenState
import app.util.ClipboardHelper

@Composable
fun MerchantManagementScreen(
    auto: Boolean = true
) {
    // This is read on each composition, and the role decides which branch below runs.
    val roleType = ProfileRepository.profile.roleType

    when (roleType) {
        RoleType.UNVERIFIED -> {
            // 未认证商家
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // The notice text is plain, and only the appended link responds to taps.
                val annotatedString = buildAnnotatedString {
                    append("请在电脑端打开，提交店铺资料完成商家认证：\n")
                    appendClickable(
                        "https://www.merchant-portal.example",
                        onClick = {
                            runCatching {
                                // The viewer is started through MainActivity.instance, not the
                                // composition's context. Any exception thrown while starting it is
                                // caught by runCatching.
                                MainActivity.instance.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse("https://www.merchant-portal.example")
                                    )
                                )
                            }.getOrElse {
                                // If starting the viewer fails, the same address goes to the
                                // clipboard and a toast reports the copy.
                                ClipboardHelper.copyText("https://www.merchant-portal.example")
                                "已复制到剪贴板".showToast()
                            }
                        },
                        color = Color.Blue,
                        textDecoration = TextDecoration.Underline
                    )
                }
                Text(
                    text = annotatedString,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFFB2BCC0),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }

        RoleType.MERCHANT -> {
            // MerchantWebViewModel is referenced as an object, so every composition of this branch
            // reuses the same webview instance and state.
            val viewModel = MerchantWebViewModel
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The factory ignores ctx and hands back viewModel.webview rather than building a
                // new view.
                AndroidView(
                    factory = { ctx ->
                        viewModel.webview
                    }, modifier = Modifier
                        .paddingStatus()
                        .padding(bottom = MainScreenState.scrollFractionState.value)
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
            val isLoading = viewModel.WEB_LOADING
            // WEB_LOADING holds whether the page can go back, so back steps back in web history and
            // leaves the screen only when there is none.
            BackHandler(enabled = isLoading) {
                viewModel.goBack()
            }
            val context = LocalContext.current
            // This is keyed on the webview instance, so onLaunch runs on entry and again only if
            // viewModel.webview becomes a different object. It does not run on each recomposition.
            LaunchedEffect(viewModel.webview) {
                viewModel.onLaunch(context)
            }
            // When this branch leaves composition, rebindContext is called on the shared model,
            // which outlives this screen.
            DisposableEffect(viewModel) {
                onDispose {
                    viewModel.rebindContext()
                }
            }
        }

        // These roles return from the composable at once, so nothing is drawn for them. The auto
        // effect at the end is skipped as well.
        RoleType.DISTRIBUTOR -> return

        RoleType.KOL -> return
        RoleType.UNDEFINED -> return
    }

    // LaunchedEffect(Unit) runs once each time this enters composition, not on recomposition, and
    // only the unverified and merchant branches reach it.
    if(auto){
        LaunchedEffect(Unit) {
            Logger.log("HomeScreen", "pageName == 订单")
            MainActivity.instance.refreshStatusBar()
        }
    }
}
