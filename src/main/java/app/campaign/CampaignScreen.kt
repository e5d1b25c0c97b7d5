/*
 * Renders the campaign page: a full-screen WebView held by CampaignScreenVM, a header overlaid at
 * the top, a blocking progress dialog, a share dialog and a loading dialog, whose flags all live
 * on that shared object. The screen writes the status and navigation bar heights into it and
 * starts work through onLaunch. When the screen leaves composition, a CampaignScreenDisposable
 * resets it.
 */
package app.campaign

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.LoadingDialog
import app.ext.paddingStatus
import app.widget2.Header
import app.navigation.LocalNavigator

@Composable
fun CampaignScreen() {
    val density = LocalDensity.current

    // Recomputed on every recomposition: the inset pixel values are read with the current density
    // and converted to Dp before being stored on the view model.
    CampaignScreenVM.statusHeight = with (density) { WindowInsets.statusBars.getTop(density).toDp() }
    CampaignScreenVM.navigationHeight = with (density) { WindowInsets.navigationBars.getBottom(density).toDp() }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The view model keeps a single WebView instance
        AndroidView(
            factory = {
                CampaignScreenVM.webview.also { (it.parent as? ViewGroup)?.removeView(it) }
            },
            modifier = Modifier
                .fillMaxSize()
        )

        val navigator = LocalNavigator.current

        Header(
            modifier = Modifier
                .paddingStatus()
                .fillMaxWidth(),
            title = CampaignScreenVM.activity.name,
            onNavigationClick = {
                navigator.popBackStack()
            }
        )

        DistributorDialog()

        CampaignShareDialog(
            { CampaignScreenVM.promoVisible = false },
            CampaignScreenVM.promoVisible,
            CampaignScreenVM::onClickShareSession,
            CampaignScreenVM::onClickShareMoments,
            CampaignScreenVM::onClickShareSave,
            CampaignScreenLambdas.getShareDialogContent()
        )
    }

    LoadingDialog(CampaignScreenVM.loading) { CampaignScreenVM.loading = false }

    val ctx = LocalContext.current
    // Keyed on the WebView instance, so onLaunch runs once per entry into composition and again
    // only if the view model hands out a different WebView.
    LaunchedEffect(CampaignScreenVM.webview) {
        CampaignScreenVM.onLaunch(ctx)
    }

    // Keyed on the view model object, so the returned CampaignScreenDisposable's dispose, and with
    // it reset, runs when the screen leaves composition.
    DisposableEffect(CampaignScreenVM) {
        CampaignScreenDisposable()
    }
}

@Composable
fun DistributorDialog() {
    // Shown while currentActivity is true; the empty dismiss callback and the disabled back and
    // outside-click flags keep the spinner up until that flag changes.
    if(CampaignScreenVM.currentActivity) {
        // Cannot be dismissed by the user
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            CircularProgressIndicator()
        }
    }
}
