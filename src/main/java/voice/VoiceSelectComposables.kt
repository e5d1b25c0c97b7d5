package voice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object VoiceSelectComposables {
    val buttonContentLambda: @Composable RowScope.() -> Unit = { confirmButtonContent() }
    val voiceSelectLambda: @Composable () -> Unit = { VoiceSelectScreen() }

    @Composable
    fun RowScope.confirmButtonContent() {
        // The label follows voiceFilterEnabled, which is derived state, so it updates by itself
        // when AvatarRepository state changes.
        val text = if (VoiceSelectViewModel.voiceFilterEnabled) "确认创建" else "确认修改"
        val fontSize = 15.sp
        val fontWeight = FontWeight.Normal
        Text(text = text, fontSize = fontSize, fontWeight = fontWeight)
    }
}
