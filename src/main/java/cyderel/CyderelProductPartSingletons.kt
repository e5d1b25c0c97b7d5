/*
 * Supplies reusable item content for a lazy staggered grid: a loading row, an end-of-list label, a
 * bottom spacer and an advertise entry. Each composable is wrapped once in a stored lambda of the
 * grid item-scope type, so callers can pass that lambda directly as item content. The spacer reads
 * shared screen state during composition, and the advertise entry gets its navigator from a
 * composition local.
 */
package cyderel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import home.AdvertiseItem
import app.ui.main.MainScreenState
import app.navigation.LocalNavigator

object CyderelProductPartSingletons {
    /**
     * Created once with the object, so every use passes the same lambda instance rather than a new
     * one per call site.
     */
    val advertiseButton: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        AdvertiseButton()
    }

    val loadingItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        LoadingItem()
    }

    val endOfListItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        EndOfListItem()
    }

    val spacer: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Spacer()
    }

    @Composable
    fun LazyStaggeredGridItemScope.LoadingItem() {
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Indeterminate because no progress value is passed; progressSemantics marks it as
                // a progress element for accessibility.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp).progressSemantics()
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
    fun LazyStaggeredGridItemScope.Spacer() {
        androidx.compose.foundation.layout.Spacer(
            Modifier.height(MainScreenState.scrollFractionState.value + 4.dp)
        )
    }

    @Composable
    fun LazyStaggeredGridItemScope.EndOfListItem() {
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Same color and text style as the loading label; the start padding moves the centered
            // text slightly right.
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
    fun LazyStaggeredGridItemScope.AdvertiseButton() {
        // Read during composition because a composition local can't be read inside the click
        // callback, which captures this value instead.
        val navigator = LocalNavigator.current
        AdvertiseItem(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    navigator.navigate("/home/advertise")
                }
        )
    }
}
