package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's Compose theme: Material 3 defaults. */
@Composable
fun Idea3Theme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
