/*
 * Draws a fixed-size share card by stacking its children in one Box, so each later child paints
 * over the earlier ones: the background, then the avatar, then the text lines, then the logo.
 * Apart from the avatar, which is pinned to the bottom-end corner, every child is placed by a
 * padding offset from the top-start corner rather than by a row or column layout.
 */
package widget.compose.share

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solnelor.aldania.R
import app.uri.BitmapDefaults
import coil3.compose.AsyncImage

/**
 * 分享卡片，采用背景图、头像图片和Text相叠的方式绘制
 */
@Composable
fun MainPageMiniProgram02(
    avatar: Bitmap,
    agent: String,
    name: String,
    phone: String,
    modifier: Modifier = Modifier
) {
    // requiredSize ignores the parent's constraints, so the card is always 315 by 252 dp; every
    // padding offset below assumes that size.
    Box(
        modifier = modifier.requiredSize(315.dp, 252.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is drawn first so it sits behind everything else, and FillWidth scales it
        // to the card width, letting its height follow the drawable's aspect ratio.
        Image(
            painter = painterResource(R.drawable.share_card_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // 头像为占位图时改用默认头像资源
        AsyncImage(
            model = if (avatar == BitmapDefaults.placeholder()) R.drawable.default_avatar else avatar,
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd).size(130.dp, 228.dp),
            contentScale = ContentScale.FillHeight
        )
        // The agent string is appended to a fixed prefix, and every text line shares a 20 dp start
        // inset so the lines form one left-aligned column at tops 56, 113 and 140 dp.
        Text(
            text = "您的专属$agent",
            modifier = Modifier.padding(start = 20.dp, top = 56.dp),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = name,
            modifier = Modifier.padding(start = 20.dp, top = 113.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // An empty or whitespace-only phone drops this line entirely; nothing moves up to fill the
        // gap, because the logo has its own fixed top offset.
        if (phone.isNotBlank()) {
            Text(
                text = phone,
                modifier = Modifier.padding(start = 20.dp, top = 140.dp),
                fontSize = 14.sp
            )
        }

        // The logo spans 195 to 230 dp from the top, which stays inside the 252 dp card height.
        Image(
            painter = painterResource(R.drawable.share_card_logo),
            contentDescription = null,
            modifier = Modifier.padding(start = 20.dp, top = 195.dp).size(116.dp, 35.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}
