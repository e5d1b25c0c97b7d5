/*
 * Supplies fixed composable bodies for the non-product cells of a lazy staggered grid: a blank
 * header gap, an advertisement entry, a loading row, an end-of-list caption and a bottom spacer.
 * Each public lambda property forwards its receiver scope to the matching build function, so a
 * grid can pass the property directly as item content. The advertisement cell reads the navigator
 * from the composition and sends taps through a private helper. The two caption cells share one
 * text style, and the bottom spacer's height follows shared main-screen state.
 */
package ui.compose.distributor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.LocalNavigator
import app.navigation.NavController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.progressSemantics
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import app.ui.main.MainScreenState
import home.AdvertiseItem

object DistributorProductSingletons {

    /**
     * Being object properties, these lambdas are created once, and the same instance is handed to
     * every grid that uses them.
     */
    val iconItem: @Composable LazyStaggeredGridItemScope.() -> Unit = { buildIconItem(this) }

    val advertiseButtonItem: @Composable LazyStaggeredGridItemScope.() -> Unit = { buildAdvertiseButtonItem(this) }

    val loadingItem: @Composable LazyStaggeredGridItemScope.() -> Unit = { buildLoadingItem(this) }

    val endOfListItem: @Composable LazyStaggeredGridItemScope.() -> Unit = { buildEndOfListItem(scope = this) }

    val spacerItem: @Composable LazyStaggeredGridItemScope.() -> Unit = { buildSpacerItem(scope = this) }

    @Composable
    fun buildIconItem(scope: LazyStaggeredGridItemScope) {
        // The icon cell draws nothing and only reserves 46 dp of height.
        Spacer(modifier = Modifier.height(46.dp))
    }

    @Composable
    fun buildAdvertiseButtonItem(scope: LazyStaggeredGridItemScope) {
        // This is read during composition because a composition local cannot be read inside the
        // click callback, which is not composable.
        val navigator = LocalNavigator.current
        AdvertiseItem(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    navigateToAdvertise(navController = navigator)
                }
        )
    }

    private fun navigateToAdvertise(navController: NavController) {
        navController.navigate("/home/advertise")
    }

    @Composable
    fun buildLoadingItem(scope: LazyStaggeredGridItemScope) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // progressSemantics without a value marks the spinner as indeterminate progress
                // for accessibility services.
                CircularProgressIndicator(modifier = Modifier.size(24.dp).progressSemantics())
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = "正在加载...",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = Color(0xFFB2BCC0)
                )
            }
        }
    }

    @Composable
    fun buildEndOfListItem(scope: LazyStaggeredGridItemScope) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = "已经到底了哟～",
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                color = Color(0xFFB2BCC0)
            )
        }
    }

    // Leaves room below the last item for the bottom bar.
    @Composable
    fun buildSpacerItem(scope: LazyStaggeredGridItemScope) {
        // Reading the state value here makes the height track it: for example, a value of 56 dp
        // yields a 60 dp spacer.
        Spacer(modifier = Modifier.height(MainScreenState.scrollFractionState.value + 4.dp))
    }
}
