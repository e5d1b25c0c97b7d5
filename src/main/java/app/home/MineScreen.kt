/*
 * Builds the Mine tab as one lazy column: a header from the profile state, then a fixed list of
 * tappable rows. Rows reach their pages in two ways, fragment destinations through
 * MainActivity.instance and route strings through the local navigator, and one row calls
 * DouyinLauncher directly. While isVisible, an effect waits on DouyinLauncher.awaitReady.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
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
import coil3.compose.AsyncImage
import com.solnelor.aldania.R
import com.solnelor.aldania.ui.MainActivity
import repository.ProfileRepository

/**
 * “我的”页：用户信息、今日数据与消息提醒，以及“我的”下的各页面入口。
 */
@Composable
fun MineScreen(isVisible: Boolean = true) {
    val navigator = LocalNavigator.current
    // Read once per composition; the header follows later changes only if profileState is snapshot
    // state.
    val profile = ProfileRepository.profileState.value
    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFF3F7FB)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(
                Modifier.paddingStatus().padding(16.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank avatar URL is replaced by the default drawable resource, which
                // AsyncImage also accepts as a model.
                AsyncImage(
                    model = profile.avatar.ifBlank { R.drawable.ic_default_avatar },
                    contentDescription = null,
                    modifier = Modifier.size(54.dp).clip(CircleShape).background(Color.White),
                    contentScale = ContentScale.Crop,
                )
                Column(Modifier.padding(start = 12.dp).weight(1f)) {
                    // Falls back from name to phone to the not-logged-in text. With a blank name
                    // and a phone set, the phone appears on both lines.
                    Text(profile.name.ifBlank { profile.phone.ifBlank { "未登录" } }, color = Color.Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(profile.phone, color = Color(0xFF999999), fontSize = 13.sp)
                }
            }
        }
        item {
            MineEntry("互动中心", badge = DouyinLauncher.topBarHeight) { MainActivity.instance.navigateTo(R.id.fragment_mine_interaction) }
        }
        item {
            MineEntry("消息中心", badge = DouyinLauncher.bottomBarHeight) { MainActivity.instance.navigateTo(R.id.fragment_mine_message) }
        }
        item {
            MineEntry("数据分析") { navigator.navigate("/mine/chart") }
        }
        item {
            MineEntry("我的智能体") { navigator.navigate("/mine/agent") }
        }
        item {
            MineEntry("我的订单") { navigator.navigate("/mine/order") }
        }
        item {
            MineEntry("收货地址") { navigator.navigate("/mine/address") }
        }
        item {
            MineEntry("关注抖音") { DouyinLauncher.openDouyin() }
        }
        item {
            MineEntry("设置") { navigator.navigate("/mine/settings") }
        }
        // A last item whose content is the shared lambda from MineScreenSingletons.
        item(content = MineScreenSingletons.topSpacerItem)
    }

    if (isVisible) {
        // Keyed on Unit, it runs once each time isVisible turns true and is cancelled when it
        // turns false.
        LaunchedEffect(Unit) {
            DouyinLauncher.awaitReady()
        }
    }
}

@Composable
private fun MineEntry(title: String, badge: Int = 0, onClick: () -> Unit) {
    // Clip comes before background and clickable, so both the white fill and the ripple keep the
    // rounded corners; the last padding sits inside the tap area.
    Row(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, modifier = Modifier.weight(1f), color = Color.Black, fontSize = 15.sp)
        // Only a positive badge draws the orange circle: a badge of 3 shows "3", and the default
        // of 0 shows none.
        if (badge > 0) {
            Box(
                Modifier.background(Color(0xFFFA6400), CircleShape).padding(horizontal = 6.dp, vertical = 1.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(badge.toString(), color = Color.White, fontSize = 11.sp)
            }
        }
    }
}
