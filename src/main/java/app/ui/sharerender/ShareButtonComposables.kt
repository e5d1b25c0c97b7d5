package app.ui.sharerender

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/**
 * Each lambda only forwards to an extension below that passes a hard-coded label to Text.
 */
object ShareButtonComposables {
    val shareButtonLambda: @Composable (RowScope.() -> Unit) = {
        shareButtonContent()
    }

    val consultButtonLambda: @Composable (RowScope.() -> Unit) = {
        consultButtonContent()
    }

    @Composable
    fun RowScope.consultButtonContent() {
        Text("立即咨询")
    }

    @Composable
    fun RowScope.shareButtonContent() {
        Text("分享")
    }
}
