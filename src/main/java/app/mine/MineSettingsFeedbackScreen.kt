/*
 * Draws a full-screen feedback form: a header, a short prompt, a rounded text box and a submit
 * button pinned to the bottom. The text box is controlled from outside: it displays whatever
 * FeedbackViewModel.getFeedbackText returns and passes every edit to setFeedbackText, so the
 * composable keeps no text state of its own. The button hands submission to
 * FeedbackViewModel.submitFeedback. FeedbackViewModel.clearFeedback is called once the screen
 * leaves composition.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.paddingNavigation
import app.ext.paddingStatus
import app.widget2.Header
import app.widget2.TextField
import ui.button.PrimaryButton

@Composable
fun MineSettingsFeedbackScreen() {
    // The gradient stops at 0f, 0.1f and 1f, so the green only blends into white over the top
    // tenth of the height, and the rest of the screen is plain white.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = arrayOf(
                        0f to Color(0xFF9BFF2B),
                        0.1f to Color(Color.White.value),
                        1f to Color(Color.White.value)
                    )
                )
            )
    ) {
        Header(
            title = "意见与反馈",
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .paddingStatus()
                .fillMaxWidth(),
        )

        Text(
            text = "请留下您宝贵的意见，帮助我们更好的改进产品",
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, top = 10.dp)
                .fillMaxWidth(),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )

        // 输入框
        Box(
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, top = 10.dp)
                .fillMaxWidth()
                .background(Color(0xFFF8F8F8), RoundedCornerShape(10.dp))
                .padding(10.dp)
        ) {
            // The outer Box adds the grey rounded background and inner padding. defaultMinSize
            // keeps the field at least 120 dp tall while still letting longer text make it grow.
            TextField(
                value = FeedbackViewModel.getFeedbackText(),
                onValueChange = { FeedbackViewModel.setFeedbackText(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 120.dp),
                placeholder = "请输入您的建议..."
            )
        }

        // In this Column, weight(1f) takes all leftover height, which pushes the button to the
        // bottom edge. Because the Column does not scroll, the spacer shrinks to zero when the
        // content above fills the screen.
        Spacer(modifier = Modifier.weight(1f))

        // 提交按钮
        PrimaryButton(
            text = "提交反馈",
            onClick = FeedbackViewModel::submitFeedback,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 15.dp, end = 15.dp, top = 10.dp)
                .paddingNavigation()
        )
    }

    // Keying on Unit means the effect is set up once, when the screen enters composition, and not
    // again on recomposition. Its onDispose therefore runs only when the screen is removed.
    DisposableEffect(Unit) {
        onDispose {
            // 清除反馈内容
            FeedbackViewModel.clearFeedback()
        }
    }
}
