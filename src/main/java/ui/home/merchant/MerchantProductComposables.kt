/*
 * Supplies the pieces a lazy list shows around its main items: a fixed top gap, a loading row with
 * a spinner and label, an end-of-list note, a spacer sized from shared screen state, and a rounded
 * advertise entry that navigates when tapped. Each piece is a composable extension on
 * LazyItemScope, and the properties at the end wrap them as lambdas of that receiver type, so
 * callers can hand them over as item content without writing their own wrappers.
 */
package ui.home.merchant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.NavController
import app.navigation.LocalNavigator
import app.ui.main.MainScreenState
import home.AdvertiseItem

object MerchantProductComposables {
    @Composable
    fun LazyItemScope.drawIcon() {
        // Despite the name, nothing is drawn here; it only reserves 46dp of height.
        Spacer(modifier = Modifier.height(46.dp))
    }

    @Composable
    fun LazyItemScope.drawLoadingContent() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The Row keeps the spinner and label side by side, and the outer Box centres that
            // pair across the full width.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .progressSemantics()
                )
                Text(
                    text = "正在加载...",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFFB2BCC0),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }

    @Composable
    fun LazyItemScope.drawSpacer() {
        // The stored value is added to 4.dp, so it must be a Dp; the gap is always 4dp taller than
        // whatever value it holds when this composes.
        Spacer(modifier = Modifier.height(MainScreenState.scrollFractionState.value + 4.dp))
    }

    @Composable
    fun LazyItemScope.drawBottomText() {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "已经到底了哟～",
                modifier = Modifier.padding(start = 4.dp),
                color = Color(0xFFB2BCC0),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }

    @Composable
    fun LazyItemScope.drawAdvertiseButton() {
        // The navigator is read here, during composition, because a CompositionLocal cannot be
        // read inside the click callback; the callback captures it instead.
        val navigator = LocalNavigator.current
        AdvertiseItem(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    openAdvertise(navigator)
                }
        )
    }

    /**
     * Not composable, so the click handler can call it; it always navigates to the same fixed
     * route.
     */
    fun openAdvertise(navigator: NavController) {
        navigator.navigate("/home/advertise")
    }

    val iconLambda: @Composable LazyItemScope.() -> Unit = { drawIcon() }
    val advertiseLambda: @Composable LazyItemScope.() -> Unit = { drawAdvertiseButton() }
    val loadingLambda: @Composable LazyItemScope.() -> Unit = { drawLoadingContent() }
    val bottomLambda: @Composable LazyItemScope.() -> Unit = { drawBottomText() }
    val spacerLambda: @Composable LazyItemScope.() -> Unit = { drawSpacer() }
}
