package app.ui.sharerender

import androidx.compose.runtime.Composable
import m1.p3_2
import o2.j

/**
 * Each lambda only forwards to an extension below that passes a hard-coded label to j.
 */
object ShareButtonComposables {
    val shareButtonLambda: @Composable (p3_2.() -> Unit) = {
        shareButtonContent()
    }

    val consultButtonLambda: @Composable (p3_2.() -> Unit) = {
        consultButtonContent()
    }

    @Composable
    fun p3_2.consultButtonContent() {
        j("立即咨询")
    }

    @Composable
    fun p3_2.shareButtonContent() {
        j("分享")
    }
}
