/*
 * Shows three share cards in a pager and keeps a recorded copy of the card on the current page.
 * composeShareDialog creates the pager state and a single GraphicsLayer, and publishes that layer
 * to HomeShareDialogVM.session. It then lets MultiMiniProgramFramework call composePagerPage for
 * each page. Every page builds its card from the same HomeShareDialogVM fields and draws it scaled
 * to the available width. Whenever the current page's card is drawn, it records itself into the
 * shared layer, so the layer follows the selected page. emptyContent shows HomeShareDialog
 * instead.
 */
package home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import widget.compose.share.MainPageMiniProgram02
import widget.compose.share.MainPageMiniProgram00
import ui.share.preset.MiniProgramPreset2
import widget.compose.share.MultiMiniProgramFramework
import widget.compose.share.MiniProgramFramework as ShareCardContainer

internal object HomeShareDialogSingletons {
    /**
     * Held as fields, so every caller receives the same lambda instance.
     */
    val emptyContent: @Composable () -> Unit = { composeEmptyBody() }

    val homeShareContent: @Composable () -> Unit = { composeShareDialog() }

    @Composable
    fun composeShareDialog() {
        // The page count must match the three branches of composePagerPage; any index past 2 falls
        // into the else branch and renders nothing.
        val pagerState = rememberPagerState(pageCount = { getPageCount() })

        // All pages share this one layer, and only the current page writes to it, so after a draw
        // pass it holds that page's card.
        val resetState = rememberGraphicsLayer()

        // Keyed on the layer, so the effect runs again only if a different layer instance is
        // remembered.
        LaunchedEffect(resetState) {
            HomeShareDialogVM.session = resetState
        }

        MultiMiniProgramFramework(pagerState) { page ->
            composePagerPage(pagerState, resetState, this, page)
        }
    }

    @Composable
    fun composeEmptyBody() {
        HomeShareDialog()
    }

    @Composable
    private fun composePagerPage(
        pagerState: PagerState,
        resetState: GraphicsLayer,
        pagerScope: PagerScope,
        pageIndex: Int
    ) {
        // Page 0 shows MainPageMiniProgram02, page 1 MainPageMiniProgram00 and page 2 MiniProgramPreset2. Each
        // card records itself only when its page is current.
        when (pageIndex) {
            // Each card is wrapped in ShareCardContainer with the same HomeShareDialogVM.message.
            0 -> ShareCardContainer(HomeShareDialogVM.message) {
                composePageZero(pagerState, resetState)
            }
            1 -> ShareCardContainer(HomeShareDialogVM.message) {
                composePageOne(pagerState, resetState)
            }
            2 -> ShareCardContainer(HomeShareDialogVM.message) {
                composePageTwo(pagerState, resetState)
            }
            else -> {}
        }
    }

    @Composable
    private fun composePageZero(pagerState: PagerState, resetState: GraphicsLayer) {
        // Two separate drawWithContent blocks are used: the one on the Box scales everything
        // inside it, and the one on the card performs the recording.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    drawScaledLayer(this)
                },
            contentAlignment = Alignment.Center
        ) {
            MainPageMiniProgram02(
                HomeShareDialogVM.qrCode,
                HomeShareDialogVM.accountName,
                HomeShareDialogVM.userName,
                HomeShareDialogVM.phoneText,
                modifier = Modifier
                    .drawWithContent {
                        drawStateZeroOverlay(pagerState, resetState, this)
                    }
            )
        }
    }

    @Composable
    private fun composePageOne(pagerState: PagerState, resetState: GraphicsLayer) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    drawScaledLayerTwo(this)
                },
            contentAlignment = Alignment.Center
        ) {
            MainPageMiniProgram00(
                HomeShareDialogVM.qrCode,
                HomeShareDialogVM.accountName,
                HomeShareDialogVM.userName,
                HomeShareDialogVM.phoneText,
                modifier = Modifier
                    .drawWithContent {
                        drawStateOneOverlay(pagerState, resetState, this)
                    }
            )
        }
    }

    @Composable
    private fun composePageTwo(pagerState: PagerState, resetState: GraphicsLayer) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    drawScaledLayerThree(this)
                },
            contentAlignment = Alignment.Center
        ) {
            MiniProgramPreset2(
                bitmap = HomeShareDialogVM.qrCode,
                expert = HomeShareDialogVM.accountName,
                name = HomeShareDialogVM.userName,
                phone = HomeShareDialogVM.phoneText,
                modifier = Modifier
                    .drawWithContent {
                        drawStateTwoOverlay(pagerState, resetState, this)
                    }
            )
        }
    }

    /**
     * The count is fixed at three.
     */
    private fun getPageCount() = 3

    // Draws the card and, while its page is current, records it into the shared layer.
    private fun drawStateZeroOverlay(
        pagerState: PagerState,
        resetState: GraphicsLayer,
        scope: ContentDrawScope
    ) {
        scope.drawContent()
        // The pager can draw neighbouring pages, for example while the user swipes. This check
        // stops them from overwriting the layer with a card that is not current.
        if (pagerState.currentPage == 0) {
            with(scope) {
                // with(scope) brings DrawScope's record member into reach, which sizes the layer
                // to this card's drawn size.
                resetState.record { drawStateZeroRecord(scope, this) }
            }
        }
    }

    private fun drawStateOneOverlay(
        pagerState: PagerState,
        resetState: GraphicsLayer,
        scope: ContentDrawScope
    ) {
        scope.drawContent()
        // Same current-page guard as page 0, here for index 1.
        if (pagerState.currentPage == 1) {
            with(scope) {
                resetState.record { drawContentRecord(scope, this) }
            }
        }
    }

    private fun drawStateTwoOverlay(
        pagerState: PagerState,
        resetState: GraphicsLayer,
        scope: ContentDrawScope
    ) {
        scope.drawContent()
        // Same current-page guard, here for index 2.
        if (pagerState.currentPage == 2) {
            with(scope) {
                resetState.record { drawStateTwoRecord(scope, this) }
            }
        }
    }

    // Scales the content around its center so that a 315dp wide card fills the available width.
    private fun drawScaledLayer(scope: ContentDrawScope) {
        val baseHeight = scope.density * 315.0f
        // Both the width and the divisor are in pixels, so the ratio equals the available width in
        // dp divided by 315. For example, 360dp at density 3 gives 1080 / 945 ≈ 1.14, while 280dp
        // gives about 0.89 and shrinks the card.
        val scale = scope.size.width / baseHeight
        // With no pivot given, scale works around the center of the draw area, which matches the
        // Box's centered content.
        scope.scale(scale) {
            scope.drawContent()
        }
    }

    private fun drawScaledLayerTwo(scope: ContentDrawScope) {
        // Uses the same width-to-315dp ratio as drawScaledLayer.
        val scale = scope.size.width / (scope.density * 315.0f)
        scope.scale(scale) {
            scope.drawContent()
        }
    }

    private fun drawScaledLayerThree(scope: ContentDrawScope) {
        // Uses the same width-to-315dp ratio as drawScaledLayer.
        val scale = scope.size.width / (scope.density * 315.0f)
        scope.scale(scale) {
            scope.drawContent()
        }
    }

    private fun drawStateZeroRecord(contentScope: ContentDrawScope, scope: DrawScope) {
        // This is called inside the record block, so the outer scope's drawContent writes the
        // card's drawing into the layer.
        contentScope.drawContent()
    }

    private fun drawContentRecord(contentScope: ContentDrawScope, scope: DrawScope) {
        // Calls drawContent on the outer scope inside the record block, which writes page 1's card
        // into the layer.
        contentScope.drawContent()
    }

    private fun drawStateTwoRecord(contentScope: ContentDrawScope, scope: DrawScope) {
        // Calls drawContent on the outer scope inside the record block, which writes page 2's card
        // into the layer.
        contentScope.drawContent()
    }
}
