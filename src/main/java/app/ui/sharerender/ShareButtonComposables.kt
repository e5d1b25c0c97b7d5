package app.ui.sharerender

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as p3_2
import androidx.compose.material3.Text as j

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
