/*
 * Shows the current agent from AgentRepository's detail state: its avatar, name, tags and
 * description. A button below navigates to the "/agent/select" route. After the layout, a
 * LaunchedEffect starts one detail request when the screen enters composition. Every field shown
 * comes from the single detail value read at the top of the function.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingStatus
import app.navigation.LocalNavigator
import app.widget2.Header
import coil3.compose.AsyncImage
import repository.AgentRepository
import ui.button.PrimaryButton

/**
 * 我的智能体：当前智能体的名称、头像与介绍，可去选择智能体。
 */
@Composable
fun MineAgentScreen() {
    val navigator = LocalNavigator.current
    // Read once per composition. The avatar, name, tags and description below all come from this
    // one value.
    val agent = AgentRepository.detailState.value
    Column(Modifier.fillMaxSize().background(Color.White)) {
        Header("我的智能体", Modifier.padding(horizontal = 10.dp).paddingStatus().fillMaxWidth())
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Crop fills the 64 dp rounded square, and the light background sits behind the image
            // within the same clipped shape.
            AsyncImage(
                model = agent.images.avatar,
                contentDescription = null,
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(10.dp)).background(Color(0xFFF3F7FB)),
                contentScale = ContentScale.Crop,
            )
            Column(Modifier.padding(start = 12.dp)) {
                // A blank name, including whitespace only, is replaced by the not-yet-chosen
                // prompt instead of leaving an empty title.
                Text(agent.name.ifBlank { "尚未选择智能体" }, color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                // The tag line is emitted only when the list is non-empty. Names are joined by
                // single spaces, so tags named A and B show as "A B".
                agent.tags.takeIf { it.isNotEmpty() }?.let { tags ->
                    Text(tags.joinToString(" ") { it.name }, color = Color(0xFF999999), fontSize = 12.sp)
                }
            }
        }
        Text(
            agent.description,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            color = Color(0xFF333333),
            fontSize = 14.sp,
        )
        PrimaryButton(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            text = "选择智能体",
            onClick = { navigator.navigate("/agent/select") },
        )
    }
    // Keyed on Unit, so the detail request runs once after the screen enters composition, even
    // though it is written after the layout.
    LaunchedEffect(Unit) {
        AgentRepository.requestGetDetail()
    }
}
